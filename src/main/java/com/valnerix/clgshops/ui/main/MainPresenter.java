package com.valnerix.clgshops.ui.main;

import com.valnerix.baselib.mvp.BasePresenterImpl;

/**
 * Declares no members beyond what BasePresenterImpl provides.
 */
public class MainPresenter extends BasePresenterImpl<MainContract.View>
    implements MainContract.Presenter{

  public MainPresenter() {

  }
}
