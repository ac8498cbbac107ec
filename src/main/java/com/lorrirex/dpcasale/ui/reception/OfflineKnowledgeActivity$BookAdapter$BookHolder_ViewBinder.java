/*
 * ButterKnife entry point for BookHolder: bind builds the generated BookHolder_ViewBinding for the
 * holder and returns it as the Unbinder that later clears those bindings.
 */
package com.lorrirex.dpcasale.ui.reception;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineKnowledgeActivity$BookAdapter$BookHolder_ViewBinder implements ViewBinder<OfflineKnowledgeActivity.BookAdapter.BookHolder> {
  @Override
  public Unbinder bind(Finder finder, OfflineKnowledgeActivity.BookAdapter.BookHolder target,
      Object source) {
    return new OfflineKnowledgeActivity$BookAdapter$BookHolder_ViewBinding<>(target, finder, source);
  }
}
