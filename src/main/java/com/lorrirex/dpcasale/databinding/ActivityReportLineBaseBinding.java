/*
 * Holds typed references to the views of the line/base report layout and binds no data. The
 * constructor resolves 25 views: two TextViews for totals and eleven TableRow and
 * ReportProgressBar pairs, each row listed in sViewsWithIds just before its bar. Because
 * setVariable refuses every id and executeBindings only clears the dirty word, any content has to
 * be set by code holding this binding through its public fields.
 */
package com.lorrirex.dpcasale.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.view.widget.ReportProgressBar;

public class ActivityReportLineBaseBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id; the second argument of each put is its slot, so a new entry
     * needs an unused slot below the count of 25 passed to mapBindings, with slot 0 kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line_sum, 1);
        sViewsWithIds.put(R.id.v_new, 2);
        sViewsWithIds.put(R.id.pb_new, 3);
        sViewsWithIds.put(R.id.v_def, 4);
        sViewsWithIds.put(R.id.pb_def, 5);
        sViewsWithIds.put(R.id.v_lost, 6);
        sViewsWithIds.put(R.id.pb_lost, 7);
        sViewsWithIds.put(R.id.v_deal, 8);
        sViewsWithIds.put(R.id.pb_o, 9);
        sViewsWithIds.put(R.id.tv_base_sum, 10);
        sViewsWithIds.put(R.id.v_clue, 11);
        sViewsWithIds.put(R.id.pb_clue, 12);
        sViewsWithIds.put(R.id.v_c, 13);
        sViewsWithIds.put(R.id.pb_c, 14);
        sViewsWithIds.put(R.id.v_b, 15);
        sViewsWithIds.put(R.id.pb_b, 16);
        sViewsWithIds.put(R.id.v_a, 17);
        sViewsWithIds.put(R.id.pb_a, 18);
        sViewsWithIds.put(R.id.v_h, 19);
        sViewsWithIds.put(R.id.pb_h, 20);
        sViewsWithIds.put(R.id.v_h_deposit, 21);
        sViewsWithIds.put(R.id.pb_deposit_yes, 22);
        sViewsWithIds.put(R.id.v_h_deposit_no, 23);
        sViewsWithIds.put(R.id.pb_deposit_no, 24);
    }
    // views
    public final LinearLayout activityLineBase;
    public final ReportProgressBar pbA;
    public final ReportProgressBar pbB;
    public final ReportProgressBar pbC;
    public final ReportProgressBar pbClue;
    public final ReportProgressBar pbDef;
    public final ReportProgressBar pbDepositNo;
    public final ReportProgressBar pbDepositYes;
    public final ReportProgressBar pbH;
    public final ReportProgressBar pbLost;
    public final ReportProgressBar pbNew;
    public final ReportProgressBar pbO;
    public final TextView tvBaseSum;
    public final TextView tvLineSum;
    public final TableRow vA;
    public final TableRow vB;
    public final TableRow vC;
    public final TableRow vClue;
    public final TableRow vDeal;
    public final TableRow vDef;
    public final TableRow vH;
    public final TableRow vHDeposit;
    public final TableRow vHDepositNo;
    public final TableRow vLost;
    public final TableRow vNew;

    /**
     * Only bit 0x1 is ever used, set by invalidateAll; the initial all-ones value is overwritten
     * when the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportLineBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 25 equals root slot 0 plus the 24 id entries, and the casts below must match
        // the view types the layout declares for those ids or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.activityLineBase = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the children found by id are not touched.
        this.activityLineBase.setTag(null);
        this.pbA = (ReportProgressBar) bindings[18];
        this.pbB = (ReportProgressBar) bindings[16];
        this.pbC = (ReportProgressBar) bindings[14];
        this.pbClue = (ReportProgressBar) bindings[12];
        this.pbDef = (ReportProgressBar) bindings[5];
        this.pbDepositNo = (ReportProgressBar) bindings[24];
        this.pbDepositYes = (ReportProgressBar) bindings[22];
        this.pbH = (ReportProgressBar) bindings[20];
        this.pbLost = (ReportProgressBar) bindings[7];
        this.pbNew = (ReportProgressBar) bindings[3];
        this.pbO = (ReportProgressBar) bindings[9];
        this.tvBaseSum = (TextView) bindings[10];
        this.tvLineSum = (TextView) bindings[1];
        this.vA = (TableRow) bindings[17];
        this.vB = (TableRow) bindings[15];
        this.vC = (TableRow) bindings[13];
        this.vClue = (TableRow) bindings[11];
        this.vDeal = (TableRow) bindings[8];
        this.vDef = (TableRow) bindings[4];
        this.vH = (TableRow) bindings[19];
        this.vHDeposit = (TableRow) bindings[21];
        this.vHDepositNo = (TableRow) bindings[23];
        this.vLost = (TableRow) bindings[6];
        this.vNew = (TableRow) bindings[2];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityReportLineBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportLineBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and attach when attachToRoot is true, instead of binding a
        // detached view.
        return (ActivityReportLineBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_report_line_base, root, attachToRoot, bindingComponent);
    }
    public static ActivityReportLineBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportLineBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_report_line_base, null, false), bindingComponent);
    }
    public static ActivityReportLineBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportLineBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from a different layout fails this check and throws RuntimeException
        // before any view is looked up.
        if (!"layout/activity_report_line_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportLineBaseBinding(bindingComponent, view);
    }
}
