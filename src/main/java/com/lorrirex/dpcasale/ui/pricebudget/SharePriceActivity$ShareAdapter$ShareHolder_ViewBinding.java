/*
 * Looks up the views with ids btm_sharetv_1 and btm_sharetv_2 inside the source and stores them in
 * a ShareHolder's two TextView fields, then clears those fields and the held target on unbind.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

public class SharePriceActivity$ShareAdapter$ShareHolder_ViewBinding<T extends SharePriceActivity.ShareAdapter.ShareHolder> implements Unbinder {
  protected T target;

  public SharePriceActivity$ShareAdapter$ShareHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btm_sharetv_1 = finder.findRequiredViewAsType(source, R.id.btm_sharetv_1, "field 'btm_sharetv_1'", TextView.class);
    target.btm_sharetv_2 = finder.findRequiredViewAsType(source, R.id.btm_sharetv_2, "field 'btm_sharetv_2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btm_sharetv_1 = null;
    target.btm_sharetv_2 = null;

    this.target = null;
  }
}
