/*
 * Base MVP screen that wires view, presenter and lifecycle in a fixed order. onCreate sets the
 * layout, binds the ButterKnife fields and calls inject. It then creates the presenter P by
 * reflection from the first type argument of the immediate superclass, attaches it and calls
 * initView. onDestroy detaches the presenter and unbinds before the platform teardown.
 */
package com.solroto.clean.base;

import android.os.Bundle;

import java.lang.reflect.ParameterizedType;

import app.clean.main.di.component.core.AppComponent;
import app.data.model.BasePresenter;
import app.data.model.PresenterModel;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * MVP screen: sets its layout, binds its views, builds its presenter P (each presenter takes the
 * screen in its constructor) and attaches it, then calls initView().
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends RxAppCompatActivity implements PresenterModel {
    public P mPresenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void inject(AppComponent appComponent);

    public abstract void netError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views are bound before the presenter exists and before initView, which runs last.
        unbinder = ButterKnife.bind(this);
        inject(new AppComponent());
        // Whatever inject may have put in mPresenter is replaced here.
        mPresenter = createPresenter();
        mPresenter.attach(this);
        initView();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter() {
        // The first type argument of the immediate superclass must be the presenter class. For
        // example, class X extends BaseCleanListActivity<FooPresenter> yields FooPresenter.
        Class<P> type = (Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // P needs a public constructor that takes an RxAppCompatActivity; this screen is
            // passed to it.
            return type.getConstructor(RxAppCompatActivity.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in the reverse order of onCreate: the presenter is detached, the views are
        // unbound, then super runs.
        mPresenter.detach();
        unbinder.unbind();
        super.onDestroy();
    }
}
