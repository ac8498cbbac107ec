/*
 * Shows the base-disk report rows in a RecyclerView whose rows scroll sideways together with a
 * header strip, and opens the line-base detail screen when a row is tapped. setResult must be
 * called after the view exists, because it refreshes mAdapter, which init creates from
 * onViewCreated. Each horizontal scroll view sends its offset through one shared listener to
 * Adapter.scrollTo, which moves every other registered scroll view to match and stores the offset
 * for rows created or bound later.
 */
package com.lorrirex.dpcasale.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnItemTouchListener;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.FragmentBaseDiskBinding;
import com.lorrirex.dpcasale.databinding.ItemBaseDiskBinding;
import com.lorrirex.dpcasale.entity.ReportBaseBean;
import com.lorrirex.dpcasale.entity.ReportBean;
import com.lorrirex.dpcasale.ui.BaseFragment;
import com.lorrirex.dpcasale.view.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * @Description : 报表-基盘分析
 */
public class BaseDiskFragment extends BaseFragment {


    /**
     * Created in init; setResult and the scroll listener both dereference it, so neither can run
     * before onViewCreated.
     */
    private Adapter mAdapter;
    /**
     * Backing rows for the adapter; setResult clears and refills this same instance rather than
     * replacing it.
     */
    private List<ReportBaseBean> mList = new ArrayList<>();
    private MyHorizontalScrollView.OnScrollListener mScrollListener;
    /**
     * Kept from the last setResult call; taps read rows from its JP list instead of mList.
     */
    private ReportBean mReportBean;

    private FragmentBaseDiskBinding mBind;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_disk;
    }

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
        // Inflated with no parent so the root can be handed to the base class through mUserView
        // before any view is created.
        mBind = FragmentBaseDiskBinding.inflate(LayoutInflater.from(getContext()),null);
        mUserView = mBind.getRoot();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        mScrollListener = new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(HorizontalScrollView view, int x, int y) {
                mAdapter.scrollTo(view,x,y);
            }
        };
        mBind.hsvDetail.setOnScrollListener(mScrollListener);

        mAdapter = new Adapter(getContext(),mList);
        mBind.rvBase.setAdapter(mAdapter);
        // The header strip is registered too, so scrolling any row also moves the header.
        mAdapter.mScrollViews.add(mBind.hsvDetail);

        mBind.rvBase.addOnItemTouchListener(new OnItemTouchListener(mBind.rvBase) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View v, int position) {

                /** 点击行且CAID有效时，跳转到线索基盘报表明细  */
                ReportBaseBean bean = mReportBean.getJPList().get(position);
                // Only rows whose CAID is non-empty and not "-1" open the detail screen; other
                // rows ignore taps.
                if(!TextUtils.isEmpty(bean.getCAID()) && !"-1".equals(bean.getCAID())){
                    Intent intent = new Intent(getContext(),LineBaseActivity.class);
                    intent.putExtra("BASE_DATA",bean);
                    // The XS list is matched to the JP list by index, so LINE_DATA is attached
                    // only when an XS entry exists at the same position.
                    if(mReportBean.getXSList() != null && mReportBean.getXSList().size() > position){
                        intent.putExtra("LINE_DATA",mReportBean.getXSList().get(position));
                    }
                    startActivity(intent);
                }

            }
        });
    }



    public void setResult(Map<String, Object> filter, ReportBean reportBean) {
        mReportBean = reportBean;
        mList.clear();
        if(mReportBean != null && mReportBean.getJPList() != null){
            mList.addAll(mReportBean.getJPList());
        }
        mAdapter.notifyDataSetChanged();
    }


    private class Adapter extends RecyclerViewAdapter<ReportBaseBean,Adapter.ViewHolder>{

        /**
         * Entries are only ever added here, once for the header and once per view holder created.
         */
        private List<HorizontalScrollView> mScrollViews = new ArrayList<>();

        public Adapter(Context mContext, List<ReportBaseBean> mList) {
            super(mContext, mList);
        }


        /**
         * Stores the offset first so rows created or rebound later start at it, then moves every
         * registered view except the one that reported the scroll.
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
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemBaseDiskBinding mBinding = ItemBaseDiskBinding.inflate(mInflater,parent,false);
            mBinding.hsvDetail.setOnScrollListener(mScrollListener);
            // A new row starts at the current shared offset instead of zero.
            mBinding.hsvDetail.scrollTo(x,y);
            mScrollViews.add(mBinding.hsvDetail);
            return new ViewHolder(mBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind.setBean(mData.get(position));
            // Recycled rows may still hold an old offset, so binding reapplies the shared one.
            holder.bind.hsvDetail.scrollTo(x,y);
        }

        private int x;
        private int y;

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{
             private ItemBaseDiskBinding bind;
             public ViewHolder(ItemBaseDiskBinding bind) {
                 super(bind.getRoot());
                 this.bind = bind;
             }
         }

    }

}
