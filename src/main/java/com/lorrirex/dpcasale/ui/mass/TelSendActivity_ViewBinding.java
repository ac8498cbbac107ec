/*
 * Binds TelSendActivity's receiver RecyclerView and message EditText into its fields and routes
 * the add-receivers and edit buttons to its click(View). The two button views are kept only so
 * unbind() can detach their listeners. unbind() also nulls the activity fields and can be called
 * just once.
 */
package com.lorrirex.dpcasale.ui.mass;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

/**
 * Binds TelSendActivity's receiver list and message field, and sends clicks on "add receivers" and
 * "edit" to click(View).
 */
public class TelSendActivity_ViewBinding<T extends TelSendActivity> implements Unbinder {
  protected T target;

  private View view_act_telsend_add_user_tv;

  private View view_act_telsend_edit_tv;

  public TelSendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Both typed lookups throw if the id is missing or the view's class differs from the one
    // given.
    target.act_telsend_rv = finder.findRequiredViewAsType(source, R.id.act_telsend_rv, "field 'act_telsend_rv'", RecyclerView.class);
    target.act_telsend_msg_et = finder.findRequiredViewAsType(source, R.id.act_telsend_msg_et, "field 'act_telsend_msg_et'", EditText.class);
    view = finder.findRequiredView(source, R.id.act_telsend_add_user_tv, "method 'click'");
    view_act_telsend_add_user_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_telsend_edit_tv, "method 'click'");
    view_act_telsend_edit_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are null after unbinding, so activity code must not use them from then
    // on.
    target.act_telsend_rv = null;
    target.act_telsend_msg_et = null;

    view_act_telsend_add_user_tv.setOnClickListener(null);
    view_act_telsend_add_user_tv = null;
    view_act_telsend_edit_tv.setOnClickListener(null);
    view_act_telsend_edit_tv = null;

    this.target = null;
  }
}
