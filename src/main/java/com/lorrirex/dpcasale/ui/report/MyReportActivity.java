/*
 * Shows a sales report as two switchable tables, leads and base data, either per branch (the
 * default) or per car series for one CAID. onCreate sets up state and views, then loads data. In
 * branch mode it first loads the branch list, and that request's success path starts the report
 * request. mFilter is the request body for every report call: initFilter seeds it, the branch
 * query and the filter popup update it, and getData sends it. The base table keeps the
 * horizontally scrolling detail area of the header and every row at one shared offset through
 * BaseAdapter.
 */
package com.lorrirex.dpcasale.ui.report;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityMyReportBinding;
import com.lorrirex.dpcasale.databinding.ItemBaseDiskBinding;
import com.lorrirex.dpcasale.databinding.ItemLineBinding;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ReportBaseBean;
import com.lorrirex.dpcasale.entity.ReportBean;
import com.lorrirex.dpcasale.entity.ReportLineBean;
import com.lorrirex.dpcasale.entity.ReportParamBean;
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
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.QueryType;
import com.lorrirex.dpcasale.view.popup.ReportFilterPopup;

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
 * In branch mode, tapping a row opens another instance of this activity in car-series mode,
 * passing along the current date range.
 */
public class MyReportActivity extends BaseActivity {

    public static final String KEY_CAID = "CAID";
    public static final String KEY_IS_CAR_SERIES = "IS_CAR_SERIES";
    /**
     * Used both as an intent extra key and as a key in the request filter map, so a drill-down's
     * dates reach the request unchanged.
     */
    public static final String KEY_START_TIME = "xDTStartA";
    public static final String KEY_END_TIME = "xDTEndA";
    /**
     * Default CAID for managers. Rows whose CAID equals this value do not open a car-series
     * drill-down.
     */
    public static final String SUM_FLAG = "-1";

    private ActivityMyReportBinding mBind;

    private ReportFilterPopup mFilterPopup;

    private boolean mIsCarSeries;  // false: 网点; true: 车系; 默认网点

    /**
     * Managers start with the summary flag and other users with their own employee id. initData
     * replaces this when the intent carries a CAID.
     */
    private String mCaid = UserInfoCache.isManager() ? SUM_FLAG : UserInfoCache.getEmpId();
    /**
     * Request body sent by getData. It is created only in initFilter, at the end of initData, so
     * nothing may read it before that.
     */
    private HashMap<String, Object> mFilter;

    private String mStartTime;
    private String mEndTime;

    private List<ReportBaseBean> mBaseList = new ArrayList<>();
    private List<ReportLineBean> mLineList = new ArrayList<>();

    private LineAdapter mLineAdapter;
    private BaseAdapter mBaseAdapter;
    /**
     * One listener instance is attached to the header scroll view and to every row scroll view
     * that BaseAdapter creates.
     */
    private MyHorizontalScrollView.OnScrollListener mScrollListener;

