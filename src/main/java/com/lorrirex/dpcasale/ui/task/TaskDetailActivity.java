/*
 * Shows one follow-up task fetched from the server by its task ID and lets the user edit the visit
 * form, then submit it as "continue" or "finish". getTaskDetail loads the data and setDetail
 * stores it in mTaskDetail and mDiscussBean. Form popups, date pickers and the vehicle and
 * test-drive child screens write into those shared objects, and checkAndSave validates them,
 * copies the form fields back with setDiscussInfo, and posts the lists. Alongside, it records
 * audio by hand or around a phone call and uploads it as Base64. It also keeps a grid of customer
 * pictures whose Base64 data is cached per customer and saved in onPause. Most handlers assume the
 * detail has loaded.
 */
package com.lorrirex.dpcasale.ui.task;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityTaskDetailBinding;
import com.lorrirex.dpcasale.entity.ContactBean;
import com.lorrirex.dpcasale.entity.CusPicBean;
import com.lorrirex.dpcasale.entity.CustomerDetailBean;
import com.lorrirex.dpcasale.entity.CustomerInfoBean;
import com.lorrirex.dpcasale.entity.CustomerPicBean;
import com.lorrirex.dpcasale.entity.DiscussBean;
import com.lorrirex.dpcasale.entity.DiscussHistoryBean;
import com.lorrirex.dpcasale.entity.DriveBean;
import com.lorrirex.dpcasale.entity.IntentCycleBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.PicIdBean;
import com.lorrirex.dpcasale.entity.TaskBean;
import com.lorrirex.dpcasale.entity.TaskDetailBean;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.adapter.DiscussAdapter;
import com.lorrirex.dpcasale.ui.adapter.DriveAdapter;
import com.lorrirex.dpcasale.ui.adapter.VehicleAdapter;
import com.lorrirex.dpcasale.ui.customer.CustomerDetailActivity;
import com.lorrirex.dpcasale.ui.customer.CustomerPicAdapter;
import com.lorrirex.dpcasale.ui.knowledge.KnowledgeManageActivity;
import com.lorrirex.dpcasale.ui.pricebudget.PriceCalculationActivity;
import com.lorrirex.dpcasale.ui.soundrecord.SoundRecordManageActivity;
import com.lorrirex.dpcasale.ui.stock.StockQueryActivity;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.util.PhoneUtil;
import com.lorrirex.dpcasale.util.RecordUtil;
import com.lorrirex.dpcasale.util.SpUtils;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.ObservableScrollView;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.TimePickerPopup;
import com.lorrirex.dpcasale.view.popup.ToolboxPopup;
import com.lorrirex.dpcasale.view.popup.ValuePopup;
import com.lorrirex.dpcasale.view.widget.FormItemEditable;
import com.pelvenix.common.widget.pickerview.view.PickerType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TaskDetailActivity extends BaseActivity implements ObservableScrollView.OnScrollListener, ValuePopup.SelectListener, ToolboxPopup.OptionSelectListener {
    /**
     * Intent extra keys read in initData; showDiscussHistoryDetail uses them to open another
     * read-only instance of this screen.
     */
    public static final String KEY_TASK_ID = "task_id";
    public static final String KEY_DATA = "data";
    public static final String KEY_READ_ONLY = "read_only";
    public static final int MAX_PIC_SIZE = 10;
    /**
     * Extra key passed to CustomBussInfoActivity; it differs from KEY_TASK_ID only in letter case,
     * so the two keys are not interchangeable.
     */
    public static final String TASK_ID = "Task_id";
    private final String TAG = TaskDetailActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to decide how to
     * apply the returned data.
     */
    private final int REQ_ADD_INTENT_INFO = 100;
    private final int REQ_EDIT_INTENT_INFO = 200;
    private final int REQ_ADD_TRY_DRIVE_INFO = 300;
    private final int REQ_EDIT_TRY_DRIVE_INFO = 400;
    private final int REQ_SEND_BACK = 500;
    private final int REQ_EDIT_CUSTOMER_INFO = 600;
    /**
     * Sent as OPERATIONTYPE in postDetail; checkAndSave also uses it to pick between the full
     * checkForm validation (finish) and the next-review-date-only checks (continue).
     */
    private final String OPERATION_TYPE_CONTINUE = "1";
    private final String OPERATION_TYPE_FINISH = "2";
    private final String FILE_SUBFIX = ".aac";
    /**
     * How many history entries the collapsed list shows; the expand/collapse toggle only acts when
     * the history is longer than this.
     */
    private final int HISTORY_DISPLAY_LIMIT = 1;
    /**
     * Call recordings shorter than this (5,000 ms) are deleted when the call ends instead of being
     * offered for upload.
     */
    private final int PHONE_RECORD_MIN_DURATION = 5 * 1000;
    /**
     * Used only in the limit toast text; RECORD_MAX_DURATION holds the same 30 minutes as
     * 1,800,000 ms for the chronometer comparison.
     */
    private final int RECORD_MAX_DURATION_MINUTES = 30;
    private final int RECORD_MAX_DURATION = 30 * 60 * 1000;
    /**
     * Picture IDs in server order; index i here matches placeholder i in imageViewList, and the
     * same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<String> listId = new ArrayList<>();
    private DateUtil.Format mDateFormat = DateUtil.Format.YEAR_TO_MIN;
    private ActivityTaskDetailBinding mBind;
    /**
     * Null until the detail request succeeds; after setDetail its task list holds at least one
     * entry and its vehicle list is not null.
     */
    private TaskDetailBean mTaskDetail;
    /**
     * First entry of mTaskDetail's task list, so edits made here are the ones posted in TaskList;
     * popup selections store both a name and an ID on it.
     */
    private DiscussBean mDiscussBean;
    /**
     * True when the loaded task has an empty clue ID; it locks the next review date and test-drive
     * entry, unlocks info-source selection, and blocks "continue".
     */
    private boolean mIsFirstVisit;
    /**
     * Dates last chosen in each picker; they seed the picker the next time that field is opened.
     */
    private Date mDiscussTime;
    private Date mBuyCarTime;
    private Date mReviewTime;
    private TimePickerPopup mTimePickerPopup;
    private VehicleAdapter mVehicleAdapter;
    private DriveAdapter mDriveAdapter;
    private DiscussAdapter mDiscussHistoryAdapter;
    /**
     * Positions of the vehicle and drive entries being edited, remembered across
     * startActivityForResult so the returned bean replaces the right item.
     */
    private int mEditIntentPosition;
    private int mEditDrivePosition;
    private String mTaskId;
    private boolean mReadonly;
    private ValuePopup mValuePopup;
    private List<DiscussHistoryBean> mDiscussHistory = new ArrayList<>();
    /**
     * Starts as the task's old intent level and is overwritten by each level selection; a new
     * selection that differs from it clears the level-dependent fields.
     */
    private String mIntentLevel;
    /**
     * Intent level as loaded, used to fill in the next review date once the intent cycle list
     * arrives.
     */
    private String mIntentLevel_Now;
    /**
     * Set when the phone icon is tapped while nothing is recording; it makes the off-hook call
     * state start a recording, and the chronometer limit and idle state treat that recording as a
     * call recording.
     */
    private boolean mNeedRecordPhone;
    /**
     * File the current or last recording is written to; it keeps pointing at the file after
     * stopRecord so uploadFile and deleteRecord can still reach it.
     */
    private File mRecordFile;
    /**
     * Each instance of this screen has its own recorder.
     */
    private RecordUtil mRecordUtil;
    /**
     * Original background of the record button, restored by stopRecord after the red recording
     * background.
     */
    private Drawable mRecordDrawable;
    private TelephonyManager mTelephonyManager;
    /**
     * Set from the customer name and task ID in setDiscussInfo(DiscussBean); initRecordUtil
     * prepends it to each recording file name.
     */
    private String mFileNamePrefix;
    /**
     * Review cycle rules per intent level from the server; setReviewTime looks up the selected
     * level here.
     */
    private List<IntentCycleBean> mIntentCycleList;
    /**
     * Length of the last recording in whole seconds, sent as DURATION by uploadFile.
     */
    private long mDuration;
    /**
     * Latest allowed next review date, formatted as year-month-day; empty or null until a cycle
     * rule matches, in which case the upper-bound check is skipped.
     */
    private String mCycleDays;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Registered with the telephony service on the first phone-icon tap and unregistered in
     * onDestroy.
     */
    private StateListener mStateListener;
    @BindView(R.id.fi_person_pics)
    FormItemEditable fi_person_pics;

    private CustomerPicAdapter customerPicAdapter;
    /**
     * One placeholder bean per picture ID, filled with Base64 data as the data arrives from the
     * cache or the server.
     */
    private ArrayList<CustomerPicBean> imageViewList;
    /**
     * Toggled by tapping the pictures header; while true the empty-text hint stays hidden and the
     * adapter is told to show edit controls.
     */
    private boolean isPicEdit;

    @BindView(R.id.rv_person_pic)
    RecyclerView rv_person_pic;
    @BindView(R.id.rv_person_pic_tv)
    TextView rv_person_pic_tv;
    private CustomerPicAdapter.DeletePicInterface deletePicInterface;
    private String mCustomId;
    /**
     * Picture ID to Base64 string for the current customer, read from and written back to
     * per-customer preferences; null when nothing has been stored yet.
     */
    private Map<String, String> mapCache;
    /**
     * Customer IDs that have pictures, persisted under "sp_pic_id_name" each time a non-empty ID
     * list is loaded.
     */
    private Map<String, String> mapCustomId = new HashMap<>();

    /**
     * Starts the recorder and the on-screen chronometer; if the recorder fails to start it only
     * shows a toast and leaves the chronometer untouched.
     */
    private void startRecord() {
        try {
            mRecordUtil.start();
        } catch (IOException e) {
            e.printStackTrace();
            Toast("无法开始录音");
            return;
        }
        // Chronometer base is the start moment, so elapsedRealtime minus the base gives the
        // recorded length in ms.
        mBind.vContact.cmVoiceRecord.setBase(SystemClock.elapsedRealtime());
        mBind.vContact.cmVoiceRecord.start();
        mBind.vContact.cmVoiceRecord.setBackgroundResource(R.drawable.bg_recording_oval);
        mBind.vContact.cmVoiceRecord.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Enforces the 30-minute cap on each tick: at 1,800,001 ms elapsed the recording
                // is stopped.
                if (SystemClock.elapsedRealtime() - mBind.vContact.cmVoiceRecord.getBase() > RECORD_MAX_DURATION) {
                    Toast("录音时间到达限制时长" + RECORD_MAX_DURATION_MINUTES + "分钟，已经停止");
                    Log.d(TAG, "录音时长超过限制，自动停止");
                    // A call recording is stopped here and the user is asked whether to upload; a
                    // manual recording is stopped by a simulated tap, which goes through onClick's
                    // record branch to stop and upload it.
                    if (mNeedRecordPhone) {
                        mDuration = (SystemClock.elapsedRealtime() - mBind.vContact.cmVoiceRecord.getBase()) / 1000;
                        stopRecord();
                        showUploadRecordDialog(false);
                    } else {
                        mBind.vContact.cmVoiceRecord.performClick();
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh recorder on a file named prefix + timestamp + ".aac"; any file already at
     * that path is deleted first so the new recording does not mix with old data.
     */
    private void initRecordUtil() {
        String time = DateUtil.format(DateUtil.Format.ALL_NO_SYMBOL, new Date());
        String fileFullName = mFileNamePrefix + time + FILE_SUBFIX;
        mRecordFile = FileManager.getFile(fileFullName);
        if (mRecordFile.exists()) {
            mRecordFile.delete();
        }
        mRecordUtil = new RecordUtil(mRecordFile.getAbsolutePath());
    }

    private boolean isRecording() {
        return mRecordUtil != null && mRecordUtil.isRecording();
    }

    /**
     * Returns true when a recording is active and the save/discard prompt has been shown, so
     * callers skip their normal exit or finish.
     */
    private boolean handleRecord() {
        if (isRecording()) {
            showRecordingTipDialog();
            return true;
        }
        return false;
    }

    /**
     * The recorder is released and nulled only when it was recording, so the next record tap
     * builds a new recorder and file through initRecordUtil; the button UI is reset in every case.
     */
    private void stopRecord() {
        if (isRecording()) {
            mRecordUtil.stop();
            mRecordUtil = null;
        }
        mBind.vContact.cmVoiceRecord.stop();
        mBind.vContact.cmVoiceRecord.setBackground(mRecordDrawable);
        mBind.vContact.cmVoiceRecord.setText("");
    }

    private void deleteRecord() {
        if (mRecordFile != null && mRecordFile.exists()) {
            mRecordFile.delete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, which reads the record button's background, and
        // ButterKnife must bind before it as well, because initData configures rv_person_pic.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_task_detail);
        ButterKnife.bind(this);
        initData();
        initView();
        // Task detail and history load asynchronously; the pictures call here only updates the
        // empty hint, and the real picture list is fetched after the detail arrives.
        getTaskDetail();
        getPersonPics();
    }

    @Override
    protected void initData() {
        mTaskId = getIntent().getStringExtra(KEY_TASK_ID);
        // Defaults to the field's current value, which is false, so the screen is editable unless
        // the caller asks otherwise.
        mReadonly = getIntent().getBooleanExtra(KEY_READ_ONLY, mReadonly);
        mRecordDrawable = mBind.vContact.cmVoiceRecord.getBackground();
        // The adapter reports a position to delete; it is mapped to the picture ID at the same
        // index in listId.
        deletePicInterface = new CustomerPicAdapter.DeletePicInterface() {
            @Override
            public void deletePic(int position) {
                deletePics(listId.get(position), position);
            }
        };
        imageViewList = new ArrayList<>();
        // Pictures are laid out in a 4-column grid.
        mLayoutManager = new GridLayoutManager(App.getContext(), 4);
        customerPicAdapter = new
                CustomerPicAdapter(this, imageViewList, listId, deletePicInterface);
        rv_person_pic.setAdapter(customerPicAdapter);
        rv_person_pic.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_tool_box, null);
        setReadOnly(mReadonly);
        mBind.setListener(this);

        mDiscussHistoryAdapter = new DiscussAdapter(this, mDiscussHistory);
        mBind.rvDiscussHistory.setAdapter(mDiscussHistoryAdapter);
        mDiscussHistoryAdapter.setShowLimit(HISTORY_DISPLAY_LIMIT);
        mDiscussHistoryAdapter.setReadOnly(mReadonly);

        mBind.rvDiscussHistory.addOnItemTouchListener(new OnItemTouchListener(mBind.rvDiscussHistory) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                if (!mReadonly) {
                    showDiscussHistoryDetail(mDiscussHistory.get(position).getTaskID());
                }
            }
        });
        // Shows only the fields that belong to the chosen level: all four are hidden first, then
        // "H" shows the expected date and deposit, "失控" its reason, "战败" its reason, and any other
        // level leaves them all hidden.
        mBind.vDiscussInfo.fiCurrentLevel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String level = s.toString();
                mBind.vDiscussInfo.fiExpectBuyCarDate.setVisibility(View.GONE);
                mBind.vDiscussInfo.fiIsDeposit.setVisibility(View.GONE);
                mBind.vDiscussInfo.fiFailReason.setVisibility(View.GONE);
                mBind.vDiscussInfo.fiLoseControlReason.setVisibility(View.GONE);
                switch (level) {
                    case "H":
                        // 展示：预计购车时间，是否交定金
                        mBind.vDiscussInfo.fiExpectBuyCarDate.setVisibility(View.VISIBLE);
                        mBind.vDiscussInfo.fiIsDeposit.setVisibility(View.VISIBLE);
                        break;
                    case "失控":
                        //展示：失控原因
                        mBind.vDiscussInfo.fiLoseControlReason.setVisibility(View.VISIBLE);
                        break;
                    case "战败":
                        //展示：战败原因
                        mBind.vDiscussInfo.fiFailReason.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        mBind.vContact.cmVoiceRecord.setText("");
        mBind.vContact.cmVoiceRecord.setFormat("%s");
        // Users without record permission never see the manual record button; the call listener
        // also checks this permission before recording.
        if (!UserInfoCache.hasRecordPermission()) {
            mBind.vContact.cmVoiceRecord.setVisibility(View.GONE);
        }

        mBind.rvDiscussHistory.setEmptyView(mBind.vHistoryEmpty.vListEmpty);
        mBind.rvIntent.setEmptyView(mBind.vIntentEmpty.vListEmpty);
        mBind.rvDrive.setEmptyView(mBind.vDriveEmpty.vListEmpty);


        listenScroll();
    }

    /**
     * Headers are repositioned after every layout pass as well as on each scroll, since section
     * tops can move when lists fill in or expand.
     */
    private void listenScroll() {
        mBind.svContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onScroll(mBind.svContent.getScrollY());
            }
        });
        mBind.svContent.setOnScrollListener(this);
    }

    /**
     * Read-only mode hides recording and the action buttons and stops form items from being
     * cleared or edited; editable mode only adds the add icons and shows the action buttons.
     */
    private void setReadOnly(boolean readOnly) {
        if (readOnly) {
            mBind.vContact.cmVoiceRecord.setVisibility(View.GONE);
            mBind.vDiscussInfo.fiDiscussTime.setCleanable(false);
            mBind.vDiscussInfo.fiNextReviewDate.setCleanable(false);
            mBind.vDiscussInfo.fiInfoSource.setCleanable(false);
            mBind.vDiscussInfo.fiBusinessOpportunitySource.setCleanable(false);
            mBind.vDiscussInfo.fiBuyCarType.setCleanable(false);
            mBind.vDiscussInfo.fiInteractiveType.setCleanable(false);
            mBind.vDiscussInfo.fiCurrentLevel.setCleanable(false);
            mBind.vDiscussInfo.fiReviewStatus.setCleanable(false);
            mBind.vDiscussInfo.fiInterviewContent.setEditable(false);
            mBind.vDiscussInfo.fiInterviewContent.setCleanable(false);
            mBind.vDiscussInfo.fiTryDrive.setChildClickable(false);

            mBind.fiIntentInfo.setRightIcon(null);
            mBind.fiTryOutDriveInfo.setRightIcon(null);
            mBind.fiPersonPics.setRightIcon(null);

            mBind.vDiscussInfo.fiExBrand.setCleanable(false);
            mBind.vDiscussInfo.fiExvSeries.setCleanable(false);
            mBind.vDiscussInfo.fiExpectBuyCarDate.setCleanable(false);
            mBind.vDiscussInfo.fiIsDeposit.setCleanable(false);

            mBind.vOperation.setVisibility(View.GONE);
        } else {
            mBind.fiIntentInfo.setRightIcon(R.drawable.ic_add_circle);
            mBind.fiTryOutDriveInfo.setRightIcon(R.drawable.ic_add_circle);
            mBind.fiPersonPics.setRightIcon(R.drawable.ic_add_circle);
            mBind.vOperation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops any recording, unregisters the call listener, and deletes the local file, so a
     * recording not yet uploaded is lost when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRecord();
        if (mTelephonyManager != null && mStateListener != null) {
            mTelephonyManager.listen(mStateListener, PhoneStateListener.LISTEN_NONE);
            mStateListener = null;
            mTelephonyManager = null;
        }

        deleteRecord();
    }

    @Override
    public void onTitlebarLeftClick(int id) {
        if (!handleRecord()) {
            super.onTitlebarLeftClick(id);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // && binds tighter than ||, so a back key during recording shows the prompt and consumes
        // the event; any other case falls through to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && handleRecord() || super.onKeyUp(keyCode, event);
    }

    /**
     * Two passes: the first switch returns early for every editing action when the screen is
     * read-only, and the second performs the action for the clicked view.
     */
    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            // Empty cases fall through to the shared read-only check below.
            case R.id.btn_continue_follow:
            case R.id.btn_finish:
            case R.id.item_intent_info:

            case R.id.v_try_drive_info:

            case R.id.fi_intent_info:
            case R.id.fi_try_out_drive_info:
            case R.id.btn_send_back:
            case R.id.fi_interactive_type:
            case R.id.fi_ex_brand:
            case R.id.fi_exv_series:
            case R.id.fi_info_source:
            case R.id.fi_discuss_time:
            case R.id.fi_next_review_date:
            case R.id.fi_buy_car_type:
            case R.id.fi_current_level:
            case R.id.fi_expect_buy_car_date:
            case R.id.fi_is_deposit:
            case R.id.fi_fail_reason:
            case R.id.fi_lose_control_reason:
            case R.id.fi_review_status:
            case R.id.fi_try_drive:
                if (mReadonly) {
                    // 只读时不处理以下事件
                    return;
                }
                break;
        }

        switch (view.getId()) {
            // Toggles picture edit mode and swaps the header icon; the adapter and the empty hint
            // are updated through setPersonPicInterface.
            case R.id.fi_person_pics:
                if (!mReadonly) {
                    isPicEdit = !isPicEdit;
                    setPersonPicInterface(customerPicAdapter.getPersonPicInterface());

                    if (isPicEdit){
                        fi_person_pics.setRightIcon(R.drawable.ic_add);
                    }else {
                        fi_person_pics.setRightIcon(R.drawable.ic_add_circle);
                    }

                }
                break;

            case R.id.fi_intent_info:
                Intent intent = new Intent(this, AddIntentInfoActivity.class);
                startActivityForResult(intent, REQ_ADD_INTENT_INFO);
                break;
            case R.id.fi_try_out_drive_info:
                // Test-drive entries can only be added on follow-up visits; setDetail also makes
                // this header unclickable on first visits.
                if (!mIsFirstVisit) {
                    intent = new Intent(this, AddDriveInfoActivity.class);
                    intent.putExtra("task_id", mTaskId);
                    startActivityForResult(intent, REQ_ADD_TRY_DRIVE_INFO);
                }

                break;
            case R.id.fi_discuss_history:
                // Only acts when there is more than one entry; the header's checked state tracks
                // expanded. Example: 3 entries collapsed → limit 3 and "collapse"; tapping again →
                // limit 1 and "expand".
                if (mDiscussHistory.size() > HISTORY_DISPLAY_LIMIT) {
                    if (!mBind.fiDiscussHistory.isChecked()) {
                        mDiscussHistoryAdapter.setShowLimit(mDiscussHistory.size());
                        mBind.fiDiscussHistory.setContent(R.string.collapse);
                    } else {
                        mDiscussHistoryAdapter.setShowLimit(mDiscussHistory.isEmpty() ? 0 : HISTORY_DISPLAY_LIMIT);
                        mBind.fiDiscussHistory.setContent(R.string.expand);
                    }
                    mDiscussHistoryAdapter.notifyDataSetChanged();
                    mBind.fiDiscussHistory.setChecked(!mBind.fiDiscussHistory.isChecked());
                }
                break;
            // Opens the customer screen read-only for the first task entry; a returned result
            // still updates the contact card through REQ_EDIT_CUSTOMER_INFO.
            case R.id.v_contact_detail:

                if (mTaskDetail != null && !mTaskDetail.getTaskList().isEmpty()) {
                    DiscussBean bean = mTaskDetail.getTaskList().get(0);
                    String keyId = bean.getKeyID();
                    boolean isPersonal = "个人".equals(bean.getCustomerType());
                    Intent i = new Intent(this, CustomerDetailActivity.class);
                    i.putExtra("key_id", keyId);
                    i.putExtra("is_personal", isPersonal);
                    i.putExtra("read_only", true);
                    i.putExtra("no_clue", true);
                    startActivityForResult(i, REQ_EDIT_CUSTOMER_INFO);
                }
                break;
            case R.id.iv_phone_call:
                if (mTaskDetail != null && !mTaskDetail.getRelationList().isEmpty()) {
                    // The flag is set only when nothing is recording; otherwise the off-hook
                    // simulated tap would stop the manual recording already in progress.
                    if (!isRecording()) {
                        mNeedRecordPhone = true;
                    }
                    // Registers the call-state listener once, before dialing, so the off-hook
                    // state can start the recording.
                    initPhoneStateListener();
                    ContactBean contactBean = mTaskDetail.getRelationList().get(0);
                    String phone = contactBean.getContactPhone();
                    PhoneUtil.callPhone(this, phone);
                } else {
                    Toast("没有电话号码");
                }
                break;
            case R.id.iv_message:
                if (mTaskDetail != null && !mTaskDetail.getRelationList().isEmpty()) {
                    ContactBean contactBean = mTaskDetail.getRelationList().get(0);
                    String phoneNum = contactBean.getContactPhone();
                    PhoneUtil.sendSMS(this, phoneNum, "");
                } else {
                    Toast("没有电话号码");
                }
                break;
            // Toggles recording; the recorder and file are created lazily on the first tap after
            // each stop.
            case R.id.cm_voice_record:
                if (mTaskDetail != null) {
                    if (mRecordUtil == null) {
                        initRecordUtil();
                    }
                    if (!mRecordUtil.isRecording()) {
                        startRecord();
                    } else {
                        stopRecord();
                        // Elapsed ms converted to whole seconds, e.g. 95,400 ms → 95.
                        mDuration = SystemClock.elapsedRealtime() - mBind.vContact.cmVoiceRecord.getBase();
                        mDuration = mDuration / 1000;
                        uploadFile(false);
                    }
                }
                break;

            case R.id.btn_send_back:
                intent = new Intent(this, TaskSendbackActivity.class);
                intent.putExtra("KEY_ID", mTaskId);
                startActivityForResult(intent, REQ_SEND_BACK);
                break;
            case R.id.btn_continue_follow:
                // 继续跟踪
                if (mIsFirstVisit) {
                    // 首次回访
                    Toast("首次回访任务不能继续跟踪");
                } else if ("战败".equals(mBind.vDiscussInfo.fiCurrentLevel.getContent())) {
                    Toast("战败任务不能继续跟踪");
                } else {
                    checkAndSave(OPERATION_TYPE_CONTINUE);
                }
                break;
            case R.id.btn_finish:
                // 结束任务
                checkAndSave(OPERATION_TYPE_FINISH);
                break;

            case R.id.item_intent_info:
                // The row stores its adapter position in the view tag.
                mEditIntentPosition = (int) view.getTag();
                VehicleBean vehicleBean = mTaskDetail.getVehicleList().get(mEditIntentPosition);
                intent = new Intent(this, AddIntentInfoActivity.class);
                intent.putExtra("data", vehicleBean);
                startActivityForResult(intent, REQ_EDIT_INTENT_INFO);
                break;

            case R.id.v_try_drive_info:
                mEditDrivePosition = (int) view.getTag();
                DriveBean driveBean = mTaskDetail.getDriveList().get(mEditDrivePosition);
                intent = new Intent(this, AddDriveInfoActivity.class);
                intent.putExtra("data", driveBean);
                intent.putExtra("task_id", mTaskId);
                startActivityForResult(intent, REQ_EDIT_TRY_DRIVE_INFO);
                break;

            case R.id.fi_interactive_type:
                // Interactive type is the only popup here that passes an extra query value.
                showValueListPopup(QueryType.INTERACTIVE_TYPE, "4110");
                break;

            case R.id.fi_ex_brand:
                showValueListPopup(QueryType.EX_BRAND);
                break;
            case R.id.fi_exv_series:
                // Series selection needs a brand first, since the brand code stored on
                // mDiscussBean filters the series list.
                if (isEmpty(mBind.vDiscussInfo.fiExBrand)) {
                    Toast("请先选择旧车品牌");
                } else {
                    showValueListPopup(QueryType.EX_SERIES, mDiscussBean.getEXBRANDCODE());
                }
                break;
            case R.id.fi_info_source:
                // Info source can only be chosen on first visits; on follow-ups the field is also
                // made non-cleanable in setDetail.
                if (mIsFirstVisit) {
                    showValueListPopup(QueryType.INFO_SOURCE);
                }
                break;
            case R.id.fi_discuss_time:
                showDataPick(mBind.vDiscussInfo.fiDiscussTime.getLabel(), mDiscussTime,
                        new TimePickerPopup.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(boolean cleared, Date date) {
                                // The chosen date is kept so the picker reopens on it; a cleared
                                // result empties the field text.
                                mDiscussTime = date;
                                if (cleared) {
                                    mBind.vDiscussInfo.fiDiscussTime.setContent("");
                                } else {
                                    mBind.vDiscussInfo.fiDiscussTime.setContent(DateUtil.format(mDateFormat, date));
                                }
                            }
                        });
                break;
            case R.id.fi_next_review_date:
                // On first visits the next review date cannot be edited; checkForm also skips its
                // date checks for them.
                if (mIsFirstVisit){
                    Toast("首次回访不能修改下次回访时间");
                } else {
                    showDataPick(mBind.vDiscussInfo.fiNextReviewDate.getLabel(), mReviewTime,
                            new TimePickerPopup.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(boolean cleared, Date date) {
                                    mReviewTime = date;
                                    if (cleared) {
                                        mBind.vDiscussInfo.fiNextReviewDate.setContent("");
                                    } else {
                                        mBind.vDiscussInfo.fiNextReviewDate.setContent(DateUtil.format(mDateFormat, date));
                                    }
                                }
                            });
                }
                break;
            case R.id.fi_buy_car_type:
                showValueListPopup(QueryType.BUY_CAR_TYPE);
                break;
            case R.id.fi_current_level:
                showValueListPopup(QueryType.INTENT_LEVEL);
                break;
            case R.id.fi_expect_buy_car_date:
                showDataPick(mBind.vDiscussInfo.fiExpectBuyCarDate.getLabel(), mBuyCarTime,
                        new TimePickerPopup.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(boolean cleared, Date date) {
                                mBuyCarTime = date;
                                if (cleared) {
                                    mBind.vDiscussInfo.fiExpectBuyCarDate.setContent("");
                                } else {
                                    mBind.vDiscussInfo.fiExpectBuyCarDate.setContent(DateUtil.format(mDateFormat, date));
                                }
                                //当预计购车时间改变时，提示框自动展开到是否交定金选择
                                mBind.vDiscussInfo.fiIsDeposit.performClick();
                            }
                        });
                break;
            case R.id.fi_is_deposit:
                showValueListPopup(QueryType.IS_DEPOSIT);
                break;
            case R.id.fi_fail_reason:
                showValueListPopup(QueryType.TASK_FAIL_REASON);
                break;
            case R.id.fi_lose_control_reason:
                showValueListPopup(QueryType.LOSE_CONTROL_REASON);
                break;
            case R.id.fi_review_status:
                showValueListPopup(QueryType.RE_VISIT_STATUS);
                break;
            // Toggles the test-drive checkbox on follow-up visits; when checked, checkForm
            // requires at least one drive entry.
            case R.id.fi_try_drive:
                if (!mIsFirstVisit) {
                    mBind.vDiscussInfo.fiTryDrive.setChecked(!mBind.vDiscussInfo.fiTryDrive.isChecked());
                }
                break;
        }
    }

    /**
     * Registers for call-state changes once per screen; later taps reuse the same listener.
     */
    private void initPhoneStateListener() {
        if (mTelephonyManager == null) {
            mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            mStateListener = new StateListener();
            mTelephonyManager.listen(mStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Retry reissues the detail request; the other button closes the screen.
     */
    private void showRetryGetDetailDialog() {
        showDialog("任务详情获取失败", "重试",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getTaskDetail();
                    }
                },
                "返回",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
    }

    /**
     * Save stops the recording and uploads it, leaving the screen on success; exit discards it and
     * finishes; the third button has no handler and leaves the recording running.
     */
    private void showRecordingTipDialog() {

        showDialog("正在进行录音，是否保存",
                "保存录音文件", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopRecord();
                        mDuration = (SystemClock.elapsedRealtime() - mBind.vContact.cmVoiceRecord.getBase()) / 1000;
                        uploadFile(true);
                    }
                },
                "退出",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopRecord();
                        deleteRecord();
                        finish();
                    }
                },
                "取消",
                null, false);
    }

    /**
     * Offered after a call recording or after the cap stops one; the upload button relies on the
     * caller having stopped the recorder already. exitWhenSuccess makes both outcomes leave the
     * screen.
     */
    private void showUploadRecordDialog(final boolean exitWhenSuccess) {

        showDialog("此次通话已录音，是否上传？", "上传",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploadFile(exitWhenSuccess);
                    }
                },
                "放弃",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopRecord();
                        deleteRecord();
                        if (exitWhenSuccess) {
                            TaskDetailActivity.this.onBackPressed();
                        }
                    }
                },
                false);
    }

    /**
     * Retry uploads the same file again; the delete option removes the file but keeps mRecordFile
     * pointing at its path.
     */
    private void showUploadFileFailedDialog(final boolean exitWhenSuccess) {

        showDialog("录音保存出错", "重试",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        uploadFile(exitWhenSuccess);
                    }
                },
                "删除录音",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mRecordFile != null && mRecordFile.exists()) {
                            mRecordFile.delete();
                        }
                        if (exitWhenSuccess) {
                            TaskDetailActivity.this.onBackPressed();
                        }
                    }
                },
                false);
    }

    /**
     * Opens another instance of this screen for the history task, always read-only.
     */
    private void showDiscussHistoryDetail(String taskId) {
        Intent intent = new Intent(this, TaskDetailActivity.class);
        intent.putExtra(KEY_TASK_ID, taskId);
        intent.putExtra(KEY_READ_ONLY, true);
        startActivity(intent);
    }

    /**
     * Handles every value popup and moves to the next field by simulating a tap, forming a chain:
     * info source → buy type → (old brand → series) → interactive type → level → reason or
     * expected date → deposit → review status → interview text.
     */
    @Override
    public void onValueSelected(ParamValue params, ValueBaseBean bean) {
        if (params == null) {
            return;
        }
        QueryType queryType = params.getQueryType();
        if (queryType == null) {
            return;
        }
        switch (queryType) {
            case INFO_SOURCE:
                mDiscussBean.setInfoSource(bean.getNAME());
                mDiscussBean.setInfoSourceID(bean.getID());
                mBind.vDiscussInfo.fiInfoSource.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiBuyCarType.performClick();
                break;
            // "新购" hides the old-car fields and skips to the interactive type; any other type
            // shows them, clears earlier old-car values, and opens the brand popup.
            case BUY_CAR_TYPE:
                mDiscussBean.setSaleType(bean.getNAME());
                mDiscussBean.setSaleTypeID(bean.getID());
                mBind.vDiscussInfo.fiBuyCarType.setContent(bean.getNAME());

                //新购时隐藏曾购品牌、车系，否则清空后重新选择
                if (bean.getNAME().equals("新购")) {
                    mBind.vDiscussInfo.fiExBrand.setVisibility(View.GONE);
                    mBind.vDiscussInfo.fiExvSeries.setVisibility(View.GONE);
                    mBind.vDiscussInfo.fiInteractiveType.performClick();
                } else {
                    mBind.vDiscussInfo.fiExBrand.setVisibility(View.VISIBLE);
                    mBind.vDiscussInfo.fiExvSeries.setVisibility(View.VISIBLE);
                    mDiscussBean.setEXBRANDNAME("");
                    mDiscussBean.setEXBRANDCODE("");
                    mDiscussBean.setEXVSERIESNAME("");
                    mDiscussBean.setEXVSERIESCODE("");
                    mBind.vDiscussInfo.fiExBrand.setContent("");
                    mBind.vDiscussInfo.fiExvSeries.setContent("");
                    mBind.vDiscussInfo.fiExBrand.performClick();
                }
                break;
            case INTERACTIVE_TYPE:
                mDiscussBean.setNegotiateType(bean.getNAME());
                mDiscussBean.setNegotiateTypeID(bean.getID());
                mBind.vDiscussInfo.fiInteractiveType.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiCurrentLevel.performClick();
                break;

            // Picking a level also recomputes the suggested next review date through
            // setReviewTime.
            case INTENT_LEVEL:
                mDiscussBean.setIntentLevel(bean.getNAME());
                mDiscussBean.setAfterIntentLevelID(bean.getID());
                mBind.vDiscussInfo.fiCurrentLevel.setContent(bean.getNAME());
                setReviewTime(bean.getNAME());

                //非初始选中的字段置空
                if (!bean.getNAME().equals(mIntentLevel)) {
                    mDiscussBean.setDefeatedReason("");
                    mDiscussBean.setLostReason("");
                    mDiscussBean.setLostReasonID("");

                    mBind.vDiscussInfo.fiFailReason.setContent("");
                    mBind.vDiscussInfo.fiLoseControlReason.setContent("");
                    mBind.vDiscussInfo.fiExpectBuyCarDate.setContent("");
                    mBind.vDiscussInfo.fiIsDeposit.setContent("");
                }
                /* 级别为战败、失控时展开对应原因的选择；
                   级别为 H 时展开预计购车时间选择；否则展开回访状态选择
                 */
                mIntentLevel = bean.getNAME();

                switch (bean.getNAME()) {
                    case "失控":
                        mBind.vDiscussInfo.fiLoseControlReason.performClick();
                        break;
                    case "战败":
                        mBind.vDiscussInfo.fiFailReason.performClick();
                        break;
                    case "H":
                        mBind.vDiscussInfo.fiExpectBuyCarDate.performClick();
                        break;
                    default:
                        mBind.vDiscussInfo.fiReviewStatus.performClick();
                        break;
                }

                break;
            case TASK_FAIL_REASON:
                mDiscussBean.setDefeatedReason(bean.getNAME());
                mBind.vDiscussInfo.fiFailReason.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiReviewStatus.performClick();
                break;
            case LOSE_CONTROL_REASON:
                mDiscussBean.setLostReason(bean.getNAME());
                mDiscussBean.setLostReasonID(bean.getID());
                mBind.vDiscussInfo.fiLoseControlReason.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiReviewStatus.performClick();
                break;
            // Deposit stores the name as the deposit text and the popup ID as the deposit flag.
            case IS_DEPOSIT:
                mDiscussBean.setDeposit(bean.getNAME());
                mDiscussBean.setIsDeposit(bean.getID());
                mBind.vDiscussInfo.fiIsDeposit.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiReviewStatus.performClick();
                break;
            case RE_VISIT_STATUS:
                mDiscussBean.setCallStatus(bean.getNAME());
                mDiscussBean.setCallStatusID(bean.getID());
                mBind.vDiscussInfo.fiReviewStatus.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiInterviewContent.getContentView().requestFocus();
                break;
            // Brand and series store the popup CODE rather than the ID; a new brand clears the
            // series and opens its popup.
            case EX_BRAND:
                mDiscussBean.setEXBRANDNAME(bean.getNAME());
                mDiscussBean.setEXBRANDCODE(bean.getCODE());
                mBind.vDiscussInfo.fiExBrand.setContent(bean.getNAME());
                mDiscussBean.setEXVSERIESNAME("");
                mDiscussBean.setEXVSERIESCODE("");
                mBind.vDiscussInfo.fiExvSeries.setContent("");
                mBind.vDiscussInfo.fiExvSeries.performClick();
                break;
            case EX_SERIES:
                mDiscussBean.setEXVSERIESNAME(bean.getNAME());
                mDiscussBean.setEXVSERIESCODE(bean.getCODE());
                mBind.vDiscussInfo.fiExvSeries.setContent(bean.getNAME());
                mBind.vDiscussInfo.fiInteractiveType.performClick();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for every request.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQ_ADD_INTENT_INFO:
                if (data != null) {
                    VehicleBean newBean = data.getParcelableExtra("data");
                    addVehicle(newBean);
                }
                break;
            case REQ_EDIT_INTENT_INFO:
                if (data != null) {
                    VehicleBean vehicleBean = data.getParcelableExtra("data");
                    replaceVehicle(mEditIntentPosition, vehicleBean);
                }
                break;
            case 233:
                // 选择照片后压缩并上传第一张
                List<String> photos = null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                if (photos != null) {
                    compressPics(photos.get(0));
                }
                break;
            case REQ_ADD_TRY_DRIVE_INFO:
                if (data != null) {
                    DriveBean newDriveBean = data.getParcelableExtra("data");
                    // New drives are appended at the end; if no drive list exists yet, position 0
                    // is used and addDrive creates the list.
                    int pos = 0;
                    if (mTaskDetail.getDriveList() != null) {
                        pos = mTaskDetail.getDriveList().size();
                    }
                    addDrive(pos, newDriveBean);
                }
                break;
            case REQ_EDIT_TRY_DRIVE_INFO:
                if (data != null) {
                    DriveBean driveBean = data.getParcelableExtra("data");
                    replaceDrive(mEditDrivePosition, driveBean);
                }
                break;
            // A send-back result passes RESULT_OK to the caller and closes this screen.
            case REQ_SEND_BACK:
                setResult(RESULT_OK);
                finish();
                break;
            case REQ_EDIT_CUSTOMER_INFO:
                // 编辑客户信息之后更新UI
                setResult(RESULT_OK);
                if (data != null) {
                    CustomerInfoBean bean = data.getParcelableExtra("data");
                    if (bean != null) {
                        // Only the first customer entry is used to refresh the name, phone, sex
                        // and address shown on the contact card.
                        CustomerDetailBean detail = bean.getCUSTOMERLIST().get(0);
                        mDiscussBean.setCustomerName(detail.getCustomerName());
                        mDiscussBean.setContactPhone(detail.getContactPhone());

                        mDiscussBean.setSex(detail.getSex());
                        mDiscussBean.setContactAddress(detail.getContactAddress());
                        setRelationDetail(mDiscussBean);
                    }
                }
                break;
        }
    }

    /**
     * Full validation for finishing a task; it returns false after showing the first problem
     * found, checking fields roughly in form order.
     */
    private boolean checkForm() {
        // Next-review-date rules apply only to follow-up visits whose level is neither "战败" nor
        // "失控".
        if (!mIsFirstVisit && !"战败".equals(mBind.vDiscussInfo.fiCurrentLevel.getContent())
                && !"失控".equals(mBind.vDiscussInfo.fiCurrentLevel.getContent())) {

            if (isEmpty(mBind.vDiscussInfo.fiNextReviewDate)) {
                Toast("请选择下次回访时间");
                return false;
            }

            String reviewDate = mBind.vDiscussInfo.fiNextReviewDate.getContent();
            // The date may not be before today, and not after mCycleDays when a cycle limit is
            // known, both compared with pattern "yyyy-MM-dd".
            if (DateUtil.isDate1Bigger(new Date(), reviewDate, "yyyy-MM-dd")) {
                Toast("回访时间不能小于当前时间");
                return false;
            }
            if (!StringUtils.isEmpty(mCycleDays) && DateUtil.isDate1Bigger(reviewDate,mCycleDays,"yyyy-MM-dd") ) {
                Toast("回访时间不能大于下发时间" + mCycleDays);
                return false;
            }


        }

        if (isEmpty(mBind.vDiscussInfo.fiInteractiveType)) {
            Toast("请选择互动类型");
            return false;
        }
        if (isEmpty(mBind.vDiscussInfo.fiBuyCarType)) {
            Toast("请选择购车类型");
            return false;
        }
        if (isEmpty(mBind.vDiscussInfo.fiInfoSource)) {
            Toast("请选择信息来源");
            return false;
        }

        if (isEmpty(mBind.vDiscussInfo.fiCurrentLevel)) {
            Toast("请选择现级别");
            return false;
        }

        // The level is read from mDiscussBean here, not from the form text. "战败" needs a reason
        // and at least one vehicle of type "战败"; "失控" needs a reason; any other level needs at
        // least one "意向本品牌" vehicle, and "H" also needs the expected date and deposit.
        if ("战败".equals(mDiscussBean.getIntentLevel())) {
            if (isEmpty(mBind.vDiscussInfo.fiFailReason)) {
                Toast("请选择战败原因");
                return false;
            }

            if (mTaskDetail.getVehicleList() == null || mTaskDetail.getVehicleList().isEmpty()) {
                Toast("请在意向信息添加战败意向");
                return false;
            }
            boolean hasFailCar = false;
            for (VehicleBean bean : mTaskDetail.getVehicleList()) {
                if ("战败".equals(bean.getVehicleType())) {
                    hasFailCar = true;
                    break;
                }
            }
            if (!hasFailCar) {
                Toast("请添加战败车辆");
                return false;
            }
        } else if ("失控".equals(mDiscussBean.getIntentLevel())) {
            if (isEmpty(mBind.vDiscussInfo.fiLoseControlReason)) {
                Toast("请选择失控原因");
                return false;
            }
        } else {
            if ("H".equals(mDiscussBean.getIntentLevel())) {
                if (isEmpty(mBind.vDiscussInfo.fiExpectBuyCarDate)) {
                    Toast("请选择预计购车时间");
                    return false;
                }
                if (isEmpty(mBind.vDiscussInfo.fiIsDeposit)) {
                    Toast("请选择是否交定金");
                    return false;
                }
            }
            boolean hasSelfBrandCar = false;
            // The vehicle list is not null here because setIntentVehicle creates it when the
            // detail loads.
            for (VehicleBean bean : mTaskDetail.getVehicleList()) {
                if ("意向本品牌".equals(bean.getVehicleType())) {
                    hasSelfBrandCar = true;
                    break;
                }
            }
            if (!hasSelfBrandCar) {
                Toast("意向本品牌车辆不能为空");
                return false;
            }
        }

        if (isEmpty(mBind.vDiscussInfo.fiInterviewContent)) {
            Toast("请填写访谈内容");
            return false;
        }

        if (isEmpty(mBind.vDiscussInfo.fiReviewStatus)) {
            Toast("请选择回访状态");
            return false;
        }

        //如果试乘试驾控件状态为选中
        if (mBind.vDiscussInfo.fiTryDrive.isChecked()) {
            if (mTaskDetail.getDriveList() == null || mTaskDetail.getDriveList().isEmpty()) {
                Toast("请添加试乘试驾信息");
                return false;
            }
        }

        return true;
    }

    /**
     * Whitespace-only content counts as empty.
     */
    private boolean isEmpty(FormItemEditable formItem) {
        String content = formItem.getContent().toString().trim();
        return TextUtils.isEmpty(content);
    }

    /**
     * Copies free-text and date fields into mDiscussBean and blanks the stored name and ID of any
     * field the user cleared, so stale popup selections are not posted.
     */
    private void setDiscussInfo() {
        mDiscussBean.setNegotiation(mBind.vDiscussInfo.fiInterviewContent.getContent());
        mDiscussBean.setNegotiateTime(mBind.vDiscussInfo.fiDiscussTime.getContent());
        mDiscussBean.setNextMeetTime(mBind.vDiscussInfo.fiNextReviewDate.getContent());
        mDiscussBean.setIntendingBuyDate(mBind.vDiscussInfo.fiExpectBuyCarDate.getContent());


        if (isEmpty(mBind.vDiscussInfo.fiInteractiveType)) {
            mDiscussBean.setNegotiateTypeID("");
            mDiscussBean.setNegotiateType("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiBuyCarType)) {
            mDiscussBean.setSaleType("");
            mDiscussBean.setSaleTypeID("");
            mDiscussBean.setEXBRANDNAME("");
            mDiscussBean.setEXBRANDCODE("");
            mDiscussBean.setEXVSERIESNAME("");
            mDiscussBean.setEXVSERIESCODE("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiInfoSource)) {
            mDiscussBean.setInfoSource("");
            mDiscussBean.setInfoSourceID("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiIsDeposit)) {
            mDiscussBean.setDeposit("");
            mDiscussBean.setIsDeposit("");
        }

        if (isEmpty(mBind.vDiscussInfo.fiCurrentLevel)) {
            mDiscussBean.setIntentLevel("");
            mDiscussBean.setAfterIntentLevelID("");
        }

        if (isEmpty(mBind.vDiscussInfo.fiFailReason)) {
            mDiscussBean.setDefeatedReason("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiLoseControlReason)) {
            mDiscussBean.setLostReason("");
            mDiscussBean.setLostReasonID("");
        }
        if (isEmpty(mBind.vDiscussInfo.fiReviewStatus)) {
            mDiscussBean.setCallStatus("");
            mDiscussBean.setCallStatusID("");
        }
        //为新车时，置空曾购品牌相关
        if (mBind.vDiscussInfo.fiBuyCarType.getContent().equals("新购")) {
            mDiscussBean.setEXBRANDNAME("");
            mDiscussBean.setEXBRANDCODE("");
            mDiscussBean.setEXVSERIESNAME("");
            mDiscussBean.setEXVSERIESCODE("");
        }
    }

    /**
     * "换购" requires old brand and series for both operations; finish then runs checkForm, while
     * continue checks only the next review date unless the level is "战败". The form is copied into
     * the bean just before posting.
     */
    private void checkAndSave(String type) {
        if (mBind.vDiscussInfo.fiBuyCarType.getContent().equals("换购")) {
            if (isEmpty(mBind.vDiscussInfo.fiExBrand)) {
                Toast("请选择旧车品牌");
                return;
            }
            if (isEmpty(mBind.vDiscussInfo.fiExvSeries)) {
                Toast("请选择旧车车系");
                return;
            }
        }

        if (OPERATION_TYPE_FINISH.equals(type)) {
            if (!checkForm()) {
                return;
            }
        } else {
            if (!"战败".equals(mBind.vDiscussInfo.fiCurrentLevel.getContent())) {
                if (isEmpty(mBind.vDiscussInfo.fiNextReviewDate)) {
                    Toast("请选择下次回访时间");
                    return;
                }

                String reviewDate = mBind.vDiscussInfo.fiNextReviewDate.getContent();
                if (DateUtil.isDate1Bigger(new Date(), reviewDate, "yyyy-MM-dd")) {
                    Toast("回访时间不能小于当前时间");
                    return;
                }
                if (!StringUtils.isEmpty(mCycleDays) && DateUtil.isDate1Bigger(reviewDate,mCycleDays,"yyyy-MM-dd") ) {
                    Toast("回访时间不能大于下发时间" + mCycleDays);
                    return;
                }

            }

        }
        setDiscussInfo();
        postDetail(type);
    }

    /**
     * Posts the whole task detail; a null list is sent as an empty list.
     */
    private void postDetail(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CAID", UserInfoCache.getEmpId());
        params.put("CECODE", UserInfoCache.getCeCode());
        params.put("OPERATIONTYPE", type);
        params.put("TASKID", mTaskId);
        params.put("TaskList", mTaskDetail.getTaskList() == null ? new ArrayList<>() : mTaskDetail.getTaskList());
        params.put("VehicleList", mTaskDetail.getVehicleList() == null ? new ArrayList<>() : mTaskDetail.getVehicleList());
        params.put("DriveList", mTaskDetail.getDriveList() == null ? new ArrayList<>() : mTaskDetail.getDriveList());
        Disposable disposable = NetClient.request(new Request("20013003", params),
                new ResultListener<TaskBean>() {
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
                        Toast("" + e.message);
                    }

                    @Override
                    public void onSuccess(Response<List<TaskBean>> response, List<TaskBean> result) {
                        // On success the caller is told to refresh; the screen closes unless a
                        // recording is active, in which case the save/discard prompt appears
                        // instead.
                        Toast(response.getMsg());
                        setResult(RESULT_OK);
                        if (!handleRecord()) {
                            finish();
                        }
                    }
                });
        addSubscription(disposable);
    }

    @Override
    public void onTitlebarRightClick(int id) {
        new ToolboxPopup(this, this).show();
    }

    @Override
    public void onOptionSelect(ToolboxPopup.Type type) {
        Intent intent = null;
        switch (type) {
            case BUSS_INFO://客户业务信息
                intent = new Intent(this, CustomBussInfoActivity.class);
                intent.putExtra(TASK_ID, mTaskId);
                break;
            // The price screen gets the last "意向本品牌" vehicle in the list, found by scanning
            // backwards, plus the customer's phone number.
            case CAR_PRICE://询价
                intent = new Intent(this, PriceCalculationActivity.class);
                List<VehicleBean> vehicles = mTaskDetail.getVehicleList();
                if (vehicles != null && !vehicles.isEmpty()) {
                    for (int i = vehicles.size() - 1; i >= 0; i--) {
                        VehicleBean bean = vehicles.get(i);
                        if ("意向本品牌".equals(bean.getVehicleType())) {
                            intent.putExtra("vehicle", bean);
                            break;
                        }
                    }
                }
                // 使用的是当前客户的电话号码
                intent.putExtra("phone", mDiscussBean.getContactPhone());
                break;
            case STOCK_QUERY://库存查询
                intent = new Intent(this, StockQueryActivity.class);
                break;
            case KNOWLEDGE_MANAGER://终端销售知识库管理
                intent = new Intent(this, KnowledgeManageActivity.class);
                break;
            case VOICE_RECORD:
                intent = new Intent(this, SoundRecordManageActivity.class);
                intent.putExtra("customer_id", mDiscussBean.getKeyID());
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Called by the vehicle adapter's row click; it remembers the position so the returned bean
     * replaces that entry.
     */
    private void editVehicle(int position) {
        mEditIntentPosition = position;
        VehicleBean vehicleBean = mTaskDetail.getVehicleList().get(position);
        Intent intent = new Intent(this, AddIntentInfoActivity.class);
        intent.putExtra("data", vehicleBean);
        startActivityForResult(intent, REQ_EDIT_INTENT_INFO);
    }

    private void editDrive(int position) {
        mEditDrivePosition = position;
        DriveBean driveBean = mTaskDetail.getDriveList().get(position);
        Intent intent = new Intent(this, AddDriveInfoActivity.class);
        intent.putExtra("data", driveBean);
        intent.putExtra("task_id", mTaskId);
        startActivityForResult(intent, REQ_EDIT_TRY_DRIVE_INFO);
    }

    /**
     * The picker is created once and reused for every date field.
     */
    private void initTimePicker() {
        mTimePickerPopup = new TimePickerPopup(this, PickerType.ALL);
        mTimePickerPopup.setTime(new Date());
        mTimePickerPopup.setCyclic(false);
    }

    /**
     * When no date is given, the picker keeps whatever time it showed last, initially the current
     * time; the listener is replaced on each call so only the latest field receives the result.
     */
    private void showDataPick(String title, Date currentDate, TimePickerPopup.OnTimeSetListener listener) {
        if (mTimePickerPopup == null) {
            initTimePicker();
        }
        if (currentDate != null) {
            mTimePickerPopup.setTime(currentDate);
        }
        mTimePickerPopup.setTitle(title);
        mTimePickerPopup.setOnTimeSetListener(listener);
        mTimePickerPopup.show();
    }

    /**
     * Sticky headers: each header is moved to the larger of its placeholder's top and the scroll
     * offset. Example: placeholder at 800, scrollY 300 → 800; scrollY 1000 → 1000, pinned to the
     * top of the view.
     */
    @Override
    public void onScroll(int scrollY) {

        final int historyY = mBind.phDiscussHistory.getTop();
        final int contactY = mBind.phDiscussInfo.getTop();
        final int vehicleY = mBind.phIntentInfo.getTop();
        final int driveY = mBind.phTryOutDriveInfo.getTop();

        mBind.fiDiscussHistory.setTranslationY(Math.max(historyY, scrollY));
        mBind.fiDiscussInfo.setTranslationY(Math.max(contactY, scrollY));
        mBind.fiIntentInfo.setTranslationY(Math.max(vehicleY, scrollY));
        mBind.fiTryOutDriveInfo.setTranslationY(Math.max(driveY, scrollY));
    }

    /**
     * On success it stores the detail, then requests the visit history and, with the customer ID
     * and its cached pictures, the picture ID list. Failure offers a retry dialog.
     */
    private void getTaskDetail() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("TASKID", mTaskId);
        Disposable disposable = NetClient.request(new Request("20013002", param),
                new ResultListener<TaskDetailBean>() {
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
                        showRetryGetDetailDialog();
                    }

                    @Override
                    public void onSuccess(Response<List<TaskDetailBean>> response, List<TaskDetailBean> result) {
                        if (result != null && !result.isEmpty()) {
                            TaskDetailBean bean = result.get(0);
                            setDetail(bean);
                            // After setDetail a non-null bean has at least one task entry, so
                            // history is requested whenever the bean is present.
                            if (bean != null && !bean.getTaskList().isEmpty()) {
                                DiscussBean discussBean = bean.getTaskList().get(0);
                                String keyId = discussBean.getKeyID();
                                getDiscussHistory(mTaskId, keyId);
                            }

                            if (mTaskDetail != null && !mTaskDetail.getTaskList().isEmpty()) {
                                mCustomId = mTaskDetail.getTaskList().get(0).getCustomerID();
                                // Cached picture data is keyed by customer ID and read from the
                                // same key that onPause writes.
                                mapCache = SpUtils.getInstance(mCustomId).getMapData("sp_pic_id_list");
                                customerPicAdapter.setmCustomId(mCustomId);
                                loadPicsId();
                            }
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * 获取客户回访历史
     */
    private void getDiscussHistory(String taskId, String customerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("DMSCustomerID", customerId);
        params.put("TaskID", taskId);
        Disposable disposable =
                NetClient.request(new Request("20013102", params), new ResultListener<DiscussHistoryBean>() {
                    @Override
                    public void onPrepare() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        Toast(e.message + "");
                    }

                    @Override
                    public void onSuccess(Response<List<DiscussHistoryBean>> response, List<DiscussHistoryBean> result) {
                        // A null result only sets the count to 0 and leaves the list unchanged;
                        // otherwise the shared list instance is refilled so the adapter, which
                        // holds it, sees the new entries.
                        if (result == null) {
                            String historyLabel = String.format(getString(R.string.discuss_history_format), 0);
                            mBind.fiDiscussHistory.setLabel(historyLabel);
                        } else {
                            if (result.size() > HISTORY_DISPLAY_LIMIT) {
                                mBind.fiDiscussHistory.setContent(R.string.expand);
                            }
                            String historyLabel = String.format(getString(R.string.discuss_history_format), result.size());
                            mBind.fiDiscussHistory.setLabel(historyLabel);
                            mDiscussHistory.clear();
                            mDiscussHistory.addAll(result);
                            mDiscussHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * Sends the whole recording as a Base64 string with its duration in seconds; success deletes
     * the local copy and optionally leaves the screen, and failure offers retry or delete.
     */
    private void uploadFile(final boolean exitWhenSuccess) {
        HashMap<String, Object> param = new HashMap<>();
        //参数
        param.put("CAID", UserInfoCache.getEmpId());
        param.put("TASKID", mTaskId);
        param.put("FILENAME", mRecordFile.getName());
        param.put("RECORDDATA", Base64Util.encodeFile(mRecordFile.getAbsolutePath()));
        //文件格式
        param.put("FILE_TYPE", "aac");
        //录音时长，单位：秒
        param.put("DURATION", mDuration);
        //客户ID
        param.put("CustomerID", mDiscussBean.getKeyID());

        Disposable disposable = NetClient.request(new Request("20013005", param),
                new ResultListener<Object>() {
                    @Override
                    public void onPrepare() {
                        showLoadingDialog("正在保存录音", false);
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showUploadFileFailedDialog(exitWhenSuccess);
                    }

                    @Override
                    public void onSuccess(Response<List<Object>> response, List<Object> result) {
                        Toast(response.getMsg());
                        deleteRecord();
                        if (exitWhenSuccess) {
                            TaskDetailActivity.this.onBackPressed();
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * The intent-cycle request is issued first; its callback reads mIntentLevel_Now and
     * mDiscussTime whenever it runs. An empty task list is replaced by one blank bean so later
     * code can use element 0; in that case the form is not bound and the visit is treated as a
     * follow-up.
     */
    private void setDetail(TaskDetailBean detail) {
        getIntentCycle();
        mTaskDetail = detail;
        if (detail != null) {
            if (detail.getTaskList() == null || detail.getTaskList().isEmpty()) {
                mDiscussBean = new DiscussBean();
                List<DiscussBean> discussBeanList = new ArrayList<>();
                discussBeanList.add(mDiscussBean);
                mTaskDetail.setTaskList(discussBeanList);
            } else {
                mDiscussBean = detail.getTaskList().get(0);
                mIntentLevel = mDiscussBean.getIntentLevelOld();
                mIntentLevel_Now = mDiscussBean.getIntentLevel();
                mDiscussTime = DateUtil.parse(mDateFormat, mDiscussBean.getNegotiateTime());
                // A first visit is one whose task has no clue ID.
                mIsFirstVisit = TextUtils.isEmpty(mDiscussBean.getClueID());
                setRelationDetail(mDiscussBean);
                setDiscussInfo(mDiscussBean);
                // 首次回访不能添加试乘试驾信息
                if (mIsFirstVisit) {
                    mBind.vDiscussInfo.fiTryDrive.setClickable(false);
                    mBind.fiTryOutDriveInfo.setRightIcon(null);
                    mBind.fiTryOutDriveInfo.setClickable(false);
                } else {
                    mBind.vDiscussInfo.fiInfoSource.setCleanable(false);
                }

            }
            setIntentVehicle();
        }

    }

    /**
     * Fetches the review cycle rules and then fills the next review date for the level the task
     * loaded with.
     */
    private void getIntentCycle() {

        HashMap<String, Object> param = new HashMap<>();
        addSubscription(NetClient.request(new Request("20013100", param),
                new ResultListener<IntentCycleBean>() {

                    @Override
                    public void onPrepare() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showLong(e.message + "");
                    }

                    @Override
                    public void onSuccess(Response<List<IntentCycleBean>> response, List<IntentCycleBean> result) {
                        mIntentCycleList = result;
                        setReviewTime(mIntentLevel_Now);

                    }
                }));
    }

    /**
     * Needs a discuss time, a level, a non-empty rule list and a follow-up visit. For the first
     * rule matching the level, today + defined days becomes the suggested date, and today + cycle
     * days becomes the upper bound. Example: on the 10th with 3 and 7 days, the field shows the
     * 13th and the limit is the 17th.
     */
    private void setReviewTime(String intendLevel) {
        if (mDiscussTime != null) {
            if (intendLevel != null && mIntentCycleList != null && !mIntentCycleList.isEmpty() && !mIsFirstVisit) {
                for (IntentCycleBean intentCycleBean : mIntentCycleList) {
                    if (intendLevel.equals(intentCycleBean.getIntendLevel())) {
                        Calendar calendar = Calendar.getInstance();
                        Calendar calendar2 = Calendar.getInstance();
                        calendar.setTime(new Date());
                        calendar2.setTime(new Date());
                        // Calendar is lenient by default, so days past month end roll over, e.g.
                        // Jan 30 + 3 → Feb 2.
                        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + intentCycleBean.getDefinedCycleDays());
                        String time = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, calendar.getTime());


                        calendar2.set(Calendar.DATE, calendar2.get(Calendar.DATE) + intentCycleBean.getCycleDays());
                        Log.e("calendar2calendar2", intentCycleBean.getDefinedCycleDays() + "  " + intentCycleBean.getCycleDays());
                        mCycleDays = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, calendar2.getTime());
                        mBind.vDiscussInfo.fiNextReviewDate.setContent(time);
                        return;
                    }

                }
            }

        }

    }


    /**
     * Picks the avatar ("个人" customers by sex, any other type gets the company avatar) and binds
     * the contact card to the bean.
     */
    private void setRelationDetail(DiscussBean discussBean) {
        if (discussBean != null) {
            if ("个人".equals(discussBean.getCustomerType())) {
                if ("女".equals(discussBean.getSex())) {
                    mBind.vContact.ivAvatar.setImageResource(R.drawable.ic_avatar_female);
                } else {
                    mBind.vContact.ivAvatar.setImageResource(R.drawable.ic_avatar_male);
                }
            } else {
                mBind.vContact.ivAvatar.setImageResource(R.drawable.ic_avatar_company);
            }
            mBind.vContact.setDiscuss(discussBean);
        }
    }

    private void setDiscussInfo(DiscussBean discussBean) {
        if (discussBean != null) {
            mBind.setDiscuss(discussBean);
            // The old-car fields start hidden when the loaded buy type is empty or "新购".
            if (mDiscussBean.getSaleType().equals("") || mDiscussBean.getSaleType().equals("新购")) {
                mBind.vDiscussInfo.fiExBrand.setVisibility(View.GONE);
                mBind.vDiscussInfo.fiExvSeries.setVisibility(View.GONE);
            }
            mFileNamePrefix = "商谈录音_" + discussBean.getCustomerName() + "_" + mTaskId + "_";
        }
    }

    private void initValueListPopup() {
        mValuePopup = new ValuePopup<>(this);
        mValuePopup.setSelectListener(this);
    }

    /**
     * A new popup is built on every call; the values are passed along with the query type as extra
     * query parameters.
     */
    private void showValueListPopup(QueryType type, Object... values) {
        initValueListPopup();
        mValuePopup.setValueParams(new ParamValue(type, values));
        mValuePopup.show();
    }


    /**
     * Row actions from the vehicle adapter: edit opens the editor, delete removes the item
     * directly from the task detail's list that postDetail sends.
     */
    private OnClickListener vehicleClickListener = new OnClickListener() {
        @Override
        public void onClick(View v, int position) {
            switch (v.getId()) {
                case R.id.item_intent_info:
                    editVehicle(position);
                    break;
                case R.id.tv_delete:
                    mTaskDetail.getVehicleList().remove(position);
                    mBind.rvIntent.getAdapter().notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * The drive rows report their edit click with the same item_intent_info ID as vehicle rows.
     */
    private OnClickListener driveClickListener = new OnClickListener() {
        @Override
        public void onClick(View v, int position) {
            switch (v.getId()) {
                case R.id.item_intent_info:
                    editDrive(position);
                    break;
                case R.id.tv_delete:
                    mTaskDetail.getDriveList().remove(position);
                    mBind.rvDrive.getAdapter().notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Makes sure the vehicle list exists, which checkForm and addVehicle rely on; the drive
     * adapter is attached only when a drive list came from the server, otherwise addDrive creates
     * both later.
     */
    private void setIntentVehicle() {
        if (mTaskDetail != null) {
            if (mTaskDetail.getVehicleList() == null) {
                mTaskDetail.setVehicleList(new ArrayList<>());
            }
            mVehicleAdapter = new VehicleAdapter(this, mTaskDetail.getVehicleList());
            mVehicleAdapter.setReadOnly(mReadonly);
            mVehicleAdapter.setOnClickListener(vehicleClickListener);
            mBind.rvIntent.setAdapter(mVehicleAdapter);
            if (mTaskDetail.getDriveList() != null) {
                mDriveAdapter = new DriveAdapter(this, mTaskDetail.getDriveList());
                mDriveAdapter.setReadOnly(mReadonly);
                mDriveAdapter.setOnClickListener(driveClickListener);
                mBind.rvDrive.setAdapter(mDriveAdapter);
            }
        }
    }

    /**
     * Out-of-range positions or a missing list leave the data unchanged.
     */
    private void replaceVehicle(int position, VehicleBean bean) {
        if (mTaskDetail != null) {
            List<VehicleBean> beanList = mTaskDetail.getVehicleList();
            if (beanList != null && position >= 0 && position < beanList.size()) {
                beanList.remove(position);
                beanList.add(position, bean);
                mVehicleAdapter.notifyDataSetChanged();
            }
        }
    }

    private void addVehicle(VehicleBean bean) {
        mTaskDetail.getVehicleList().add(bean);
        mVehicleAdapter.notifyDataSetChanged();
    }

    private void replaceDrive(int position, DriveBean bean) {
        if (mTaskDetail != null) {
            List<DriveBean> beans = mTaskDetail.getDriveList();
            if (beans != null && position >= 0 && position < beans.size()) {
                beans.remove(position);
                beans.add(position, bean);
                mDriveAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Creates the drive list and its adapter on the first add when the server sent none.
     */
    private void addDrive(int position, DriveBean bean) {
        if (mTaskDetail.getDriveList() == null) {
            mTaskDetail.setDriveList(new ArrayList<>());
            mDriveAdapter = new DriveAdapter(this, mTaskDetail.getDriveList());
            mDriveAdapter.setReadOnly(mReadonly);
            mDriveAdapter.setOnClickListener(driveClickListener);
            mBind.rvDrive.setAdapter(mDriveAdapter);
        }
        mTaskDetail.getDriveList().add(position, bean);
        mDriveAdapter.notifyDataSetChanged();
    }


    public void getPersonPics() {
        isEmptyPic();
    }


    /**
     * The "no pictures" hint shows only when the grid is empty and edit mode is off.
     */
    public void isEmptyPic() {
        if (imageViewList.isEmpty() && !isPicEdit) {
            rv_person_pic_tv.setVisibility(View.VISIBLE);
        } else {
            rv_person_pic_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the current edit flag to the adapter and refreshes the hint.
     */
    public void setPersonPicInterface(CustomerDetailActivity.PersonPicInterface personPicInterface) {

        personPicInterface.editPic(isPicEdit);
        isEmptyPic();
    }


    /**
     * Compresses the picked image, then uploads the result through savePics; the loading dialog
     * opened at start is closed on compression failure or when the upload finishes.
     */
    private void compressPics(String fileNames) {
        File file = new File(fileNames);
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The loading dialog shown here is dismissed when the upload request
                        // completes, or when compression fails.
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onSuccess(File file) {
                        savePics(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        Toast("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * Uploads the image as Base64 for the first task entry's customer; on success the ID list is
     * reloaded, which rebuilds the whole grid.
     */
    private void savePics(File file) {
        String photo = Base64Util.fileToBase64(file);
        Map<String, Object> params = new HashMap<>();
        params.put("CREATOR", UserInfoCache.getEmpId());
        params.put("CUSTOMERID", mTaskDetail.getTaskList().get(0).getCustomerID());
        params.put("BASE64", photo);

        Disposable disposable =
                NetClient.request(new Request("20014117", params), new ResultListener<Object>() {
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

                    }

                    @Override
                    public void onSuccess(Response<List<Object>> response, List<Object> result) {
                        loadPicsId();
                    }
                });
        addSubscription(disposable);

    }


    /**
     * 客户照片合集
     */
    private void loadPicsId() {
        Map<String, Object> params = new HashMap<>();
        params.put("CUSTOMERID", mCustomId);

        Disposable disposable =
                NetClient.request(new Request("20014119", params), new ResultListener<PicIdBean>() {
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
                    public void onSuccess(Response<List<PicIdBean>> response, List<PicIdBean> result) {
                        listId.clear();
                        for (PicIdBean picIdBean : result) {
                            listId.add(picIdBean.getPICID());
                        }
                        compareList(listId, mapCache);


                    }
                });
        addSubscription(disposable);

    }




    /**
     * Removes the same position from both the placeholder list and the ID list so they stay
     * aligned, then scrolls to the new last item, or 0 when empty.
     */
    private void deletePics(String PICID, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("PICID", PICID);

        Disposable disposable =
                NetClient.request(new Request("20014118", params), new ResultListener<Object>() {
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
                        rv_person_pic.smoothScrollToPosition(Math.max(imageViewList.size() - 1, 0));
                    }
                });
        addSubscription(disposable);

    }


    /**
     * Downloads one picture's Base64 data; an empty result only refreshes the hint.
     */
    private void loadPicFromId(String PICID6) {
        Map<String, Object> params = new HashMap<>();
        params.put("PICID", PICID6);

        Disposable disposable =
                NetClient.request(new Request("20014120", params), new ResultListener<CusPicBean>() {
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
                        if (result.isEmpty()) {

                            getPersonPics();
                        } else {
                            String picStr = result.get(0).getBASE64();
                            // The index is looked up by ID when the response arrives, since the
                            // lists may have changed since the request; a missing ID still gets
                            // its data cached.
                            int pos = listId.indexOf(PICID6);
                            if (pos >= 0 && pos < imageViewList.size()) {
                                imageViewList.get(pos).setPicStr(picStr);
                                imageViewList.get(pos).setLoadComplete(true);
                                customerPicAdapter.notifyItemChanged(pos);
                                rv_person_pic.smoothScrollToPosition(pos);
                            }
                            if (mapCache == null) {
                                mapCache = new HashMap<>();
                            }
                            // The cache map is created if needed so onPause can persist the
                            // downloaded data.
                            mapCache.put(PICID6, picStr);
                        }

                    }
                });
        addSubscription(disposable);

    }

    /**
     * Rebuilds the grid with one empty placeholder per ID, then fills each from the cache or
     * downloads it. Example: IDs [a,b,c] with only b cached → b shows at once at index 1, a and c
     * are requested. An empty ID list only updates the hint.
     */
    public void compareList(List<String> listA, Map<String, String> mapB) {
        imageViewList.clear();

        if (listA != null && !listA.isEmpty()) {
            mapCustomId.put(mCustomId, mCustomId);
            SpUtils.getInstance("sp_pic_id_name").put("sp_pic_id_list", mapCustomId);

            for (int i = 0; i < listA.size(); i++) {
                imageViewList.add(new CustomerPicBean());
            }
            getPersonPics();
            customerPicAdapter.notifyDataSetChanged();
            rv_person_pic.smoothScrollToPosition(0);

            if (mapB == null) {

                loadAllPicList(listA);

            } else {

                // 已缓存的图片直接显示，未缓存的再从服务端加载
                for (int i = 0; i < listA.size(); i++) {
                    String s = listA.get(i);
                    if (StringUtils.isEmpty(mapB.get(s))) {

                        // Each download fills the placeholder of its picture ID, whatever order
                        // the responses arrive in.
                        loadPicFromId(listA.get(i));


                    } else {
                        imageViewList.get(i).setPicStr(mapB.get(s));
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
     * Used when no cache exists for the customer: one request per ID.
     */
    public void loadAllPicList(List<String> listA) {
        for (int i = 0; i < listA.size(); i++) {

            loadPicFromId(listA.get(i));


        }

    }


    /**
     * Persists the picture cache under the current customer's ID so the next visit can show cached
     * pictures without downloading them.
     */
    @Override
    protected void onPause() {
        super.onPause();


        SpUtils.getInstance(mCustomId).put("sp_pic_id_list", mapCache);
    }


    /**
     * Drives call recording from call-state changes: going off-hook starts a recording through a
     * simulated tap on the record button, and returning to idle stops it and either deletes it or
     * offers it for upload.
     */
    private class StateListener extends PhoneStateListener {
        /**
         * Wall-clock time at off-hook, used to measure the call recording's length.
         */
        private long mRecordStartTime;
        /**
         * True between off-hook and the next idle state.
         */
        private boolean mOffHook;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.d(TAG, "空闲 CALL_STATE_IDLE");
                    if (mNeedRecordPhone) {
                        if (isRecording()) {
                            stopRecord();
                            // Example: a 3,200 ms recording is deleted; a 64,900 ms one is kept as
                            // 64 s and offered for upload.
                            if (System.currentTimeMillis() - mRecordStartTime < PHONE_RECORD_MIN_DURATION) {
                                deleteRecord();
                            } else {
                                mDuration = (System.currentTimeMillis() - mRecordStartTime) / 1000;
                                showUploadRecordDialog(false);
                            }
                        }
                    }
                    // This is reset when a call ends, so the next call is recorded only if the
                    // phone icon is tapped again. The idle state reported on registering the
                    // listener (before the call goes off-hook) is not the end of a call.
                    if (mOffHook) {
                        mNeedRecordPhone = false;
                    }
                    mOffHook = false;
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.d(TAG, "响铃 CALL_STATE_RINGING");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.d(TAG, "摘机 CALL_STATE_OFFHOOK");
                    mOffHook = true;
                    // The simulated tap goes through onClick's record branch, which creates the
                    // recorder if needed and starts it.
                    if (UserInfoCache.hasRecordPermission() && mNeedRecordPhone) {
                        mRecordStartTime = System.currentTimeMillis();
                        mBind.vContact.cmVoiceRecord.performClick();
                    }
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    }

    /**
     * Callback that receives the picture edit flag.
     */
    public interface PersonPicInterface {
        void editPic(boolean picEdit);
    }
}
