/*
 * Lets the user pick or edit one intended vehicle as a chain of choices: intent kind, brand,
 * series, model, exterior colour, interior colour, option group, then typed quantity and price.
 * Each tapped field opens a ValuePopup. onValueSelected stores the chosen name and ID in mBean,
 * clears everything below it when the ID changed, and clicks the next field so its popup opens in
 * turn. intentType ("0" or "1") decides which fields are shown, queried and required. Saving from
 * the title bar runs checkForm, copies quantity and price into mBean and returns it under
 * KEY_DATA.
 */
package com.lorrirex.dpcasale.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.ActivityAddIntentInfoBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.ValuePopup;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

/**
 * 添加/编辑客户意向车辆信息
 */

public class AddIntentInfoActivity extends BaseActivity implements ValuePopup.SelectListener {

    /**
     * When true, the intent kind is fixed to own brand, the intent-car field is not required, and
     * brand can be picked without an intent type ID.
     */
    public static final String KEY_INTENT_SELF = "intent_self";
    public static final String KEY_OFFLINE = "offline";     // 是否为离线模式
    public static final String KEY_DATA = "data";           // 车辆意向
    /**
     * True when opened from the reception flow; it only changes the screen name sent with the
     * INTENT_CAR query.
     */
    public static final String KEY_START_ACTIVITY = "start_activity";

    /**
     * Taken from KEY_DATA or created in initData, changed by every selection, and returned whole
     * on save.
     */
    private VehicleBean mBean;      // 意向车辆信息
    private boolean mIntentSelf = false;
    private boolean mOffline;       // 是否为离线模式
    /**
     * Null until setDetail, onCreate or an INTENT_CAR choice sets it; checkForm treats null like
     * "0", because only "1" takes the short check.
     */
    private String intentType;      // 本品牌 = 0 ; 其他 = 1

    /**
     * Replaced by a new instance on every show, so the letter index matches the query being shown.
     */
    private ValuePopup<ValueBaseBean> mValuePopup;
    private ActivityAddIntentInfoBinding mBind;
    /**
     * Boxed, but initData always assigns it with default false, so the unboxing in onClick has a
     * value.
     */
    private Boolean isAddReceptionActivity;

