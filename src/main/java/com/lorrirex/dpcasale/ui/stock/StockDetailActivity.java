/*
 * Shows the stock detail rows for one car series and vehicle status, taken from the launching
 * intent, and lets the user edit a vehicle's remark. onCreate builds the shared filter map, the
 * adapters and the pull-to-refresh listener before it wires item clicks, and the first refresh
 * loads the list through getData. The filter popup merges its choices into the same map, so each
 * later refresh sends the updated map. Tapping a row opens a bottom dialog whose commit button
 * sends the remark through editContent, and a successful save calls getData again to reload the
 * list.
 */
package com.lorrirex.dpcasale.ui.stock;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityStockDetailBinding;
import com.lorrirex.dpcasale.databinding.ItemStockDetailBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.MassContentBean;
import com.lorrirex.dpcasale.entity.StockDetailBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.view.popup.FilterPopup;
import com.lorrirex.dpcasale.view.popup.StockFilterPopup;
import com.lorrirex.dpcasale.view.widget.BottomDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Title: 库存明细Activity<br>
 * 库存查询-点击某系列车->库存明细
 */

public class StockDetailActivity extends BaseActivity {

    /** 传参key -- 车系Id */
    public static final String KEY_CAR_SERIES_ID = "KEY_CAR_SERIES_ID";
    /** 传参key -- 车辆状态Id */
    public static final String KEY_STATUS_ID = "KEY_STATUS_ID";
    /** 超期状态值 */
    private static final String OUT_DATE = "1";

    private ActivityStockDetailBinding mBind; //View绑定类
    private List<StockDetailBean> mList = new ArrayList<>(); //数据集合
    private Adapter mAdapter;
    private LRecyclerViewAdapter mWrapperAdapter;
    private View mEmptyView;

    /**
     * Request parameters sent on every getData call; created in initData with all keys present,
     * then overwritten key by key by the filter popup, so keys the popup does not return keep
     * their last value.
     */
    private HashMap<String, Object> mFilter; //过滤字段
    private StockFilterPopup mFilterPopup; // 筛选器

    private String mSeriesId, mVStatusID; // 车系ID, 车辆状态id

