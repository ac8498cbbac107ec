/*
 * Binds a StockSummaryBean and a click listener to a four-view row: three TextViews show the
 * bean's series, status and quantity, and the root LinearLayout receives the click listener. The
 * setters store a value and set one change bit (1 listener, 2 summary, 4 full refresh) under the
 * object lock. executeBindings reads and clears those bits and updates only the views whose mask
 * matches. Clicks pass through a reused OnClickListenerImpl that calls an event trace hook before
 * the caller's listener.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.StockSummaryBean;

public class ItemStockSummaryBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final LinearLayout vContent;
  private final TextView tvVSeries;
  private final TextView tvVStatus;
  private final TextView tvQty;
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 4.
   */
  private long mDirtyFlags = -1L;
  private View.OnClickListener mListener;
  /**
   * Wrapper created for the first non-null listener and reused after that; only its target
   * changes.
   */
  private OnClickListenerImpl mListenerOnClickListener;
  private StockSummaryBean mSummary;

  public ItemStockSummaryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.tvVSeries = (TextView) bindings[1];
    this.tvVSeries.setTag((Object) null);
    this.tvVStatus = (TextView) bindings[2];
    this.tvVStatus.setTag((Object) null);
    this.tvQty = (TextView) bindings[3];
    this.tvQty.setTag((Object) null);
    this.vContent = (LinearLayout) bindings[0];
    this.vContent.setTag((Object) null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  /**
   * Bit 4 lies in both masks 5 and 6, so the next pass rewrites the texts and the click listener.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }

    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Id 12 goes to setListener and id 19 to setSummary; any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 12:
        this.setListener((View.OnClickListener) variable);
        break;
      case 19:
        this.setSummary((StockSummaryBean) variable);
        break;
      default:
        variableSet = false;
    }

    return variableSet;
  }

  /**
   * A null listener still sets bit 1, so the next pass clears the root's click listener.
   */
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(12);
    super.requestRebind();
  }

  public View.OnClickListener getListener() {
    return this.mListener;
  }

  public void setSummary(StockSummaryBean summary) {
    this.mSummary = summary;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(19);
    super.requestRebind();
  }

  public StockSummaryBean getSummary() {
    return this.mSummary;
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Mask 5 means listener or full refresh, and mask 6 means summary or full refresh. For example,
   * after only setSummary the flags are 2: 2 & 6 = 2 updates the three texts, while 2 & 5 = 0
   * leaves the click listener as it was.
   */
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    OnClickListenerImpl listenerOnClickListenerAndroidViewViewOnClickListener = null;
    String summaryQty = null;
    String summaryVSeries = null;
    String summaryVStatus = null;
    View.OnClickListener listener = this.mListener;
    StockSummaryBean summary = this.mSummary;
    // With a null listener the local stays null, and the root's listener is set to null below.
    if ((dirtyFlags & 5L) != 0L && listener != null) {
      if (this.mListenerOnClickListener == null) {
        this.mListenerOnClickListener = new OnClickListenerImpl();
      }

      listenerOnClickListenerAndroidViewViewOnClickListener = this.mListenerOnClickListener.setValue(listener);
    }

    // A null summary leaves the locals null, so the three texts are set from null.
    if ((dirtyFlags & 6L) != 0L && summary != null) {
      summaryQty = summary.getQty();
      summaryVSeries = summary.getVSeries();
      summaryVStatus = summary.getVStatus();
    }

    if ((dirtyFlags & 6L) != 0L) {
      TextViewBindingAdapter.setText(this.tvVSeries, summaryVSeries);
      TextViewBindingAdapter.setText(this.tvVStatus, summaryVStatus);
      TextViewBindingAdapter.setText(this.tvQty, summaryQty);
    }

    if ((dirtyFlags & 5L) != 0L) {
      this.vContent.setOnClickListener(listenerOnClickListenerAndroidViewViewOnClickListener);
    }

  }

  public static ItemStockSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ItemStockSummaryBinding) DataBindingUtil.<ItemStockSummaryBinding>inflate(inflater, R.layout.item_stock_summary, root, attachToRoot, bindingComponent);
  }

  public static ItemStockSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStockSummaryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_stock_summary, (ViewGroup) null, false), bindingComponent);
  }

  public static ItemStockSummaryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws a RuntimeException unless the view carries this layout's root tag.
   */
  public static ItemStockSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/item_stock_summary_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    } else {
      return new ItemStockSummaryBinding(bindingComponent, view);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private View.OnClickListener value;

    /**
     * Returns itself only for a non-null target, so a null target yields a null listener rather
     * than a wrapper that would call through null.
     */
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    /**
     * Passes the view to the trace call first, then to the stored listener.
     */
    @Override public void onClick(View view) {
      NBSEventTrace.onClickEvent(view);
      this.value.onClick(view);
    }
  }
}