    /**
     * Quantity must be at least 1.
     */
    private final int NUM_LIMIT = 1;        //意向车型数量限制
    /**
     * Price must be strictly greater: 10000 is rejected, 10000.5 passes.
     */
    private final float PRICE_LIMIT = 10000;    //意向车型价格限制

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_add_intent_info);
        // Must run before setDetail, which needs the bean that initData reads or creates.
        initData();
        initView();
        setDetail(mBean);
        // Runs after setDetail, so an intent-self screen always uses own-brand queries and checks,
        // whatever vehicle type the passed bean carries.
        if (mIntentSelf) {
            intentType = "0";
        }
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // A failed check has already shown its toast, so the screen just stays open.
        if (!checkForm()) {
            return;
        }

        // When no option group was picked, both name and ID are set to empty strings so neither
        // goes back unset.
        if (TextUtils.isEmpty(mBean.getOPartID())) {
            mBean.setOPart("");
            mBean.setOPartID("");
        }
        // No selection callback writes quantity or price into the bean, so they are copied from
        // the form here.
        mBean.setIntentQty(mBind.vIntentInfo.fiNumber.getContent().trim());
        mBean.setPriceQuoted(mBind.vIntentInfo.fiPrice.getContent().trim());

        Intent data = new Intent();
        // The cast selects the Parcelable overload of putExtra.
        data.putExtra(KEY_DATA, (Parcelable) mBean);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void initData() {
        // Null when the caller passed no bean; the flags keep their field defaults when their
        // extras are absent.
        mBean = getIntent().getParcelableExtra(KEY_DATA);
        mIntentSelf = getIntent().getBooleanExtra(KEY_INTENT_SELF, mIntentSelf);
        mOffline = getIntent().getBooleanExtra(KEY_OFFLINE, mOffline);
        isAddReceptionActivity = getIntent().getBooleanExtra(KEY_START_ACTIVITY, false);

        if (null == mBean) {
            mBean = new VehicleBean();
            // Giving an intent-self bean the own-brand type makes setDetail choose "0" and leave
            // every field visible.
            if (mIntentSelf) {
                mBean.setVehicleType("意向本品牌");
            }
        }
    }

    @Override
    protected void initView() {
        setTitleRight(null, R.string.save);
        // This first popup has no letter index; the show methods replace it.
        initValueListPopup(false);
    }

    /**
     * Checks run in order, stop at the first failure with a toast, and return true only when all
     * pass. Other-brand ("1") needs brand and series, plus a defeat reason when the type is "战败".
     * Own brand also needs model, both colours, quantity ≥ 1 and price > 10000.
     */
    private boolean checkForm() {
        boolean result = false;

        // The intent-car field is required only when the intent kind was not fixed by the caller.
        if (!mIntentSelf && isEmpty(mBind.vIntentInfo.fiIntentCar)) {
            Toast("请选择意向车辆");
        } else if (isEmpty(mBind.vIntentInfo.fiCarBrand)) {
            Toast("请选择品牌");
        } else if (isEmpty(mBind.vIntentInfo.fiCarSeries)) {
            Toast("请选择车系");
        } else {
            // Read before the branch but used only in the own-brand branch.
            String price = mBind.vIntentInfo.fiPrice.getContent().trim();
            if ("1".equals(intentType)) {
                if ("战败".equals(mBean.getVehicleType()) && TextUtils.isEmpty(mBean.getDefeatedReasonid())) {
                    Toast("请选择战败原因");
                } else {
                    result = true;
                }
            } else {
                if (isEmpty(mBind.vIntentInfo.fiCarType)) {
                    Toast("请选择车型");
                } else if (isEmpty(mBind.vIntentInfo.fiOutColor)) {
                    Toast("请选择外观色");
                } else if (isEmpty(mBind.vIntentInfo.fiInColor)) {
                    Toast("请选择内饰色");
                } else {
                    String numberS = mBind.vIntentInfo.fiNumber.getContent().trim();
                    // Returning early keeps an empty string away from Integer.valueOf.
                    if (TextUtils.isEmpty(numberS)){
                        Toast("请填写数量");
                        return false;
                    }
                    int number = Integer.valueOf(numberS);
                    if (number < NUM_LIMIT) {
                        Toast("数量不能小于" + NUM_LIMIT);
                    } else if (TextUtils.isEmpty(price)){
                        Toast("请填写价格");
                    } else if (Double.valueOf(price) <= PRICE_LIMIT) {
                        Toast("价格必须大于"+PRICE_LIMIT);
                    } else {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    private boolean isEmpty(FormItemEditable fi) {
        // Trimming makes a field holding only spaces count as empty.
        return TextUtils.isEmpty(fi.getContent().trim());
    }

    /**
     * Derives intentType from the bean's vehicle type and sets which fields are visible, then
     * binds the bean to the layout. "意向它牌" hides model through price. "战败" hides them too and
     * shows the fail reason. Any other type keeps the layout's own visibility.
     */
    private void setDetail(VehicleBean bean) {
        if (null == bean) {
            return;
        }
        setIntentType(bean.getVehicleType());
        if ("意向它牌".equals(bean.getVehicleType())) {
            hide();
        } else if ("战败".equals(bean.getVehicleType())) {
            hide();
            mBind.vIntentInfo.fiFailReason.setVisibility(View.VISIBLE);
        }
        mBind.setVehicle(bean);
    }

    private void setIntentType(String key) {
        // Only the exact text "意向本品牌" gives "0"; null or any other text gives "1".
        intentType = "意向本品牌".equals(key) ? "0" : "1";
    }

    private void initValueListPopup(boolean isShowLetter) {
        // Each new popup gets this activity as its listener, so onValueSelected receives its
        // choices.
        mValuePopup = new ValuePopup<>(this, isShowLetter);
        mValuePopup.setSelectListener(this);
    }

    /**
     * The offline flag is set again on each new popup, because the previous instance is discarded.
     */
    private void showValueListPopup(QueryType type, Object... values) {
        initValueListPopup(false);
        mValuePopup.setValueParams(new ParamValue(type, values));
        mValuePopup.setOffline(mOffline);
        mValuePopup.show();
    }

    /**
     * Same as showValueListPopup but with the letter index, used for brand, series and model
     * lists.
     */
    private void showValueListPopupLetter(QueryType type, Object... values) {
        initValueListPopup(true);
        mValuePopup.setValueParams(new ParamValue(type, values));
        mValuePopup.setOffline(mOffline);
        mValuePopup.show();
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // There is no default case, so clicks on other views do nothing here.
        switch (view.getId()) {
            case R.id.fi_optional_group:    //选装组
                if (TextUtils.isEmpty(mBean.getVModelID())) {
                    Toast("请先选择车型");
                    return;
                }
                showValueListPopup(QueryType.OPTION_GROUP, mBean.getVModelID());
                break;
            case R.id.fi_fail_reason:   //战败原因
                showValueListPopup(QueryType.FAIL_REASON);
                break;
            case R.id.fi_intent_car:    //意向车辆
                // The fixed first argument is passed as is; only the screen name sent with it
                // differs by caller.
                if (isAddReceptionActivity) {
                    showValueListPopup(QueryType.INTENT_CAR, "4174", "AddReceptionActivity");
                } else {
                    showValueListPopup(QueryType.INTENT_CAR, "4174", "TaskDetailActivity");
                }
                break;
            case R.id.fi_car_brand:     //品牌查询
                // Only a null ID is rejected here; an intent-self screen skips the check entirely.
                if (!mIntentSelf && null == mBean.getVehicleTypeID()) {
                    Toast("请先选择意向车辆");
                    return;
                }
                // The brand list is filtered by intentType.
                showValueListPopupLetter(QueryType.CAR_BRAND, intentType);
                break;
            case R.id.fi_car_series:    //车系查询
                if (TextUtils.isEmpty(mBean.getVBrandID())) {
                    Toast("请先选择品牌");
                    return;
                }
                // The series list is filtered by intentType and the chosen brand ID.
                showValueListPopupLetter(QueryType.CAR_SEARES, intentType, mBean.getVBrandID());
                break;
            case R.id.fi_car_type:      //车型查询
                if (TextUtils.isEmpty(mBean.getVSeriesID())) {
                    Toast("请先选择车系");
                    return;
                }
                showValueListPopupLetter(QueryType.CAR_TYPE, mBean.getVSeriesID());
                break;
            case R.id.fi_out_color:     //外观色查询
                if (TextUtils.isEmpty(mBean.getVModelID())) {
                    Toast("请先选择车型");
                    return;
                }
                showValueListPopup(QueryType.OUT_COLOR, mBean.getVModelID());
                break;
            case R.id.fi_in_color:      //内饰色查询
                if (TextUtils.isEmpty(mBean.getVModelID())) {
                    Toast("请先选择车型");
                    return;
                }
                showValueListPopup(QueryType.IN_COLOR, mBean.getVModelID());
                break;
        }
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {

        switch (params.getQueryType()) {
            case INTENT_CAR:
                // The old ID is null on a first pick, so even the first choice resets by the
                // chosen name: own brand shows all fields, while other-brand and defeat hide them.
                if (selectDifferent(mBean.getVehicleTypeID(), bean)) {
                    resetFromIntent(bean.getNAME());
                }
                setIntentCar(bean);
                // Updated after the reset and before the brand click, so the brand query uses the
                // new kind.
                setIntentType(bean.getNAME());
                setContent(mBind.vIntentInfo.fiIntentCar, bean);
                // The click reaches onClick for the brand field; VehicleTypeID was just set, so
                // the null check there passes.
                mBind.vIntentInfo.fiCarBrand.performClick();
                break;
            case CAR_BRAND:
                if (selectDifferent(mBean.getVBrandID(), bean)) {
                    resetFromBrand();
                }
                mBean.setVBrand(bean.getNAME());
                mBean.setVBrandID(bean.getID());
                setContent(mBind.vIntentInfo.fiCarBrand, bean);
                mBind.vIntentInfo.fiCarSeries.performClick();
                break;
            case CAR_SEARES:
                if (selectDifferent(mBean.getVSeriesID(), bean)) {
                    resetFromSeares();
                }
                mBean.setVSeries(bean.getNAME());
                mBean.setVSeriesID(bean.getID());
                setContent(mBind.vIntentInfo.fiCarSeries, bean);
                // Only own brand goes on to the model, because the other kinds hide the model and
                // colour fields.
                if ("0".equals(intentType)) {
                    mBind.vIntentInfo.fiCarType.performClick();
                }
                break;
            case CAR_TYPE:
                if (selectDifferent(mBean.getVModelID(), bean)) {
                    resetFromCarType();
                }
                mBean.setVModel(bean.getNAME());
                mBean.setVModelID(bean.getID());
                setContent(mBind.vIntentInfo.fiCarType, bean);
                mBind.vIntentInfo.fiOutColor.performClick();
                break;
            case OUT_COLOR:
                mBean.setVColor(bean.getNAME());
                mBean.setVColorID(bean.getID());
                setContent(mBind.vIntentInfo.fiOutColor, bean);
                mBind.vIntentInfo.fiInColor.performClick();
                break;
            case IN_COLOR:
                mBean.setVIColor(bean.getNAME());
                mBean.setVinnerColorID(bean.getID());
                setContent(mBind.vIntentInfo.fiInColor, bean);
                mBind.vIntentInfo.fiOptionalGroup.performClick();
                break;
            case OPTION_GROUP:
                mBean.setOPart(bean.getNAME());
                mBean.setOPartID(bean.getID());
                setContent(mBind.vIntentInfo.fiOptionalGroup, bean);
                // Ends the chain by focusing quantity, which is typed rather than chosen.
                mBind.vIntentInfo.fiNumber.getContentView().requestFocus();
                break;
            case FAIL_REASON:
                mBean.setDefeatedReason(bean.getNAME());
                mBean.setDefeatedReasonid(bean.getID());
                setContent(mBind.vIntentInfo.fiFailReason, bean);
                break;
            default:
                break;
        }
    }

    private void setIntentCar(ValueBaseBean bean) {
        mBean.setVehicleType(bean.getNAME());
        mBean.setVehicleTypeID(bean.getID());
    }

    /**
     * The parameter hides the field of the same name and holds the chosen vehicle type name; an
     * unknown name resets nothing.
     */
    private void resetFromIntent(String intentType) {
        if ("意向本品牌".equals(intentType)) {
            resetFromIntent();
        } else if ("意向它牌".equals(intentType)) {
            setIntentOtherView();
        } else if ("战败".equals(intentType)) {
            setIntentFailView();
        }
    }

    /**
     * Returns true when either side is null or the IDs differ; picking the same ID again returns
     * false, so the fields below are kept.
     */
    private boolean selectDifferent(String oldID, ValueBaseBean bean) {
        if (oldID == null || bean == null || !oldID.equals(bean.getID())) {
            return true;
        }
        return false;
    }

    private void setContent(FormItemEditable fi, ValueBaseBean bean) {
        fi.setContent(bean.getNAME());
    }

    /**
     * 重置意向
     */
    private void resetFromIntent() {
        // Clears the brand, then each reset calls the next one down (brand, series, model), and
        // finally shows the own-brand layout.
        mBind.vIntentInfo.fiCarBrand.setContent("");
        mBean.setVBrand("");
        mBean.setVBrandID("");
        resetFromBrand();
        showDefault();
    }

    private void setIntentOtherView() {
        // hide must come after the full reset, because the reset calls showDefault, which would
        // show these fields again.
        resetFromIntent();
        hide();
        mBind.vIntentInfo.fiFailReason.setVisibility(View.GONE);
    }

    private void setIntentFailView() {
        // Same as the other-brand view, but keeps the fail reason visible so a defeat reason can
        // be picked.
        resetFromIntent();
        hide();
        mBind.vIntentInfo.fiFailReason.setVisibility(View.VISIBLE);
    }

    /**
     * 重置品牌
     */
    private void resetFromBrand() {
        // Clearing the series also clears model, colours, option group, quantity, price and fail
        // reason through the chained resets.
        mBind.vIntentInfo.fiCarSeries.setContent("");
        mBean.setVSeries("");
        mBean.setVSeriesID("");
        resetFromSeares();
    }

    /**
     * 重置车系
     */
    private void resetFromSeares() {
        mBind.vIntentInfo.fiCarType.setContent("");
        mBean.setVModel("");
        mBean.setVModelID("");
        resetFromCarType();
    }

    /**
     * 重置车型
     */
    private void resetFromCarType() {
        // Quantity and price are cleared only in the form, since they reach the bean only on save.
        mBind.vIntentInfo.fiInColor.setContent("");
        mBind.vIntentInfo.fiOutColor.setContent("");
        mBind.vIntentInfo.fiOptionalGroup.setContent("");
        mBind.vIntentInfo.fiNumber.setContent("");
        mBind.vIntentInfo.fiPrice.setContent("");
        mBind.vIntentInfo.fiFailReason.setContent("");
        mBean.setDefeatedReason("");
        mBean.setDefeatedReasonid("");

        mBean.setVColor("");
        mBean.setVColorID("");
        mBean.setVIColor("");
        mBean.setVinnerColorID("");
        mBean.setOPart("");
        mBean.setOPartID("");
    }

    /**
     * Own-brand layout: every selection field shown and the fail reason hidden.
     */
    private void showDefault() {
        mBind.vIntentInfo.fiCarType.setVisibility(View.VISIBLE);
        mBind.vIntentInfo.fiInColor.setVisibility(View.VISIBLE);
        mBind.vIntentInfo.fiOutColor.setVisibility(View.VISIBLE);
        mBind.vIntentInfo.fiOptionalGroup.setVisibility(View.VISIBLE);
        mBind.vIntentInfo.fiNumber.setVisibility(View.VISIBLE);
        mBind.vIntentInfo.fiPrice.setVisibility(View.VISIBLE);
        mBind.vIntentInfo.fiFailReason.setVisibility(View.GONE);
    }

    /**
     * Leaves the fail-reason visibility to the caller, which sets it next.
     */
    private void hide() {
        mBind.vIntentInfo.fiCarType.setVisibility(View.GONE);
        mBind.vIntentInfo.fiInColor.setVisibility(View.GONE);
        mBind.vIntentInfo.fiOutColor.setVisibility(View.GONE);
        mBind.vIntentInfo.fiOptionalGroup.setVisibility(View.GONE);
        mBind.vIntentInfo.fiNumber.setVisibility(View.GONE);
        mBind.vIntentInfo.fiPrice.setVisibility(View.GONE);
    }

}