    /**
     * Holds the most recently created dialog; the commit handler dismisses whichever dialog this
     * field refers to at click time.
     */
    private BottomDialog bottomDialog; //编辑弹窗dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_stock_detail);
        // initData must run before initView: it creates mWrapperAdapter, which initView uses to
        // register the item click listener.
        initData();
        initView();
    }

    /**
     * 打开条件筛选器
     */
    @Override
    public void onTitlebarRightClick(int id) {
        // The popup is built once and reused, so choices made in it persist between openings; the
        // car series ID is handed to it only at creation.
        if (null == mFilterPopup) {
            mFilterPopup = new StockFilterPopup(this, true, new FilterPopup.FilterListener() {

                @Override
                public void onFilterSet(HashMap<String, Object> filter, boolean isConfirm) {
                    if (filter != null) {
                        // Merging rather than replacing keeps CeCode and the intent-supplied IDs
                        // unless the popup returns those same keys.
                        mFilter.putAll(filter);
                    }
                    if (isConfirm) {
                        // Only a confirmed filter reloads; otherwise the merged values wait for
                        // the next refresh.
                        mBind.rvList.rvRefresh.refresh();
                    }
                }
            });
            mFilterPopup.setVSeriesID(mSeriesId);
        }
        mFilterPopup.show();
    }

    @Override
    protected void initData() {
        mSeriesId = getIntent().getStringExtra(KEY_CAR_SERIES_ID);
        mVStatusID = getIntent().getStringExtra(KEY_STATUS_ID);
        // Missing extras become empty strings, so the filter never holds null for these two IDs.
        mSeriesId = null == mSeriesId ? "" : mSeriesId;
        mVStatusID = null == mVStatusID ? "" : mVStatusID;

        //过滤条件
        mFilter = new HashMap<>();
        // Every key is present from the start, with empty strings for the unset IDs, so the first
        // request carries the full parameter set.
        mFilter.put("CeCode", UserInfoCache.getCeCode()); // 经销商code
        mFilter.put("VSeriesID", mSeriesId); // 车系id
        mFilter.put("VStatusID", mVStatusID); // 车辆状态id
        mFilter.put("VModelID", ""); // 车型id
        mFilter.put("VColorID", ""); // 车身颜色id
        mFilter.put("VIColorID", ""); // 内饰颜色id
        mFilter.put("OPartID", ""); // 装饰件id

        mAdapter = new Adapter(this, mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);

        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(this), (ViewGroup) mBind.getRoot(), false).getRoot();
        LRecyclerViewUtil.init(this, mBind.rvList.rvRefresh);

        // Called last because its refresh call starts the first load, which needs mFilter,
        // mAdapter and the wrapper already set.
        initPullToRefresh();
    }

    @Override
    protected void initView() {
        setTitleRight(R.drawable.ic_filter, null);

        mWrapperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showEditDialog(position);
            }
        });
    }

    ///进行下拉刷新
    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request empties the visible list while loading; onSuccess
                // clears again, so a reload started from editContent without this step does not
                // duplicate rows.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Starts the initial load through the listener registered just above, so the listener must
        // be set first.
        mBind.rvList.rvRefresh.refresh();
    }

    /**
     * 获取库存明细
     * */
    private void getData() {
        Disposable disposable = NetClient.request(new Request("20014106",mFilter), new ResultListener<StockDetailBean>() {

            @Override
            public void onPrepare() {
            }

            @Override
            public void onCompleted() {
                // Uses mList.size() after onSuccess has refilled the list; a null or empty result
                // gives 0 both for the list view and for the count label.
                mBind.rvList.rvRefresh.refreshComplete(mList.size());
                mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format), mList.size()));
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<StockDetailBean>> response, List<StockDetailBean> result) {
                // The result replaces the list wholesale; a null or empty result leaves it empty.
                mList.clear();
                if (!(null == result || result.isEmpty()))
                    mList.addAll(result);

                // Here the inner adapter is notified, while onRefresh notifies the wrapper.
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

    /**
     * 编辑车辆备注信息
     * */
    public void editContent(String id, final String msg){
        // Both values are sent under the keys VID and REMARK; the dialog turns an empty edit into
        // an empty string before calling this.
        Map<String, Object> params = new HashMap<>();
        params.put("VID",  id);
        params.put("REMARK",  msg);
        Disposable disposable = NetClient.request(new Request("20014116",params), new ResultListener<MassContentBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.message);
            }

            @Override
            public void onSuccess(Response<List<MassContentBean>> response, List<MassContentBean> result) {
                // On a non-null response the whole list is reloaded so the edited remark shows,
                // and the server's message is shown as a toast.
                if(response != null){

                    getData(); // 刷新库存列表

                    ToastUtil.showShort(response.getMsg());
                }
            }
        });
        addSubscription(disposable);
    }

    /**
     * Adapter
     */
    private class Adapter extends RecyclerViewAdapter<StockDetailBean, Adapter.ViewHolder> {

        /**
         * Both colours are resolved once in the constructor instead of on every bind.
         */
        private int mColorNormal;       //正常颜色
        private int mColorOutDate;      //超期颜色

        public Adapter(Context context, List<StockDetailBean> datas) {
            super(context, datas);
            mColorNormal = ContextCompat.getColor(context, R.color.label_normal);
            mColorOutDate = ContextCompat.getColor(context, R.color.red);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            private ItemStockDetailBinding mBind;

            public ViewHolder(ItemStockDetailBinding binding) {
                super(binding.getRoot());
                mBind = binding;
            }
        }


        @Override
        public StockDetailActivity.Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemStockDetailBinding mBinding = ItemStockDetailBinding.inflate(mInflater, parent, false);
            return new StockDetailActivity.Adapter.ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(StockDetailActivity.Adapter.ViewHolder holder, int position) {
            StockDetailBean bean = mData.get(position);
            holder.mBind.setDetail(bean);
            // The bind-time position is stored on the row's content view as its tag.
            holder.mBind.vContent.setTag(position);

            // Calling equals on the constant tolerates a null flag, which falls to the normal
            // colour; both branches set a colour because recycled holders keep the colour of their
            // previous row.
            if (OUT_DATE.equals(bean.getIsOutDate())) {
                holder.mBind.tvFactoryDate.setTextColor(mColorOutDate);
            } else {
                holder.mBind.tvFactoryDate.setTextColor(mColorNormal);
            }
        }
    }

    /**
     * 内容编辑框弹框
     * */
    public void showEditDialog(final int position){
        // A new dialog is created on each tap and stored in bottomDialog for the commit handler to
        // dismiss.
        bottomDialog = BottomDialog.create(getSupportFragmentManager());
        bottomDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // The tapped position is captured here; initItem looks up that row only when the
                // dialog's view is bound.
                initItem(v, position);
            }
        })
                .setLayoutRes(R.layout.dialog_edit_save_content_layout)
                .setDimAmount(0.6f)
                .show();
    }

    public void initItem(View view, final int position) {

        final EditText dialog_edit_text_et = (EditText) view.findViewById(R.id.dialog_edit_text_et);

        final StockDetailBean detailBean
                = mList.get(position);
        // Prefills the editor with the row's current remark.
        dialog_edit_text_et.setText(detailBean.getVehicleRemark());

        view.findViewById(R.id.dialog_edit_commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = dialog_edit_text_et.getText().toString();

                // Any input that StringUtils.isEmpty reports as empty is sent as an empty string.
                if (StringUtils.isEmpty(msg))
                    msg = "";

                // The VID comes from the entry that was shown when the dialog opened.
                editContent(detailBean.getVID(), msg);

                // The dialog is dismissed right after the request is started, without waiting for
                // its result.
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.dialog_edit_clear_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the text field; nothing is sent until commit.
                dialog_edit_text_et.setText("");
            }
        });
    }
}
