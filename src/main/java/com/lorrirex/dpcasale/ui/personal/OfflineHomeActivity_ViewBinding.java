/*
 * Connects OfflineHomeActivity to its layout. The user name TextView is written into the
 * activity's field, and the reception and knowledge entries call the activity's click(View), which
 * switches on the view id. The entry views are stored only so unbind() can remove their listeners.
 * unbind() also nulls the field and may be called only once.
 */
package com.lorrirex.dpcasale.ui.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

/**
 * Binds the user name view of OfflineHomeActivity and sends clicks on the offline reception and
 * offline knowledge entries to click(View).
 */
public class OfflineHomeActivity_ViewBinding<T extends OfflineHomeActivity> implements Unbinder {
  protected T target;

  private View view_offline_home_reception;

  private View view_offline_home_knowledge;

  public OfflineHomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the layout has no offline_home_user or that view is not a TextView.
    target.offline_home_user = finder.findRequiredViewAsType(source, R.id.offline_home_user, "field 'offline_home_user'", TextView.class);
    view = finder.findRequiredView(source, R.id.offline_home_reception, "method 'click'");
    view_offline_home_reception = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.offline_home_knowledge, "method 'click'");
    view_offline_home_knowledge = view;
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
    // target is nulled at the end of unbind(), so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.offline_home_user = null;

    // Listeners come off before the references are dropped, so neither entry view keeps the
    // activity reachable through target.
    view_offline_home_reception.setOnClickListener(null);
    view_offline_home_reception = null;
    view_offline_home_knowledge.setOnClickListener(null);
    view_offline_home_knowledge = null;

    this.target = null;
  }
}
