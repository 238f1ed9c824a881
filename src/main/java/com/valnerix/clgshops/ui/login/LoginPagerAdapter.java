/*
 * Serves a caller-supplied list of fragment/string pairs as pages through FragmentPagerAdapter.
 * When the pager asks for a page, the pair's string is passed to its fragment as the
 * "MyTeamTypeId" argument.
 */
package com.valnerix.clgshops.ui.login;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LoginPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is held as given, so its size and order define the pages.
     */
    private List<Pair<Fragment, String>> fragments;

    public LoginPagerAdapter(FragmentManager fm, List<Pair<Fragment, String>> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the stored instance, not a new fragment, and replaces its arguments each time
        // position i is requested.
        Pair<Fragment, String> pair = fragments.get(i);
        Fragment fragment = pair.first;
        Bundle bundle = new Bundle();
        bundle.putString("MyTeamTypeId", pair.second);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
