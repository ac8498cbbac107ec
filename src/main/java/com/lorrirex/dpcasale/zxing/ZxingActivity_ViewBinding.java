/*
 * Binds the act_zxing_iv ImageView into the target activity's field on construction, and the
 * lookup fails if the view is missing.
 */
package com.lorrirex.dpcasale.zxing;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

/**
 * Binds the QR code image of ZxingActivity (act_zxing_layout).
 */
public class ZxingActivity_ViewBinding<T extends ZxingActivity> implements Unbinder {
  protected T target;

  public ZxingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.act_zxing_iv = finder.findRequiredViewAsType(source, R.id.act_zxing_iv, "field 'act_zxing_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.act_zxing_iv = null;

    this.target = null;
  }
}
