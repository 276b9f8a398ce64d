/*
 * Base MVP fragment. onAttach keeps the host as both context and activity, and onCreateView
 * inflates getLayoutId() unattached. onViewCreated binds the ButterKnife fields, calls inject,
 * attaches mPresenter and runs initView. onDestroyView detaches and unbinds, which ties the
 * presenter to the view's lifetime rather than the fragment's.
 */
package com.solroto.clean.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.clean.main.di.component.core.AppComponent;
import app.data.model.Presenter;
import app.data.model.PresenterModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment: inflates getLayoutId(), binds its views, lets inject() build the presenter P,
 * attaches it, then calls initView().
 */
public abstract class BaseMvpFragment<P extends Presenter> extends Fragment implements PresenterModel {
    public P mPresenter;
    public Activity mActivity;
    public Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void inject(AppComponent appComponent);

    public abstract void netError();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // inject must assign mPresenter, since nothing else here sets it and it is attached on the
        // next line; a null presenter fails there.
        inject(new AppComponent());
        mPresenter.attach(this);
        initView();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detach();
        // The unbind happens before super.onDestroyView, while the bound views still belong to
        // this fragment.
        unbinder.unbind();
        super.onDestroyView();
    }
}
