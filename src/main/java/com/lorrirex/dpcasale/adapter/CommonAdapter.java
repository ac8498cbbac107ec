/*
 * Holds the list and inflater for ListView and GridView adapters and turns row clicks into
 * callbacks carrying a row number; subclasses build each row view.
 */
package com.lorrirex.dpcasale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 适配器基类，子类只需实现 getView。点击方式同 RecyclerViewAdapter：
 * 行号放在视图 tag 中，mInnerListener 转给 setOnClickListener 设置的监听。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected LayoutInflater mInflater;
    protected List<T> mList;
    protected OnClickListener mListener;

    protected View.OnClickListener mInnerListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click is ignored if no listener is set or if the view's tag is not an Integer.
            if (mListener != null && v.getTag() instanceof Integer) {
                mListener.onClick(v, (Integer) v.getTag());
            }
        }
    };

    public CommonAdapter(Context context, List<T> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows rather than items when the list
        // changes.
        return position;
    }
}
