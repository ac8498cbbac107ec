/*
 * Shows the records returned by request "20012005" as a table whose rows and header scroll
 * sideways together. onCreate runs initData (reads the type extra, computes a 30-day date range,
 * builds the filter and title), then initView (shared scroll listener, adapter, header row), then
 * getData, which needs both the filter and the adapter to exist already. The header's scroll view
 * and every row's scroll view register in the adapter's list. A horizontal scroll in any of them
 * is copied to the others and stored, so rows bound later open at the same offset. A successful
 * load replaces the list and writes per-status totals into the count bar.
 */
package com.lorrirex.dpcasale.ui.track;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActMonthJdLayoutBinding;
import com.lorrirex.dpcasale.databinding.ItemMonthJdLayoutBinding;
import com.lorrirex.dpcasale.entity.MonthJDBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.DateUtil;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MonthJDActivity extends BaseActivity{

    private ActMonthJdLayoutBinding mBind;

    public static final String TYPE_KEY = "MonthJDActivity_type_key";
    public static final int TYPE_JRJD = 2;
    public static final int TYPE_BYJD = 3;
    private int mCurrentType;


    /**
     * 过滤条件
     */
    private HashMap<String, Object> mFilter;


    /**
     * 开始时间
     */
    private String mStartTime;
    /**
     * 结束时间
     */
    private String mEndTime;

    private Adapter mAdapter;
    private List<MonthJDBean> mList = new ArrayList<>();

    private MyHorizontalScrollView.OnScrollListener mScrollListener;
    /**
     * Evaluated once, when the activity object is created: managers get "-1", anyone else gets
     * their employee id; getData checks only for "-1".
     */
    private String mCaid = UserInfoCache.isManager() ? "-1" : UserInfoCache.getEmpId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.act_month_jd_layout);
        initData();
        initView();
        getData();
    }

    @Override
    protected void initData() {
        // A missing extra falls back to TYPE_JRJD.
        mCurrentType = getIntent().getIntExtra(TYPE_KEY, TYPE_JRJD);
        // The check keeps a range that has already been set; on a fresh instance both are null, so
        // the 30-day window is always computed here.
        if (mStartTime == null || mEndTime == null) {
            //初始化日期为最近30天
            Calendar calendar = Calendar.getInstance();
            Date endDate = calendar.getTime();
            // Calendar is lenient by default, so going below day 1 rolls back into the previous
            // year: on day-of-year 10 the value becomes -20, which normalises to a date in late
            // December of the year before.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 30);
            Date startDate = calendar.getTime();

            mStartTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, startDate);
            mEndTime = DateUtil.format(DateUtil.Format.YEAR_MONTH_DAY, endDate);
        }

        initFilter();
    }

    @Override
    protected void initView() {
        // One listener instance is shared by the header and every row; it only forwards the offset
        // to the adapter, which does the fan-out.
        mScrollListener = new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(HorizontalScrollView v, int x, int y) {
                mAdapter.scrollTo(v, x, y);
            }
        };

        mBind.vHeader.hsvDetail.setOnScrollListener(mScrollListener);

        mAdapter = new Adapter(this, mList);
        mBind.rvSale.setAdapter(mAdapter);
        // Registering the header here makes row scrolls move the header, and header scrolls move
        // the rows.
        mAdapter.mScrollViews.add(mBind.vHeader.hsvDetail);

        setHeader();
    }

    /**
     * 初始化查询条件
     */
    private void initFilter() {
        mFilter = new HashMap<>();
        // Only the two known types fill the filter and set a title; any other value leaves the
        // filter empty and the title unchanged.
        switch (mCurrentType) {
            case TYPE_JRJD:
                setTitle(App.getAppResources().getString(R.string.main_jrjd));
                mFilter.put("QueryType", "1");
                mFilter.put("EmpID", UserInfoCache.getEmpId());
                mFilter.put("isPCvisit", "");
                mFilter.put("TaskStatus", "");
                break;
            case TYPE_BYJD:
                setTitle(App.getAppResources().getString(R.string.main_byjd));
                mFilter.put("QueryType", "2");
                mFilter.put("EmpID", UserInfoCache.getEmpId());
                mFilter.put("isPCvisit", "");
                mFilter.put("TaskStatus", "");
                break;
        }
    }

    /**
     * Builds a bean whose fields hold column captions and binds it to the header, so the header
     * reuses the row layout's column order and widths. The header uses text size 12 and a
     * transparent background (colour 0); rows use size 14.
     */
    private void setHeader() {
        MonthJDBean bean = new MonthJDBean();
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
        mBind.setTextSize(12);
        mBind.vHeader.getRoot().setBackgroundColor(0);
    }


    private void getData() {
        // For managers an empty CAID entry is sent; for other users no CAID key is added at all.
        if("-1".equals(mCaid)) {
            mFilter.put("CAID", "");
        }
        Disposable disposable = NetClient.request(new Request("20012005", mFilter), new ResultListener<MonthJDBean>() {

            @Override
            public void onPrepare() {
                showLoadingDialog("正在请求，此过程可能需要几分钟...", true);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException error) {
                Toast(error.getMessage() + "");
            }

            @Override
            public void onSuccess(Response<List<MonthJDBean>> response, List<MonthJDBean> resultList) {
                // A null result leaves the current rows and counts untouched.
                if (resultList != null) {
                    // Counts are computed from the new result before it replaces mList, so the
                    // count bar and the table reflect the same data.
                    initCount(resultList);
                    mList.clear();
                    mList.addAll(resultList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        addSubscription(disposable);
    }

    /**
     * 统计各状态的线索个数
     *
     * @param resultList
     */
    public void initCount(List<MonthJDBean> resultList) {
        // Each record is added to at most one bucket, by exact string match on its task status;
        // any other status value is not counted anywhere.
        int close = 0;
        int noClose = 0;
        int new_clue = 0;
        int update_clue = 0;

        for (MonthJDBean comeStoreBean : resultList) {
            if (SCLOSE.equals(comeStoreBean.getTaskStatus())) {
                close++;
            } else if (SNOCLOSE.equals(comeStoreBean.getTaskStatus())) {
                noClose++;
            } else if (NEW_CLUE.equals(comeStoreBean.getTaskStatus())) {
                new_clue++;
            } else if (UPDATE_CLUE.equals(comeStoreBean.getTaskStatus())) {
                update_clue++;
            }
        }
        // Produces for example "新建线索:3\t更新线索:1\t关闭:2\t未关闭:0", with the counts in this fixed order.
        StringBuffer sb = new StringBuffer();
        sb.append("新建线索:");
        sb.append(new_clue + "\t");

        sb.append("更新线索:");
        sb.append(update_clue + "\t");

        sb.append("关闭:");
        sb.append(close + "\t");

        sb.append("未关闭:");
        sb.append(noClose );
        mBind.vListCount.tvCount.setText(sb.toString());
    }

    private static final String SNOCLOSE = "未关闭";
    private static final String SCLOSE = "关闭";
    private static final String NEW_CLUE = "新建线索";
    private static final String UPDATE_CLUE = "更新线索";

    private class Adapter extends RecyclerViewAdapter<MonthJDBean, Adapter.ViewHolder> {

        /**
         * Last horizontal offset reported by any registered scroll view; freshly bound rows are
         * moved to it.
         */
        private int x;

        private int y;

        private List<HorizontalScrollView> mScrollViews = new ArrayList<>();

        public Adapter(Context mContext, List<MonthJDBean> mData) {
            super(mContext, mData);
        }

        public void scrollTo(HorizontalScrollView v, int x, int y) {
            this.x = x;
            this.y = y;
            // The view that produced the scroll is skipped, so it is not scrolled a second time
            // while the user is moving it.
            for (HorizontalScrollView hsv : mScrollViews) {
                if (!hsv.equals(v)) {
                    hsv.scrollTo(x, y);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMonthJdLayoutBinding mBinding = ItemMonthJdLayoutBinding.inflate(mInflater, parent, false);
            // Each newly created row joins the shared listener and the sync list; recycled holders
            // are not re-added, so the list grows only with created holders.
            mBinding.hsvDetail.setOnScrollListener(mScrollListener);
            mScrollViews.add(mBinding.hsvDetail);
            mBinding.setTextSize(14);
            return new Adapter.ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MonthJDBean bean = mData.get(position);
            holder.bind.setBean(bean);
            // The scroll is posted so that it runs after the row has been laid out; a recycled row
            // that last showed another offset then lines up with the current one.
            holder.bind.hsvDetail.post(new Runnable() {
                @Override
                public void run() {
                    holder.bind.hsvDetail.scrollTo(x, y);
                }
            });
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {

            private ItemMonthJdLayoutBinding bind;

            public ViewHolder(ItemMonthJdLayoutBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
