/*
 * Lists the fee items passed in by the caller, lets the user tick items and edit each amount, and
 * keeps a total of the ticked amounts in the sum field. initData prices every item, restores the
 * caller's ticked indexes into mSelectedFee and builds one row per item. Row clicks toggle the
 * selection, and both check box changes and amount edits recompute the total through getSum. Back
 * and the title bar's left button return the ticked indexes and the total text as the result.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActivityNecessaryFeeBinding;
import com.lorrirex.dpcasale.databinding.ItemFeeInsuranceBinding;
import com.lorrirex.dpcasale.entity.FeeInsuranceBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DecimalFormatUtil;

import java.util.List;

/**
 * 必须费用选择界面 Activity
 */
public class NecessaryFeeActivity extends BaseActivity {
    /**
     * KEY_DATA, KEY_SELECTION and KEY_CAR_PRICE come in; KEY_SELECTION and KEY_FEE go out.
     */
    public static final String KEY_DATA = "data";
    public static final String KEY_SELECTION = "selection";
    public static final String KEY_CAR_PRICE = "price";
    public static final String KEY_FEE = "fee";
    private ActivityNecessaryFeeBinding mBind;
    private List<FeeInsuranceBean> mList;
    /**
     * Ticked items keyed by their index in mList. Each value is the same bean object as in mList,
     * so edited amounts reach the total.
     */
    private SparseArray<FeeInsuranceBean> mSelectedFee = new SparseArray<>();
    private double mCarPrice;
    private final String BUY_TAX_CODE = "GD-H0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_necessary_fee);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // Without a price extra, the car price stays 0 and the BUY_TAX_CODE item sums to 0.
        mCarPrice = getIntent().getDoubleExtra(KEY_CAR_PRICE, mCarPrice);
        mList = getIntent().getParcelableArrayListExtra(KEY_DATA);
        int[] selection = getIntent().getIntArrayExtra(KEY_SELECTION);
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                FeeInsuranceBean bean = mList.get(i);
                // Each item's amount starts at its fixed premium. For the BUY_TAX_CODE item the
                // premium is a rate on the car price: a price of 200000 and a premium of 0.1 give
                // 20000.
                bean.setSum(bean.getFIXEDPREMIUM());
                if (BUY_TAX_CODE.equals(bean.getINSCODE())) {
                    double premium = mCarPrice * bean.getFIXEDPREMIUM();
                    bean.setSum(premium);
                }
            }
            if (selection != null && selection.length > 0) {
                // Every index must lie inside mList; a repeated index just overwrites the same
                // key.
                for (int index : selection) {
                    mSelectedFee.put(index, mList.get(index));
                }
            }

            // Rows are built only when a list arrived.
            addFeeItemViews();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onTitlebarLeftClick(int position) {
        setResult();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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
        Intent intent = new Intent();
        // Keys come out in ascending order because SparseArray keeps them sorted. The total is
        // returned as the shown text, not recomputed, and the result is always RESULT_OK.
        int size = mSelectedFee.size();
        int[] selection = new int[size];
        for (int i = 0; i < size; i++) {
            int key = mSelectedFee.keyAt(i);
            selection[i] = key;
        }

        intent.putExtra(KEY_SELECTION, selection);
        intent.putExtra(KEY_FEE, mBind.fiSum.getContent());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Adds the current amount of every ticked item and formats the sum; with nothing ticked, the
     * formatted 0 is returned.
     */
    private String getSum() {
        double sum = 0;
        for (int i = 0; i < mSelectedFee.size(); i++) {
            sum += mSelectedFee.valueAt(i).getSum();
        }

        String result = DecimalFormatUtil.format(sum);

        return result;
    }

    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            // The root's tag is its row binding, and the box's tag is the mList index.
            ItemFeeInsuranceBinding binding = (ItemFeeInsuranceBinding) v.getTag();
            int index = (int) binding.cbSelect.getTag();
            // The selection is updated before the check box, so the check listener's getSum
            // already sees the new set.
            if (mSelectedFee.indexOfKey(index) < 0) {
                mSelectedFee.put(index, binding.getBean());
                binding.cbSelect.setChecked(true);
            } else {
                mSelectedFee.remove(index);
                binding.cbSelect.setChecked(false);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener mFeeCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only refreshes the total; which items count is decided by mSelectedFee, not by the
            // box state.
            mBind.fiSum.setContent(getSum());
        }
    };

    private void addFeeItemViews() {
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < mList.size(); i++) {
            final FeeInsuranceBean bean = mList.get(i);
            ItemFeeInsuranceBinding binding = ItemFeeInsuranceBinding.inflate(inflater,
                    mBind.llFeeContainer, false);
            binding.setBean(bean);
            // The root holds its binding so the shared click listener can reach the box and the
            // bean.
            binding.getRoot().setTag(binding);
            binding.getRoot().setOnClickListener(mItemClickListener);
            mBind.llFeeContainer.addView(binding.getRoot());

            binding.cbSelect.setTag(i);
            // The listener is attached before setChecked, so the initial ticks already update the
            // total.
            binding.cbSelect.setOnCheckedChangeListener(mFeeCheckListener);

            binding.cbSelect.setChecked(mSelectedFee.indexOfKey(i) > -1);
            // The watcher is attached before the text is set below, so the initial text also
            // passes through it and is written back as the bean's amount.
            binding.etFee.addTextChangedListener(new FeeWatcher(bean));
            // 显示选中状态
            int index = mSelectedFee.indexOfKey(i);
            if (index > -1) {   // 将最近一次输入的费用显示出来
                binding.cbSelect.setChecked(true);
                // mSelectedFee holds the same bean, so both branches show the bean's current
                // amount.
                double fee = mSelectedFee.valueAt(index).getSum();
                binding.etFee.setText(DecimalFormatUtil.format(fee));
            } else {
                binding.cbSelect.setChecked(false);
                binding.etFee.setText(DecimalFormatUtil.format(bean.getSum()));
            }


        }
    }

    /**
     * Keeps one bean's amount in step with its text field, even while the item is unticked, so a
     * typed amount counts once the item is ticked.
     */
    class FeeWatcher implements TextWatcher {
        FeeInsuranceBean bean;

        public FeeWatcher(FeeInsuranceBean bean) {
            this.bean = bean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String txt = s.toString();
            double sum = 0;
            // Empty text sets the amount to 0.
            if (!TextUtils.isEmpty(txt)) {
                try {
                    sum = Double.valueOf(txt);
                } catch (NumberFormatException e) {
                    // 输入未完成（如只有"."）时按 0 计算
                    sum = 0;
                }
            }
            bean.setSum(sum);
            // The total is recomputed on every edit.
            mBind.fiSum.setContent(getSum());
        }
    }
}
