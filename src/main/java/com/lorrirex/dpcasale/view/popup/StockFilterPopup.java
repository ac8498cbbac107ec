/*
 * Lets the user narrow a stock query by picking a vehicle series, then a model, then exterior
 * color, interior color and option group, each from a ValuePopup list. Clicking a field opens a
 * list keyed by the parent choice's ID. onValueSelected stores the chosen ID, clears everything
 * below a changed parent and opens the next field. mFilterDetail selects the mode: in detail mode
 * the series comes from setVSeriesID and getFilter returns the model-level IDs; otherwise it
 * returns only the series ID. Confirm sets the inherited isConfirm flag before dismissing, and
 * reset clears the picks.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.PopupStockFilterBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.util.ToastUtil;

import java.util.HashMap;

public class StockFilterPopup extends FilterPopup implements ValuePopup.SelectListener {
    private PopupStockFilterBinding mBind;
    private ValuePopup mValuePopup;

    /**
     * Chooses between detail mode (series fixed, model-level fields used and returned) and
     * series-only mode; read by reset, getFilter and the series selection handler.
     */
    private boolean mFilterDetail;

    /**
     * Selected IDs, kept as empty strings rather than null when unset; onClick's emptiness checks
     * on them gate each dependent picker.
     */
    private String VSeriesID = "";//车系
    private String VModelID = "";//车型
    private String VColorID = "";//外饰
    private String VIColorID = "";//内饰
    private String OPartID = "";//选配组

    public StockFilterPopup(Activity activity, boolean filterDetail, FilterListener listener) {
        super(activity, listener);
        mBind = PopupStockFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());

        mFilterDetail = filterDetail;

        mBind.tvCarSeries.setOnClickListener(this);
        mBind.tvCarType.setOnClickListener(this);
        mBind.tvOutColor.setOnClickListener(this);
        mBind.tvInnerColor.setOnClickListener(this);
        mBind.tvOptionGroup.setOnClickListener(this);
        mBind.vOperation.btnConfirm.setOnClickListener(this);
        mBind.vOperation.btnReset.setOnClickListener(this);

        reset();
    }

    public void setFilterDetail(boolean filterDetail) {
        mFilterDetail = filterDetail;
    }

    /**
     * Supplies the parent ID for the model picker in detail mode, where reset hides the series row
     * and leaves this value untouched.
     */
    public void setVSeriesID(String VSeriesID) {
        this.VSeriesID = VSeriesID;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.tv_car_series://车系
                // The series list takes a fixed parameter instead of a parent ID; the model list
                // uses VSeriesID and the three later lists use VModelID, so each needs its parent
                // chosen first.
                showValueListPopup(QueryType.CAR_SEARES, "0");
                break;
            case R.id.tv_car_type://车型
                if (TextUtils.isEmpty(VSeriesID))
                    ToastUtil.showShort("请选择车系");
                else showValueListPopup(QueryType.CAR_TYPE, VSeriesID);
                break;
            case R.id.tv_out_color://外饰颜色
                if (TextUtils.isEmpty(VModelID))
                    ToastUtil.showShort("请选择车型");
                else showValueListPopup(QueryType.OUT_COLOR, VModelID);
                break;
            case R.id.tv_inner_color://内饰颜色
                if (TextUtils.isEmpty(VModelID))
                    ToastUtil.showShort("请选择车型");
                else showValueListPopup(QueryType.IN_COLOR, VModelID);
                break;
            case R.id.tv_option_group://选配组
                if (TextUtils.isEmpty(VModelID))
                    ToastUtil.showShort("请选择车型");
                else showValueListPopup(QueryType.OPTION_GROUP, VModelID);
                break;
            case R.id.btn_reset://重置
                reset();
                break;
            case R.id.btn_confirm://确定
                // Set before dismiss so the flag is already true when the inherited dismissal
                // logic runs.
                isConfirm = true;
                dismiss();
                break;
        }
    }

    // A fresh value popup is created on every call
    @SuppressWarnings("unchecked")
    private void initValueListPopup() {
        mValuePopup = new ValuePopup(mActivity);
        mValuePopup.setSelectListener(this);
    }

    /**
     * Builds the query from its type plus parent IDs (for example CAR_TYPE with the current
     * VSeriesID) and shows a new list popup whose choice comes back to onValueSelected.
     */
    private void showValueListPopup(QueryType queryType, Object... params) {
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(queryType, params));
        mValuePopup.show();
    }

    @Override
    public void onValueSelected(ParamValue paramValue, ValueBaseBean valueBaseBean) {
        switch (paramValue.getQueryType()) {
            case CAR_SEARES://车系
                mBind.tvCarSeries.setText(valueBaseBean.getNAME());
                // A different series invalidates the model and everything under it, so their IDs
                // and texts are cleared; picking the same series again keeps them.
                if (!VSeriesID.equals(valueBaseBean.getID())) {
                    mBind.tvCarType.setText("");
                    mBind.tvOutColor.setText("");
                    mBind.tvInnerColor.setText("");
                    mBind.tvOptionGroup.setText("");

                    VModelID = "";
                    VColorID = "";
                    VIColorID = "";
                    OPartID = "";
                }
                VSeriesID = valueBaseBean.getID();

                // Detail mode chains into the model picker; the model, exterior and interior cases
                // below chain onward the same way, so one pass walks series, model, exterior,
                // interior and option group.
                if (mFilterDetail) mBind.tvCarType.performClick();
                break;

            case CAR_TYPE://车型
                mBind.tvCarType.setText(valueBaseBean.getNAME());
                if (!VModelID.equals(valueBaseBean.getID())) {
                    mBind.tvOutColor.setText("");
                    mBind.tvInnerColor.setText("");
                    mBind.tvOptionGroup.setText("");

                    VColorID = "";
                    VIColorID = "";
                    OPartID = "";
                }
                VModelID = valueBaseBean.getID();
                mBind.tvOutColor.performClick();
                break;

            case OUT_COLOR://外饰颜色
                mBind.tvOutColor.setText(valueBaseBean.getNAME());
                VColorID = valueBaseBean.getID();
                mBind.tvInnerColor.performClick();
                break;

            case IN_COLOR://内饰颜色
                mBind.tvInnerColor.setText(valueBaseBean.getNAME());
                VIColorID = valueBaseBean.getID();
                mBind.tvOptionGroup.performClick();
                break;

            case OPTION_GROUP://选配组
                mBind.tvOptionGroup.setText(valueBaseBean.getNAME());
                OPartID = valueBaseBean.getID();
                break;
        }
    }

    @Override
    protected HashMap<String, Object> getFilter() {
        // In detail mode the map always holds the four model-level keys, with "" for any not
        // chosen; picking only a model gives VModelID=id and three empty values. Otherwise it
        // holds only VSeriesID.
        HashMap<String, Object> filter = new HashMap();
        if (mFilterDetail) {
            filter.put("VModelID", VModelID);//车型
            filter.put("VColorID", VColorID);//外饰
            filter.put("VIColorID", VIColorID);//内饰
            filter.put("OPartID", OPartID);//选配组
        } else {
            filter.put("VSeriesID", VSeriesID);//车系
        }

        return filter;
    }

    /**
     * 重置
     */
    private void reset() {
        // Model-level picks are cleared in both modes; the series is cleared only outside detail
        // mode, because in detail mode it is supplied from outside.
        VModelID = "";
        VColorID = "";
        VIColorID = "";
        OPartID = "";

        mBind.tvCarType.setText("");
        mBind.tvOutColor.setText("");
        mBind.tvInnerColor.setText("");
        mBind.tvOptionGroup.setText("");

        // Each mode hides the part it does not use. reset only ever hides views, so the mode in
        // effect at each reset decides what is shown.
        if (mFilterDetail) {
            mBind.tvCarSeriesLabel.setVisibility(View.GONE);
            mBind.tvCarSeries.setVisibility(View.GONE);
        } else {
            mBind.tvCarSeries.setText("");
            VSeriesID = "";
            mBind.vDetailFilter.setVisibility(View.GONE);
        }
    }
}
