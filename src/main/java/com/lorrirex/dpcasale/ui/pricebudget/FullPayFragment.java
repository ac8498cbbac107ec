/*
 * Fragment for the full-payment option. onCreate inflates its binding with no parent view and
 * stores the root in mUserView, which the base class shows. The title is turned off.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.FragmentFullPayBinding;
import com.lorrirex.dpcasale.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 全款付
 */

public class FullPayFragment extends BaseFragment {
    private FragmentFullPayBinding mBind;
    private List<Object> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_pay;
    }

    @Nullable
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
        mBind = FragmentFullPayBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
    }
}
