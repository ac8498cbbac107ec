/*
 * Shows and edits one customer record, personal or company, and manages its photo gallery, its
 * contacts and its activity timeline. onCreate reads intent extras in initData, which also builds
 * a blank record in add mode and starts loading picture IDs; initView then applies the read-only
 * and personal/company layout; getDetail fetches the record only when a key ID exists, while the
 * timeline is always fetched. Saving validates the form, copies the fields into mCustomerDetail,
 * posts it and hands the server's record back to the caller through the activity result. Pictures
 * flow through listId and imageViewList, which must stay index-aligned, with fetched Base64
 * strings cached in mapCache and persisted to preferences in onPause. Area selection chains three
 * popups, province then city then district, through onValueSelected.
 */
package com.lorrirex.dpcasale.ui.customer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityCustomerDetailBinding;
import com.lorrirex.dpcasale.entity.ContactBean;
import com.lorrirex.dpcasale.entity.CusDynamicBean;
import com.lorrirex.dpcasale.entity.CusPicBean;
import com.lorrirex.dpcasale.entity.CustomerDetailBean;
import com.lorrirex.dpcasale.entity.CustomerInfoBean;
import com.lorrirex.dpcasale.entity.CustomerPicBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.PicIdBean;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.api.Api;
import com.lorrirex.dpcasale.net.api.ApiService;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.adapter.RelationAdapter;
import com.lorrirex.dpcasale.ui.task.TaskDetailActivity;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.H5CreateSecretKey;
import com.lorrirex.dpcasale.util.PhoneUtil;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.ValuePopup;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registers itself as the select listener on every ValuePopup it creates, so all popup choices
 * arrive in onValueSelected; it is also passed as the click listener for the phone field's
 * buttons, whose clicks land in onClick.
 */
public class CustomerDetailActivity extends BaseActivity implements ValuePopup.SelectListener {

    /**
     * Intent extra keys read in initData; KEY_DATA is the key under which save puts the first
     * saved CustomerInfoBean into the result intent.
     */
    public static final String KEY_KEY_ID = "key_id";
    public static final String KEY_IS_PERSONAL = "is_personal";
    public static final String KEY_IS_ADD = "is_add";
    public static final String KEY_CUSTERMOER_ID = "custermoer_id";
    public static final String INTENTLEVEL = "intentLevel";
    public static final String KEY_NO_CLUE = "no_clue";
    public static final String KEY_DATA = "data";
    public static final String KEY_READ_ONLY = "read_only";
    public static final int MAX_PIC_SIZE = 10;


    private ActivityCustomerDetailBinding mBind;

    /**
     * Record being shown and edited: created locally in add mode, otherwise replaced by setDetail
     * with the first entry of CUSTOMERLIST; collectDetail writes form values into it and save
     * sends it whole.
     */
    private CustomerDetailBean mCustomerDetail;

    /**
     * Server wrapper from the last setDetail call, holding both the customer list and the contact
     * relation list.
     */
    private CustomerInfoBean mDetail;
    /**
     * 选择器
     */
    private ValuePopup mValuePopup;

    /**
     * Province, city and district picks are held across the chained popups; the DISTRICT case
     * reads all three, so they must come from the PROVINCE and CITY steps of the same chain.
     */
    private ValueBaseBean mProvince;

    private ValueBaseBean mCity;

    private ValueBaseBean mSection;

    /**
     * Drives updateView, checkForm and collectDetail; it starts from the intent extra and is later
     * overwritten by the nature popup or by the server's custType in setDetail.
     */
    private boolean mIsPersonal;

    /**
     * Request codes matched in onActivityResult; both lead to a full reload through getDetail.
     */
    private final int REQ_EDIT_CONTACT = 100;
    private final int REQ_ADD_RELATION = 200;

    /**
     * Contacts shown by mAdapter; setDetail clears and refills this same instance, so the adapter
     * keeps seeing the current data.
     */
    private List<ContactBean> mList = new ArrayList<>();
    private RelationAdapter mAdapter;

    /**
     * Customer key for getDetail and for the contact editor; setDetail overwrites it with the
     * server's keyid, so after a new customer is first saved, later reloads use the saved key.
     */
    private String mKeyId;
    /**
     * Customer ID used for every picture request, for the preference namespace of the picture
     * cache and for the timeline request.
     */
    private String mCustomerId;
    private String mIntentlevel;
    private boolean isNoClue;

