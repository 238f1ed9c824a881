/*
 * Pages through a fixed list of prebuilt fragments, with titles taken from a separate list by the
 * same position. getItem gives each fragment an argument bundle whose "TypeId" equals its page
 * position. For example, position 2 gets TypeId 2. pageTitle needs at least as many entries as
 * fragments.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ShpOrderListAdapter extends FragmentPagerAdapter {
    private List<Pair<Fragment,String>> fragments;
    private List<String> pageTitle;

    public ShpOrderListAdapter(FragmentManager fm,List<Pair<Fragment, String>> fragments,List<String> pageTitle) {
        super(fm);
        this.fragments = fragments;
        this.pageTitle = pageTitle;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment =  fragments.get(position).first;
        // A new bundle replaces any arguments the fragment already had.
        Bundle bundle = new Bundle();
        bundle.putInt("TypeId", position);
        // setArguments throws if the fragment has already saved its state, so each fragment in the
        // list should be handed out only once.
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle.get(position);
    }
}
