/*
 * Binds views for OfflineHomeActivity through ButterKnife: bind creates an
 * OfflineHomeActivity_ViewBinding for the target, and the returned Unbinder releases it.
 */
package com.lorrirex.dpcasale.ui.personal;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineHomeActivity_ViewBinder implements ViewBinder<OfflineHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineHomeActivity target, Object source) {
    return new OfflineHomeActivity_ViewBinding<>(target, finder, source);
  }
}