    /**
     * Both default to false when the extras are absent; add mode forces mReadonly back to false in
     * initData.
     */
    private boolean mReadonly = false;
    private boolean mIsAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, which already touches the bound picture
        // views; initView runs after initData because it reads mReadonly and mIsAdd.
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_customer_detail);
        ButterKnife.bind(this);
        initData();
        initView();
        if (!TextUtils.isEmpty(mKeyId)) {
            getDetail();
        }

        fi_person_timeline.setVisibility(View.VISIBLE);
        // The timeline adapter must exist before getTimeLineData, because its onNext appends to
        // itemEvents and notifies mEventsAdapter.
        timeLineAdapter();
        getTimeLineData();
    }

    @Override
    protected void initData() {
        mKeyId = getIntent().getStringExtra(KEY_KEY_ID);
        // Each boolean extra falls back to the field's current value, which is false for all of
        // them at this point.
        mIsAdd = getIntent().getBooleanExtra(KEY_IS_ADD, mIsAdd);
        mIsPersonal = getIntent().getBooleanExtra(KEY_IS_PERSONAL, mIsPersonal);
        mCustomerId = getIntent().getStringExtra(KEY_CUSTERMOER_ID);
        mIntentlevel = getIntent().getStringExtra(INTENTLEVEL);
        isNoClue = getIntent().getBooleanExtra(KEY_NO_CLUE, false);
        mReadonly = getIntent().getBooleanExtra(KEY_READ_ONLY, mReadonly);

        // Add mode hides the picture section and builds an empty record; the nature labels set
        // here are the same text setDetail later compares against to decide personal or company.
        if (mIsAdd) {
            fi_person_pics.setVisibility(View.GONE);
            rv_person_pic.setVisibility(View.GONE);
            mCustomerDetail = new CustomerDetailBean();
            mReadonly = false;
            String custType = mIsPersonal ? "个人" : "公司";
            mCustomerDetail.setCustType(custType);
            UserBean userBean = UserInfoCache.getUserInfo();
            // The default area is the current user's province, city and section names joined with
            // no separator, and the matching IDs are copied alongside.
            String areaName = userBean.getPROVINCENAME() + userBean.getCITYNAME() + userBean.getSECTIONNAME();
            mCustomerDetail.setAreaName(areaName);
            mCustomerDetail.setContactProvinceID(userBean.getPROVINCEID());
            mCustomerDetail.setContactCityID(userBean.getCITYID());
            mCustomerDetail.setContactSectionID(userBean.getSECTIONID());
            mBind.vCustomerDetail.setCustomer(mCustomerDetail);
        }

        // Loads the cached picture ID to Base64 map from preferences scoped by mCustomerId; it can
        // be null, which compareList and loadPicFromId both handle.
        mapCache = SpUtils.getInstance(mCustomerId).getMapData("sp_pic_id_list");
        // The adapter reports a delete by position, and the picture ID is looked up at the same
        // index in listId, which is why listId and imageViewList must stay in step.
        deletePicInterface = new CustomerPicAdapter.DeletePicInterface() {
            @Override
            public void deletePic(int position) {
                deletePics(listId.get(position), position);
            }
        };
        imageViewList = new ArrayList<>();
        // Pictures are laid out four per row.
        mLayoutManager = new GridLayoutManager(App.getContext(), 4);
        customerPicAdapter = new CustomerPicAdapter(this, imageViewList, listId, deletePicInterface, mCustomerId);
        rv_person_pic.setAdapter(customerPicAdapter);
        rv_person_pic.setLayoutManager(mLayoutManager);

        // Picture IDs are requested here even in add mode, where the picture views have just been
        // hidden.
        loadPicsId();
    }

    @Override
    protected void initView() {
        // Only an editable screen gets the save title button; in add mode the contact row shows a
        // transparent icon and loses its click listener, so tapping it does nothing.
        if (!mReadonly) {
            setTitleRight(null, R.string.save);
            if (mIsAdd) {
                mBind.fiContactInfo.setRightIcon(R.color.transparent);
                mBind.fiContactInfo.setOnClickListener(null);
            } else {
                mBind.fiContactInfo.setRightIcon(R.drawable.ic_add_circle);
            }

        } else {
            mBind.fiContactInfo.setRightIcon(null);
        }
        // Layout choice comes first, then field editability, both based on the extras read in
        // initData.
        updateView(mIsPersonal);
        setReadonly(mReadonly);

        mAdapter = new RelationAdapter(this, mList);
        mBind.rvRelation.setAdapter(mAdapter);
        // Tapping a contact opens the editor only when editable, passing the contact, the customer
        // key and the nature; the SMS and call icons act even in read-only mode.
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                ContactBean bean = mList.get(position);
                switch (v.getId()) {
                    case R.id.v_contact:
                        if (!mReadonly) {
                            Intent intent = new Intent(CustomerDetailActivity.this, AddContactActivity.class);
                            intent.putExtra("data", bean);
                            intent.putExtra("id", mKeyId);
                            intent.putExtra("is_personal", mIsPersonal);
                            startActivityForResult(intent, REQ_EDIT_CONTACT);
                        }
                        break;
                    case R.id.iv_sms: //短信
                        PhoneUtil.sendSMS(CustomerDetailActivity.this, bean.getContactPhone());
                        break;
                    case R.id.iv_phone: //拨号
                        PhoneUtil.callPhone(CustomerDetailActivity.this, bean.getContactPhone());
                        break;
                }
            }
        });

        //电话拨号
        mBind.vCustomerDetail.fiPhone.setRightClickListener(this);
        // Both buttons of the phone field report to this activity; onClick handles them as
        // cb_extra (SMS) and cb_right (call).
        mBind.vCustomerDetail.fiPhone.setExtraClickListener(this);

    }

    /**
     * 根据性质显示编辑框
     *
     * @param personal 是否为个人
     */
    private void updateView(boolean personal) {
        // Toggles only visibility: personal shows name, gender and certificate fields, company
        // shows short name, full name and organisation code; stored values are left untouched.
        if (personal) { //个人
            mBind.vCustomerDetail.fiCompanyShortName.setVisibility(View.GONE);
            mBind.vCustomerDetail.fiCompanyFullName.setVisibility(View.GONE);
            mBind.vCustomerDetail.fiOrgCode.setVisibility(View.GONE);
            mBind.vCustomerDetail.fiCustName.setVisibility(View.VISIBLE);
            mBind.vCustomerDetail.vGender.vGender.setVisibility(View.VISIBLE);
            mBind.vCustomerDetail.fiCertType.setVisibility(View.VISIBLE);
            mBind.vCustomerDetail.fiCertNum.setVisibility(View.VISIBLE);


        } else { //公司
            mBind.vCustomerDetail.fiCompanyShortName.setVisibility(View.VISIBLE);
            mBind.vCustomerDetail.fiCompanyFullName.setVisibility(View.VISIBLE);
            mBind.vCustomerDetail.fiOrgCode.setVisibility(View.VISIBLE);
            mBind.vCustomerDetail.fiCustName.setVisibility(View.GONE);
            mBind.vCustomerDetail.vGender.vGender.setVisibility(View.GONE);
            mBind.vCustomerDetail.fiCertType.setVisibility(View.GONE);
            mBind.vCustomerDetail.fiCertNum.setVisibility(View.GONE);

        }
    }

    /**
     * Switches content editability of five fields together and shows the contact add icon only
     * while editing.
     */
    private void setEditMode(boolean isInEditMode) {
        mBind.vCustomerDetail.fiCustName.setContentEditable(isInEditMode);
        mBind.vCustomerDetail.fiPhone.setContentEditable(isInEditMode);
        mBind.vCustomerDetail.fiCertNum.setContentEditable(isInEditMode);
        mBind.vCustomerDetail.fiAreaName.setContentEditable(isInEditMode);
        mBind.vCustomerDetail.fiDetailAddress.setContentEditable(isInEditMode);
        if (isInEditMode) {
            mBind.fiContactInfo.setRightIcon(R.drawable.ic_add_circle);
        } else {
            mBind.fiContactInfo.setRightIcon(null);
        }


    }

    /**
     * Sets the editable flag on the seven free-text fields; the area, gender and certificate type
     * pickers are instead blocked by the read-only check at the top of onClick.
     */
    private void setReadonly(boolean readonly) {
        mBind.vCustomerDetail.fiCustName.setEditable(!readonly);
        mBind.vCustomerDetail.fiPhone.setEditable(!readonly);
        mBind.vCustomerDetail.fiCertNum.setEditable(!readonly);
        mBind.vCustomerDetail.fiDetailAddress.setEditable(!readonly);
        mBind.vCustomerDetail.fiCompanyShortName.setEditable(!readonly);
        mBind.vCustomerDetail.fiCompanyFullName.setEditable(!readonly);
        mBind.vCustomerDetail.fiOrgCode.setEditable(!readonly);
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // The save button is only wired when editable, but the check is repeated so a read-only
        // screen never saves.
        if (!mReadonly) {
            checkAndSave();
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // Read-only returns before the switch, so here even the phone field's SMS and call buttons
        // do nothing.
        if (mReadonly) {
            return;
        }
        switch (view.getId()) {
            case R.id.fi_customer_info:
                // A clue is created only for an already loaded customer and only when the no-clue
                // extra is not set.
                if (!TextUtils.isEmpty(mKeyId) && !isNoClue) {
                    createLine();
                }
                break;
            case R.id.fi_area_name: //区域选择
                showValueListPopup(QueryType.PROVINCE);
                break;
            case R.id.fi_gender: //性别选择
                showValueListPopup(QueryType.GENDERS);
                break;
            case R.id.fi_contact_info: //联系人
                Intent intent = new Intent(this, AddContactActivity.class);
                intent.putExtra("id", mKeyId);
                intent.putExtra("is_personal", mIsPersonal);
                startActivityForResult(intent, REQ_ADD_RELATION);
                break;
            case R.id.fi_person_pics:
                if (mReadonly) {
                    return;
                } else {
                    // Flips picture edit mode, pushes the new flag into the adapter and refreshes
                    // the empty hint; entering edit scrolls to the end of the list, leaving it
                    // scrolls back to the top.
                    isPicEdit = !isPicEdit;
                    setPersonPicInterface(customerPicAdapter.getPersonPicInterface());
                    if (isPicEdit) {
                        rv_person_pic.smoothScrollToPosition(imageViewList.size());
                        fi_person_pics.setRightIcon(R.drawable.ic_add);
                    } else {
                        rv_person_pic.smoothScrollToPosition(0);
                        fi_person_pics.setRightIcon(R.drawable.ic_add_circle);
                    }
                }
                break;
            case R.id.fi_cert_type:
                showValueListPopup(QueryType.ID_TYPE);
                break;
            case R.id.cb_extra: //短信
                // The phone field's text is trimmed before it is handed to the SMS or dialer
                // helper.
                PhoneUtil.sendSMS(this, mBind.vCustomerDetail.fiPhone.getContent().trim());
                break;
            case R.id.cb_right: //拨号
                PhoneUtil.callPhone(this, mBind.vCustomerDetail.fiPhone.getContent().trim());
                break;
        }

    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        // Selections without a query type are ignored, since the switch below needs it.
        if (params == null || params.getQueryType() == null) {
            return;
        }
        switch (params.getQueryType()) {
            case CUSTOMER_NATURE:
                mCustomerDetail.setCustType(bean.getNAME());
                // A nature ID of "1" means personal; anything else switches the layout to company
                // fields.
                mIsPersonal = "1".equals(bean.getID());
                mBind.vCustomerDetail.fiCustType.setContent(bean.getNAME());
                updateView(mIsPersonal);
                break;
            case GENDERS:
                mCustomerDetail.setSex(bean.getNAME());
                mCustomerDetail.setSexCode(bean.getID());
                break;
            case ID_TYPE:
                mCustomerDetail.setCertType(bean.getNAME());
                mCustomerDetail.setCertTypeID(bean.getID());
                mBind.vCustomerDetail.fiCertType.setContent(bean.getNAME());
                // Right after a certificate type is chosen, the area field's click listener is
                // triggered programmatically.
                mBind.vCustomerDetail.fiAreaName.performClick();
                break;
            case PROVINCE:
                mProvince = bean;
                // Each level opens the next popup with the chosen ID as its query value, so the
                // city list is filtered by province and the district list by city.
                showValueListPopup(QueryType.CITY, mProvince.getID());
                break;
            case CITY:
                mCity = bean;
                showValueListPopup(QueryType.DISTRICT, mCity.getID());
                break;
            case DISTRICT:
                mSection = bean;
                mCustomerDetail.setContactSectionID(mSection.getID());
                mCustomerDetail.setContactCityID(mCity.getID());
                mCustomerDetail.setContactProvinceID(mProvince.getID());
                // The area name joins the three picked names with no separator, for example
                // province "P", city "C" and district "D" give "PCD", and it is written to both
                // the form and the record.
                String areaName = mProvince.getNAME() + mCity.getNAME() + mSection.getNAME();
                mBind.vCustomerDetail.fiAreaName.setContent(areaName);
                mCustomerDetail.setAreaName(areaName);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; any other result code leaves the screen as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_ADD_RELATION:
                    // Adding or editing a contact refreshes the whole record, which also rebuilds
                    // the relation list in setDetail.
                    getDetail();
                    break;
                case REQ_EDIT_CONTACT:
                    getDetail();
                    break;
                // Result 233 returns the chosen photo paths under SELECTED_PHOTOS; only the first
                // path is compressed and uploaded.
                case 233: //选择图片
                    List<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null)
                            compressPics(photos.get(0));
                    }
                    break;
            }
        }
    }


    /**********************************************************
     * 客户详情
     **********************************************************/
    private CustomerPicAdapter customerPicAdapter;
    private CustomerPicAdapter.DeletePicInterface deletePicInterface;
    private ArrayList<CustomerPicBean> imageViewList;
    @BindView(R.id.rv_person_pic)
    RecyclerView rv_person_pic;
    @BindView(R.id.fi_person_pics)
    FormItemEditable fi_person_pics;
    @BindView(R.id.rv_person_pic_tv)
    TextView rv_person_pic_tv;
    private boolean isPicEdit;
    private Map<String, String> mapCache;
    private RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.activity_customer_detail)
    ObservableScrollView activity_customer_detail;
    @BindView(R.id.act_customer_scroll_root)
    LinearLayout act_customer_scroll_root;


    /**********************************************************
     * 数据加载与保存
     **********************************************************/

    private void initValueListPopup() {
        // A new popup is built on every call, so each selection gets a freshly configured instance
        // with this activity as listener.
        mValuePopup = new ValuePopup(this);
        mValuePopup.setSelectListener(this);
    }

    /**
     * 显示数据选择弹框
     *
     * @param type
     * @param values
     */
    private void showValueListPopup(QueryType type, Object... values) {
        initValueListPopup();
        // The varargs become the popup's query parameters, for example the province ID when the
        // CITY list is opened.
        mValuePopup.setValueParams(new ParamValue(type, values));
        mValuePopup.show();
    }

    private void checkAndSave() {
        // Fields are copied into the record only after validation passes, so a failed check leaves
        // mCustomerDetail unchanged.
        if (checkForm()) {
            collectDetail();
            save();
        }
    }

    private boolean checkForm() {
        // Stops at the first failing rule and shows its toast; personal needs a name and a checked
        // gender radio (a negative checked ID means none), company needs both names, and every
        // customer needs an area.
        boolean check = false;
        //个人
        if (mIsPersonal) {
            if (TextUtils.isEmpty(mBind.vCustomerDetail.fiCustName.getContent())) {
                Toast("请填写客户姓名");

            } else if (mBind.vCustomerDetail.vGender.rgGender.getCheckedRadioButtonId() < 0) {
                Toast("请选择性别");
            } else {
                check = true;
            }

        } else { //企业
            if (TextUtils.isEmpty(mBind.vCustomerDetail.fiCompanyShortName.getContent())) {
                Toast("请填写公司简称");

            } else if (TextUtils.isEmpty(mBind.vCustomerDetail.fiCompanyFullName.getContent())) {
                Toast("请填写公司全称");

            } else {
                check = true;
            }
        }

        if (check) {
            if (TextUtils.isEmpty(mBind.vCustomerDetail.fiAreaName.getContent())) {
                Toast("请选择地址（区域）");
                check = false;
            }
        }

        return check;
    }

    /**
     * 从UI中收集字段
     */
    private void collectDetail() {
        if (mIsPersonal) {
            // Any state other than male checked is stored as female "0"; checkForm has already
            // made sure one radio is checked for personal customers.
            if (mBind.vCustomerDetail.vGender.rbMale.isChecked()) {
                mCustomerDetail.setSex("男");
                mCustomerDetail.setSexCode("1");
            } else {
                mCustomerDetail.setSex("女");
                mCustomerDetail.setSexCode("0");
            }
            // Phone and address are collected for both natures; certificate type and area are not
            // read here because the popups already wrote them into the record.
            mCustomerDetail.setCustomerName(mBind.vCustomerDetail.fiCustName.getContent().trim());
            mCustomerDetail.setContactPhone(mBind.vCustomerDetail.fiPhone.getContent().trim());
            mCustomerDetail.setCertNumber(mBind.vCustomerDetail.fiCertNum.getContent().trim());
            mCustomerDetail.setContactAddress(mBind.vCustomerDetail.fiDetailAddress.getContent().trim());
        } else {
            mCustomerDetail.setSHORTNAME(mBind.vCustomerDetail.fiCompanyShortName.getContent().trim());
            mCustomerDetail.setFULLNAME(mBind.vCustomerDetail.fiCompanyFullName.getContent().trim());
            mCustomerDetail.setContactPhone(mBind.vCustomerDetail.fiPhone.getContent().trim());
            mCustomerDetail.setORGCODE(mBind.vCustomerDetail.fiOrgCode.getContent().trim());
            mCustomerDetail.setContactAddress(mBind.vCustomerDetail.fiDetailAddress.getContent().trim());
        }
    }


    /**
     * 保存客户的资料
     */
    private void save() {
        // The request carries the current employee ID and the whole record object; the server's
        // answer becomes the activity result and then the displayed record.
        HashMap<String, Object> params = new HashMap<>();
        params.put("CAID", UserInfoCache.getEmpId());
        params.put("Info", mCustomerDetail);
        Disposable disposable = NetClient.request(new Request("20014103", params)
                , new ResultListener<CustomerInfoBean>() {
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
                        Toast("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<CustomerInfoBean>> response, List<CustomerInfoBean> dataList) {
                        Toast(response.getMsg());
                        Intent data = new Intent();
                        if (dataList != null && !dataList.isEmpty()) {
                            data.putExtra(KEY_DATA, dataList.get(0));
                        }
                        // RESULT_OK is set even when the server returns no record, in which case
                        // the result intent has no KEY_DATA extra.
                        setResult(RESULT_OK, data);

                        if (dataList != null && !dataList.isEmpty()) {
                            // Refreshing from the returned record also updates mKeyId, so a newly
                            // added customer can be reloaded afterwards.
                            setDetail(dataList.get(0));
                        }

                    }
                });

        addSubscription(disposable);
    }


    /**
     * 创建线索
     */
    private void createLine() {
        // Sends the customer's key, name and phone with the current employee's name, code and ID;
        // on success it opens the task screen when the first returned map contains a TaskID.
        HashMap<String, Object> params = new HashMap<>();
        params.put("CustomerID", mCustomerDetail.getKeyid());
        params.put("CAName", UserInfoCache.getEmpName());
        params.put("CECODE", UserInfoCache.getCeCode());
        params.put("CAID", UserInfoCache.getEmpId());
        params.put("CustomerName", mCustomerDetail.getCustomerName());
        params.put("ContactPhone", mCustomerDetail.getContactPhone());
        Disposable disposable = NetClient.request(new Request("20013108", params)
                , new ResultListener<Map>() {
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
                        Toast("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<Map>> response, List<Map> dataList) {
                        Toast(response.getMsg());
                        if (dataList != null && !dataList.isEmpty()) {
                            Object TaskID = dataList.get(0).get("TaskID");
                            if (TaskID != null) {
                                Intent i = new Intent(CustomerDetailActivity.this,TaskDetailActivity.class);
                                // TaskID can be any type in the map, so it is passed on as its
                                // string form.
                                i.putExtra("task_id",TaskID.toString());
                                startActivity(i);
                            }
                        }
                    }
                });

        addSubscription(disposable);
    }


    /**
     * 获取客户详情
     */
    private void getDetail() {
        // Fetches by mKeyId and calls setDetail only when the first result has a non-null customer
        // list, since setDetail reads its first element.
        HashMap<String, Object> param = new HashMap<>();
        param.put("KEYID", mKeyId);
        Disposable disposable = NetClient.request(new Request("20014002", param)
                , new ResultListener<CustomerInfoBean>() {
                    @Override
                    public void onPrepare() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Load errors use a long toast, unlike the short toasts of the other
                        // requests.
                        ToastUtil.showLong("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<CustomerInfoBean>> response, List<CustomerInfoBean> result) {
                        if (result != null && !result.isEmpty() && result.get(0).getCUSTOMERLIST() != null) {
                            setDetail(result.get(0));
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * 设置客户详情
     */
    private void setDetail(CustomerInfoBean detail) {
        mDetail = detail;
        // Only the first customer in the list is displayed, and its keyid becomes the key used by
        // later reloads.
        mCustomerDetail = mDetail.getCUSTOMERLIST().get(0);
        mKeyId = mCustomerDetail.getKeyid();

        // The clue label is blank for no-clue customers; otherwise, when an intent level was
        // passed, it reads "update" if "ABCH" contains that level and "create" otherwise, for
        // example "B" gives update_line and "D" gives create_line.
        if (isNoClue) {
            mBind.fiCustomerInfo.setContent("");
        } else if (mIntentlevel != null) {
            String intentLevel = "ABCH";
            if (intentLevel.contains(mIntentlevel)) {
                mBind.fiCustomerInfo.setContent(R.string.update_line);
            } else {
                mBind.fiCustomerInfo.setContent(R.string.create_line);
            }
        }

        // Radios are set only for an exact male or female label; any other value leaves the
        // previous checked state in place.
        if ("男".equals(mCustomerDetail.getSex())) {
            mBind.vCustomerDetail.vGender.rbMale.setChecked(true);
        } else if ("女".equals(mCustomerDetail.getSex())) {
            mBind.vCustomerDetail.vGender.rbFemale.setChecked(true);
        }
        mBind.vCustomerDetail.setCustomer(mCustomerDetail);

        // Nature comes from comparing custType with the same personal label that add mode writes,
        // and the layout is switched to match.
        mIsPersonal = "个人".equals(mCustomerDetail.getCustType());
        updateView(mIsPersonal);

        // The list is refilled in place rather than replaced, so mAdapter keeps its reference to
        // the same data.
        mList.clear();
        mList.addAll(mDetail.getRELATIONLIST());
        mAdapter.notifyDataSetChanged();

        // The scroll to the top is posted 500 ms later, after the refreshed items have been handed
        // to the adapter.
        mBind.rvRelation.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBind.rvRelation.smoothScrollToPosition(0);
            }
        }, 500);

    }


    /**********************************************************
     * 图片加载与上传
     **********************************************************/

    public void getPersonPics() {
        // Only refreshes the empty-pictures hint; the pictures themselves are loaded by loadPicsId
        // and compareList.
        isEmptyPic();
    }

    public void isEmptyPic() {
        // The hint shows only when there are no pictures and edit mode is off, so edit mode always
        // hides it.
        if (imageViewList.isEmpty() && !isPicEdit) {
            rv_person_pic_tv.setVisibility(View.VISIBLE);
        } else {
            rv_person_pic_tv.setVisibility(View.GONE);
        }
    }

    public void setPersonPicInterface(CustomerDetailActivity.PersonPicInterface personPicInterface) {
        // Passes the current edit flag to the interface supplied by the adapter, then updates the
        // hint to match.
        personPicInterface.editPic(isPicEdit);
        isEmptyPic();
    }

    /**
     * Callback through which the activity tells the picture adapter whether edit mode is on.
     */
    public interface PersonPicInterface {
        void editPic(boolean isEdit);
    }

    /**
     * 压缩图片
     *
     * @param filePath 原图路径
     */
    private void compressPics(String filePath) {
        File imgFile = new File(filePath);
        // Luban compresses the chosen image; onStart shows the loading dialog, success hands the
        // compressed file to savePics, whose onCompleted closes the dialog, and an error closes it
        // here with a toast.
        Luban.with(this).load(imgFile).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                showLoadingDialog(true);
            }

            @Override
            public void onSuccess(File file) {
                savePics(file);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                Toast("" + e.getMessage());
            }
        }).launch();
    }

    /**
     * 保存压缩图片
     */
    private void savePics(File file) {
        // The whole compressed file is sent as one Base64 string together with the creator and
        // customer IDs.
        String photo = Base64Util.fileToBase64(file);
        Map<String, Object> params = new HashMap<>();
        params.put("CREATOR", UserInfoCache.getEmpId());
        params.put("CUSTOMERID", mCustomerId);
        params.put("BASE64", photo);

        Disposable disposable = NetClient.request(new Request("20014117", params), new ResultListener<Object>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                Toast(e.message);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(Response<List<Object>> response, List<Object> result) {
                // After an upload the full ID list is reloaded, which rebuilds imageViewList in
                // server order, new picture included.
                loadPicsId();
            }
        });

        addSubscription(disposable);
    }

    /**
     * 删除图片
     */
    private void deletePics(String picId, int position) {
        // Deletes by picture ID; on success the same index is removed from both imageViewList and
        // listId so they stay aligned.
        Map<String, Object> params = new HashMap<>();
        params.put("PICID", picId);
        Disposable disposable = NetClient.request(new Request("20014118", params), new ResultListener<Object>() {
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
                Toast(e.message);
            }

            @Override
            public void onSuccess(Response<List<Object>> response, List<Object> result) {
                Toast(response.getMsg());
                imageViewList.remove(position);
                listId.remove(position);
                customerPicAdapter.notifyDataSetChanged();
                // Scrolls to the new last picture, for example 3 pictures minus one gives position
                // 1, and deleting the only picture clamps -1 to 0.
                rv_person_pic.smoothScrollToPosition(Math.max(imageViewList.size() - 1, 0));
            }
        });
        addSubscription(disposable);
    }

    /**
     * Field initializers run before onCreate, so listId already exists when initData hands it to
     * the adapter.
     */
    private List<String> listId = new ArrayList<>();
    /**
     * Records which customer IDs have pictures; compareList saves it under the "sp_pic_id_name"
     * preferences.
     */
    private Map<String, String> mapCustomId = new HashMap<>();

    /**
     * 获取图片ID列表
     */
    private void loadPicsId() {
        Map<String, Object> params = new HashMap<>();
        // Asks the server for every picture ID of this customer; the IDs drive how many
        // placeholders compareList creates.
        params.put("CUSTOMERID", mCustomerId);

        Disposable disposable = NetClient.request(new Request("20014119", params), new ResultListener<PicIdBean>() {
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
                dismissLoadingDialog();
                Toast(e.message);
            }

            @Override
            public void onSuccess(Response<List<PicIdBean>> response, List<PicIdBean> result) {
                if (result.isEmpty()) {
                    // With no IDs returned only the hint is refreshed, and listId and
                    // imageViewList are left as they were.
                    getPersonPics();
                } else {

                    // listId is rebuilt in server order. compareList gives imageViewList the same
                    // order, and loadPicFromId fills the slot of its picture ID.
                    listId.clear();
                    for (PicIdBean picIdBean : result) {
                        listId.add(picIdBean.getPICID());
                    }
                    compareList(listId, mapCache);
                }
            }
        });
        addSubscription(disposable);
    }

    /**
     * by Id获取图片内容
     *
     * @param picID id
     */
    private void loadPicFromId(String picID) {
        // Fetches one picture's Base64 content; because replies are independent requests, each is
        // placed by looking up its ID in listId rather than by request order.
        Map<String, Object> params = new HashMap<>();
        params.put("PICID", picID);
        Disposable disposable = NetClient.request(new Request("20014120", params), new ResultListener<CusPicBean>() {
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
                Toast(e.message);
            }

            @Override
            public void onSuccess(Response<List<CusPicBean>> response, List<CusPicBean> result) {
                // An empty reply resets the scroll and refreshes the hint without touching any
                // slot.
                if (result.isEmpty()) {
                    rv_person_pic.smoothScrollToPosition(0);
                    getPersonPics();
                } else {
                    String picBase64 = result.get(0).getBASE64();
                    int pos = listId.indexOf(picID);
                    // The bounds check skips replies whose ID is no longer in the lists, for
                    // example after that picture was deleted meanwhile.
                    if (pos >= 0 && pos < imageViewList.size()) {
                        imageViewList.get(pos).setPicStr(picBase64);
                        imageViewList.get(pos).setLoadComplete(true);
                        customerPicAdapter.notifyItemChanged(pos);
                        rv_person_pic.smoothScrollToPosition(pos);
                    }
                    // 无缓存时新建缓存
                    if (mapCache == null) {
                        mapCache = new HashMap<>();
                    }
                    mapCache.put(picID, picBase64);
                }
            }
        });

        addSubscription(disposable);
    }

    /**
     * 比较缓存列表与新的列表
     *
     * @param listA
     * @param map
     */
    public void compareList(List<String> listA, Map<String, String> map) {
        // Builds one empty CustomerPicBean per ID so every position exists before content arrives,
        // then fills slots from the cache and fetches the rest; for IDs [p1, p2, p3] with only p2
        // cached, index 1 is filled at once and p1 and p3 are requested.
        imageViewList.clear();
        if (listA != null && !listA.isEmpty()) {
            mapCustomId.put(mCustomerId, mCustomerId);
            // Marks this customer as having pictures and saves that map under a separate
            // preferences name.
            SpUtils.getInstance("sp_pic_id_name").put("sp_pic_id_list", mapCustomId);

            for (int i = 0; i < listA.size(); i++) {
                imageViewList.add(new CustomerPicBean());
            }
            getPersonPics();
            customerPicAdapter.notifyDataSetChanged();
            rv_person_pic.smoothScrollToPosition(0);

            // Without any cache every picture is fetched from the server.
            if (map == null) {
                loadAllPicList(listA);
            } else {
                for (int i = 0; i < listA.size(); i++) {
                    String key = listA.get(i);
                    String value = map.get(key);

                    // A missing or empty cache entry counts as not cached and triggers a fetch for
                    // that ID.
                    if (StringUtils.isEmpty(value)) {
                        loadPicFromId(listA.get(i));
                    } else {
                        imageViewList.get(i).setPicStr(map.get(key));
                        imageViewList.get(i).setLoadComplete(true);
                        customerPicAdapter.notifyItemChanged(i);
                        rv_person_pic.smoothScrollToPosition(i);
                    }
                }
            }
        } else {
            getPersonPics();
        }
    }

    /**
     * 全部加载列表
     *
     * @param list
     */
    public void loadAllPicList(List<String> list) {
        // Issues one request per ID; loadPicFromId places each reply in its slot by ID.
        for (int i = 0; i < list.size(); i++) {
            loadPicFromId(list.get(i));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Persists the picture cache under the customer-scoped preferences and key that initData
        // reads it from; the value is null if no cache was loaded or fetched.
        SpUtils.getInstance(mCustomerId).put("sp_pic_id_list", mapCache);
    }


    /*******************************Timeline Adapter****************************/

    private EventsAdapter mEventsAdapter;
    private ArrayList<Event> itemEvents;
    @BindView(R.id.rv_person_timeline)
    RecyclerView rv_person_timeline;

    @BindView(R.id.fi_person_timeline)
    FormItemEditable fi_person_timeline;

    public void timeLineAdapter() {
        // Timeline events live in itemEvents, shown newest-first order as delivered by the server
        // in a vertical list.
        itemEvents = new ArrayList<>();
        rv_person_timeline.setLayoutManager(new LinearLayoutManager(this));
        mEventsAdapter = new EventsAdapter(LayoutInflater.from(this), itemEvents);
        rv_person_timeline.setAdapter(mEventsAdapter);
    }

    private List<CusDynamicBean.DataBean> dataBeanList;

    public void getTimeLineData() {
        HashMap<String, String> param = new HashMap<>();
        // The timestamp is in whole seconds; H5CreateSecretKey signs the same four values that are
        // then sent with the signature.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        param.put("username", UserInfoCache.getUID());
        param.put("dealercode", UserInfoCache.getCeCode());
        param.put("timestamp", time);
        param.put("customerid", mCustomerId);
        String secret = H5CreateSecretKey.create(param);
        ApiService apiService = Api.getDefault(1);
        // The subscriber returned by subscribeWith is registered through addSubscription, so the
        // request is tracked like the other network calls.
        addSubscription(apiService.getCusDynamicData(UserInfoCache.getUID(),
                UserInfoCache.getCeCode(),
                time,
                mCustomerId,
                secret)
                .subscribeOn(Schedulers.io())           // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  // 回到主线程去处理请求结果
                .subscribeWith(new ResourceSubscriber<CusDynamicBean>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                        Log.d("yandone", "onError：" + t.toString());
                    }

                    @Override
                    public void onNext(CusDynamicBean cusDynamicBean) {
                        Log.d("yandone", "next");

                        // Each data item becomes an Event of date and content appended to
                        // itemEvents, which is not cleared first; the list is then notified and
                        // scrolled to the top after 500 ms.
                        if (cusDynamicBean != null && cusDynamicBean.getData() != null) {
                            dataBeanList = cusDynamicBean.getData();

                            for (int i = 0; i < dataBeanList.size(); i++) {
                                itemEvents.add(new Event(dataBeanList.get(i).getCdate(),
                                        dataBeanList.get(i).getContent()));
                            }
                            mEventsAdapter.notifyDataSetChanged();
                            rv_person_timeline.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rv_person_timeline.smoothScrollToPosition(0);
                                }
                            }, 500);
                        }
                    }
                }));
    }

}
