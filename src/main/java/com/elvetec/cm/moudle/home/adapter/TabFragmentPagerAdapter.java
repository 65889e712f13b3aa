/*
 * Backs a ViewPager with a fixed list of Fragment instances and returns them by position.
 */
package com.elvetec.cm.moudle.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的页面，按列表顺序显示Fragment
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference. FragmentPagerAdapter reuses fragments it has already added, so getItem is
     * consulted only for pages not yet created.
     */
    private List<Fragment> mList;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }
}
