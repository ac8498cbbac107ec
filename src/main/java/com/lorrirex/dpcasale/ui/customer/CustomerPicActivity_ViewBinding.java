/*
 * Butter Knife binding: the constructor finds the required image view by id and assigns it to the
 * activity's field, and unbind clears that field and the target.
 */
package com.lorrirex.dpcasale.ui.customer;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

/**
 * Binds the picture view of CustomerPicActivity (act_customer_pic_layout).
 */
public class CustomerPicActivity_ViewBinding<T extends CustomerPicActivity> implements Unbinder {
  protected T target;

  public CustomerPicActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks this id or the view is
    // not an ImageView.
    target.act_cust_pic_iv = finder.findRequiredViewAsType(source, R.id.act_cust_pic_iv, "field 'act_cust_pic_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.act_cust_pic_iv = null;

    this.target = null;
  }
}
