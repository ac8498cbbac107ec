/*
 * Assigns the activity's four annotated view fields from the given source and clears them again in
 * unbind. Every lookup is required, so a missing id or a wrong view type throws while the binding
 * is built. unbind works once, then throws, because it also clears target.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.EditTextClear;

public class OfflineKnowledgeActivity_ViewBinding<T extends OfflineKnowledgeActivity> implements Unbinder {
  protected T target;

  public OfflineKnowledgeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field description appears in the exception if the view is missing or has another
    // type.
    target.v_list_recyclerView = finder.findRequiredViewAsType(source, R.id.v_list_recyclerView, "field 'v_list_recyclerView'", RecyclerView.class);
    target.v_list_empty = finder.findRequiredViewAsType(source, R.id.v_list_empty, "field 'v_list_empty'", RelativeLayout.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_search_key = finder.findRequiredViewAsType(source, R.id.et_search_key, "field 'et_search_key'", EditTextClear.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_list_recyclerView = null;
    target.v_list_empty = null;
    target.tv_count = null;
    target.et_search_key = null;

    this.target = null;
  }
}
