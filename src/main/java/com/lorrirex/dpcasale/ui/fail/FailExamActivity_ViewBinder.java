/*
 * Creates the ButterKnife binding that connects FailExamActivity to its views and click handlers
 * for the given finder and source.
 */
package com.lorrirex.dpcasale.ui.fail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FailExamActivity_ViewBinder implements ViewBinder<FailExamActivity> {
  @Override
  public Unbinder bind(Finder finder, final FailExamActivity target, Object source) {
    return new FailExamActivity_ViewBinding<>(target, finder, source);
  }
}
