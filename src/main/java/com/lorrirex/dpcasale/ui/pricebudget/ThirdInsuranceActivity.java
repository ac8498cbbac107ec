/*
 * Lets the user pick at most one insurance entry from a list passed in by the caller, and returns
 * the chosen index. initData reads the list and any preselected index from the intent and attaches
 * the adapter. initView hides the sum view and wires row taps that toggle the selection. The
 * single shared field mSelectPosition is changed by those taps and read by the adapter's getView
 * to check exactly one row. Leaving through the back key or the left title button finishes with
 * RESULT_OK and the current index, which is -1 when nothing is chosen.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.CommonAdapter;
import com.lorrirex.dpcasale.databinding.ActivityCommercialInsuranceBinding;
import com.lorrirex.dpcasale.databinding.ItemFeeInsuranceBinding;
import com.lorrirex.dpcasale.entity.FeeInsuranceBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DecimalFormatUtil;

import java.util.List;

/**
 * 商业保险
 */
public class ThirdInsuranceActivity extends BaseActivity {

    /**
     * Intent extra key for the parcelable list of FeeInsuranceBean rows shown here.
     */
    public static final String KEY_DATA = "data";
    /**
     * Used both for the incoming preselected index and for the index sent back in the result.
     */
    public static final String KEY_SELECTED_POSITION = "selected_position";

    private ActivityCommercialInsuranceBinding mBind;
    private List<FeeInsuranceBean> mList;
    /**
     * -1 means no row is selected; it is also the value kept when the caller sends no index.
     */
    private int mSelectPosition = -1;
    /**
     * INSCODE value for rows that show their TYPE amount with the 万 suffix.
     */
    private final String TYPE_THIRD_INS = "B";
    private Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this,
                R.layout.activity_commercial_insurance);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // When the extra is absent, mList stays null and no adapter is set on the list.
        mList = getIntent().getParcelableArrayListExtra(KEY_DATA);
        // Passing the current field as the default keeps -1 when the caller sets no index.
        mSelectPosition = getIntent().getIntExtra(KEY_SELECTED_POSITION, mSelectPosition);
        if (mList != null) {
            mAdapter = new Adapter(this, mList);
            mBind.rvInsurance.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initView() {
        mBind.fiSum.setVisibility(View.GONE);

        mBind.rvInsurance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected row clears it and tapping any other row moves the
                // selection: with 2 selected, tapping 2 gives -1 and tapping 3 gives 3.
                if (mSelectPosition == position) {
                    mSelectPosition = -1;
                } else {
                    mSelectPosition = position;
                }
                // Redraws every row, so getView recomputes each checkbox and only the new
                // selection stays checked.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onTitlebarLeftClick(int buttonId) {
        setResult();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean consume;
        // Back is handled here so the result is set before the screen closes; returning true keeps
        // the superclass from also handling the key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            setResult();
            consume = true;
        } else {
            consume = super.onKeyUp(keyCode, event);
        }
        return consume;
    }

    /**
     * Both exit paths report RESULT_OK, including when the index is -1.
     */
    private void setResult() {
        Intent data = new Intent();
        data.putExtra(KEY_SELECTED_POSITION, mSelectPosition);
        setResult(RESULT_OK, data);
        finish();
    }

    private class Adapter extends CommonAdapter<FeeInsuranceBean> {

        public Adapter(Context mContext, List<FeeInsuranceBean> mList) {
            super(mContext, mList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemFeeInsuranceBinding bind;
            // Only fresh rows are inflated; a recycled row reuses the binding already attached to
            // its view.
            if (convertView == null) {
                bind = DataBindingUtil
                        .inflate(mInflater, R.layout.item_fee_insurance, parent, false);
            } else {
                bind = DataBindingUtil.getBinding(convertView);
            }
            FeeInsuranceBean bean = mList.get(position);
            bind.setBean(bean);
            // The sum is formatted through DecimalFormatUtil before it is shown in etFee.
            String priceStr = DecimalFormatUtil.format(bean.getSum());
            bind.etFee.setText(priceStr);
            // The checkbox is tagged with its current row index, which changes when the view is
            // recycled.
            bind.cbSelect.setTag(position);
            // Set on every bind because a recycled row keeps the checked state of the row it last
            // showed.
            bind.cbSelect.setChecked(mSelectPosition == position);
            // For example, INSCODE "B" with TYPE "50" shows "50万". Other rows hide the label
            // explicitly, because a recycled view may still have it visible.
            if (TYPE_THIRD_INS.equals(bean.getINSCODE())) {
                bind.tvType.setVisibility(View.VISIBLE);
                bind.tvType.setText(bean.getTYPE() + "万");
            } else {
                bind.tvType.setVisibility(View.GONE);
            }
            return bind.getRoot();
        }
    }
}
