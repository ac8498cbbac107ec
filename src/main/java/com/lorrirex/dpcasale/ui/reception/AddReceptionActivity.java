/*
 * Runs the screen for creating or viewing a customer reception record, online or offline, and for
 * adding it, saving it to the server or to the local database. Launch extras pick the mode and may
 * carry a ready detail; onCreate builds the working ReceptionDetailBean in initData, binds it in
 * initView through setDetail, and for a non-empty id replaces it with the server copy from
 * getDetail. Picker fields write straight into mReceptionInfo as values are chosen, and typed
 * fields are copied in only by setReceptionInfo just before saving. Saving validates first, then
 * either posts the whole detail with its vehicle, drive and answer lists, or writes them to the
 * local tables.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityAddReceptionBinding;
import com.lorrirex.dpcasale.entity.ComeTimesBean;
import com.lorrirex.dpcasale.entity.CustomAnswerBean;
import com.lorrirex.dpcasale.entity.CustomQuestionAnswerBean;
import com.lorrirex.dpcasale.entity.CustomerBean;
import com.lorrirex.dpcasale.entity.DriveBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.entity.basic.CustomQuestionBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.CustomQuestionBeanDao;
import com.lorrirex.dpcasale.greendao.gen.ReceptionDetailBeanDao;
import com.lorrirex.dpcasale.greendao.gen.ReceptionInfoBeanDao;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.KeyboardChangeListener;
import com.lorrirex.dpcasale.ui.adapter.CustomQuestionAdapter;
import com.lorrirex.dpcasale.ui.adapter.DriveAdapter;
import com.lorrirex.dpcasale.ui.adapter.VehicleAdapter;
import com.lorrirex.dpcasale.ui.customer.CustomerListActivity;
import com.lorrirex.dpcasale.ui.knowledge.KnowledgeManageActivity;
import com.lorrirex.dpcasale.ui.pricebudget.PriceCalculationActivity;
import com.lorrirex.dpcasale.ui.soundrecord.SoundRecordManageActivity;
import com.lorrirex.dpcasale.ui.stock.StockQueryActivity;
import com.lorrirex.dpcasale.ui.task.AddDriveInfoActivity;
import com.lorrirex.dpcasale.ui.task.AddIntentInfoActivity;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.TimePickerPopup;
import com.lorrirex.dpcasale.view.popup.ToolboxPopup;
import com.lorrirex.dpcasale.view.popup.ValuePopup;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;
import com.pelvenix.common.widget.pickerview.view.PickerType;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 新增接待详情
 */
