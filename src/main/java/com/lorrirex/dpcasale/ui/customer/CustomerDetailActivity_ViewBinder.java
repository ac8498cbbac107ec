/*
 * Implements ButterKnife's ViewBinder for CustomerDetailActivity. Each bind call constructs a
 * CustomerDetailActivity_ViewBinding, which looks up the views, and returns it as the Unbinder.
 */
package com.lorrirex.dpcasale.ui.customer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerDetailActivity_ViewBinder
  implements ViewBinder<CustomerDetailActivity>
{
  @Override
  public Unbinder bind(Finder finder, CustomerDetailActivity target, Object source)
  {
    return new CustomerDetailActivity_ViewBinding<>(target, finder, source);
  }
}
