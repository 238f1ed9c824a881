/*
 * Base activity for MVP screens. It builds its presenter by reflection from its own generic
 * signature, attaches itself as the view, then runs the layout and subclass hooks in a fixed
 * order. The loading and error calls of BaseView go to LoadingDialog on the support fragment
 * manager and to a toast. newPresenter is also used by MVPBaseFragment, with that class as the
 * base.
 */
package com.valnerix.baselib.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valnerix.baselib.common.loadingDialog.LoadingDialog;
import com.valnerix.baselib.utils.ToastUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * onCreate: presenter (built from the 2nd type argument) → setContentView → ButterKnife →
 * onSetUpView → onSetEntry. A subclass declared without type arguments gets no presenter.
 */
public abstract class MVPBaseActivity<V extends BaseView, P extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {

    /**
     * Null when the subclass is raw or its second type argument is not a concrete class.
     */
    protected P mPresenter;
    protected Context context;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mPresenter = (P) newPresenter(getClass(), MVPBaseActivity.class);
        if (mPresenter != null) {
            // The unchecked cast assumes the subclass implements its own V interface.
            mPresenter.attachView((V) this);
        }
        // The presenter already exists here, so onSetUpView and onSetEntry may use mPresenter.
        setContentView(onSetContentViewId());
        // Has to follow setContentView so that the bound views exist.
        ButterKnife.bind(this);
        onSetUpView(savedInstanceState);
        onSetEntry();
    }

    protected abstract int onSetContentViewId();

    protected abstract void onSetUpView(Bundle savedInstanceState);

    protected abstract void onSetEntry();

    public Context getContext() {
        return context;
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager());
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public void showErrMsg(String msg) {
        ToastUtil.showToast(getApplicationContext(), msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Instantiates the 2nd type argument that the direct subclass of base gives, through its
     * no-argument constructor; null when the subclass is raw.
     */
    static Object newPresenter(Class<?> cls, Class<?> base) {
        // Climbs until cls is the direct child of base. For Foo extends Bar and Bar extends
        // MVPBaseActivity<V, P>, it stops at Bar and reads Bar's arguments. If base is never
        // reached, Object's null superclass ends the loop with null.
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return null;
        }
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // Index 1 is P. If Bar itself declares P as a type variable, this is not a Class and no
        // presenter is made.
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor();
            // setAccessible lets a private no-argument constructor be used. A missing or throwing
            // constructor becomes a RuntimeException that aborts onCreate.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create presenter " + arg, e);
        }
    }
}
