/*
 * Gives ButterKnife the binder for ShareHolder: bind returns a new ShareHolder_ViewBinding, which
 * looks up the holder's views in its constructor and serves as the Unbinder.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SharePriceActivity$ShareAdapter$ShareHolder_ViewBinder implements ViewBinder<SharePriceActivity.ShareAdapter.ShareHolder> {
  @Override
  public Unbinder bind(Finder finder, SharePriceActivity.ShareAdapter.ShareHolder target,
      Object source) {
    return new SharePriceActivity$ShareAdapter$ShareHolder_ViewBinding<>(target, finder, source);
  }
}
