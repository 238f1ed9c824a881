/*
 * Serves the home tabs as pager pages. Each entry pairs a fragment with its tab id, and the tab
 * titles come from a second list that has the same positions.
 */
package com.valnerix.clgshops.ui.main.home;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabLayoutAdapter extends FragmentPagerAdapter {

    private List<? extends Pair<Fragment, ?>> fragments;

    private List<String> pageTitle;


    public TabLayoutAdapter(FragmentManager fm, List<? extends Pair<Fragment, ?>> fragments, List<String> pageTitle) {
        super(fm);
        this.fragments = fragments;
        this.pageTitle = pageTitle;
    }

    @Override
    public Fragment getItem(int position) {
        Pair<Fragment, ?> t = fragments.get(position);
        Fragment f = t.first;
        Bundle b = new Bundle();
        // The pair's second value must be a non-null Integer. A value of any other type makes the
        // cast throw. The value reaches the fragment's arguments under "tab_id".
        b.putInt("tab_id", (Integer) t.second);
        f.setArguments(b);
        return f;
    }

    @Override
    public int getCount() {
        return fragments != null && fragments.size() > 0 ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragments list, or this lookup throws.
        return pageTitle.get(position);
    }
}
