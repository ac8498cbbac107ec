/*
 * Lists intended vehicles through data binding and fills the row's text views in one of two ways.
 * For rows judged to be another brand, it shows brand, series, type and defeat reason. For all
 * other rows, it shows model, colors and option group. Read-only mode hides the delete button, and
 * the row and delete button carry position tags for the shared click listener.
 */
package com.lorrirex.dpcasale.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ItemIntentInfoBinding;
import com.lorrirex.dpcasale.entity.VehicleBean;

import java.util.List;

public class VehicleAdapter extends RecyclerViewAdapter<VehicleBean, VehicleAdapter.ViewHolder> {
    private boolean mReadOnly = false;
    /**
     * The brand check is on by default. setCheckBrand changes it without a refresh, so only rows
     * bound later follow the new value.
     */
    private boolean mCheckBrand = true;

    public VehicleAdapter(Context mContext, List<VehicleBean> mList) {
        super(mContext, mList);
    }

    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
        // The list is refreshed at once so that already-bound rows update their delete button.
        notifyDataSetChanged();
    }

    public void setCheckBrand(boolean checkBrand) {
        mCheckBrand = checkBrand;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIntentInfoBinding mBinding = ItemIntentInfoBinding.inflate(mInflater, parent, false);

        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VehicleBean bean = mData.get(position);

        holder.mBind.setVehicle(bean);

        holder.mBind.getRoot().setTag(position);
        holder.mBind.getRoot().setOnClickListener(innerClickListener);

        holder.mBind.tvDelete.setTag(position);
        holder.mBind.tvDelete.setOnClickListener(innerClickListener);

        holder.mBind.tvDelete.setVisibility(mReadOnly ? View.GONE : View.VISIBLE);
        // Writing the literal first avoids a null check on the vehicle type. With the check on and
        // a type other than "意向本品牌", the color and option views show series, type and defeat
        // reason instead, and tvCarType shows the brand.
        if (mCheckBrand && !"意向本品牌".equals(bean.getVehicleType())) {
            holder.mBind.tvCarType.setText(bean.getVBrand());
            holder.mBind.tvNum.setText(String.format(mContext.getString(R.string.number_unit_format), bean.getIntentQty()));
            holder.mBind.tvOutColor.setText(bean.getVSeries());
            holder.mBind.tvInnerColor.setText(bean.getVehicleType());
            holder.mBind.tvOptionGroup.setText(bean.getDefeatedReason());
            holder.mBind.tvPrice.setText(String.format(mContext.getString(R.string.prices_format), bean.getPriceQuoted()));
        } else {
            holder.mBind.tvCarType.setText(bean.getVModel());
            holder.mBind.tvNum.setText(String.format(mContext.getString(R.string.number_unit_format), bean.getIntentQty()));
            holder.mBind.tvOutColor.setText(String.format(mContext.getString(R.string.appearance_color_format), bean.getVColor()));
            holder.mBind.tvInnerColor.setText(String.format(mContext.getString(R.string.interior_color_format), bean.getVIColor()));
            holder.mBind.tvOptionGroup.setText(String.format(mContext.getString(R.string.optional_group_format), bean.getOPart()));
            holder.mBind.tvPrice.setText(String.format(mContext.getString(R.string.prices_format), bean.getPriceQuoted()));
        }
    }


    protected class ViewHolder extends RecyclerViewAdapter.ViewHolder {
        private ItemIntentInfoBinding mBind;

        public ViewHolder(ItemIntentInfoBinding mBinding) {
            super(mBinding.getRoot());
            mBind = mBinding;
        }
    }
}
