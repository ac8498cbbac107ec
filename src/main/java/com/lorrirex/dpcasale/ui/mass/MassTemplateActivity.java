/*
 * Shows mass-message templates for the cached CECODE in a pull-to-refresh list and returns the
 * chosen one to the caller. onCreate binds the views and builds the adapter chain, with Adapter
 * wrapped by LRecyclerViewAdapter. The final refresh() call fires the refresh listener, which
 * clears the list and calls getData(). getData() requests function code 20014111, replaces mList
 * on success and ends the refresh in onCompleted. Tapping a row returns its MSGCONTENT under
 * KEY_CONTENT_DATA with RESULT_OK and closes the screen.
 */
package com.lorrirex.dpcasale.ui.mass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.entity.MassContentListBean;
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

/**
 * 群发短信模板（20014111）：点击一条模板，把内容以 "content_data" 返回给群发界面
 */
public class MassTemplateActivity extends BaseActivity {

    /**
     * The caller reads the template text from the result Intent under this extra key.
     */
    public static final String KEY_CONTENT_DATA = "content_data";

    @BindView(R.id.rv_refresh)
    LRecyclerView rv_refresh;

    /**
     * Backing data for the list. The click handler indexes into it with the position the adapter
     * reports.
     */
    private List<MassContentListBean> mList = new ArrayList<>();
    private Adapter mAdapter;
    private LRecyclerViewAdapter mWrapperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_refresh_listview);
        // ButterKnife.bind must run before initView, because initView uses rv_refresh.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        setTitle("短信模板");
    }

    @Override
    protected void initView() {
        mAdapter = new Adapter(this, mList);
        // Change notifications go through the wrapper, since the wrapper is the adapter actually
        // set on rv_refresh.
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        rv_refresh.setAdapter(mWrapperAdapter);
        LRecyclerViewUtil.init(this, rv_refresh);

        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent data = new Intent();
                // Only the template text goes back to the caller; no other field of the row is
                // returned.
                data.putExtra(KEY_CONTENT_DATA, mList.get(position).getMSGCONTENT());
                setResult(RESULT_OK, data);
                finish();
            }
        });

        rv_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request empties the list while loading, so stale templates
                // cannot be tapped during a refresh.
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Starts the first load through the same path as a manual pull, so getData() always runs
        // from the refresh listener.
        rv_refresh.refresh();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CECODE", UserInfoCache.getCeCode());
        Disposable disposable = NetClient.request(new Request("20014111", params), new ResultListener<MassContentListBean>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onSuccess(Response<List<MassContentListBean>> response, List<MassContentListBean> result) {
                // The list is cleared again because success replaces the data rather than
                // appending to it. A null result leaves the list empty.
                mList.clear();
                if (result != null) {
                    mList.addAll(result);
                }
                mWrapperAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to Toast.
                Toast("" + e.message);
            }

            @Override
            public void onCompleted() {
                // Runs after either success or error and closes the refresh with the current row
                // count, which is 0 when nothing was returned.
                rv_refresh.refreshComplete(mList.size());
            }
        });
        // Hands the request's Disposable to the base activity's subscription tracking.
        addSubscription(disposable);
    }

    private class Adapter extends RecyclerViewAdapter<MassContentListBean, Adapter.ViewHolder> {

        Adapter(Context context, List<MassContentListBean> list) {
            super(context, list);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.item_mass_template, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tvContent.setText(mData.get(position).getMSGCONTENT());
            // The position is written to the tag on every bind, so a recycled row carries its new
            // position, not the one it was created for.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(innerClickListener);
        }

        class ViewHolder extends RecyclerViewAdapter.ViewHolder {
            TextView tvContent;

            ViewHolder(View itemView) {
                super(itemView);
                tvContent = (TextView) itemView.findViewById(R.id.tv_mass_content);
            }
        }
    }
}
