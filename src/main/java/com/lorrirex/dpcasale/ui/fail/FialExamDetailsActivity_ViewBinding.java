/*
 * Hooks three views of FialExamDetailsActivity to the activity's single click(View) method: the
 * adopt and reject buttons and the discuss history header. That method must tell them apart by the
 * view it receives. No activity fields are filled here. The saved view references exist only so
 * unbind() can detach their listeners.
 */
package com.lorrirex.dpcasale.ui.fail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

/**
 * Sends clicks on the adopt and reject buttons and on the discuss history header of
 * FialExamDetailsActivity to click(View).
 */
public class FialExamDetailsActivity_ViewBinding<T extends FialExamDetailsActivity> implements Unbinder {
  protected T target;

  private View view_act_fail_exam_adopt_tv;

  private View view_act_fail_exam_reject_tv;

  private View view_ph_discuss_history;

  public FialExamDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so all three ids must exist in the layout this
    // binding is used with.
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
    view = finder.findRequiredView(source, R.id.ph_discuss_history, "method 'click'");
    view_ph_discuss_history = view;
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
    // unbind() works only once: target is nulled at the end, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are cleared before the references are dropped, so no anonymous listener, each of
    // which holds target, stays attached to a view.
    view_act_fail_exam_adopt_tv.setOnClickListener(null);
    view_act_fail_exam_adopt_tv = null;
    view_act_fail_exam_reject_tv.setOnClickListener(null);
    view_act_fail_exam_reject_tv = null;
    view_ph_discuss_history.setOnClickListener(null);
    view_ph_discuss_history = null;

    this.target = null;
  }
}
