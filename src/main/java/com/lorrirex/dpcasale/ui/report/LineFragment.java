/*
 * Lists the line rows of a ReportBean pushed in by setResult and opens LineBaseActivity for a
 * tapped row. setResult copies the rows into mList, which the adapter reads directly, and then
 * notifies the adapter. A click looks the row up by position in the bean's XSList and passes it,
 * plus the base row at the same index when one exists, as extras.
 */
package com.lorrirex.dpcasale.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.FragmentLineBinding;
import com.lorrirex.dpcasale.databinding.ItemLineBinding;
import com.lorrirex.dpcasale.entity.ReportBean;
import com.lorrirex.dpcasale.entity.ReportLineBean;
import com.lorrirex.dpcasale.entity.ReportParamBean;
import com.lorrirex.dpcasale.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 报表-再生-线索与基盘
 */
public class LineFragment extends BaseFragment {

    private FragmentLineBinding mBind;
    private ReportParamBean mParamBean;
    private ReportBean mReportBean;
    private List<ReportLineBean> mList = new ArrayList<>();
    private Adapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_line;
    }

    @Nullable
    @Override
    protected Integer getTitle() {
        return null;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated without a parent in onCreate, and its root is handed to the base
        // class as the user view.
        mBind = FragmentLineBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The adapter gets the same list instance that setResult clears and refills, so
        // notifyDataSetChanged is enough to show new data.
        mAdapter = new Adapter(getContext(), mList);
        mBind.rvLine.setAdapter(mAdapter);
        mBind.rvLine.addOnItemTouchListener(new OnItemTouchListener(mBind.rvLine) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {
                ReportLineBean bean = mReportBean.getXSList().get(position);
                // Rows with no CAID, or with "-1", the id used when querying all specialists, open
                // nothing.
                if (!TextUtils.isEmpty(bean.getCAID()) && !"-1".equals(bean.getCAID())) {
                    Intent intent = new Intent(getContext(), LineBaseActivity.class);
                    intent.putExtra(LineBaseActivity.KEY_LINE_DATA, bean);
                    // The base row is optional; without it the activity draws zeroed base bars
                    // until its own request returns.
                    if (mReportBean.getJPList() != null && mReportBean.getJPList().size() > position)
                        intent.putExtra(LineBaseActivity.KEY_BASE_DATA, (Parcelable) mReportBean.getJPList().get(position));
                    startActivity(intent);
                }
            }
        });
    }

    public void setResult(Map<String, Object> filter, ReportBean bean) {
        mReportBean = bean;
        mList.clear();
        // A null bean or a missing XSList leaves the list empty, which clears the displayed rows.
        if (bean != null && bean.getXSList() != null) mList.addAll(bean.getXSList());

        mAdapter.notifyDataSetChanged();
    }

    private class Adapter extends RecyclerViewAdapter<ReportLineBean, Adapter.ViewHolder> {

        public Adapter(Context mContext, List<ReportLineBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemLineBinding mBinding = ItemLineBinding.inflate(mInflater, parent, false);
            ViewHolder holder = new ViewHolder(mBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Reads the outer fragment's mList, the same instance passed to the superclass
            // constructor.
            holder.bind.setBean(LineFragment.this.mList.get(position));
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {

            private ItemLineBinding bind;

            public ViewHolder(ItemLineBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
