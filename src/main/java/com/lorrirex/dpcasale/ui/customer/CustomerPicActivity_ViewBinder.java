/*
 * Connects CustomerPicActivity to ButterKnife by returning a CustomerPicActivity_ViewBinding for
 * the target, finder and source it receives.
 */
package com.lorrirex.dpcasale.ui.customer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerPicActivity_ViewBinder implements ViewBinder<CustomerPicActivity> {
  @Override public Unbinder bind(Finder finder, CustomerPicActivity target, Object source) {
    return new CustomerPicActivity_ViewBinding<>(target, finder, source);
  }
}
