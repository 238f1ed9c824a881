/*
 * Second tab of the shop page, showing find_fragment with no view setup or data loading.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.os.Bundle;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;

public class RecommendFindFragment extends MVPBaseFragment {
    @Override
    protected int onSetContentViewId() {
        return R.layout.find_fragment;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

    }

    @Override
    protected void onSetEntry() {

    }
}
