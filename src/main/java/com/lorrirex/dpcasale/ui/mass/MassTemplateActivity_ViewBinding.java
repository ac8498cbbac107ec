/*
 * Looks up the required LRecyclerView with id rv_refresh in the source and stores it in the
 * target's rv_refresh field. unbind clears that field and the target, and calling unbind a second
 * time throws IllegalStateException.
 */
package com.lorrirex.dpcasale.ui.mass;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lorrirex.dpcasale.R;

public class MassTemplateActivity_ViewBinding<T extends MassTemplateActivity> implements Unbinder {
  protected T target;

  public MassTemplateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_refresh = finder.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rv_refresh'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_refresh = null;

    this.target = null;
  }
}
