/*
 * Lists test-drive records through data binding. The row and its delete button are each tagged
 * with the row position and share the base class's innerClickListener, so the listener can tell
 * the row and the view apart. Read-only mode hides the delete button.
 */
package com.lorrirex.dpcasale.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ItemTryDriveInfoBinding;
import com.lorrirex.dpcasale.entity.DriveBean;

import java.util.List;

public class DriveAdapter extends RecyclerViewAdapter<DriveBean,DriveAdapter.ViewHolder> {
    private boolean mReadOnly = false;

    public DriveAdapter(Context mContext, List<DriveBean> mList) {
        super(mContext, mList);
    }

    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
        // The list is refreshed at once so that already-bound rows show or hide their delete
        // button.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTryDriveInfoBinding mBinding = ItemTryDriveInfoBinding.inflate(mInflater,parent,false);

        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mBinding.setTryDrive(mData.get(position));

        // The position tag is set on every bind because a recycled row view otherwise keeps the
        // tag from its previous row.
        holder.mBinding.getRoot().setTag(position);
        holder.mBinding.getRoot().setOnClickListener(innerClickListener);

        holder.mBinding.tvDelete.setTag(position);
        holder.mBinding.tvDelete.setOnClickListener(innerClickListener);
        holder.mBinding.tvDelete.setVisibility(mReadOnly ? View.GONE : View.VISIBLE);
    }


    protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{
        private ItemTryDriveInfoBinding mBinding;

        public ViewHolder(ItemTryDriveInfoBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
