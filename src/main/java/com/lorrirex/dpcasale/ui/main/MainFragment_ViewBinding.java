/*
 * Wires MainFragment to its view tree. The constructor writes the pager dot container and the
 * XCircle into the fragment's fields. It then points the clicks of seven blocks at the fragment's
 * click(View), which can only tell them apart by the view it is passed. Each clickable view gets
 * its own field solely so unbind() can remove its listener. unbind() also clears the fragment
 * fields and may be called only once.
 */
package com.lorrirex.dpcasale.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.XCircle;

/**
 * Binds MainFragment's pager dots and progress circle, and sends clicks on the seven statistics
 * blocks to click(View).
 */
public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  protected T target;

  /**
   * One field per clickable block. The constructor assigns all seven, and unbind() detaches and
   * nulls them in the same order.
   */
  private View view_main_dclsj;

  private View view_main_jrgz;

  private View view_mian_frag_byjf;

  private View view_main_byxs;

  private View view_main_jrjd;

  private View view_main_bygz;

  private View view_main_byjd;

  public MainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The typed lookups throw when the id is missing or the view has a different class; the quoted
    // text appears in that error message.
    target.iv_doc_ll = finder.findRequiredViewAsType(source, R.id.iv_doc_ll, "field 'iv_doc_ll'", LinearLayout.class);
    target.main_frag_xcircle = finder.findRequiredViewAsType(source, R.id.main_frag_xcircle, "field 'main_frag_xcircle'", XCircle.class);
    view = finder.findRequiredView(source, R.id.main_dclsj, "method 'click'");
    view_main_dclsj = view;
    // Every block gets its own debouncing listener, yet all seven forward to the same click(View).
    // The view passed as p0 is the only thing that distinguishes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_jrgz, "method 'click'");
    view_main_jrgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mian_frag_byjf, "method 'click'");
    view_mian_frag_byjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_byxs, "method 'click'");
    view_main_byxs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_jrjd, "method 'click'");
    view_main_jrjd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_bygz, "method 'click'");
    view_main_bygz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_byjd, "method 'click'");
    view_main_byjd = view;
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
    // Guards against unbinding twice; target becomes null only at the very end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's bound fields lets its view tree be released while the fragment object
    // itself lives on.
    target.iv_doc_ll = null;
    target.main_frag_xcircle = null;

    // All seven listeners are removed before their references go. This way none of the anonymous
    // listeners, which capture target, stays reachable from a view.
    view_main_dclsj.setOnClickListener(null);
    view_main_dclsj = null;
    view_main_jrgz.setOnClickListener(null);
    view_main_jrgz = null;
    view_mian_frag_byjf.setOnClickListener(null);
    view_mian_frag_byjf = null;
    view_main_byxs.setOnClickListener(null);
    view_main_byxs = null;
    view_main_jrjd.setOnClickListener(null);
    view_main_jrjd = null;
    view_main_bygz.setOnClickListener(null);
    view_main_bygz = null;
    view_main_byjd.setOnClickListener(null);
    view_main_byjd = null;

    this.target = null;
  }
}
