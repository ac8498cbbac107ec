/*
 * Shows a list of strings and, on a tap, reports the position and value to a SelectListener, then
 * closes. When the data is null, no adapter or click handler is set, so the list stays empty.
 */
package com.lorrirex.dpcasale.view.popup;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lorrirex.dpcasale.adapter.CommonAdapter;
import com.lorrirex.dpcasale.databinding.ItemValueBinding;
import com.lorrirex.dpcasale.databinding.PopupLoanTypeBinding;

import java.util.List;

/**
 * 类 描 述 : 贷款方式
 */
public class LoanTypePopup extends BasePopup {


    private List<String> mList;

    private SelectListener mListener;

    private PopupLoanTypeBinding mBind;
    private Adapter mAdapter;


    public LoanTypePopup(Activity activity, List<String> data, SelectListener listener) {
        super(activity);
        mBind = PopupLoanTypeBinding.inflate(LayoutInflater.from(activity));
        setContentView(mBind.getRoot());
        mList = data;
        mListener = listener;

        // Both the adapter and the click handler depend on a non-null list.
        if(mList!=null) {
            mAdapter = new Adapter(activity, mList);
            mBind.lvValue.setAdapter(mAdapter);
            mBind.lvValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The popup closes only when a listener is present; without one, a tap does
                    // nothing.
                    if (mListener != null) {
                        // The position indexes the same list the adapter shows, so the value
                        // matches the tapped row.
                        mListener.onItemSelect(position, mList.get(position));
                        dismiss();
                    }
                }
            });
        }

    }



    private class Adapter extends CommonAdapter<String> {

        public Adapter(Context context, List<String> list){
            super(context, list);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemValueBinding bind;
            if(convertView == null){
                bind = ItemValueBinding.inflate(mInflater, parent, false);
            }else{
                // Recycled rows reuse the binding attached when the row was first inflated,
                // instead of inflating again.
                bind = DataBindingUtil.getBinding(convertView);
            }
            bind.tvName.setText(mList.get(position));

            return bind.getRoot();
        }
    }

    public interface SelectListener{
        void onItemSelect(int position, String value);
    }
}
