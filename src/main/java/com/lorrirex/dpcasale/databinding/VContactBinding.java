/*
 * Binds the v_contact layout to two variables. A DiscussBean supplies the customer name, sex and
 * contact phone for three text views, and a click listener is attached to the voice-record
 * chronometer and the contact detail row. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings then clears the flags and
 * updates only the views whose bits were set. The listener reaches the views through one reused
 * OnClickListenerImpl, which reports each click to an event tracer before delegating.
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
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.DiscussBean;

public class VContactBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 hold views that have an id but no binding expression. These views are exposed
     * as fields but never written to by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_phone_label, 7);
        sViewsWithIds.put(R.id.iv_phone_call, 8);
        sViewsWithIds.put(R.id.iv_message, 9);
    }

    /**
     * Bits: 1 = listener changed, 2 = discuss changed, 4 = rebind everything. The starting value
     * of -1 reports pending work until the first pass.
     */
    private long mDirtyFlags = -1;
    public final Chronometer cmVoiceRecord;
    public final ImageView ivAvatar;
    public final ImageView ivMessage;
    public final ImageView ivPhoneCall;
    private DiscussBean mDiscuss;
    private View.OnClickListener mListener;
    /**
     * A single wrapper is reused across passes, so a new listener only swaps its delegate instead
     * of creating a new object.
     */
    private OnClickListenerImpl mListenerOnClickListener;
    private final LinearLayout vRoot;
    public final TextView tvGender;
    public final TextView tvName;
    public final TextView tvPhoneLabel;
    public final TextView tvPhoneNumber;
    public final LinearLayout vContactDetail;

    public VContactBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: neither variable is watched for inner changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cmVoiceRecord = (Chronometer) bindings[5];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // tagged view below.
        this.cmVoiceRecord.setTag(null);
        this.ivAvatar = (ImageView) bindings[6];
        this.ivMessage = (ImageView) bindings[9];
        this.ivPhoneCall = (ImageView) bindings[8];
        this.vRoot = (LinearLayout) bindings[0];
        this.vRoot.setTag(null);
        this.tvGender = (TextView) bindings[3];
        this.tvGender.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhoneLabel = (TextView) bindings[7];
        this.tvPhoneNumber = (TextView) bindings[4];
        this.tvPhoneNumber.setTag(null);
        this.vContactDetail = (LinearLayout) bindings[1];
        this.vContactDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A value of 4 matches both masks in executeBindings (5 and 6), so all three texts and
            // both click listeners are refreshed.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // These are the same ids the setters pass to notifyPropertyChanged. Any other id sets
            // nothing and returns false.
            case 7:
                setDiscuss((DiscussBean) variable);
                break;
            case 12:
                setListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 falls inside mask 5 only, so the next pass re-attaches the click listeners
            // without touching the text views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setDiscuss(DiscussBean Discuss) {
        this.mDiscuss = Discuss;
        synchronized (this) {
            // Bit 2 falls inside mask 6 only. For example, after setDiscuss alone the flags are 2:
            // 5 & 2 = 0 and 6 & 2 = 2, so only the three texts are rewritten.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public DiscussBean getDiscuss() {
        return this.mDiscuss;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter called during this pass sets a
        // fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String discussCustomerName = null;
        OnClickListenerImpl onClickListenerImpl = null;
        View.OnClickListener listener = this.mListener;
        String discussContactPhone = null;
        String discussSex = null;
        DiscussBean discuss = this.mDiscuss;
        // The wrapper is prepared only when the listener bits are set and a listener exists. With
        // a null listener, onClickListenerImpl stays null and the views below get a null click
        // listener.
        if (!((5 & dirtyFlags) == 0 || listener == null)) {
            OnClickListenerImpl listenerOnClickListener = this.mListenerOnClickListener;
            if (listenerOnClickListener == null) {
                listenerOnClickListener = new OnClickListenerImpl();
                this.mListenerOnClickListener = listenerOnClickListener;
            } else {
                listenerOnClickListener = this.mListenerOnClickListener;
            }
            // setValue returns the wrapper itself for a non-null delegate. Views that already hold
            // this wrapper start calling the new listener at once.
            onClickListenerImpl = listenerOnClickListener.setValue(listener);
        }
        // A null discuss leaves all three strings null, so the text views receive null instead of
        // keeping their old values.
        if (!((6 & dirtyFlags) == 0 || discuss == null)) {
            discussCustomerName = discuss.getCustomerName();
            discussContactPhone = discuss.getContactPhone();
            discussSex = discuss.getSex();
        }
        if ((5 & dirtyFlags) != 0) {
            this.cmVoiceRecord.setOnClickListener(onClickListenerImpl);
            this.vContactDetail.setOnClickListener(onClickListenerImpl);
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvGender, discussSex);
            TextViewBindingAdapter.setText(this.tvName, discussCustomerName);
            TextViewBindingAdapter.setText(this.tvPhoneNumber, discussContactPhone);
        }
    }

    public static VContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VContactBinding) DataBindingUtil.inflate(inflater, R.layout.v_contact, root, attachToRoot, bindingComponent);
    }

    public static VContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.v_contact, null, false), bindingComponent);
    }

    public static VContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VContactBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/v_contact_0".equals(view.getTag())) {
            return new VContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        /**
         * For a null delegate this returns null, so callers attach no listener at all. The field
         * is still overwritten.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            // The click is first reported to the event tracer and then handed to the wrapped
            // listener.
            NBSEventTrace.onClickEvent(view);
            this.value.onClick(view);
        }
    }
}
