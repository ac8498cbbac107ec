/*
 * Connects CustomerDetailActivity's view fields to views found in a source through ButterKnife's
 * Finder, and releases them later. The constructor assigns all seven fields in one pass, and
 * unbind clears the same seven fields along with the stored target.
 */
package com.lorrirex.dpcasale.ui.customer;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class CustomerDetailActivity_ViewBinding<T extends CustomerDetailActivity>
  implements Unbinder
{
  protected T target;

  public CustomerDetailActivity_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not of the given class, so every one of these ids must exist in the layout.
    target.rv_person_pic = finder.findRequiredViewAsType(source, R.id.rv_person_pic, "field 'rv_person_pic'", RecyclerView.class);
    target.act_customer_scroll_root = finder.findRequiredViewAsType(source, R.id.act_customer_scroll_root, "field 'act_customer_scroll_root'", LinearLayout.class);
    target.activity_customer_detail = finder.findRequiredViewAsType(source, R.id.activity_customer_detail, "field 'activity_customer_detail'", ObservableScrollView.class);
    target.fi_person_pics = finder.findRequiredViewAsType(source, R.id.fi_person_pics, "field 'fi_person_pics'", FormItemEditable.class);
    target.rv_person_pic_tv = finder.findRequiredViewAsType(source, R.id.rv_person_pic_tv, "field 'rv_person_pic_tv'", TextView.class);
    target.rv_person_timeline = finder.findRequiredViewAsType(source, R.id.rv_person_timeline, "field 'rv_person_timeline'", RecyclerView.class);
    target.fi_person_timeline = finder.findRequiredViewAsType(source, R.id.fi_person_timeline, "field 'fi_person_timeline'", FormItemEditable.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.rv_person_pic = null;
    target.act_customer_scroll_root = null;
    target.activity_customer_detail = null;
    target.fi_person_pics = null;
    target.rv_person_pic_tv = null;
    target.rv_person_timeline = null;
    target.fi_person_timeline = null;
    // Dropping the target reference releases the activity and marks this binding as cleared.
    this.target = null;
  }
}
