/*
 * Connects FailExamActivity to its layout. The constructor finds the search field and the review
 * bar by id and writes them into the activity's fields. It then hooks the adopt and reject buttons
 * to the activity's click(View). unbind() undoes all of this and may run only once per instance.
 */
package com.lorrirex.dpcasale.ui.fail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;

/**
 * Binds FailExamActivity's search field and review bar, and sends clicks on the adopt and reject
 * buttons to click(View).
 */
public class FailExamActivity_ViewBinding<T extends FailExamActivity> implements Unbinder {
  protected T target;

  private View view_act_fail_exam_adopt_tv;

  private View view_act_fail_exam_reject_tv;

  public FailExamActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the layout lacks this id or
    // the view found is of another type.
    target.et_search_key = finder.findRequiredViewAsType(source, R.id.et_search_key, "field 'et_search_key'", EditTextClear.class);
    target.act_fail_exam_ll = finder.findRequiredViewAsType(source, R.id.act_fail_exam_ll, "field 'act_fail_exam_ll'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.act_fail_exam_adopt_tv, "method 'click'");
    view_act_fail_exam_adopt_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_fail_exam_reject_tv, "method 'click'");
    view_act_fail_exam_reject_tv = view;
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
    // A second unbind() call fails here, because the last step of this method nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_search_key = null;
    target.act_fail_exam_ll = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so afterwards no view keeps the activity reachable.
    view_act_fail_exam_adopt_tv.setOnClickListener(null);
    view_act_fail_exam_adopt_tv = null;
    view_act_fail_exam_reject_tv.setOnClickListener(null);
    view_act_fail_exam_reject_tv = null;

    this.target = null;
  }
}
