/*
 * Fragment counterpart of MVPBaseActivity. The presenter is built in onAttach through
 * MVPBaseActivity.newPresenter with this class as the base. The layout hooks run in onViewCreated,
 * that is, each time a view is built. Loading uses the child fragment manager, so the spinner
 * belongs to this fragment.
 */
package com.valnerix.baselib.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valnerix.baselib.common.loadingDialog.LoadingDialog;
import com.valnerix.baselib.utils.ToastUtil;

/**
 * The view is inflated from onSetContentViewId(); then ButterKnife binds to it, then onSetUpView
 * and onSetEntry run. context is the host while attached and null otherwise.
 */
public abstract class MVPBaseFragment<V extends BaseView, P extends BasePresenterImpl<V>> extends Fragment implements BaseView {

    protected P mPresenter;
    /**
     * Set in onAttach and cleared in onDetach; the toast and startActivity calls read it.
     */
    protected Context context;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Only the first attach builds a presenter. A fragment instance that is attached again
        // keeps its presenter and the state in it.
        if (mPresenter == null) {
            mPresenter = (P) MVPBaseActivity.newPresenter(getClass(), MVPBaseFragment.class);
            if (mPresenter != null) {
                mPresenter.attachView((V) this);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; a view
        // that already has a parent would be rejected.
        return inflater.inflate(onSetContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, for example after a return from the back stack, so onSetUpView
        // and onSetEntry run again on fresh views.
        ButterKnife.bind(this, view);
        onSetUpView(savedInstanceState);
        onSetEntry();
    }

    protected abstract int onSetContentViewId();

    protected abstract void onSetUpView(Bundle savedInstanceState);

    protected abstract void onSetEntry();

    @Override
    public void showLoading() {
        // getChildFragmentManager throws while the fragment is not attached, and presenter replies
        // can arrive after that.
        if (isAdded()) {
            LoadingDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void dissmissLoading() {
        if (isAdded()) {
            LoadingDialog.dismiss(getChildFragmentManager());
        }
    }

    @Override
    public void showErrMsg(String msg) {
        // After onDetach the context is null and the message is dropped.
        if (context != null) {
            ToastUtil.showToast(context.getApplicationContext(), msg);
        }
    }

    public void startActivity(Class<?> cls) {
        // Uses the attached host as the Intent's context; needs the fragment to be attached.
        startActivity(new Intent(context, cls));
    }
}
