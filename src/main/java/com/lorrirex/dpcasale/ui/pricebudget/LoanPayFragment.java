/*
 * Fragment for the loan-payment option, built like the full-payment fragment. onCreate inflates
 * the binding with no parent and stores the root in mUserView, and the title is turned off. After
 * the view exists, onViewCreated calls init.
 */
package com.lorrirex.dpcasale.ui.pricebudget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.databinding.FragmentLoanPayBinding;
import com.lorrirex.dpcasale.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LoanPayFragment extends BaseFragment
{
    private FragmentLoanPayBinding mBind;
    private List<Object> mList = new ArrayList<>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_loan_pay;
    }

    @Nullable
    @Override
    protected Integer getTitle()
    {
        return null;
    }

    @Override
    protected boolean showTitle()
    {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBind = FragmentLoanPayBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // init runs after super.onViewCreated, so the base class's view setup has already
        // finished.
        init();
    }

    private void init(){}
}
