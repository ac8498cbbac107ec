/*
 * Shows the signed-in employee's messages in a pull-to-refresh list and lets the user open one,
 * delete one or mark them all as read. Every refresh clears the shared mList and reloads it
 * through getData. Tapping a row opens MessageDetailActivity for a result, and tapping the row's
 * menu view sends a delete request. The tapped bean is kept in mDetailBean so onActivityResult can
 * mark it read locally, while the title-bar action collects the unread IDs and, once the server
 * accepts them, forces a fresh reload. initData must run before initView, because initView starts
 * a refresh that needs the adapters.
 */
package com.lorrirex.dpcasale.ui.message;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityMessageBinding;
import com.lorrirex.dpcasale.databinding.ItemMessageBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.MessageBean;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActivity {

    private ActivityMessageBinding mBind;
    /**
     * Request code used to match the detail screen's result in onActivityResult.
     */
    private final int REQ_SHOW_DETAIL = 100;
    /**
     * Read-status value compared against getIsRead; any other value, including null, counts as
     * unread.
     */
    private final String STATUS_READ = "1";
    private final String OPREATION_TYPE_DELETE = "1";

    private View mEmptyView;
    /**
     * Bean of the last tapped row; it is set before either the detail screen starts or a delete is
     * sent, and it is updated in place when the detail screen reports success.
     */
    private MessageBean mDetailBean;
    /**
     * Shared backing list for the adapter; each request callback changes it and then notifies the
     * adapter.
     */
    private List<MessageBean> mList = new ArrayList<>();
    private Adapter mAdapter;
    /**
     * The refresh view is given this wrapper rather than mAdapter, so header removal and refresh
     * notifications go through it.
     */
    private LRecyclerViewAdapter mWrapperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this,R.layout.activity_message);

        initData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return changes anything, and the detail screen sets it only after its
        // read-status request returns data, so backing out otherwise leaves the row untouched.
        if(RESULT_OK == resultCode){
            switch (requestCode){
                case REQ_SHOW_DETAIL:
                    // Flips the stored bean to read without reloading; this works because
                    // mDetailBean is the same object reference taken from mList.
                    mDetailBean.setIsRead(STATUS_READ);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onTitlebarRightClick(int id) {
        allRead();
    }

    @Override
    protected void initData() {
        // The adapter and its wrapper are built here rather than in initView, so they exist before
        // initPullToRefresh triggers the first refresh.
        mAdapter = new Adapter(this,mList);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvMessage.setAdapter(mWrapperAdapter);
        VListEmptyBinding emptyBinding = VListEmptyBinding.inflate(LayoutInflater.from(this)
                ,(ViewGroup) mBind.getRoot(),false);
        mEmptyView = emptyBinding.getRoot();

        LRecyclerViewUtil.init(this,mBind.rvMessage);

        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes mList directly, so the bean is captured before branching on
                // which view was tapped.
                mDetailBean = mList.get(position);
                switch (v.getId()){
                    case R.id.v_content:
                        Intent intent = new Intent(MessageActivity.this,MessageDetailActivity.class);
                        intent.putExtra(MessageDetailActivity.KEY_DATA, mDetailBean);
                        startActivityForResult(intent,REQ_SHOW_DETAIL);
                        break;
                    case R.id.v_menu:
                        deleteMsg(mDetailBean);
                        break;
                }
            }
        });
    }

    @Override
    protected void initView() {

        super.setTitleRight(null, R.string.all_read);

        initPullToRefresh();
    }

    private void initPullToRefresh(){
        mBind.rvMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears any header and the old rows before loading, so an empty response leaves
                // an empty list rather than stale data.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();

                getData();
            }
        });
        // Starts the first load as soon as the screen is built.
        mBind.rvMessage.refresh();
    }

    private void getData(){
        Map<String,Object> params = new HashMap<>();
        params.put("EmployeeID", UserInfoCache.getEmpId());
        Disposable disposable = NetClient.request(new Request("20011210", params),
                new ResultListener<MessageBean>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onCompleted() {
                // Tells the refresh view how many rows it now has and updates the count label; for
                // example, three loaded messages put 3 into the list_count_format string.
                mBind.rvMessage.refreshComplete(mList.size());

                mBind.vListCount.tvCount.setText(String.format(getString(R.string.list_count_format)
                        ,mList.size()));
            }

            @Override
            public void onError(ApiException e) {
                Toast(""+e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<MessageBean>> response, List<MessageBean> result) {
                // Only a non-empty result replaces the list; an empty or null result keeps the
                // list that onRefresh already cleared.
                if(null != result && !result.isEmpty()){
                    mList.clear();
                    mList.addAll(result);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        addSubscription(disposable);
    }

    private void allRead(){
        if(null == mList || mList.isEmpty()){
            return;
        }
        // Builds a comma-separated list of unread IDs. For messages 4 (read), 7 and 9 (unread),
        // the loop yields "7,9," and the trailing comma is removed below.
        StringBuilder sb = new StringBuilder();
        for (MessageBean bean:mList){
            if(!STATUS_READ.equals(bean.getIsRead())){
                sb.append(bean.getMessageID()).append(",");
            }
        }
        // If nothing is unread, no request is sent.
        if(0 == sb.length()){
            return;
        }
        sb.deleteCharAt(sb.length() -1);
        updateReadStatus(sb.toString());
    }

    private void updateReadStatus(String msgIds){
        Map<String,Object> params = new HashMap<>();
        params.put("EMPLOYEEID",UserInfoCache.getEmpId());
        params.put("MessageIDList",msgIds);

        Disposable disposable = NetClient.request(new Request("20011213", params),
                new ResultListener<MessageBean>() {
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
                Toast(""+e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<MessageBean>> response, List<MessageBean> result) {
                // Reloads the whole list from the server instead of flagging rows locally, so the
                // read status shown comes from the server's data.
                mBind.rvMessage.forceToRefresh();
            }
        });
        addSubscription(disposable);
    }

    private void deleteMsg(MessageBean bean){
        Map<String,Object> params = new HashMap<>();
        params.put("EmployeeID",UserInfoCache.getEmpId());
        params.put("MessageID",bean.getMessageID());
        params.put("OpreationType",OPREATION_TYPE_DELETE);

        Disposable disposable = NetClient.request(new Request("20011212", params),
                new ResultListener<MessageBean>() {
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
                Toast(""+e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<MessageBean>> response, List<MessageBean> result) {
                Toast(response.getMsg());

                // Removes the tapped bean from mList by equals; the row disappears only after the
                // server reports success.
                mList.remove(bean);
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

    /**
     * Binds each MessageBean to an item layout, with clicks routed through the base adapter's
     * shared listener.
     */
    private class Adapter extends RecyclerViewAdapter<MessageBean,Adapter.ViewHolder>{

        public Adapter(Context context, List<MessageBean> mList) {
            super(context, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMessageBinding bind = ItemMessageBinding.inflate(mInflater,parent,false);
            ViewHolder holder = new ViewHolder(bind);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MessageBean bean = mList.get(position);
            holder.mBind.setBean(bean);
            holder.mBind.setListener(innerClickListener);
            // The row position is stored as a tag on both clickable views, next to the shared
            // innerClickListener.
            holder.mBind.vContent.setTag(position);
            holder.mBind.vMenu.tvOperation.setTag(position);
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{

            private ItemMessageBinding mBind;

            public ViewHolder(ItemMessageBinding mBinding) {
                super(mBinding.getRoot());
                mBind = mBinding;
            }
        }
    }
}
