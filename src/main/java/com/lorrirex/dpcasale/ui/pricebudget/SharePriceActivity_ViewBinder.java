/*
 * ButterKnife's entry point for SharePriceActivity: bind returns a new
 * SharePriceActivity_ViewBinding, which does all the view lookups in its constructor.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePriceActivity_ViewBinder implements ViewBinder<SharePriceActivity> {
  @Override
  public Unbinder bind(Finder finder, SharePriceActivity target, Object source) {
    return new SharePriceActivity_ViewBinding<>(target, finder, source);
  }
}
