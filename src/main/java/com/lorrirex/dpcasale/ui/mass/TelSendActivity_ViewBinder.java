/*
 * Lets ButterKnife bind a TelSendActivity by creating a TelSendActivity_ViewBinding for the given
 * target, finder and source.
 */
package com.lorrirex.dpcasale.ui.mass;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TelSendActivity_ViewBinder implements ViewBinder<TelSendActivity> {
  @Override
  public Unbinder bind(Finder finder, TelSendActivity target, Object source) {
    return new TelSendActivity_ViewBinding<>(target, finder, source);
  }
}
