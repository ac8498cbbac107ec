/*
 * Creates the ButterKnife binding that connects FialExamDetailsActivity to its views and click
 * handlers for the given finder and source.
 */
package com.lorrirex.dpcasale.ui.fail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FialExamDetailsActivity_ViewBinder implements ViewBinder<FialExamDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, final FialExamDetailsActivity target, Object source) {
    return new FialExamDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
