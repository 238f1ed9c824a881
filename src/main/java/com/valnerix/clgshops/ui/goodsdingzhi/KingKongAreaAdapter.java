/*
 * Pager adapter that supplies one fragment per tab from a list of pairs and labels the tabs from a
 * parallel title list. Each fragment receives its pair's id and a shared screen id as arguments.
 */
package com.valnerix.clgshops.ui.goodsdingzhi;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class KingKongAreaAdapter extends FragmentPagerAdapter {

    private List<Pair<Fragment, String>> fragments;
    private List<String> pageTitle;
    private int ding_zhi;
    public KingKongAreaAdapter(FragmentManager fm, List<Pair<Fragment, String>> fragments,List<String> pageTitle,int ding_zhi) {
        super(fm);
        this.fragments = fragments;
        this.pageTitle = pageTitle;
        this.ding_zhi = ding_zhi;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The second element actually holds an Integer category id
        Pair pair = fragments.get(position);
        // Arguments are set on the caller's own fragment instance; the cast on pair.second fails
        // unless it holds an Integer.
        Fragment fragment = (Fragment) pair.first;
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_id",(Integer) pair.second);
        bundle.putInt("ding_zhi",ding_zhi);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        if (fragments!=null && fragments.size()>0){
            return fragments.size();
        }
        // A null list gives zero pages instead of an exception.
        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle.get(position);
    }
}
