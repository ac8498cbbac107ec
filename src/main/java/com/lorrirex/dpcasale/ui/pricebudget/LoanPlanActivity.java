/*
 * Lets the user pick a loan name, a fee payment way and one loan plan, and hands the choice back
 * to the calling screen as an activity result. Plans arrive as a parcelable list, and init groups
 * them by loan name; those names become the choices of the loan-type field. A text change in that
 * field drives everything: its watcher sets the credit and multi-pay flags, shows or hides the fee
 * field, and refills the list with the plans of that name. Picking a plan, the title bar's left
 * button and the back key all end in setResult, which returns indexes into the incoming lists plus
 * the selected plan and flags.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.internal.LinkedHashTreeMap;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.CommonAdapter;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.databinding.ActivityLoanPlanBinding;
import com.lorrirex.dpcasale.databinding.ItemLoanPlanBinding;
import com.lorrirex.dpcasale.entity.LoanPlanBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DecimalFormatUtil;
import com.lorrirex.dpcasale.view.popup.LoanTypePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款方案 Activity
 */
public class LoanPlanActivity extends BaseActivity {
    /**
     * Keys are shared by the incoming intent and the result intent; KEY_DATA carries the plan list
     * in and the single selected plan out.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_IS_CREDIT = "is_credit";
    public static final String KEY_PAY_TYPE_INDEX = "pay_type_index";
    public static final String KEY_PLAN_INDEX = "select_index";
    public static final String KEY_IS_MULTI_PAY = "is_multi_pay";
    public static final String KEY_HANDLE_FEE_TYPE_INDEX = "handle_fee_type_index";
    private ActivityLoanPlanBinding mBind;
    private Adapter mAdapter;
    /**
     * Every plan received; mPlanIndex indexes into this list, not into mDisplayPlans.
     */
    private List<LoanPlanBean> mPlans;
    /**
     * Holds the plans of the current loan name only. The adapter is bound to this same list
     * object, so it is cleared and refilled in place rather than replaced.
     */
    private List<LoanPlanBean> mDisplayPlans = new ArrayList<>();
    private LoanPlanBean mSelectedPlan;
    /**
     * Maps each loan name to its plans, iterated in the order the names were first seen.
     */
    private LinkedHashTreeMap<String, List<LoanPlanBean>> mTypes;
    private List<String> mPayTypes = new ArrayList<>();
    private List<String> mHandleFeeTypes;
    /**
     * mPayTypeIndex indexes mPayTypes, mHandleFeeTypeIndex indexes mHandleFeeTypes and mPlanIndex
     * indexes mPlans; indexOf lookups leave -1 when nothing matches.
     */
    private int mPayTypeIndex, mHandleFeeTypeIndex, mPlanIndex;
    private boolean mIsCredit, mIsMultiPay;
    private LoanTypePopup mLoanTypePopup, mHandleTypePopup;
    /**
     * Compared with the field texts: a loan name containing LOAN_MULTI_PAY hides the fee choice,
     * and one equal to CREDIT_CARD_PAY sets mIsCredit.
     */
    private final String PAY_NAME_SINGLE = "一次性付清", PAY_NAME_MULTI = "分期付清",
            LOAN_MULTI_PAY = "贷款分期", CREDIT_CARD_PAY = "银行信用卡";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_loan_plan);
        // initView writes the field contents only after initData has registered the watchers and
        // created the adapter those watchers use.
        initData();
        initView();
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.fi_loan_type: {
                // The popup is built on the first tap with mPayTypes and reused afterwards.
                if (mLoanTypePopup == null) {
                    mLoanTypePopup = new LoanTypePopup(this, mPayTypes, new LoanTypePopup.SelectListener() {
                        @Override
                        public void onItemSelect(int position, String type) {
                            // Writing the content is what applies the choice, because the loan
                            // type watcher reacts to the new text.
                            mBind.fiLoanType.setContent(type);
                        }
                    });
                }
                mLoanTypePopup.show();
                break;
            }
            case R.id.fi_handle_fee_type: {
                String loanType = mBind.fiLoanType.getContent();
                // No fee payment choice is offered when no loan name is set or the name is an
                // instalment loan; the watcher also hides the field in that case.
                if (TextUtils.isEmpty(loanType) || loanType.contains(LOAN_MULTI_PAY)) {

                } else {
                    if (mHandleTypePopup == null) {
                        mHandleTypePopup = new LoanTypePopup(this, mHandleFeeTypes,
                                new LoanTypePopup.SelectListener() {
                                    @Override
                                    public void onItemSelect(int position, String type) {
                                        mBind.fiHandleFeeType.setContent(type);
                                    }
                                });
                    }
                    mHandleTypePopup.show();
                }
                break;
            }
        }
    }

    @Override
    protected void initData() {
        mHandleFeeTypes = new ArrayList<>();
        mHandleFeeTypes.add(PAY_NAME_SINGLE);
        mHandleFeeTypes.add(PAY_NAME_MULTI);

        // 付款方式选择监听
        mBind.fiLoanType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mPayTypeIndex becomes -1 when the text is not one of the loan names, for example
                // the empty text initView may set.
                String key = s.toString();
                mIsCredit = CREDIT_CARD_PAY.equals(key);
                mPayTypeIndex = mPayTypes.indexOf(key);
                // For an empty or instalment loan name there is no fee choice, and the payment
                // counts as multi-pay.
                if (TextUtils.isEmpty(key) || key.contains(LOAN_MULTI_PAY)) {
                    mBind.fiHandleFeeType.setVisibility(View.GONE);
                    mIsMultiPay = true;
                } else {
                    mBind.fiHandleFeeType.setVisibility(View.VISIBLE);
                    // Writes the remembered fee payment name again, so the fee watcher can
                    // recompute mIsMultiPay against the new mIsCredit.
                    mBind.fiHandleFeeType.setContent(mHandleFeeTypes.get(mHandleFeeTypeIndex));
                }

                mDisplayPlans.clear();
                // A name with no plans, or no map at all, leaves the display list empty.
                List<LoanPlanBean> plans = mTypes == null ? null : mTypes.get(key);
                if (plans != null && !plans.isEmpty())
                    mDisplayPlans.addAll(plans);
                // A selected plan of another loan name no longer applies.
                if (mSelectedPlan != null && !mDisplayPlans.contains(mSelectedPlan)) {
                    mSelectedPlan = null;
                    mPlanIndex = -1;
                }
                // mAdapter must exist by the first text change; it is created later in initData,
                // before initView sets any text.
                mAdapter.notifyDataSetChanged();
            }
        });

        // 手续费付款方式监听
        mBind.fiHandleFeeType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Empty text changes nothing and keeps the last index. For credit cards only
                // PAY_NAME_MULTI means multi-pay; for any other loan name a fee choice always sets
                // it.
                if (!TextUtils.isEmpty(key)) {
                    mHandleFeeTypeIndex = mHandleFeeTypes.indexOf(key);
                    if (mIsCredit)
                        mIsMultiPay = PAY_NAME_MULTI.equals(key);
                    else
                        mIsMultiPay = true;
                }
            }
        });


        // A missing index extra falls back to the field's default of 0, so without KEY_PLAN_INDEX
        // the first plan of mPlans starts selected.
        mPlans = getIntent().getParcelableArrayListExtra(KEY_DATA);
        mPayTypeIndex = getIntent().getIntExtra(KEY_PAY_TYPE_INDEX, mPayTypeIndex);
        mHandleFeeTypeIndex = getIntent().getIntExtra(KEY_HANDLE_FEE_TYPE_INDEX, mHandleFeeTypeIndex);
        mPlanIndex = getIntent().getIntExtra(KEY_PLAN_INDEX, mPlanIndex);

        if (mPlans != null) {
            init();

            // mPlanIndex counts in the full mPlans list; the loan type watcher later drops this
            // selection if the plan is not under the shown name.
            if (mPlanIndex >= 0 && mPlanIndex < mPlans.size())
                mSelectedPlan = mPlans.get(mPlanIndex);
        }

        // The adapter gets the live mDisplayPlans list, still empty at this point; the list is
        // filled when the loan type text is set.
        mAdapter = new Adapter(this, mDisplayPlans);
        mBind.lvLoanPlan.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View child, int groupPosition) {
                // groupPosition counts in mDisplayPlans and is converted to an mPlans index. With
                // plans [A0,B1,A2,B3] and name B shown, row 1 is B3, so mPlanIndex becomes 3.
                mSelectedPlan = mDisplayPlans.get(groupPosition);
                mPlanIndex = mPlans.indexOf(mSelectedPlan);
                mAdapter.notifyDataSetChanged();

                // A pick ends the screen at once with the result.
                setResult();
            }
        });
    }

    /**
     * Groups plans by loan name, keeping list order within each group. For names A,B,A the map is
     * A:[p0,p2], B:[p1], and mPayTypes becomes [A,B].
     */
    private void init() {
        if (mPlans != null) {
            mTypes = new LinkedHashTreeMap<>();
            for (LoanPlanBean item : mPlans) {
                String type = item.getLoanName();
                List<LoanPlanBean> plans = mTypes.get(type);
                if (plans == null) {
                    plans = new ArrayList<>();
                    mTypes.put(type, plans);
                }
                plans.add(item);
            }

            // mPayTypes is appended to, and the caller's mPayTypeIndex refers to this name order.
            mPayTypes.addAll(mTypes.keySet());
        }
    }

    @Override
    protected void initView() {
        // A missing or out-of-range loan index shows an empty loan name. That leaves the list
        // empty and makes setResult finish without a result.
        if (mPayTypes != null && !mPayTypes.isEmpty() && mPayTypeIndex >= 0 && mPayTypeIndex < mPayTypes.size()) {
            mBind.fiLoanType.setContent(mPayTypes.get(mPayTypeIndex));
        } else
            mBind.fiLoanType.setContent("");

        if (mHandleFeeTypeIndex >= 0 && mHandleFeeTypeIndex < mHandleFeeTypes.size()) {
            mBind.fiHandleFeeType.setContent(mHandleFeeTypes.get(mHandleFeeTypeIndex));
        }
    }

    @Override
    public void onTitlebarLeftClick(int position) {
        setResult();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed here: setResult finishes the screen itself, and super is not called for
        // it.
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                setResult();
                break;
            default:
                result = super.onKeyUp(keyCode, event);
        }
        return result;
    }

    private void setResult() {
        // With no loan name chosen, the screen closes without calling setResult, so the caller
        // gets the default canceled result.
        if (TextUtils.isEmpty(mBind.fiLoanType.getContent()))
            finish();
        else {
            Intent intent = new Intent();
            intent.putExtra(KEY_PAY_TYPE_INDEX, mPayTypeIndex);
            intent.putExtra(KEY_HANDLE_FEE_TYPE_INDEX, mHandleFeeTypeIndex);
            intent.putExtra(KEY_PLAN_INDEX, mPlanIndex);
            // This can be null when no plan of the chosen loan name is selected.
            intent.putExtra(KEY_DATA, mSelectedPlan);
            intent.putExtra(KEY_IS_CREDIT, mIsCredit);
            intent.putExtra(KEY_IS_MULTI_PAY, mIsMultiPay);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Builds the rows for mDisplayPlans; the check box marks the row holding the same object as
     * mSelectedPlan.
     */
    private class Adapter extends CommonAdapter<LoanPlanBean> {

        public Adapter(Context context, List<LoanPlanBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemLoanPlanBinding binding;
            if (convertView == null) {
                binding = ItemLoanPlanBinding.inflate(mInflater, parent, false);
            } else {
                // A recycled row already carries its binding, so the binding is fetched from the
                // view instead of inflating again.
                binding = DataBindingUtil.getBinding(convertView);
            }

            LoanPlanBean item = mList.get(position);
            binding.setBean(item);
            // The position is set on every bind, so a recycled row reports its current position to
            // the shared click listener.
            binding.vContent.setTag(position);
            binding.vContent.setOnClickListener(mInnerListener);

            // Compared by reference. This works because both mSelectedPlan and the display list
            // take their objects from mPlans.
            binding.cbSelect.setChecked(mSelectedPlan == item);
            String loanType = item.getLoanType();
            String loanName = item.getBank();
            int month = item.getQX();
            // LL is a fraction shown as a percentage; for example 0.049 becomes 4.9 before
            // formatting.
            double rate = item.getLL() * 100;
            String text = loanType + " " + loanName + " 分期月份:" + month + " 利率:" + DecimalFormatUtil.format(rate) + "%";
            binding.tvName.setText(text);

            return binding.getRoot();
        }
    }
}
