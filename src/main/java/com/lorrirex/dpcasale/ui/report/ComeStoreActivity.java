/*
 * Drives the call-in and store-visit list: it picks a query mode from the launching intent, builds
 * a request filter, fetches records from the server and shows them in a sideways-scrolling table
 * with a column-caption header and per-status counts. onCreate runs initData, then initView, then
 * starts the record request and the net-point lookup. The order matters because initView reads the
 * mode that initData sets, and the request callbacks use the adapter that initView creates. Only
 * the personal-report mode offers the filter popup; confirming it merges the chosen values into
 * mFilter and fetches again. Row and header scroll views stay aligned through a shared listener
 * and the adapter's stored offset.
 */
package com.lorrirex.dpcasale.ui.report;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActComestoreLayoutBinding;
import com.lorrirex.dpcasale.databinding.ItemComestoreLayoutBinding;
import com.lorrirex.dpcasale.entity.ComeStoreBean;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.BaseDataQueryUtil;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;
import com.lorrirex.dpcasale.view.popup.ComeStoreFilterPopup;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.QueryType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.reactivestreams.Subscription;

/**
 * @ClassName ComeStoreActivity
 * @description 来电到店
 */
public class ComeStoreActivity extends BaseActivity {

    /**
     * Query modes read from the TYPE_KEY intent extra; initFilter chooses the title and request
     * keys from them.
     */
    public static final int TYPE_MYREPORT = 1;
    public static final int TYPE_JRJD = 2;
    public static final int TYPE_BYJD = 3;

    public static final String TYPE_KEY = "ComeStoreActivity_type_key";

    /**
     * 条件筛选
     */
    public static final String KEY_START_TIME = "STARTTIME";
    public static final String KEY_END_TIME = "ENDTIME";
    public static final String KEY_CECODE = "CECODE";
    public static final String KEY_CUSTOMERNAME = "CUSTOMERNAME";
    public static final String KEY_PHONE = "PHONE";
    public static final String KEY_CAID = "CAID";
    public static final String KEY_PCVISIT = "PCVISIT";
    public static final String KEY_TASKSTATUS = "TASKSTATUS";

    private ActComestoreLayoutBinding mBind;
    private Adapter mAdapter;
    private List<ComeStoreBean> mList = new ArrayList<>();

    /**
     * Request parameters sent with code "20012005"; initFilter builds it, and the popup and the
     * net-point lookup add to it later.
     */
    private HashMap<String, Object> mFilter;
    /** 条件筛选界面 */
    private ComeStoreFilterPopup mFilterPopup;
    /**
     * Stays null until the net-point query returns a non-empty list; a popup opened earlier
     * receives it when that query succeeds.
     */
    private List<ValueBaseBean> mNetPoints;

    private String mStartTime;
    private String mEndTime;

    private int mCurrentType;

    /**网点代码*/
    private String mCeCode;
    /**客户姓名*/
    private String mCustomerName;
    /**客户电话*/
    private String mCustomerPhone;
    /**销售顾问*/
    private String mCaid = UserInfoCache.isManager() ? "-1" : UserInfoCache.getEmpId();

    /**是否接待流程*/
    private String mIsPCvisit;
    /** 是否是车系 */
    private boolean mIsCarSeries;
    /**我的任务状态
     */
    private String mTaskStatus;

    private MyHorizontalScrollView.OnScrollListener mScrollListener;
    private static final String NEW_CLUE = "新建线索";
    private static final String UPDATE_CLUE = "更新线索";
    private static final String SCLOSE = "关闭";
    private static final String SNOCLOSE = "未关闭";

