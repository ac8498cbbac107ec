/*
 * Base for RecyclerView adapters that keeps the context, the inflater and the data list, counts a
 * null list as empty, and passes clicks from views tagged with an Integer row number to one
 * listener.
 */
package com.lorrirex.dpcasale.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * RecyclerView 适配器基类。子类把行号放进可点击视图的 tag，并给它们设置 innerClickListener，
 * 点击时把视图和行号交给 setOnClickListener 设置的监听。
 */
public abstract class RecyclerViewAdapter<T, VH extends RecyclerViewAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * 与调用方共用同一个列表，调用方改动列表后 notify 即可。
     */
    protected List<T> mData;
    protected OnClickListener mListener;

    protected View.OnClickListener innerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click does nothing if no listener is set or if the tag is not an Integer.
            if (mListener != null && v.getTag() instanceof Integer) {
                mListener.onClick(v, (Integer) v.getTag());
            }
        }
    };

    public RecyclerViewAdapter(Context context, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Subclass holders must extend this class to satisfy the VH bound of the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
