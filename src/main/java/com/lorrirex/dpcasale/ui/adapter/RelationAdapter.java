/*
 * Lists contacts through data binding. The row, its SMS icon and its phone icon are each tagged
 * with the row position and wired to the base class's shared innerClickListener. The listener can
 * then act on the right contact and tell which of the three views was tapped.
 */
package com.lorrirex.dpcasale.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ItemContactBinding;
import com.lorrirex.dpcasale.entity.ContactBean;

import java.util.List;

public class RelationAdapter extends RecyclerViewAdapter<ContactBean,RelationAdapter.ViewHolder> {


    public RelationAdapter(Context mContext, List<ContactBean> mList) {
        super(mContext, mList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContactBinding mBinding =ItemContactBinding.inflate(mInflater,parent,false);

        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setRelation(mData.get(position));

        // The tags are reset on every bind because row views are recycled and would otherwise
        // report their previous position.
        holder.mBinding.getRoot().setTag(position);
        holder.mBinding.getRoot().setOnClickListener(innerClickListener);

        holder.mBinding.ivSms.setTag(position);
        holder.mBinding.ivSms.setOnClickListener(innerClickListener);

        holder.mBinding.ivPhone.setTag(position);
        holder.mBinding.ivPhone.setOnClickListener(innerClickListener);
    }


    protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{
        private ItemContactBinding mBinding;

        public ViewHolder(ItemContactBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
