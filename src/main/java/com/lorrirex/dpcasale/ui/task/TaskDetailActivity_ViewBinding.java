/*
 * Binds three views from TaskDetailActivity's layout into the target's fields when constructed,
 * using Finder's required lookups, which fail if a view is missing or has another type. unbind()
 * nulls those fields and drops the target.
 */
package com.lorrirex.dpcasale.ui.task;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

public class TaskDetailActivity_ViewBinding<T extends TaskDetailActivity> implements Unbinder {
  protected T target;

  public TaskDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_person_pic = finder.findRequiredViewAsType(source, R.id.rv_person_pic, "field 'rv_person_pic'", RecyclerView.class);
    target.rv_person_pic_tv = finder.findRequiredViewAsType(source, R.id.rv_person_pic_tv, "field 'rv_person_pic_tv'", TextView.class);
    target.fi_person_pics = finder.findRequiredViewAsType(source, R.id.fi_person_pics, "field 'fi_person_pics'", FormItemEditable.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_person_pic = null;
    target.rv_person_pic_tv = null;
    target.fi_person_pics = null;

    this.target = null;
  }
}