public class AddReceptionActivity extends BaseActivity implements ObservableScrollView.OnScrollListener, ValuePopup.SelectListener,
        ToolboxPopup.OptionSelectListener, KeyboardChangeListener.KeyBoardListener {

    /**
     * Intent extra keys read in initData; KEY_IS_ADD and KEY_IS_OFFLINE together choose among the
     * four title and save modes.
     */
    public static final String KEY_IS_ADD = "is_add";
    public static final String KEY_IS_OFFLINE = "is_offline";
    public static final String KEY_ID = "id";
    public static final String KEY_DATA = "data";
    /**
     * Operation type sent as OPERATIONTYPE; checkAndSave matches its argument against these two
     * constants by identity, so callers must pass the constants themselves, as every call here
     * does.
     */
    public static final String OPERATION_TYPE_SAVE = "1";
    private final String OPERATION_TYPE_CREATE_LINE = "2";
    /**
     * Stored values for the come-again flag; setReceptionInfo writes one of them from the checkbox
     * and setDetail checks the box only when the stored value equals COME_AGAIN.
     */
    private final String NOT_COME_AGAIN = "0";
    private final String COME_AGAIN = "1";

    /**
     * Request codes that onActivityResult uses to route child-screen results; the two edit codes
     * rely on the position saved in mEditIntentPosition or mEditDrivePosition before launch.
     */
    private final int REQ_ADD_INTENT_INFO = 100;
    private final int REQ_EDIT_INTENT_INFO = 200;
    private final int REQ_ADD_TRY_DRIVE_INFO = 300;
    private final int REQ_EDIT_TRY_DRIVE_INFO = 400;
    private final int REQ_CLOSE_RECEPTION = 500;
    private final int REQ_SELECT_CUSTOMER = 600;

    /**
     * Offline mode turns off the keyboard listener and the come-times lookup, tells the child
     * screens and the value popup to work offline, and changes which save path the title bar
     * button takes.
     */
    private boolean mIsOffline = false;
    private boolean mIsAdd;

    /**
     * Reception id; initData turns a missing extra into an empty string, so a non-empty value
     * means an existing record that getDetail fetches and that is sent as TVID.
     */
    private String mId;
    private TimePickerPopup mTimePopup;
    private ActivityAddReceptionBinding mBind;

    private VehicleAdapter mVehicleAdapter;
    private DriveAdapter mDriveAdapter;
    private ValuePopup mValuePopup;

    /**
     * Last picked come and leave times, used as the starting value the next time the matching
     * picker opens; they start at the moment the screen is built.
     */
    private Date mComeTime = new Date();
    private Date mLeaveTime = new Date();
    /**
     * Single format used both to write picked times into the fields and model and to parse them
     * back in checkComeLeaveTime, so both directions must agree.
     */
    private DateUtil.Format mDateFormat = DateUtil.Format.YEAR_TO_MIN;
    private ReceptionDetailBean mDetail;
    private CustomQuestionAdapter mQuestionAdapter;
    /**
     * Questions loaded from the local database and one answer holder per question, built in the
     * same order; setCustomAnswer depends on index i of both lists referring to the same question.
     */
    private List<CustomQuestionBean> mQuestions;
    private List<CustomQuestionAnswerBean> mQuestionAnswers = new ArrayList<>();

    /**
     * Positions of the vehicle or drive item being edited, set just before launching the edit
     * screen and read when its result returns.
     */
    private int mEditIntentPosition;
    private int mEditDrivePosition;
    /**
     * Province and city picked earlier in the cascading area selection; the DISTRICT step reads
     * both to build the area text, so it must follow a PROVINCE and a CITY pick.
     */
    private ValueBaseBean mProvince;
    private ValueBaseBean mCity;
    private ValueBaseBean mSection;
    private ReceptionInfoBean mReceptionInfo;
    /**
     * Set by the name and phone text watcher and cleared when the come-times request completes, so
     * a lookup runs once per batch of edits.
     */
    private boolean mIsNamePhoneChange;
    private KeyboardChangeListener mKeyboardChangeListener;

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // Fires the come-times lookup only when the keyboard is hidden, name or phone has changed
        // since the last lookup, and both trimmed fields are non-empty; the listener exists only
        // online, so offline screens never get here.
        if (!isShow && mIsNamePhoneChange && !TextUtils.isEmpty(mBind.vCustomerInfo.fiCustomerName.getContent().trim())
                && !TextUtils.isEmpty(mBind.vCustomerInfo.fiPhone.getContent().trim())) {
            getComeTimes();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initData, which attaches text watchers to its fields,
        // and initData must run before initView, which binds mDetail; getDetail runs last because
        // its result replaces what initView showed.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_add_reception);
        initData();
        initView();
        if (!TextUtils.isEmpty(mId)) {
            getDetail();
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing id is normalised to an empty string after the detail is read, which keeps the
        // TVID parameter and the getDetail check free of null.
        mId = intent.getStringExtra(KEY_ID);
        mIsAdd = intent.getBooleanExtra(KEY_IS_ADD, mIsAdd);
        mIsOffline = intent.getBooleanExtra(KEY_IS_OFFLINE, mIsOffline);
        mDetail = intent.getParcelableExtra(KEY_DATA);
        mId = mId == null ? "" : mId;
        // Every stored question gets an empty answer keyed by its problem id, so the question list
        // always shows all questions even when the record has no answers.
        CustomQuestionBeanDao dao = DaoManager.getInstance(this).getSession().getCustomQuestionBeanDao();
        mQuestions = dao.loadAll();
        for (CustomQuestionBean question : mQuestions) {
            mQuestionAnswers.add(new CustomQuestionAnswerBean(question, new CustomAnswerBean(question.getProblemID())));
        }
        // With no detail passed in, a fresh one is built holding a one-item info list; with a
        // detail passed in, its info list must be non-empty because item 0 is taken without a
        // check.
        if (mDetail == null) {
            mDetail = new ReceptionDetailBean();
            mReceptionInfo = new ReceptionInfoBean();
            List<ReceptionInfoBean> infoList = new ArrayList<>();
            infoList.add(mReceptionInfo);
            mDetail.setTVList(infoList);
        } else {
            mReceptionInfo = mDetail.getTVList().get(0);
        }
        // New records get defaults: the current time as start time, male as sex, the user's own
        // province, city and section with their joined names as the area, empty vehicle and drive
        // lists, and the user id as creator.
        if (mIsAdd) {
            mReceptionInfo.setExeStartTime(DateUtil.format(DateUtil.Format.YEAR_TO_MIN, new Date()));
            mReceptionInfo.setSex("男");
            UserBean userBean = UserInfoCache.getUserInfo();
            mReceptionInfo.setProvinceID(userBean.getPROVINCEID());
            mReceptionInfo.setCityID(userBean.getCITYID());
            mReceptionInfo.setSectionID(userBean.getSECTIONID());
            String area = userBean.getPROVINCENAME() + userBean.getCITYNAME() + userBean.getSECTIONNAME();
            mReceptionInfo.setAreaAdress(area);
            mDetail.setVehicleList(new ArrayList<VehicleBean>());
            mDetail.setDriveList(new ArrayList<DriveBean>());
            mDetail.setCreator(userBean.getUID());
        }
        // Only online screens watch the keyboard and the name and phone fields; one watcher is
        // shared by both fields and only raises the change flag, leaving the request to
        // onKeyboardChange.
        if (!mIsOffline) {
            mKeyboardChangeListener = new KeyboardChangeListener(this);
            mKeyboardChangeListener.setKeyBoardListener(this);
            TextWatcher namePhoneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mIsNamePhoneChange = true;
                }
            };
            mBind.vCustomerInfo.fiCustomerName.addTextChangedListener(namePhoneWatcher);
            mBind.vCustomerInfo.fiPhone.addTextChangedListener(namePhoneWatcher);
        }
    }

    @Override
    protected void initView() {
        // Adding shows a save button; viewing offline shows an upload button plus the offline
        // operation stub; viewing online shows the toolbox icon plus the online operation stub,
        // which is why the bottom buttons exist only in detail mode.
        if (mIsAdd) {
            setTitle(mIsOffline ? R.string.add_offline_reception : R.string.add_online_reception);
            setTitleRight(null, R.string.save);
        } else {
            setTitle(mIsOffline ? R.string.offline_reception_detail : R.string.reception_detail);
            if (mIsOffline) {
                setTitleRight(null, R.string.upload);
                mBind.vsOperationOffline.getViewStub().inflate();
            } else {
                setTitleRight(R.drawable.ic_tool_box, null);
                mBind.vsOperation.getViewStub().inflate();
            }

        }
        // The name field's right-side control opens the customer picker handled under cb_right in
        // onClick.
        mBind.vCustomerInfo.fiCustomerName.setRightClickListener(this);
        mBind.rvIntent.setEmptyView(mBind.vIntentEmpty.getRoot());
        mBind.rvDrive.setEmptyView(mBind.vDriveEmpty.getRoot());
        mBind.rvCustomQuestion.setEmptyView(mBind.vQuestionEmpty.getRoot());

        // The adapter is built over mQuestionAnswers itself, so setCustomAnswer can update those
        // holders and just notify the adapter.
        mQuestionAdapter = new CustomQuestionAdapter(this, mQuestionAnswers);
        mBind.rvCustomQuestion.setAdapter(mQuestionAdapter);

        setDetail(mDetail);
    }

    //接待要点记录页面滑动控制
    @Override
    public void onScroll(int scrollY) {
        // Each section header is pushed down to whichever is larger, its placeholder's top or the
        // current scroll offset; with a placeholder top of 400 and scrollY 100 the header sits at
        // 400, with scrollY 600 it sits at 600 and so stays pinned while the section scrolls under
        // it.
        mBind.fiReceiveInfo.setTranslationY(Math.max(mBind.phReceiveInfo.getTop(), scrollY));
        mBind.fiCustomerInfo.setTranslationY(Math.max(mBind.phCustomerInfo.getTop(), scrollY));
        mBind.fiDiscussInfo.setTranslationY(Math.max(mBind.phDiscussInfo.getTop(), scrollY));
        mBind.fiIntentInfo.setTranslationY(Math.max(mBind.phIntentInfo.getTop(), scrollY));
        mBind.fiDriveInfo.setTranslationY(Math.max(mBind.phDriveInfo.getTop(), scrollY));
        mBind.fiCustomQuestion.setTranslationY(Math.max(mBind.phCustomQuestion.getTop(), scrollY));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers on each resume so the headers are laid out again for the current scroll
        // position after returning from a child screen.
        listenScroll();
    }

    private void listenScroll() {
        // One-shot layout listener: after the next layout pass it applies the current scroll
        // position once, because placeholder tops are only valid after layout, then removes itself
        // so repeated calls do not pile up listeners.
        mBind.svContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onScroll(mBind.svContent.getScrollY());
                mBind.svContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        mBind.svContent.setOnScrollListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus regain runs the same re-layout step, covering popups and dialogs that return focus
        // without a resume.
        if (hasFocus) {
            listenScroll();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is only created online, hence the null check.
        if (mKeyboardChangeListener != null) {
            mKeyboardChangeListener.destroy();
        }
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // Offline add saves locally; offline detail uploads to the server with the save type;
        // online add saves to the server; online detail opens the toolbox menu instead of saving.
        if (mIsOffline) {
            if (mIsAdd) {
                checkAndSaveLocal();
            } else {
                checkAndSave(OPERATION_TYPE_SAVE);
            }
        } else if (mIsAdd) {
            checkAndSave(OPERATION_TYPE_SAVE);
        } else {
            new ToolboxPopup(this, this).show();
        }
    }

    @Override
    public void onOptionSelect(ToolboxPopup.Type type) {
        Intent intent = null;
        switch (type) {
            case CAR_PRICE:
                new Intent(this, PriceCalculationActivity.class);
                // Scans the vehicle list from the end and passes the first match for the
                // intent-brand type, which is the last such entry in list order; for a list A, B,
                // C where B and C have that type, C is passed. The trimmed phone is always passed,
                // even when no vehicle matches.
                intent = new Intent(this, PriceCalculationActivity.class);
                List<VehicleBean> vehicles = mDetail.getVehicleList();
                if (vehicles != null && !vehicles.isEmpty()) {
                    for (int i = vehicles.size() - 1; i >= 0; i--) {
                        VehicleBean bean = vehicles.get(i);
                        if ("意向本品牌".equals(bean.getVehicleType())) {
                            intent.putExtra("vehicle", bean);
                            break;
                        }
                    }
                }
                intent.putExtra("phone", mBind.vCustomerInfo.fiPhone.getContent().trim());
                break;
            case STOCK_QUERY:
                intent = new Intent(this, StockQueryActivity.class);
                break;
            case KNOWLEDGE_MANAGER:
                intent = new Intent(this, KnowledgeManageActivity.class);
                break;
            case VOICE_RECORD:
                intent = new Intent(this, SoundRecordManageActivity.class);
                break;
            default:

                break;
        }
        // A type without a case leaves the intent null and nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view); // NBS Tag Code
        switch (view.getId()) {
            case R.id.fi_intent_info:
                // Adding an intent vehicle or a drive opens a child screen for its result; the
                // drive screen also gets the reception id.
                Intent intent = new Intent(this, AddIntentInfoActivity.class);
                intent.putExtra("offline", mIsOffline);
                intent.putExtra("start_activity", true);
                startActivityForResult(intent, REQ_ADD_INTENT_INFO);
                break;
            case R.id.fi_drive_info:
                Intent intent1 = new Intent(this, AddDriveInfoActivity.class);
                intent1.putExtra("offline", mIsOffline);
                intent1.putExtra("task_id", mId);
                startActivityForResult(intent1, REQ_ADD_TRY_DRIVE_INFO);
                break;
            case R.id.fi_gender:
                showValueListPopup(QueryType.GENDERS);
                break;
            case R.id.fi_area:
                showValueListPopup(QueryType.PROVINCE);
                break;
            case R.id.fi_come_again:
                // Toggles the come-again checkbox by hand when its row is tapped.
                mBind.vCustomerInfo.fiComeAgain.setChecked(mBind.vCustomerInfo.fiComeAgain.isChecked() ? false : true);
                break;
            case R.id.fi_interactive_type:
                showValueListPopup(QueryType.INTERACTIVE_TYPE);
                break;
            case R.id.fi_buy_type:
                showValueListPopup(QueryType.BUY_CAR_TYPE);
                break;
            case R.id.fi_ex_brand:
                showValueListPopup(QueryType.EX_BRAND);
                break;
            case R.id.fi_exv_series:
                // The series list depends on the chosen old-car brand, so a brand must be picked
                // first and its code is passed as the query value.
                if (isEmpty(mBind.vDiscussInfo.fiExBrand)) {
                    Toast("请先选择旧车品牌");
                } else {
                    showValueListPopup(QueryType.EX_SERIES, mReceptionInfo.getEXBRANDCODE());
                }
                break;
            case R.id.fi_use_nature:
                showValueListPopup(QueryType.USE_NATURE);
                break;
            case R.id.fi_info_source:
                showValueListPopup(QueryType.INFO_SOURCE);
                break;
            case R.id.fi_intent_level:
                showValueListPopup(QueryType.INTENT_LEVEL_RECEPTION);
                break;
            case R.id.cb_right:
                Intent intent2 = new Intent(this, CustomerListActivity.class);
                intent2.putExtra("customer_type", "1");
                intent2.putExtra("is_select_mode", true);
                startActivityForResult(intent2, REQ_SELECT_CUSTOMER);
                break;
            case R.id.fi_come_time:
                // Come time has no upper limit here; a cleared pick empties both the field and the
                // start time, any other pick stores the formatted value in both.
                showDataPick(mBind.vReceptionInfo.fiComeTime.getLabel(), mComeTime, null, new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean clear, Date date) {
                        mComeTime = date;

                        if (clear) {
                            mBind.vReceptionInfo.fiComeTime.setContent("");
                            mReceptionInfo.setExeStartTime("");
                        } else {
                            String dateStr = DateUtil.format(mDateFormat, date);
                            mBind.vReceptionInfo.fiComeTime.setContent(dateStr);
                            mReceptionInfo.setExeStartTime(dateStr);
                        }
                    }
                });
                break;
            case R.id.fi_leave_time:
                // Leave time is capped at the current moment; the cap set on the shared picker is
                // not reset by later calls that pass null, so it also stays on for come-time picks
                // after this one.
                showDataPick(mBind.vReceptionInfo.fiLeaveTime.getLabel(), mLeaveTime, new Date(), new TimePickerPopup.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(boolean clear, Date date) {
                        mLeaveTime = date;

                        if (clear) {
                            mBind.vReceptionInfo.fiLeaveTime.setContent("");
                            mReceptionInfo.setExeEndTime("");
                        } else {
                            String dateStr = DateUtil.format(mDateFormat, date);
                            mBind.vReceptionInfo.fiLeaveTime.setContent(dateStr);
                            mReceptionInfo.setExeEndTime(dateStr);
                        }
                    }
                });
                break;
            case R.id.fi_ca:
                // The sales advisor list is queried with the user's cached code.
                showValueListPopup(QueryType.CA, UserInfoCache.getCeCode());
                break;
            case R.id.fi_come_or_phone:
                showValueListPopup(QueryType.COME_PHONE);
                break;
            case R.id.bt_close:
                // Closing needs both times and a leave time not earlier than the come time; the
                // record id and leave time go to the close screen, whose OK result finishes this
                // one.
                if (checkComeLeaveTime()) {
                    String leave = mBind.vReceptionInfo.fiLeaveTime.getContent();
                    Intent intent3 = new Intent(this, CloseReceptionActivity.class);
                    intent3.putExtra("KEY_ID", mId);
                    intent3.putExtra("KEY_LEAVE_TIME", leave);
                    startActivityForResult(intent3, REQ_CLOSE_RECEPTION);
                }
                break;
            case R.id.bt_save:
                checkAndSave(OPERATION_TYPE_SAVE);
                break;
            case R.id.bt_create_line:
                checkAndSave(OPERATION_TYPE_CREATE_LINE);
                break;
            case R.id.bt_delete:
                // Deletes the local detail entity directly, with no validation, and returns OK to
                // the caller.
                DaoManager.getInstance(this).getSession().getReceptionDetailBeanDao().delete(mDetail);
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.bt_save_offline:
                checkAndSaveLocal();
                break;
        }
    }

    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        // Ignores callbacks without a query type, since every branch depends on it.
        if (params == null || params.getQueryType() == null) {
            return;
        }
        switch (params.getQueryType()) {
            case CA:
                setContent(mBind.vReceptionInfo.fiCa, bean);
                break;
            case COME_PHONE:
                // The come type id is always stored; for id "T" the person count is forced to "0",
                // which checkReceptionInfo allows because its minimum of 1 applies only to come
                // type "S".
                setContent(mBind.vReceptionInfo.fiComeOrPhone, bean);
                if (!"S".equals(bean.getID()) && "T".equals(bean.getID())) {
                    mBind.vReceptionInfo.fiPersonCount.setContent("0");
                }
                mReceptionInfo.setComeType(bean.getID());
                break;
            case GENDERS:
                // Stores only the sex name; on save setReceptionInfo overwrites sex from the radio
                // group.
                mReceptionInfo.setSex(bean.getNAME());
                break;
            case PROVINCE:
                // Area picking cascades: a province opens the city list for that province, a city
                // opens the district list, and the district step joins the three names into the
                // area text shown and stored.
                mProvince = bean;
                showValueListPopup(QueryType.CITY, mProvince.getID());
                mReceptionInfo.setProvinceID(bean.getID());
                break;
            case CITY:
                mCity = bean;
                showValueListPopup(QueryType.DISTRICT, mCity.getID());
                mReceptionInfo.setCityID(bean.getID());
                break;
            case DISTRICT:
                mSection = bean;
                mReceptionInfo.setSectionID(bean.getID());
                String areaAddress = mProvince.getNAME() + mCity.getNAME() + mSection.getNAME();
                mBind.vCustomerInfo.fiArea.setContent(areaAddress);
                mReceptionInfo.setAreaAdress(areaAddress);
                break;
            case INTERACTIVE_TYPE:
                // Discussion fields chain automatically: picking one opens the next picker via
                // performClick, from interaction type to buy type to use nature or old-car brand,
                // then series, use nature, info source and intent level.
                setContent(mBind.vDiscussInfo.fiInteractiveType, bean);
                mBind.vDiscussInfo.fiBuyType.performClick();
                mReceptionInfo.setNegotiateTypeID(bean.getID());
                mReceptionInfo.setNegotiateType(bean.getNAME());
                break;
            case BUY_CAR_TYPE:
                setContent(mBind.vDiscussInfo.fiBuyType, bean);
                mReceptionInfo.setSaleType(bean.getNAME());
                mReceptionInfo.setSaleTypeID(bean.getID());
                // For "新购" the old-car fields are hidden and the chain skips to use nature; for
                // any other buy type they are shown, earlier old-car values are wiped from model
                // and view, and the brand picker opens.
                if (bean.getNAME().equals("新购")) {
                    mBind.vDiscussInfo.fiExBrand.setVisibility(View.GONE);
                    mBind.vDiscussInfo.fiExvSeries.setVisibility(View.GONE);
                    mBind.vDiscussInfo.fiUseNature.performClick();
                } else {
                    mBind.vDiscussInfo.fiExBrand.setVisibility(View.VISIBLE);
                    mBind.vDiscussInfo.fiExvSeries.setVisibility(View.VISIBLE);
                    mReceptionInfo.setEXBRANDNAME("");
                    mReceptionInfo.setEXBRANDCODE("");
                    mReceptionInfo.setEXVSERIESNAME("");
                    mReceptionInfo.setEXVSERIESCODE("");
                    mBind.vDiscussInfo.fiExBrand.setContent("");
                    mBind.vDiscussInfo.fiExvSeries.setContent("");
                    mBind.vDiscussInfo.fiExBrand.performClick();
                }
                break;
            case EX_BRAND:
                // A new brand clears any chosen series, since the series depends on the brand,
                // then opens the series picker for it.
                mReceptionInfo.setEXBRANDNAME(bean.getNAME());
                mReceptionInfo.setEXBRANDCODE(bean.getCODE());
                mBind.vDiscussInfo.fiExBrand.setContent(bean.getNAME());
                mReceptionInfo.setEXVSERIESNAME("");
                mReceptionInfo.setEXVSERIESCODE("");
                mBind.vDiscussInfo.fiExvSeries.setContent("");
                mBind.vDiscussInfo.fiExvSeries.performClick();
                break;
            case EX_SERIES:
                mReceptionInfo.setEXVSERIESNAME(bean.getNAME());
                mReceptionInfo.setEXVSERIESCODE(bean.getCODE());
                mBind.vDiscussInfo.fiExvSeries.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiUseNature.performClick();
                break;
            case USE_NATURE:
                setContent(mBind.vDiscussInfo.fiUseNature, bean);
                mBind.vDiscussInfo.fiInfoSource.performClick();
                mReceptionInfo.setUseCharacter(bean.getNAME());
                mReceptionInfo.setUseCharacterID(bean.getID());
                break;
            case INFO_SOURCE:
                setContent(mBind.vDiscussInfo.fiInfoSource, bean);
                mBind.vDiscussInfo.fiIntentLevel.performClick();
                mReceptionInfo.setInfoSource(bean.getNAME());
                mReceptionInfo.setInfoSourceID(bean.getID());
                break;
            case INTENT_LEVEL_RECEPTION:
                setContent(mBind.vDiscussInfo.fiIntentLevel, bean);
                mReceptionInfo.setIntentLevel(bean.getNAME());
                mReceptionInfo.setIntentLevelID(bean.getID());
                break;
        }
    }

    private void setContent(FormItemEditable item, ValueBaseBean bean) {
        item.setContent(bean.getNAME());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled child screen leaves the lists and fields as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_ADD_INTENT_INFO:
                    if (data != null) {
                        VehicleBean newBean = (VehicleBean) data.getParcelableExtra("data");
                        addVehicle(newBean);
                    }
                    break;
                case REQ_EDIT_INTENT_INFO:
                    if (data != null) {
                        VehicleBean vehicleBean = (VehicleBean) data.getParcelableExtra("data");
                        // Uses the position remembered by editVehicle; replaceVehicle ignores it
                        // if the list has since shrunk below it.
                        replaceVehicle(mEditIntentPosition, vehicleBean);
                    }
                    break;
                case REQ_ADD_TRY_DRIVE_INFO:
                    if (data != null) {
                        DriveBean newDriveBean = (DriveBean) data.getParcelableExtra("data");
                        addDrive(newDriveBean);
                    }
                    break;
                case REQ_EDIT_TRY_DRIVE_INFO:
                    if (data != null) {
                        DriveBean driveBean = (DriveBean) data.getParcelableExtra("data");
                        replaceDrive(mEditDrivePosition, driveBean);
                    }
                    break;
                case REQ_CLOSE_RECEPTION:
                    // The record was closed on the child screen, so this screen passes OK to its
                    // own caller and finishes.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case REQ_SELECT_CUSTOMER:
                    if (data != null) {
                        CustomerBean bean = data.getParcelableExtra("data");
                        if (bean != null) {
                            // Copies the picked customer's name, sex, phone, area name and address
                            // into the fields and the region ids into the model; a sex other than
                            // the two known values leaves the radio group as it was.
                            mBind.vCustomerInfo.fiCustomerName.setContent(bean.getCustomerName());
                            if ("男".equals(bean.getSex())) {
                                mBind.vCustomerInfo.vGender.rbMale.setChecked(true);
                            } else if ("女".equals(bean.getSex())) {
                                mBind.vCustomerInfo.vGender.rbFemale.setChecked(true);
                            }
                            mBind.vCustomerInfo.fiPhone.setContent(bean.getContactPhone());
                            mBind.vCustomerInfo.fiArea.setContent(bean.getAreaName());
                            mBind.vCustomerInfo.fiContactAddress.setContent(bean.getContactAddress());
                            mReceptionInfo.setProvinceID(bean.getContactProvinceID());
                            mReceptionInfo.setCityID(bean.getContactCityID());
                            mReceptionInfo.setSectionID(bean.getContactSectionID());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 网络请求客户已来店次数
     */
    private void getComeTimes() {
        // Sends the record id with the trimmed name and phone; a non-empty result means earlier
        // visits exist, so the count and the advisors from the first entry are shown and the
        // come-again box is checked.
        HashMap<String, Object> param = new HashMap<>();
        param.put("TVID", mId);
        param.put("NAME", mBind.vCustomerInfo.fiCustomerName.getContent().trim());
        param.put("PHONE", mBind.vCustomerInfo.fiPhone.getContent().trim());
        Disposable disposable = NetClient.request(new Request("20012101", param), new ResultListener<ComeTimesBean>() {
            @Override
            public void onPrepare() {
                showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
                // Clearing the change flag here means later keyboard hides do nothing until name
                // or phone is edited again.
                mIsNamePhoneChange = false;
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showLong("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<ComeTimesBean>> response, List<ComeTimesBean> dataList) {
                if (dataList != null && !dataList.isEmpty()) {
                    showDialog("该客户已经来店(" + dataList.size() + ")次\n" + "上一次接待销售顾问：" + dataList.get(0).getCANAME()
                            + "\n" + "客户归属销售顾问为：" + dataList.get(0).getCANAME1(), "确定", null, null, null);
                    mBind.vCustomerInfo.fiComeAgain.setChecked(true);
                }
            }
        });
        addSubscription(disposable);
    }

    /**
     * 校验用户输入并保存
     *
     * @param operationType 操作类型
     */
    private void checkAndSave(String operationType) {
        // A trade-in purchase needs both old-car brand and series before any server save, whatever
        // the operation type.
        if (mBind.vDiscussInfo.fiBuyType.getContent().equals("换购")) {
            if (isEmpty(mBind.vDiscussInfo.fiExBrand)) {
                Toast("请选择旧车品牌");
                return;
            } else if (isEmpty(mBind.vDiscussInfo.fiExvSeries)) {
                Toast("请选择旧车车系");
                return;
            }
        }

        boolean succeed = true;
        // A plain save needs only the reception block; creating a line needs the full form. Only a
        // passing check copies the form into the model and sends it.
        if (OPERATION_TYPE_SAVE == operationType) {
            succeed = checkReceptionInfo();
        } else if (OPERATION_TYPE_CREATE_LINE == operationType) {
            succeed = checkForm();
        }
        if (succeed) {
            setReceptionInfo();
            save(operationType);
        }
    }

    //设置接待要点信息
    private void setReceptionInfo() {
        // Typed fields are read from the views now, while picker-backed values were already
        // written when chosen; each empty picker field clears its stored ids and names so the view
        // decides whether a value exists.
        mReceptionInfo.setPersonCount(mBind.vReceptionInfo.fiPersonCount.getContent().trim());
        mReceptionInfo.setCustomerName(mBind.vCustomerInfo.fiCustomerName.getContent().trim());
        mReceptionInfo.setPhone(mBind.vCustomerInfo.fiPhone.getContent().trim());
        mReceptionInfo.setAdress(mBind.vCustomerInfo.fiContactAddress.getContent().trim());
        mReceptionInfo.setIsComeAgain(mBind.vCustomerInfo.fiComeAgain.isChecked() ? COME_AGAIN : NOT_COME_AGAIN);
        mReceptionInfo.setRemark(mBind.vDiscussInfo.fiReceptionContent.getContent().trim());
        if (isEmpty(mBind.vReceptionInfo.fiComeTime)) {
            mReceptionInfo.setExeStartTime("");
        }
        if (isEmpty(mBind.vReceptionInfo.fiLeaveTime)) {
            mReceptionInfo.setExeEndTime("");
        }
        if (isEmpty(mBind.vReceptionInfo.fiComeOrPhone)) {
            mReceptionInfo.setComeType("");
        }
        // No radio button checked gives an id below zero and an empty sex; otherwise male or
        // female comes from which button is checked.
        if (mBind.vCustomerInfo.vGender.rgGender.getCheckedRadioButtonId() < 0) {
            mReceptionInfo.setSex("");
        } else if (mBind.vCustomerInfo.vGender.rbMale.isChecked()) {
            mReceptionInfo.setSex("男");
        } else {
            mReceptionInfo.setSex("女");
        }
        if (isEmpty(mBind.vCustomerInfo.fiArea)) {
            mReceptionInfo.setProvinceID("");
            mReceptionInfo.setCityID("");
            mReceptionInfo.setSectionID("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiInteractiveType)) {
            mReceptionInfo.setNegotiateTypeID("");
            mReceptionInfo.setNegotiateType("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiBuyType)) {
            mReceptionInfo.setSaleType("");
            mReceptionInfo.setSaleTypeID("");
            mReceptionInfo.setEXBRANDNAME("");
            mReceptionInfo.setEXBRANDCODE("");
            mReceptionInfo.setEXVSERIESNAME("");
            mReceptionInfo.setEXVSERIESCODE("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiUseNature)) {
            mReceptionInfo.setUseCharacter("");
            mReceptionInfo.setUseCharacterID("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiInfoSource)) {
            mReceptionInfo.setInfoSourceID("");
            mReceptionInfo.setInfoSource("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiIntentLevel)) {
            mReceptionInfo.setIntentLevel("");
            mReceptionInfo.setIntentLevelID("");
        }
        // A new purchase never keeps old-car data, even if it was filled before the buy type
        // changed.
        if (mBind.vDiscussInfo.fiBuyType.getContent().equals("新购")) {
            mReceptionInfo.setEXBRANDNAME("");
            mReceptionInfo.setEXBRANDCODE("");
            mReceptionInfo.setEXVSERIESNAME("");
            mReceptionInfo.setEXVSERIESCODE("");
        }
    }

    /**
     * 表单项内容是否为空
     *
     * @return 去除空白后为空时返回true
     */
    private boolean isEmpty(FormItemEditable item) {
        // getContent() is dereferenced, so it must not return null; whitespace-only text counts as
        // empty.
        return TextUtils.isEmpty(item.getContent().trim());
    }

    /**
     * check input of ReceptionInfo
     *
     * @return boolean
     */
    private boolean checkReceptionInfo() {
        // Checks in order: come time filled, person count filled and a whole number, count at
        // least 1 when come type is "S", then come type chosen; the first failure shows a toast
        // and returns false. For example "0" passes with come type "T", fails with "S", and "abc"
        // fails as not a number.
        if (isEmpty(mBind.vReceptionInfo.fiComeTime)) {
            Toast("请填写来店时间");
        } else {
            if (isEmpty(mBind.vReceptionInfo.fiPersonCount)) {
                Toast("请填写来店人数");
            } else {
                int personCount;
                try {
                    // Negative counts are only rejected through the "S" rule above; with any other
                    // come type they pass.
                    personCount = Integer.valueOf(mBind.vReceptionInfo.fiPersonCount.getContent().trim());
                } catch (NumberFormatException e) {
                    Toast("请填写来店人数");
                    return false;
                }
                if (personCount < 1 && "S".equals(mReceptionInfo.getComeType())) {
                    Toast("到店人数不能小于1");
                } else if (isEmpty(mBind.vReceptionInfo.fiComeOrPhone)) {
                    Toast("请选择" + mBind.vReceptionInfo.fiComeOrPhone.getLabel());
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 校验来店时间和离店时间
     *
     * @return true or false
     */
    private boolean checkComeLeaveTime() {
        // Both times must be filled; they are parsed with the same format they were written in,
        // and only a leave time before the come time is rejected, so a come time of 10:30 with a
        // leave time of 10:15 on the same day fails. Equal times pass, and an unparseable leave
        // time gives null and also passes.
        String come = mBind.vReceptionInfo.fiComeTime.getContent();
        if (TextUtils.isEmpty(come)) {
            Toast("请填写来店时间");
        } else {
            String leave = mBind.vReceptionInfo.fiLeaveTime.getContent();
            if (TextUtils.isEmpty(leave)) {
                Toast("请填写离店时间");
            } else {
                Date comeTime = DateUtil.parse(mDateFormat, come);
                Date leaveTime = DateUtil.parse(mDateFormat, leave);
                if (leaveTime != null && leaveTime.before(comeTime)) {
                    Toast("离店时间不能早于来店时间");
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * check input of ReceptionInfo,CustomerInfo,DiscussInfo
     *
     * @return boolean
     */
    private boolean checkForm() {
        // Full validation for creating a line: the reception block, the time order, then customer
        // name, sex, phone and area, then each discussion picker and the reception notes, stopping
        // at the first missing item with a matching toast.
        if (checkReceptionInfo()) {
            if (checkComeLeaveTime()) {
                if (isEmpty(mBind.vCustomerInfo.fiCustomerName)) {
                    Toast("请填写客户姓名");
                } else if (mBind.vCustomerInfo.vGender.rgGender.getCheckedRadioButtonId() < 0) {
                    Toast("请选择性别");
                } else if (isEmpty(mBind.vCustomerInfo.fiPhone)) {
                    Toast("请填写联系电话");
                } else if (isEmpty(mBind.vCustomerInfo.fiArea)) {
                    Toast("请选择地址（区域）");
                } else if (isEmpty(mBind.vDiscussInfo.fiInteractiveType)) {
                    Toast("请选择互动类型");
                } else if (isEmpty(mBind.vDiscussInfo.fiBuyType)) {
                    Toast("请选择购车类型");
                } else if (isEmpty(mBind.vDiscussInfo.fiUseNature)) {
                    Toast("请选择使用性质");
                } else if (isEmpty(mBind.vDiscussInfo.fiInfoSource)) {
                    Toast("请选择信息来源");
                } else if (isEmpty(mBind.vDiscussInfo.fiIntentLevel)) {
                    Toast("请选择级别");
                } else if (TextUtils.isEmpty(mBind.vDiscussInfo.fiReceptionContent.getContent())) {
                    Toast("请填写接待要点记录");
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 网络请求保存接待详情
     *
     * @param operationType 保存类型
     */
    private void save(String operationType) {
        // The whole detail goes in one request: employee id, record id, operation type, the info
        // list, and vehicle, drive and answer lists, each replaced by an empty list when null so
        // the request always carries all of them.
        HashMap<String, Object> params = new HashMap<>();
        params.put("CAID", UserInfoCache.getEmpId());
        params.put("TVID", mId);
        params.put("OPERATIONTYPE", operationType);
        params.put("InfoList", mDetail.getTVList());
        params.put("VehicleList", mDetail.getVehicleList() == null ? new ArrayList<>() : mDetail.getVehicleList());
        params.put("DriveList", mDetail.getDriveList() == null ? new ArrayList<>() : mDetail.getDriveList());
        List<CustomAnswerBean> answers = mQuestionAdapter.getAnswers();
        params.put("ProblemList", answers == null ? new ArrayList<>() : answers);
        Disposable disposable = NetClient.request(new Request("20012004", params),
                new ResultListener<Object>() {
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
                    public void onSuccess(Response<List<Object>> response, List<Object> dataList) {
                        Toast(response.getMsg());
                        // An uploaded offline record is removed from the local database only after
                        // the server accepts it, so a failed upload keeps the local copy.
                        if (mIsOffline) {
                            DaoManager.getInstance(AddReceptionActivity.this).getSession().getReceptionDetailBeanDao().delete(mDetail);
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                });
        addSubscription(disposable);
    }

    /**
     * 校验保存离线接待详情
     */
    private void checkAndSaveLocal() {
        // Local saves run only the reception block check, not the trade-in or full-form checks
        // used for server saves.
        if (checkReceptionInfo()) {
            saveLocal();
        }
    }

    /**
     * 保存离线接待详情
     */
    private void saveLocal() {
        // The detail row is written first because its row id becomes the owner id of every child
        // row; the info, vehicle, drive and answer rows are then written in one transaction per
        // table.
        setReceptionInfo();
        ReceptionDetailBeanDao dao = DaoManager.getInstance(this).getSession().getReceptionDetailBeanDao();
        long id = dao.insertOrReplace(mDetail);

        ReceptionInfoBeanDao infoDao = DaoManager.getInstance(this).getSession().getReceptionInfoBeanDao();
        // Only info item 0 gets the owner id; the info list built in initData holds exactly one
        // item.
        mDetail.getTVList().get(0).setOwnerId(id);
        infoDao.insertOrReplaceInTx(mDetail.getTVList());

        List<VehicleBean> vehicelList = mDetail.getVehicleList();
        if (vehicelList != null && !vehicelList.isEmpty()) {
            for (int i = 0; i < vehicelList.size(); i++) {
                vehicelList.get(i).setOwnerId(id);
            }
            DaoManager.getInstance(this).getSession().getVehicleBeanDao().insertOrReplaceInTx(vehicelList);
        }
        List<DriveBean> driveList = mDetail.getDriveList();
        if (driveList != null && !driveList.isEmpty()) {
            for (int i = 0; i < driveList.size(); i++) {
                driveList.get(i).setOwnerId(id);
            }
            DaoManager.getInstance(this).getSession().getDriveBeanDao().insertOrReplaceInTx(driveList);
        }
        // Answers come from the adapter, so they reflect edits made in the question list.
        List<CustomAnswerBean> answerList = mQuestionAdapter.getAnswers();
        if (answerList != null && !answerList.isEmpty()) {
            for (int i = 0; i < answerList.size(); i++) {
                answerList.get(i).setOwnerId(id);
            }
            DaoManager.getInstance(this).getSession().getCustomAnswerBeanDao().insertOrReplaceInTx(answerList);
        }
        setResult(RESULT_OK);
        finish();
    }

    //网络请求接待详情
    private void getDetail() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("TVID", mId);
        Disposable disposable = NetClient.request(new Request("20012002", param),
                new ResultListener<ReceptionDetailBean>() {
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
                        ToastUtil.showLong("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<ReceptionDetailBean>> response, List<ReceptionDetailBean> dataList) {
                        // Only the first returned detail is shown; an empty or null result leaves
                        // the current form as it is.
                        if (dataList != null && !dataList.isEmpty()) {
                            ReceptionDetailBean detail = dataList.get(0);
                            setDetail(detail);
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * 显示接待详情详情
     */
    private void setDetail(ReceptionDetailBean detail) {
        // mDetail is replaced even by null, but the form and the list adapters are refreshed only
        // for a non-null detail.
        mDetail = detail;
        if (detail != null) {
            if (detail.getTVList() != null && !detail.getTVList().isEmpty()) {
                // Binding item 0 to the layout fills the fields; the old-car fields are hidden for
                // an empty or "新购" sale type but left as they are when sale type is null.
                mReceptionInfo = detail.getTVList().get(0);
                Log.e("test", mReceptionInfo.toString());
                mBind.setInfo(mReceptionInfo);
                if (mReceptionInfo.getSaleType() != null && (mReceptionInfo.getSaleType().equals("") || mReceptionInfo.getSaleType().equals("新购"))) {
                    mBind.vDiscussInfo.fiExBrand.setVisibility(View.GONE);
                    mBind.vDiscussInfo.fiExvSeries.setVisibility(View.GONE);
                }
                if ("男".equals(mReceptionInfo.getSex())) {
                    mBind.vCustomerInfo.vGender.rbMale.setChecked(true);
                } else if ("女".equals(mReceptionInfo.getSex())) {
                    mBind.vCustomerInfo.vGender.rbFemale.setChecked(true);
                }
                // The radio group and come-again box are set by hand from the stored sex and flag.
                mBind.vCustomerInfo.fiComeAgain.setChecked(COME_AGAIN.equals(mReceptionInfo.getIsComeAgain()));
            }
            setIntentVehicle();
            setDriveList();
            setCustomAnswer();
        }
    }

    /**
     * 设置接待详情自定义问卷调查内容
     */
    private void setCustomAnswer() {
        // Nothing to fill when there are no local questions or the record has no answers.
        if (mQuestionAnswers == null || mQuestionAnswers.isEmpty()) {
            return;
        }
        if (mDetail.getProblemList() == null || mDetail.getProblemList().isEmpty()) {
            return;
        }
        List<CustomAnswerBean> answers = mDetail.getProblemList();
        // For each local question the first record answer with the same problem id replaces its
        // blank holder at the same index; for questions P1 and P2 with answers only for P2, index
        // 0 keeps its blank answer and index 1 gets the P2 answer. Answers for unknown ids are
        // dropped.
        for (int i = 0; i < mQuestions.size(); i++) {
            String questionId = mQuestions.get(i).getProblemID();
            for (CustomAnswerBean answer : answers) {
                if (questionId.equals(answer.getPROBLEMID())) {
                    mQuestionAnswers.get(i).setAnswerBean(answer);
                    break;
                }
            }
        }
        mQuestionAdapter.notifyDataSetChanged();
    }

    /**
     * One time picker is created lazily and shared by both time fields, starting at the current
     * time without cyclic scrolling.
     */
    private void initTimePicker() {
        mTimePopup = new TimePickerPopup(this, PickerType.ALL);
        mTimePopup.setTime(new Date());
        mTimePopup.setCyclic(false);
    }

    private void showDataPick(String title, Date defaultTime, Date maxTime, TimePickerPopup.OnTimeSetListener listener) {
        if (mTimePopup == null) {
            initTimePicker();
        }
        // A null default keeps the picker's previous time; the title and listener are replaced on
        // every call so the picker reports to the field that opened it.
        if (defaultTime != null) {
            mTimePopup.setTime(defaultTime);
        }
        if (maxTime != null) {
            mTimePopup.setMaxDate(maxTime.getTime());
        }
        mTimePopup.setTitle(title);
        mTimePopup.setOnTimeSetListener(listener);
        mTimePopup.show();
    }

    /**
     * One value popup is created lazily and reused for every list, with this activity as its
     * select listener.
     */
    private void initValueListPopup() {
        if (mValuePopup == null) {
            mValuePopup = new ValuePopup<>(this);
            mValuePopup.setSelectListener(this);
        }
    }

    private void showValueListPopup(QueryType type, Object... values) {
        initValueListPopup();
        // Each show sets the query type with its optional parent value, such as a province id for
        // cities, and the offline flag, before opening.
        mValuePopup.setValueParams(new ParamValue(type, values));
        mValuePopup.setOffline(mIsOffline);
        mValuePopup.show();
    }

    //设置意向车辆信息
    private void setIntentVehicle() {
        if (mDetail == null) {
            return;
        }
        // A missing vehicle list is created so adds and edits always have a list; the adapter
        // shares that list, so changes to it show after a notify.
        if (mDetail.getVehicleList() == null) {
            mDetail.setVehicleList(new ArrayList<>());
        }
        mVehicleAdapter = new VehicleAdapter(this, mDetail.getVehicleList());
        mVehicleAdapter.setOnClickListener(vehicleClickListener);
        mBind.rvIntent.setAdapter(mVehicleAdapter);
    }

    private void replaceVehicle(int position, VehicleBean bean) {
        // Out-of-range positions are ignored; otherwise the item is swapped in place so its order
        // in the list is kept.
        if (mDetail == null || mDetail.getVehicleList() == null || position < 0 || position >= mDetail.getVehicleList().size()) {
            return;
        }
        mDetail.getVehicleList().remove(position);
        mDetail.getVehicleList().add(position, bean);
        mVehicleAdapter.notifyDataSetChanged();
    }

    //设置试驾列表
    private void setDriveList() {
        if (mDetail == null) {
            return;
        }
        // Same as the vehicle list: the drive list is created if missing and shared with a new
        // adapter.
        if (mDetail.getDriveList() == null) {
            mDetail.setDriveList(new ArrayList<>());
        }
        mDriveAdapter = new DriveAdapter(this, mDetail.getDriveList());
        mDriveAdapter.setOnClickListener(driveClickListener);
        mBind.rvDrive.setAdapter(mDriveAdapter);
    }

    private void addVehicle(VehicleBean bean) {
        // Needs mDetail and its vehicle list to exist, which setIntentVehicle guarantees after
        // setDetail; the empty view is hidden by hand because an item now exists.
        mDetail.getVehicleList().add(bean);
        mVehicleAdapter.notifyDataSetChanged();
        mBind.vIntentEmpty.vListEmpty.setVisibility(View.GONE);
    }

    private void replaceDrive(int position, DriveBean bean) {
        if (mDetail == null || mDetail.getDriveList() == null || position < 0 || position >= mDetail.getDriveList().size()) {
            return;
        }
        mDetail.getDriveList().remove(position);
        mDetail.getDriveList().add(position, bean);
        mDriveAdapter.notifyDataSetChanged();
    }

    /**
     * Needs the drive list and adapter made by setDriveList; the empty view is hidden by hand
     * after the add.
     */
    private void addDrive(DriveBean bean) {
        mDetail.getDriveList().add(bean);
        mDriveAdapter.notifyDataSetChanged();
        mBind.vDriveEmpty.vListEmpty.setVisibility(View.GONE);
    }

    /**
     * Tapping the row opens the editor for that position; the delete control removes the item from
     * the shared list and refreshes the adapter.
     */
    private OnClickListener vehicleClickListener = new OnClickListener() {
        @Override
        public void onClick(View v, int position) {
            switch (v.getId()) {
                case R.id.item_intent_info:
                    editVehicle(position);
                    break;
                case R.id.tv_delete:
                    mDetail.getVehicleList().remove(position);
                    mBind.rvIntent.getAdapter().notifyDataSetChanged();
                    break;
            }
        }
    };

    private void editVehicle(int position) {
        // The position is stored for onActivityResult, and the current vehicle is sent so the
        // child screen opens pre-filled.
        mEditIntentPosition = position;
        VehicleBean bean = mDetail.getVehicleList().get(position);
        Intent intent = new Intent(this, AddIntentInfoActivity.class);
        intent.putExtra("offline", mIsOffline);
        intent.putExtra("start_activity", true);
        intent.putExtra("data", bean);
        startActivityForResult(intent, REQ_EDIT_INTENT_INFO);
    }

    /**
     * Drive rows use the same row and delete ids as vehicle rows, with their own edit and delete
     * actions.
     */
    private OnClickListener driveClickListener = new OnClickListener() {
        @Override
        public void onClick(View v, int position) {
            switch (v.getId()) {
                case R.id.item_intent_info:
                    editDrive(position);
                    break;
                case R.id.tv_delete:
                    mDetail.getDriveList().remove(position);
                    mBind.rvDrive.getAdapter().notifyDataSetChanged();
                    break;
            }
        }
    };

    private void editDrive(int position) {
        // Stores the position for the edit result and sends the current drive entry plus the
        // record id to the child screen.
        mEditDrivePosition = position;
        DriveBean bean = mDetail.getDriveList().get(position);
        Intent intent = new Intent(this, AddDriveInfoActivity.class);
        intent.putExtra("offline", mIsOffline);
        intent.putExtra("data", bean);
        intent.putExtra("task_id", mId);
        startActivityForResult(intent, REQ_EDIT_TRY_DRIVE_INFO);
    }
}
