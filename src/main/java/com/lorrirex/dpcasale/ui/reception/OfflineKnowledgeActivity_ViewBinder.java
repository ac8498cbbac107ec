/*
 * ButterKnife entry point for OfflineKnowledgeActivity: bind returns a new
 * OfflineKnowledgeActivity_ViewBinding, which fills the activity's views and later clears them.
 */
package com.lorrirex.dpcasale.ui.reception;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineKnowledgeActivity_ViewBinder implements ViewBinder<OfflineKnowledgeActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineKnowledgeActivity target, Object source) {
    return new OfflineKnowledgeActivity_ViewBinding<>(target, finder, source);
  }
}
