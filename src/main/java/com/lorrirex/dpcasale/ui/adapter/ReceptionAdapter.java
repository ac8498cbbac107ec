/*
 * Lists reception records through data binding with a per-row menu action whose label can be
 * changed. Each row shows a male, female or company avatar based on its sex field. In offline
 * mode, rows also show their upload status. The content view and menu button carry the row
 * position as a tag for the shared click listener.
 */
package com.lorrirex.dpcasale.ui.adapter;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ItemReceptionBinding;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;

import java.util.List;

public class ReceptionAdapter extends RecyclerViewAdapter<ReceptionInfoBean,ReceptionAdapter.ViewHolder> {
    /**
     * String resource for the menu button label. It defaults to the delete text and can be
     * replaced through setMenuName, which does not refresh rows that are already bound.
     */
    private int mMenuName = R.string.delete;
    private boolean mIsOffline = false;
    
    public ReceptionAdapter(Context mContext, List<ReceptionInfoBean> mList) {
        super(mContext, mList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReceptionBinding mBinding = ItemReceptionBinding.inflate(mInflater,parent,false);

        return new ViewHolder(mBinding);
    }

    public void setMenuName(@StringRes int strId) {
        mMenuName = strId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReceptionInfoBean bean = mData.get(position);
        holder.mBinding.setReception(bean);
        // The click listener reaches the views through the layout's binding, and the position tags
        // set below let that listener tell which row was clicked.
        holder.mBinding.setListener(innerClickListener);
        holder.mBinding.vContent.setTag(position);
        holder.mBinding.vMenu.tvOperation.setText(mMenuName);
        holder.mBinding.vMenu.tvOperation.setTag(position);
        
        // A null sex is turned into "" because switching on a null String throws. Any value other
        // than "男" or "女" falls to the company avatar.
        String sex = bean.getSex() == null ? "" : bean.getSex();
        switch (sex) {
            case "男" :
                holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_male);
                break;
            case "女" :
                holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_female);
                break;
            default:
                holder.mBinding.ivAvatar.setImageResource(R.drawable.ic_avatar_company);
        }

        // The status text is set only in offline mode; otherwise this method leaves tvUploadStatus
        // as the layout and its binding set it.
        if (mIsOffline) {
            // Status 1 shows as uploaded, 2 as failed, and any other value, such as 0, as not
            // uploaded.
            switch (bean.getUploadStatus()) {
                case 1 :
                    holder.mBinding.tvUploadStatus.setText("上传成功");
                    break;
                case 2 :
                    holder.mBinding.tvUploadStatus.setText("上传失败");
                    break;
                default:
                    holder.mBinding.tvUploadStatus.setText("未上传");
            }
        }
    }

    /**
     * Changing the offline mode does not refresh the list, so it affects only rows bound
     * afterwards.
     */
    public void setOffline(boolean offline) {
        mIsOffline = offline;
    }

    protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{
        private ItemReceptionBinding mBinding;

        public ViewHolder(ItemReceptionBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