    /**
     * Stays null until the branch query returns a non-empty list, so a popup built before then
     * gets null.
     */
    private List<ValueBaseBean> mNetPoints;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_my_report);

        initData();
        initView();


        // In car-series mode there is no branch list to load. In branch mode, getData runs only
        // after a non-empty branch list arrives.
        if (mIsCarSeries) {  // 显示车系汇总
            getData();
        } else {  // 网点
            getNetPoints(); // 会自动刷新数据
        }
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // The popup is built on the first tap and reused afterwards. Its start time, end time and
        // branch list are seeded only here, later from getNetPoints.
        if (mFilterPopup == null) {
            mFilterPopup = new ReportFilterPopup(this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if (isConfirm) {
                        if (filter != null) {
                            mFilter.putAll(filter);
                            // The chosen dates are kept in fields as well as in mFilter, so
                            // showCarSeries passes the range the user picked to the drill-down.
                            mStartTime = String.valueOf(filter.get(KEY_START_TIME));
                            mEndTime = String.valueOf(filter.get(KEY_END_TIME));
                        }
                        getData();  // 刷新数据
                    }
                }
            }, mIsCarSeries);
            mFilterPopup.setStartTime(mStartTime);
            mFilterPopup.setEndTime(mEndTime);
            mFilterPopup.setNetPoints(mNetPoints);
        }
        mFilterPopup.show();
    }

    @Override
    protected void initData() {
        // The current field value (false) is the default, so a missing extra means branch mode.
        mIsCarSeries = getIntent().getBooleanExtra(KEY_IS_CAR_SERIES, mIsCarSeries);
        String caid = getIntent().getStringExtra(KEY_CAID);
        if (caid != null) {
            mCaid = caid;
        }

        this.mStartTime = getIntent().getStringExtra(KEY_START_TIME);
        this.mEndTime = getIntent().getStringExtra(KEY_END_TIME);
        // If either date extra is missing, both are replaced by the last 30 days, ending today.
        if (mStartTime == null || mEndTime == null) {
            Calendar calendar = Calendar.getInstance();

            Date endDate = calendar.getTime();

            // A lenient Calendar carries the subtraction across months and years. For example, day
            // 45 (14 February) becomes day 15 (15 January).
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 30);
            Date startDate = calendar.getTime();
            mStartTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, startDate);
            mEndTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, endDate);
        }


        // Shows exactly one header and list pair: leads or base data.
        mBind.rgReportType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_line:
                        mBind.vHeaderLine.setVisibility(View.VISIBLE);
                        mBind.rvLine.setVisibility(View.VISIBLE);

                        mBind.vHeaderBase.setVisibility(View.GONE);
                        mBind.rvBase.setVisibility(View.GONE);

                        break;
                    case R.id.rb_base:
                        mBind.vHeaderBase.setVisibility(View.VISIBLE);
                        mBind.rvBase.setVisibility(View.VISIBLE);
                        
                        mBind.vHeaderLine.setVisibility(View.GONE);
                        mBind.rvLine.setVisibility(View.GONE);
                        break;
                }
            }
        });


        /* ============ 线索 start ============*/

        mLineAdapter = new LineAdapter(this, mLineList);
        mBind.rvLine.setAdapter(mLineAdapter);
        mBind.rvLine.addOnItemTouchListener(new OnItemTouchListener(mBind.rvLine) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                // Drill-down is offered only from branch mode. Rows with an empty CAID or the
                // summary flag "-1" are ignored.
                if (!mIsCarSeries) {
                    ReportLineBean bean = mLineList.get(position);
                    String caid = bean.getCAID();
                    if (!TextUtils.isEmpty(caid) && !"-1".equals(caid)) {
                        showCarSeries(caid);
                    }
                }
            }
        });

        /* ============ 线索 end   ============*/


        /* ============ 基础 start ============*/
        mBind.rvBase.addOnItemTouchListener(new OnItemTouchListener(mBind.rvBase) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                if (!mIsCarSeries) {
                    ReportBaseBean bean = mBaseList.get(position);
                    String caid = bean.getCAID();
                    if (!TextUtils.isEmpty(caid) && !"-1".equals(caid)) {
                        showCarSeries(caid);
                    }
                }
            }
        });


        // This listener refers to mBaseAdapter, which is assigned a few lines later. It only runs
        // on a user scroll, which happens after the assignment.
        mScrollListener = new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(HorizontalScrollView view, int x, int y) {
                mBaseAdapter.scrollTo(view, x, y);
            }
        };
        mBind.hsvDetail.setOnScrollListener(mScrollListener);

        mBaseAdapter = new BaseAdapter(this, mBaseList);
        mBind.rvBase.setAdapter(mBaseAdapter);
        // Registers the header's scroll view so that scrolling any row also moves the header.
        mBaseAdapter.mScrollViews.add(mBind.hsvDetail);

        /* ============ 基础 end   ============*/

        initFilter();
    }


    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_filter, null);

        if (mIsCarSeries) {
            mBind.tvLineName.setText(R.string.car_series);
            mBind.tvName.setText(R.string.car_series);
        }
    }


    /**
     * CECODE starts as the user's cached code. In branch mode, getNetPoints replaces it with the
     * first branch's ID before the first request.
     */
    private void initFilter() {
        this.mFilter = new HashMap<>();

        mFilter.put(KEY_START_TIME, mStartTime);
        mFilter.put(KEY_END_TIME, mEndTime);
        mFilter.put(KEY_CAID, mCaid);
        mFilter.put("CECODE", UserInfoCache.getCeCode());
    }


    /**
     * Reads the keys stored by initFilter and calls toString on each, so each of those entries
     * must be present and non-null.
     */
    private ReportParamBean getQueryParam() {
        ReportParamBean bean =  new ReportParamBean();
        bean.setStartTime(mFilter.get(KEY_START_TIME).toString());
        bean.setEndTime(mFilter.get(KEY_END_TIME).toString());
        bean.setCecode(mFilter.get("CECODE").toString());
        return bean;
    }


    /**
     * Uses the same position in both lists. When both lists are long enough, the base row's CAID
     * and name overwrite the lead row's in the parameters, and both beans are attached.
     */
    private void showDetail(int position) {
        Intent intent = new Intent(this, LineBaseActivity.class);

        ReportParamBean paramBean = getQueryParam();

        if (mLineList.size() > position) {
            ReportLineBean bean = mLineList.get(position);
            paramBean.setCaid(bean.getCAID());
            paramBean.setCa(bean.getCaName());

            intent.putExtra("LINE_DATA", bean);
        }

        if (mBaseList.size() > position) {
            ReportBaseBean bean = mBaseList.get(position);
            paramBean.setCaid(bean.getCAID());
            paramBean.setCa(bean.getCaName());

            intent.putExtra("BASE_DATA", bean);
        }

        intent.putExtra("QUERY_PARAM", paramBean);

        startActivity(intent);
    }



    /**
     * 显示车系汇总
     * @param caid CAID
     */
    private void showCarSeries(String caid) {
        // Starts a new instance of this activity instead of reusing this one, so the back button
        // returns to the branch view.
        Intent intent = new Intent(this, MyReportActivity.class);
        intent.putExtra(KEY_IS_CAR_SERIES, true);
        intent.putExtra(KEY_START_TIME, mStartTime);
        intent.putExtra(KEY_END_TIME, mEndTime);
        intent.putExtra(KEY_CAID, caid);
        startActivity(intent);
    }


    /**
     * Queries the branch list on an io thread and handles the result on the main thread. The
     * loading dialog shows on subscribe and is dismissed on both the success and error paths.
     */
    private void getNetPoints() {  // 车系汇总不需要查询网点
        ParamValue paramValue = new ParamValue(QueryType.NET_POINT_LIST);
        Disposable disposable = BaseDataQueryUtil.query(paramValue)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        showLoadingDialog();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ValueBaseBean>>() {
                    @Override
                    public void accept(@NonNull List<ValueBaseBean> beans) throws Exception {
                        dismissLoadingDialog();
                        // An empty or null branch list leaves mNetPoints unset and sends no report
                        // request.
                        if (beans != null && !beans.isEmpty()) {
                            ValueBaseBean bean = beans.get(0);
                            mNetPoints = new ArrayList<>();
                            mNetPoints.addAll(beans);
                            if (mFilterPopup != null) {
                                mFilterPopup.setNetPoints(mNetPoints);
                            }
                            // Selects the first branch by default.
                            mFilter.put("CECODE", bean.getID());

                            getData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        Toast(throwable.getMessage() + "");
                    }
                });
        addSubscription(disposable);
    }



    private void getData() {
        // The request code depends on the mode, so the same filter map can be used for both report
        // types.
        String code = mIsCarSeries ? "20011204" : "20011201";
        Disposable disposable = NetClient.request(new Request(code, mFilter), new ResultListener<ReportBean>() {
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
                // Adding "" turns a null message into the text "null" instead of passing null to
                // the toast.
                Toast(e.getMessage() + "");
            }

            @Override
            public void onSuccess(Response<List<ReportBean>> response, List<ReportBean> result) {
                // Both lists are cleared before the new data is added, so an empty result empties
                // both tables rather than keeping stale rows.
                mLineList.clear();
                mBaseList.clear();

                if (result != null && !result.isEmpty()) {
                    // Only the first ReportBean is read. Its XS list fills the leads table and its
                    // JP list fills the base table.
                    ReportBean bean = result.get(0);
                    mLineList.addAll(bean.getXSList());
                    mBaseList.addAll(bean.getJPList());
                }
                mBaseAdapter.notifyDataSetChanged();
                mLineAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }




    /**
     * Binds lead rows. The adapter shares mLineList with the activity, so getData's changes appear
     * after notifyDataSetChanged.
     */
    private class LineAdapter extends RecyclerViewAdapter<ReportLineBean, LineAdapter.ViewHolder> {

        public LineAdapter(Context context, List<ReportLineBean> list) {
            super(context, list);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemLineBinding mBinding = ItemLineBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ReportLineBean bean = mData.get(position);
            holder.bind.setBean(bean);
            // The name column shows the car series in car-series mode and the branch name
            // otherwise, matching the header text set in initView.
            holder.bind.tvName.setText(mIsCarSeries ? bean.getVSeries() : bean.getCaName());
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemLineBinding bind;

            public ViewHolder(ItemLineBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }



    /**
     * Binds base-data rows and keeps every registered horizontal scroll view at the last offset
     * stored in x and y.
     */
    private class BaseAdapter extends RecyclerViewAdapter<ReportBaseBean, BaseAdapter.ViewHolder> {

        private int x;
        private int y;
        private List<HorizontalScrollView> mScrollViews = new ArrayList<>();

        /**
         * Stores the offset so that rows bound later can use it, then moves every other registered
         * view. The source view is skipped because it is already at that position.
         */
        public void scrollTo(HorizontalScrollView view, int x, int y) {
            this.x = x;
            this.y = y;
            for (HorizontalScrollView scrollView : mScrollViews) {
                if (!scrollView.equals(view)) {
                    scrollView.scrollTo(x, y);
                }
            }
        }


        public BaseAdapter(Context context, List<ReportBaseBean> list) {
            super(context, list);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemBaseDiskBinding mBinding = ItemBaseDiskBinding.inflate(mInflater, parent, false);
            // Each new row's scroll view joins the shared group. Recycled holders are reused, so
            // registration happens once per created view.
            mScrollViews.add(mBinding.hsvDetail);
            mBinding.hsvDetail.setOnScrollListener(mScrollListener);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            ReportBaseBean bean = mData.get(position);
            holder.bind.setBean(bean);
            holder.bind.tvName.setText(mIsCarSeries ? bean.getVSeries() : bean.getCaName());

            // Posting delays the scroll until after layout, so a reused or newly bound row takes
            // the current shared offset.
            holder.bind.hsvDetail.post(new Runnable() {
                @Override
                public void run() {
                    holder.bind.hsvDetail.scrollTo(x, y);
                }
            });
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemBaseDiskBinding bind;

            public ViewHolder(ItemBaseDiskBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }

}
