/*
 * Lists detailed report records for a query built from a ReportParamBean passed in the intent,
 * with "is_line" choosing whether last-period dates are included. initData turns the parameters
 * into a filter map, and initView sets up the list and a pull-to-refresh container. The
 * container's refresh callback clears the list and calls getData, which appends the response. The
 * initial load, and each confirmed filter change, runs through autoRefresh, which fires that
 * callback. Tapping a record opens ReportDetailActivity with that record.
 */
package com.lorrirex.dpcasale.ui.report;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ActivityReportListBinding;
import com.lorrirex.dpcasale.databinding.ItemReportDetailBinding;
import com.lorrirex.dpcasale.entity.ReportDetailBean;
import com.lorrirex.dpcasale.entity.ReportParamBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.ReportDetailFilterPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportListActivity extends BaseActivity {

    public static final String KEY_IS_LINE = "is_line";
    public static final String KEY_PARAM = "param";

    private ActivityReportListBinding mBind;
    private ReportDetailFilterPopup mFilterPopup;

    private boolean mIsLine;
    private ReportParamBean mParam;

    private HashMap<String, Object> mFilter;

    private List<ReportDetailBean> mList = new ArrayList<>();
    private Adapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_report_list);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mParam = getIntent().getParcelableExtra(KEY_PARAM);
        // mIsLine must be read before initFilter runs, because initFilter decides from it whether
        // to add the last-period dates.
        mIsLine = getIntent().getBooleanExtra(KEY_IS_LINE, mIsLine);

        // With no parameter extra, an empty bean is used, so the filter entries come from its
        // getters.
        if (mParam == null) {
            mParam = new ReportParamBean();
        }
        initFilter();
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_filter, null);

        mAdapter = new Adapter(this, mList);
        mBind.rvReport.setAdapter(mAdapter);
        mBind.rvReport.addOnItemTouchListener(new OnItemTouchListener(mBind.rvReport) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                Intent intent = new Intent(ReportListActivity.this, ReportDetailActivity.class);
                // Passes the tapped record under ReportDetailActivity.KEY_DATA, which
                // ReportDetailActivity reads as a parcelable.
                intent.putExtra(ReportDetailActivity.KEY_DATA, mList.get(position));
                startActivity(intent);
            }
        });

        initPullToRefresh();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        // Built on the first tap and reused afterwards. A confirmed filter merges its entries into
        // mFilter, overwriting keys with the same name.
        if (mFilterPopup == null) {
            mFilterPopup = new ReportDetailFilterPopup(this, new FilterPopup.FilterListener() {
                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if (isConfirm) {
                        if (filter != null) {
                            mFilter.putAll(filter);
                        }
                        // Refreshing through the container clears the list and reloads with the
                        // merged filter. Records are fetched even when the popup returns no
                        // filter.
                        mBind.ptrContainer.autoRefresh();
                    }
                }
            }, mIsLine);
        }
        mFilterPopup.show();
    }


    private void initPullToRefresh() {
        mBind.ptrContainer.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is cleared here, so getData can append its result without duplicating
                // rows.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        // Load-more is disabled, so each refresh makes a single request that replaces the whole
        // list.
        mBind.ptrContainer.setLoadMoreEnable(false);

        // Fires onRefreshBegin, which makes the first request after the adapter and handler are
        // set.
        mBind.ptrContainer.autoRefresh();
    }


    private void initFilter() {
        this.mFilter = new HashMap<>();

        mFilter.put("DTStart", mParam.getStartTime());
        mFilter.put("DTEnd", mParam.getEndTime());
        mFilter.put("IntentLevelID", mParam.getIntentLevelID());  //　意向等级
        mFilter.put("CA", mParam.getCa());
        mFilter.put("CECODE", mParam.getCecode());

        // Only the leads query sends the last-period range (DTStartT and DTEndT).
        if (mIsLine) {
            mFilter.put("DTStartT", mParam.getLastStartTime());
            mFilter.put("DTEndT", mParam.getLastEndTime());
        }
    }



    /**
     * 获取数据
     */
    private void getData() {
        Disposable disposable = NetClient.request(new Request("20011202", mFilter), new ResultListener<ReportDetailBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                // Ends the refresh indicator after the request finishes.
                mBind.ptrContainer.refreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                Toast(e.getMessage() + "");
            }

            @Override
            public void onSuccess(Response<List<ReportDetailBean>> response, List<ReportDetailBean> result) {
                // Appends to the list that onRefreshBegin has just cleared.
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });

        addSubscription(disposable);
    }


    private class Adapter extends RecyclerViewAdapter<ReportDetailBean, Adapter.ViewHolder> {

        public Adapter(Context context, List<ReportDetailBean> list) {
            super(context, list);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemReportDetailBinding mBinding = ItemReportDetailBinding.inflate(mInflater, parent, false);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads from the activity's mList, which is the same list passed to the constructor.
            holder.bind.setBean(mList.get(position));
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemReportDetailBinding bind;

            public ViewHolder(ItemReportDetailBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
