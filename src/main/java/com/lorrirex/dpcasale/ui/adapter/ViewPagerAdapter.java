/*
 * Supplies ViewPager pages from a list of fragments given at construction. FragmentPagerAdapter
 * calls getItem only for positions it has not yet created, and keeps those fragments in the
 * FragmentManager.
 */
package com.lorrirex.dpcasale.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 以 Fragment 列表为页面的 ViewPager 适配器（主页标签页、功能菜单分页共用）
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list shows no pages, so getItem is never reached with it.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
