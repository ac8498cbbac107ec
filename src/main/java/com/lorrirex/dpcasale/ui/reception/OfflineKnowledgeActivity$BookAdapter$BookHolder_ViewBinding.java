/*
 * Fills BookHolder's two text fields from the given source and routes taps on the row root to the
 * holder's click method. unbind reverses this by clearing both fields and removing the listener.
 * It can run only once, because it also clears target.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;

public class OfflineKnowledgeActivity$BookAdapter$BookHolder_ViewBinding<T extends OfflineKnowledgeActivity.BookAdapter.BookHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the root view so unbind can remove its click listener.
   */
  private View view2131690014;

  public OfflineKnowledgeActivity$BookAdapter$BookHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes ButterKnife throw, with the quoted field
    // description in the message.
    target.item_offline_know_bookName = finder.findRequiredViewAsType(source, R.id.item_offline_know_bookName, "field 'item_offline_know_bookName'", TextView.class);
    target.item_offline_know_bookDate = finder.findRequiredViewAsType(source, R.id.item_offline_know_bookDate, "field 'item_offline_know_bookDate'", TextView.class);
    view = finder.findRequiredView(source, R.id.offline_book_root, "method 'click'");
    view2131690014 = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to target.click.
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
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_offline_know_bookName = null;
    target.item_offline_know_bookDate = null;

    view2131690014.setOnClickListener(null);
    view2131690014 = null;

    this.target = null;
  }
}