    /*----------------------- Activity overrides -----------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.act_comestore_layout);
        initData();
        initView();

        getData();
        getNetPoints();
    }


    @Override
    protected void initData() {
        // An intent without the extra falls back to the personal-report mode.
        mCurrentType = getIntent().getIntExtra(TYPE_KEY,TYPE_MYREPORT);

        // Both fields are unset on a new instance, so the default range is always computed here:
        // end is now and start is thirty days before.
        if(mStartTime == null || mEndTime == null){
            Calendar calendar = Calendar.getInstance();
            Date endDate = calendar.getTime();
            // Calendar is lenient by default, so a day-of-year below 1 rolls into the previous
            // year; for example day 46 becomes day 16, and day 10 becomes day -20, which is a day
            // in December of the year before.
            calendar.set(Calendar.DAY_OF_YEAR,calendar.get(Calendar.DAY_OF_YEAR) - 30);
            Date startDate = calendar.getTime();

            mStartTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY,startDate);
            mEndTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY,endDate);
        }

        initFilter();
    }

    @Override
    protected void initView() {


        // The filter icon is added only in personal-report mode, matching the check in
        // onTitlebarRightClick.
        if(mCurrentType == TYPE_MYREPORT){
            setTitleRight(R.drawable.ic_filter,null);
        }
        mScrollListener = new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(HorizontalScrollView view, int x, int y) {
                mAdapter.scrollTo(view, x, y);
            }
        };
        mBind.vHeader.hsvDetail.setOnScrollListener(mScrollListener);
        mAdapter = new Adapter(this,mList);
        mBind.rvSale.setAdapter(mAdapter);
        mAdapter.mScrollViews.add(mBind.vHeader.hsvDetail);
         // Needs mBind from onCreate; the header is bound with captions rather than data.
         setHeader();
    }

    @Override
    public void onTitlebarRightClick(int id) {

        if(mCurrentType == TYPE_MYREPORT){
            // The popup is built once and reused; net points and dates are passed only at
            // creation, so later opens keep whatever the popup itself holds.
            if(mFilterPopup == null){
                mFilterPopup = new ComeStoreFilterPopup(this, new FilterPopup.FilterListener() {
                    @Override
                    public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                        if(isConfirm){
                            if(filter != null){
                                mFilter.putAll(filter);
                                // String.valueOf turns a key missing from the popup's map into the
                                // text "null", which is then stored and sent.
                                mStartTime = String.valueOf(filter.get(KEY_START_TIME));
                                mEndTime = String.valueOf(filter.get(KEY_END_TIME));
                                mCeCode = String.valueOf(filter.get(KEY_CECODE));
                                mCustomerName = String.valueOf(filter.get(KEY_CUSTOMERNAME));
                                mCustomerPhone = String.valueOf(filter.get(KEY_PHONE));
                                mCaid = String.valueOf(filter.get(KEY_CAID));
                                mIsPCvisit=String.valueOf(filter.get(KEY_PCVISIT));
                                mTaskStatus=String.valueOf(filter.get(KEY_TASKSTATUS));
                                // The same values are also stored under further key spellings
                                // ("isPCvisit", "TaskStatus"), so the request carries both the
                                // popup's keys and these.
                                mFilter.put(KEY_START_TIME,mStartTime);
                                mFilter.put(KEY_END_TIME,mEndTime);
                                mFilter.put("PHONE",mCustomerPhone);
                                mFilter.put("CUSTOMERNAME",mCustomerName);
                                mFilter.put("isPCvisit",mIsPCvisit);
                                mFilter.put("TaskStatus",mTaskStatus);
                            }
                            // Runs on every confirm, even when the popup returns no map, and then
                            // reuses the current filter.
                            getData();
                        }
                    }
                });
                mFilterPopup.setNetPoints(mNetPoints);
                mFilterPopup.setStartTime(mStartTime);
                mFilterPopup.setEndTime(mEndTime);
            }
            mFilterPopup.show();
        }
    }

    private void initFilter() {

        mFilter = new HashMap<>();
        // Today-reception and monthly-reception modes query by QueryType "1" or "2" with the
        // user's employee ID. Personal-report mode sends CAID and the date range instead. Any
        // other value leaves the filter empty and the title unchanged.
        switch (mCurrentType) {
            case TYPE_JRJD:
                setTitle(App.getAppResources().getString(R.string.main_jrjd));
                mFilter.put("QueryType","1");
                mFilter.put("EmpID",UserInfoCache.getEmpId());
                break;

            case TYPE_MYREPORT:

                setTitle((getTitle()));
                mFilter.put(KEY_CAID,mCaid);
                mFilter.put(KEY_START_TIME,mStartTime);
                mFilter.put(KEY_END_TIME,mEndTime);
                break;

            case TYPE_BYJD:
                setTitle(App.getAppResources().getString(R.string.main_byjd));
                mFilter.put("QueryType","2");
                mFilter.put("EmpID",UserInfoCache.getEmpId());
                break;
        }
    }



    private void setHeader(){
        // The header reuses the row binding type, filled with column captions instead of data, so
        // header cells line up with row cells.
        ComeStoreBean bean = new ComeStoreBean();

        bean.setCustomerName("客户名称");
        bean.setPhone("联系电话");
        bean.setSex("性别");
        bean.setPersonCount("到店人数");
        bean.setCA("销售顾问");
        bean.setExeStartTime("接待时间");
        bean.setExeEndTime("结束时间");
        bean.setAreaAdress("地址");
        bean.setAdress("详细地址");
        bean.setComeType("来电/到店");
        bean.setIntentLevel("意向级别");
        bean.setInfoSource("信息来源");
        bean.setNegotiateType("互动类型");
        bean.setUseCharacter("使用性质");
        bean.setSaleType("购车类型");
        bean.setIsComeAgain("是否再次\n到店");
        bean.setRemark("访谈内容");
        bean.setTaskStatus("状态");
        bean.setCloseReason("关闭原因");
        bean.setVSeries("意向车系");
        bean.setVModel("意向车型");
        bean.setIsPCvisit("是否接待流程");
        bean.setCDBClueID("总部商机编码");
        bean.setIsTryDrive("是否试乘试驾");
        bean.setTryDriveVModel("试乘试驾车型");

        mBind.setBean(bean);
        // Captions are drawn at size 12 while the adapter binds data rows at 14.
        mBind.setTextSize(12);
        mBind.vHeader.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }
    private void getData(){

        /**销售顾问为全部(-1)时，CAID 传空*/

