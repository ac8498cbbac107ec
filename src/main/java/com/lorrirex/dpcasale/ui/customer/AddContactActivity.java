/*
 * Adds or edits one contact record for a customer. If the intent carries a ContactBean parcelable,
 * the screen is in edit mode and pre-selects that contact's gender; otherwise it creates a new
 * empty bean and is in add mode. Relation, region and gender values are picked through ValuePopup,
 * and each selection is written into the bean. The region is chosen in three chained steps:
 * province, then city, then district. Tapping save in the title bar validates the form, copies the
 * typed fields into the bean, posts it with the key id and employee id, and on success returns the
 * bean to the caller with RESULT_OK.
 */
package com.lorrirex.dpcasale.ui.customer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityAddRelationBinding;
import com.lorrirex.dpcasale.entity.ContactBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.ValuePopup;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class AddContactActivity extends BaseActivity implements ValuePopup.SelectListener {
    public static final String KEY_DATA = "data";
    public static final String KEY_IS_PERSONAL = "is_personal";
    public static final String KEY_ID = "id";
    private ActivityAddRelationBinding mBind;
    private ContactBean mBean;
    private final String MOBILE_PHONE_TYPE = "1";
    private ValuePopup mPopup;
    /**
     * Holds the key id from the intent, or an empty string when none was supplied; it is sent as
     * KeyID on save.
     */
    private String mKeyId;
    private boolean mIsAdd;
    private boolean mIsPersonal;
    private QueryType mType;
    private ValueBaseBean mProvince;
    private ValueBaseBean mCity;
    private ValueBaseBean mSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_add_relation);
        // initData must run before initView, because initView reads mIsAdd and mIsPersonal and
        // initData is what sets them.
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mBean = getIntent().getParcelableExtra(KEY_DATA);
        mKeyId = getIntent().getStringExtra(KEY_ID);
        mKeyId = mKeyId == null ? "" : mKeyId;
        // The default is the field's own initial value, false, so a missing extra selects company
        // relations.
        mIsPersonal = getIntent().getBooleanExtra(KEY_IS_PERSONAL, mIsPersonal);
        if (mBean == null) {
            mBean = new ContactBean();
            mIsAdd = true;
        } else {
            // A radio button is checked only when the stored sex matches one of the two exact
            // values; any other value clears the group, so checkForm will then require a choice.
            if ("男".equals(mBean.getSex())) {
                mBind.vGender.rbMale.setChecked(true);
            } else if ("女".equals(mBean.getSex())) {
                mBind.vGender.rbFemale.setChecked(true);
            } else {
                mBind.vGender.rgGender.clearCheck();
            }
        }
        // Picks which relation list the popup offers, personal relations or company ones, to match
        // the label that initView sets.
        mType = mIsPersonal ? QueryType.RELATION_PERSONAL : QueryType.RELATION_COMPANY;
        mBind.setContact(mBean);
    }

    @Override
    protected void initView() {
        setTitleRight(null, R.string.save);
        mBind.fiRelation.setLabel(mIsPersonal ? R.string.relation_between : R.string.player_type);
        setTitle(mIsAdd ? R.string.add_contact_people : R.string.edit_contact_people);
    }

    @Override
    public void onTitlebarRightClick(int id) {
        checkAndSave();
    }

    private void checkAndSave() {
        // When validation fails, nothing is saved and the only effect is the prompt shown by
        // checkForm.
        if (checkForm()) {
            if (mBind.vGender.rbMale.isChecked()) {
                mBean.setSex("男");
                mBean.setSexCode("1");
            } else {
                mBean.setSex("女");
                mBean.setSexCode("0");
            }
            mBean.setName(mBind.fiName.getContent().trim().trim());
            mBean.setContactPhone(mBind.fiPhone.getContent().trim().trim());
            mBean.setContactAddress(mBind.fiDetailAddress.getContent().trim().trim());
            save();
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.fi_relation: {
                showPopup(mType);
                break;
            }
            case R.id.fi_area_name: {
                showPopup(QueryType.PROVINCE);
                break;
            }
            case R.id.fi_gender: {
                showPopup(QueryType.GENDERS);
                break;
            }
        }
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        switch (params.getQueryType()) {
            case GENDERS: {
                mBean.setSex(bean.getNAME());
                mBean.setSexCode(bean.getID());
                break;
            }
            case RELATION_PERSONAL:
            case RELATION_COMPANY: {
                mBean.setRelationType(bean.getNAME());
                mBean.setRelationTypeID(bean.getID());
                mBind.fiRelation.setContent(bean.getNAME());
                break;
            }
            case PROVINCE: {
                mProvince = bean;
                // Choosing a province opens the city list filtered by that province's id, and
                // choosing a city opens the district list. This order guarantees that mProvince
                // and mCity are set before a DISTRICT selection arrives.
                showPopup(QueryType.CITY, mProvince.getID());
                break;
            }
            case CITY: {
                mCity = bean;
                showPopup(QueryType.DISTRICT, mCity.getID());
                break;
            }
            case DISTRICT: {
                mSection = bean;
                mBean.setContactSectionID(mSection.getID());
                mBean.setContactCityID(mCity.getID());
                mBean.setContactProvinceID(mProvince.getID());
                // The display name joins the three names with no separator; for example, province
                // A, city B and district C give ABC.
                String areaName = mProvince.getNAME() + mCity.getNAME() + mSection.getNAME();
                mBean.setAreaName(areaName);
                mBind.fiAreaName.setContent(areaName);
                break;
            }
        }
    }

    private void initPopup() {
        // A new popup is built on every showPopup call, so each query starts from a fresh
        // instance.
        mPopup = new ValuePopup(this);
        mPopup.setSelectListener(this);
    }

    private void showPopup(QueryType type, Object... values) {
        initPopup();
        // Any extra values, such as the parent province or city id, travel with the query type
        // inside ParamValue.
        mPopup.setValueParams(new ParamValue(type, values));
        mPopup.show();
    }

    private boolean checkForm() {
        boolean ret = false;
        // The checks run in this order and stop at the first failure, showing one prompt: name,
        // then gender (a RadioGroup reports -1 when nothing is checked), then relation, then area.
        if (TextUtils.isEmpty(mBind.fiName.getContent().trim())) {
            Toast("请填写联系人姓名");
        } else if (mBind.vGender.rgGender.getCheckedRadioButtonId() < 0) {
            Toast("请选择性别");
        } else if (TextUtils.isEmpty(mBind.fiRelation.getContent().trim())) {
            Toast("请选择关系");
        } else if (TextUtils.isEmpty(mBind.fiAreaName.getContent().trim())) {
            Toast("请选择地址区域");
        } else {
            ret = true;
        }
        return ret;
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("KeyID", mKeyId);
        params.put("CAID", UserInfoCache.getEmpId());
        // The whole bean is sent as Info, carrying the ids and names filled in by the popups and
        // by checkAndSave.
        params.put("Info", mBean);
        Disposable disposable = NetClient.request(new Request("20014102", params),
                new ResultListener<Object>(){
                    @Override
                    public void onPrepare() {
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast(e.message + "");
                    }

                    @Override
                    public void onSuccess(Response<List<Object>> response, List<Object> dataList) {
                        Toast(response.getMsg());
                        Intent data = new Intent();
                        // The saved bean is returned under KEY_DATA, so the calling screen
                        // receives the contact as it was submitted.
                        data.putExtra(KEY_DATA, mBean);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
        addSubscription(disposable);
    }
}
