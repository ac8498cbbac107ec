/*
 * Lists discussion history entries through data binding. Each row can hide its arrow in read-only
 * mode, and it shows a test-drive marker only for entries whose SCSJ flag is "1". The number of
 * rows shown is capped by a limit set from outside.
 */
package com.lorrirex.dpcasale.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ItemDiscussBinding;
import com.lorrirex.dpcasale.entity.DiscussHistoryBean;

import java.util.List;

public class DiscussAdapter extends RecyclerViewAdapter<DiscussHistoryBean, DiscussAdapter.ViewHolder> {
    private boolean mReadOnly;

    /**
     * The limit starts at 0, so getItemCount returns 0 and no rows show until setShowLimit is
     * called.
     */
    private int mShowLimit;

    public DiscussAdapter(Context mContext, List<DiscussHistoryBean> mList) {
        super(mContext, mList);
    }

    /**
     * Neither this setter nor setReadOnly refreshes the list, so each takes effect only on the
     * next layout or bind.
     */
    public void setShowLimit(int limit) {
        mShowLimit = limit;
    }

    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
    }
    
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Returns the smaller of the limit and the data size. A limit of 3 with 5 entries shows 3,
        // and a limit of 10 with 5 entries shows 5.
        return mShowLimit < count ? mShowLimit : count;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDiscussBinding mBinding = ItemDiscussBinding.inflate(mInflater,parent,false);

        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBind.setDiscuss(mData.get(position));
        // The arrow is hidden in read-only mode. Below, the marker shows with its text only when
        // SCSJ is "1"; "0" and every other value hide it.
        holder.mBind.tvArrow.setVisibility(mReadOnly ? View.GONE : View.VISIBLE);

        // 是否试乘试驾
        if(mData.get(position).getSCSJ().equals("0")){
            holder.mBind.tvIsDriver.setVisibility(View.GONE);
        }else if(mData.get(position).getSCSJ().equals("1")){
            holder.mBind.tvIsDriver.setVisibility(View.VISIBLE);
            holder.mBind.tvIsDriver.setText(App.getAppResources().getString(R.string.tv_try_driver_yes));
        }else {
            holder.mBind.tvIsDriver.setVisibility(View.GONE);
        }
    }



    protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{
        private ItemDiscussBinding mBind;
    
        public ViewHolder(ItemDiscussBinding binding) {
            super(binding.getRoot());
            mBind = binding;
        }
    }
}
