/*
 * Fills every @BindView field of a SharePriceActivity (two RecyclerViews, the header, payment and
 * footer TextViews, and the allPay_ll container) by id from the source, and nulls them all again
 * on unbind. The activity's code can use these fields only between construction and unbind, since
 * unbind leaves each one null.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

public class SharePriceActivity_ViewBinding<T extends SharePriceActivity> implements Unbinder {
  /**
   * Held until unbind, which uses its null state to detect a repeated call.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing or the view has a different
   * class, and the quoted field description goes into that error message. A layout without any one
   * of these ids therefore fails at bind time rather than later.
   */
  public SharePriceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_share_fee = finder.findRequiredViewAsType(source, R.id.rv_share_fee, "field 'rv_share_fee'", RecyclerView.class);
    target.rv_share_Insurance = finder.findRequiredViewAsType(source, R.id.rv_share_Insurance, "field 'rv_share_Insurance'", RecyclerView.class);
    target.btm_share_car_title = finder.findRequiredViewAsType(source, R.id.btm_share_car_title, "field 'btm_share_car_title'", TextView.class);
    target.btm_share_car_type = finder.findRequiredViewAsType(source, R.id.btm_share_car_type, "field 'btm_share_car_type'", TextView.class);
    target.btm_share_car_price = finder.findRequiredViewAsType(source, R.id.btm_share_car_price, "field 'btm_share_car_price'", TextView.class);
    target.btm_share_car_ratio = finder.findRequiredViewAsType(source, R.id.btm_share_car_ratio, "field 'btm_share_car_ratio'", TextView.class);
    target.btm_share_car_loanPlan = finder.findRequiredViewAsType(source, R.id.btm_share_car_loanPlan, "field 'btm_share_car_loanPlan'", TextView.class);
    target.btm_share_car_yearPay = finder.findRequiredViewAsType(source, R.id.btm_share_car_yearPay, "field 'btm_share_car_yearPay'", TextView.class);
    target.btm_share_firstPay = finder.findRequiredViewAsType(source, R.id.btm_share_firstPay, "field 'btm_share_firstPay'", TextView.class);
    target.btm_share_monthPay = finder.findRequiredViewAsType(source, R.id.btm_share_monthPay, "field 'btm_share_monthPay'", TextView.class);
    target.btm_share_totalPay = finder.findRequiredViewAsType(source, R.id.btm_share_totalPay, "field 'btm_share_totalPay'", TextView.class);
    target.btm_share_etFee = finder.findRequiredViewAsType(source, R.id.btm_share_etFee, "field 'btm_share_etFee'", TextView.class);
    target.btm_share_etInsurance = finder.findRequiredViewAsType(source, R.id.btm_share_etInsurance, "field 'btm_share_etInsurance'", TextView.class);
    target.btm_share_foot_1 = finder.findRequiredViewAsType(source, R.id.btm_share_foot_1, "field 'btm_share_foot_1'", TextView.class);
    target.btm_share_foot_2 = finder.findRequiredViewAsType(source, R.id.btm_share_foot_2, "field 'btm_share_foot_2'", TextView.class);
    target.btm_share_foot_3 = finder.findRequiredViewAsType(source, R.id.btm_share_foot_3, "field 'btm_share_foot_3'", TextView.class);
    target.btm_share_foot_4 = finder.findRequiredViewAsType(source, R.id.btm_share_foot_4, "field 'btm_share_foot_4'", TextView.class);
    target.btm_share_foot_5 = finder.findRequiredViewAsType(source, R.id.btm_share_foot_5, "field 'btm_share_foot_5'", TextView.class);
    // allPay_ll is the container that setViewData hides for full payment.
    target.allPay_ll = finder.findRequiredViewAsType(source, R.id.allPay_ll, "field 'allPay_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_share_fee = null;
    target.rv_share_Insurance = null;
    target.btm_share_car_title = null;
    target.btm_share_car_type = null;
    target.btm_share_car_price = null;
    target.btm_share_car_ratio = null;
    target.btm_share_car_loanPlan = null;
    target.btm_share_car_yearPay = null;
    target.btm_share_firstPay = null;
    target.btm_share_monthPay = null;
    target.btm_share_totalPay = null;
    target.btm_share_etFee = null;
    target.btm_share_etInsurance = null;
    target.btm_share_foot_1 = null;
    target.btm_share_foot_2 = null;
    target.btm_share_foot_3 = null;
    target.btm_share_foot_4 = null;
    target.btm_share_foot_5 = null;
    target.allPay_ll = null;

    // Dropping the reference marks this binding as released.
    this.target = null;
  }
}
