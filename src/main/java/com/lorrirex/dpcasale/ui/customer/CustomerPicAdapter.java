/*
 * Shows customer pictures in a grid, decoding each loaded picture from its Base64 string at bind
 * time. The activity owns both lists passed in and toggles edit mode through the interface
 * returned by getPersonPicInterface; each toggle rebinds every cell. Edit mode adds one cell after
 * the pictures that opens the photo picker. It also shows a delete button on each picture, which
 * reports the tapped index through DeletePicInterface and leaves the list change itself to the
 * activity.
 */
package com.lorrirex.dpcasale.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.entity.CustomerPicBean;
import com.lorrirex.dpcasale.util.Base64Util;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * 客户图片宫格。普通状态点击图片全屏查看；编辑状态每张图片显示删除按钮，末尾多一格“添加”，
 * 点击后选择图片（请求码 233，结果由界面的 onActivityResult 处理）。
 * 图片列表与图片ID列表由界面持有，下标一一对应
 */
public class CustomerPicAdapter extends RecyclerView.Adapter<CustomerPicAdapter.ViewHolder> {

    private final Activity mActivity;
    /**
     * Held by reference, so the activity's additions and removals appear here once it calls a
     * notify method.
     */
    private final List<CustomerPicBean> mPics;
    /**
     * Expected to line up index for index with mPics. If it is shorter, full-screen viewing is
     * refused for the extra pictures.
     */
    private final List<String> mPicIds;
    private final DeletePicInterface mDeletePicInterface;
    private String mCustomId;
    private boolean mIsEdit;

    /**
     * Edit state only changes through this callback. notifyDataSetChanged is needed because the
     * item count and every delete button's visibility change at once.
     */
    private final CustomerDetailActivity.PersonPicInterface mPersonPicInterface = new CustomerDetailActivity.PersonPicInterface() {
        @Override
        public void editPic(boolean isEdit) {
            mIsEdit = isEdit;
            notifyDataSetChanged();
        }
    };

    public CustomerPicAdapter(Activity activity, List<CustomerPicBean> pics, List<String> picIds,
                              DeletePicInterface deletePicInterface) {
        this(activity, pics, picIds, deletePicInterface, null);
    }

    public CustomerPicAdapter(Activity activity, List<CustomerPicBean> pics, List<String> picIds,
                              DeletePicInterface deletePicInterface, String customId) {
        mActivity = activity;
        mPics = pics;
        mPicIds = picIds;
        mDeletePicInterface = deletePicInterface;
        mCustomId = customId;
    }

    /**
     * 客户ID（查看大图时用它找到图片缓存）
     */
    public void setmCustomId(String customId) {
        mCustomId = customId;
    }

    /**
     * 界面切换编辑状态时通过它通知适配器
     */
    public CustomerDetailActivity.PersonPicInterface getPersonPicInterface() {
        return mPersonPicInterface;
    }

    @Override
    public int getItemCount() {
        // Three pictures give 3 cells normally and 4 in edit mode, where position 3 is the add
        // cell.
        return mPics.size() + (mIsEdit ? 1 : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A position at or past the picture count can only be the add cell, since the count grows
        // by one only in edit mode.
        if (position >= mPics.size()) {
            // 添加
            holder.ivPic.setImageResource(R.drawable.ic_add_circle);
            // Scale type and delete visibility are set on both branches because holders are
            // recycled between add cells and picture cells.
            holder.ivPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPhoto();
                }
            });
            return;
        }
        CustomerPicBean bean = mPics.get(position);
        // A picture still loading binds a null bitmap, clearing whatever the recycled view showed
        // before.
        Bitmap bitmap = bean.isLoadComplete() ? Base64Util.stringtoBitmap(bean.getPicStr()) : null;
        holder.ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.ivPic.setImageBitmap(bitmap);
        holder.ivDelete.setImageResource(R.drawable.ic_delete);
        holder.ivDelete.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        // The position is captured at bind time, so after removing an item the activity must
        // notify the adapter for the remaining cells to rebind with current indexes.
        final int index = position;
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeletePicInterface.deletePic(index);
            }
        });
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPic(index);
            }
        });
    }

    /**
     * 全屏查看：只传图片ID和客户ID，图片内容从缓存读取
     */
    private void showPic(int position) {
        // The load check runs first and reads mPics at this index; an index past the ID list then
        // returns quietly instead of throwing.
        if (!mPics.get(position).isLoadComplete() || position >= mPicIds.size()) {
            return;
        }
        Intent intent = new Intent(mActivity, CustomerPicActivity.class);
        intent.putExtra(CustomerPicActivity.CUSTOMERPICACTIVITY_PIC, mPicIds.get(position));
        intent.putExtra(CustomerPicActivity.CUSTOMERPICACTIVITY_CUSTOM_ID, mCustomId);
        mActivity.startActivity(intent);
    }

    /**
     * 选一张图片：结果（请求码 233，文件路径列表 "SELECTED_PHOTOS"）交给界面的 onActivityResult
     */
    private void selectPhoto() {
        // Allows one photo; the picker is started from the activity, so the result is delivered to
        // that activity.
        PhotoPicker.builder().setPhotoCount(1).start(mActivity);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_customer_pic);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_customer_pic_delete);
        }
    }

    public interface DeletePicInterface {
        void deletePic(int position);
    }
}