        if ("-1".equals(mCaid)) {
            // Only the outgoing filter is blanked; mCaid keeps "-1". This also applies in the
            // reception modes when a manager is signed in.
            mFilter.put("CAID","");
        }
        Disposable disposable = NetClient.request(new Request("20012005",mFilter), new ResultListener<ComeStoreBean>() {


            @Override
            public void onPrepare() {
                showLoadingDialog("正在请求，此过程可能需要几分钟...",true);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                Toast(""+e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<ComeStoreBean>> response, List<ComeStoreBean> result) {


                // A null result leaves the table and the counts showing the previous data.
                if(result != null){
                    initCount(result);
                    mList.clear();
                    mList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                }
            }



        });
        addSubscription(disposable);
    }

    /**
     * Counts the rows by task-status text into four buckets and shows them on one line; rows with
     * any other status are not counted. For example, statuses [关闭, 新建线索, 关闭] give "新建线索:1 更新线索:0
     * 关闭:2 未关闭:0", with the four parts separated by tabs.
     */
    public void initCount(List<ComeStoreBean> result){
        int close=0;
        int noClose=0;
        int new_clue=0;
        int update_clue=0;

        for (ComeStoreBean comeStoreBean : result) {
            if(SCLOSE.equals(comeStoreBean.getTaskStatus())){
                close++;
            }else  if(SNOCLOSE.equals(comeStoreBean.getTaskStatus())){
                noClose++;
            }else  if(NEW_CLUE.equals(comeStoreBean.getTaskStatus())){
                new_clue++;
            }else  if(UPDATE_CLUE.equals(comeStoreBean.getTaskStatus())){
                update_clue++;
            }
        }
        StringBuffer sb = new StringBuffer();
        sb.append("新建线索:");
        sb.append(new_clue + "\t");

        sb.append("更新线索:");
        sb.append(update_clue + "\t");

        sb.append("关闭:");
        sb.append(close + "\t");

        sb.append("未关闭:");
        sb.append(noClose);

        mBind.vListCount.tvCount.setText(sb.toString());
    }


    private void getNetPoints(){
        ParamValue paramValue = new ParamValue(QueryType.NET_POINT_LIST);

        Disposable disposable = BaseDataQueryUtil.query(paramValue).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(@NonNull Subscription s) throws Exception {
                showLoadingDialog();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ValueBaseBean>>() {
            @Override
            public void accept(@NonNull List<ValueBaseBean> beans) throws Exception {
                dismissLoadingDialog();
                // An empty or null list leaves mNetPoints null and adds no CECODE.
                if (null != beans && !beans.isEmpty()) {
                    ValueBaseBean bean = beans.get(0);
                    mNetPoints = new ArrayList<ValueBaseBean>();
                    mNetPoints.addAll(beans);
                    if (mFilterPopup != null) {
                        mFilterPopup.setNetPoints(mNetPoints);
                    }
                    // The first net point becomes the default CECODE; a confirmed popup overwrites
                    // it through putAll.
                    mFilter.put("CECODE", bean.getID());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Closes the dialog opened in doOnSubscribe so a failed lookup does not leave it
                // showing.
                dismissLoadingDialog();
                Toast(""+throwable.getMessage());
            }
        });

        addSubscription(disposable);
    }



    private class Adapter extends RecyclerViewAdapter<ComeStoreBean,Adapter.ViewHolder>{

        private List<HorizontalScrollView> mScrollViews = new ArrayList<>();
        private int x;
        private int y;

        public Adapter(Context mContext, List<ComeStoreBean> mList) {
            super(mContext, mList);
        }


        /**
         * Stores the offset for rows bound later, then moves every registered scroll view except
         * the one that reported the scroll.
         */
        public void scrollTo(HorizontalScrollView view, int x, int y) {
            this.x = x;
            this.y = y;
            for (HorizontalScrollView scrollView : mScrollViews) {
                if(!scrollView.equals(view)){
                    scrollView.scrollTo(x,y);
                }
            }
        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            ItemComestoreLayoutBinding mBinding = ItemComestoreLayoutBinding.inflate(mInflater,parent,false);
            // Every row shares the activity's listener, so dragging any row moves the header and
            // the other rows.
            mBinding.hsvDetail.setOnScrollListener(mScrollListener);
            mScrollViews.add(mBinding.hsvDetail);
            mBinding.setTextSize(14);

            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(final Adapter.ViewHolder holder, final int position) {


            ComeStoreBean bean = mData.get(position);
            holder.bind.setBean(bean);
            // The scroll is posted so it runs after the row is laid out;
            // HorizontalScrollView.scrollTo clamps to the measured child width, so it would stay
            // at zero before layout.
            holder.bind.hsvDetail.post(new Runnable() {
                @Override
                public void run() {
                    holder.bind.hsvDetail.scrollTo(x,y);
                }
            });


        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{
            private ItemComestoreLayoutBinding bind;
            public ViewHolder(ItemComestoreLayoutBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }


}
