/*
 * Lets ButterKnife bind a MassTemplateActivity by creating a MassTemplateActivity_ViewBinding for
 * the given target, finder and source.
 */
package com.lorrirex.dpcasale.ui.mass;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MassTemplateActivity_ViewBinder implements ViewBinder<MassTemplateActivity> {
  @Override
  public Unbinder bind(Finder finder, MassTemplateActivity target, Object source) {
    return new MassTemplateActivity_ViewBinding<>(target, finder, source);
  }
}
