/*
 * Base dialog that picks a full-screen style, with or without dim, in onCreate and inflates
 * layoutId() as its content. In onViewCreated it styles the bars through ImmersionBar and routes
 * the back key to interceptBack(). Show calls go through an override that catches any failure from
 * the framework, so a failed show leaves the dialog unshown instead of throwing.
 */
package com.solroto.base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.clean.presenter.CoroutineUtils;
import app.ui.host.ActivityHost;
import app.ui.immersion.ImmersionBarOwner;
import app.widget.adapter.AppAdapterOwner;
import com.gyf.immersionbar.ImmersionBar;

import com.jinshi.jz.R;
import com.ixnovik.adapter.AppAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

abstract public class BaseDialogFragment extends DialogFragment implements ActivityHost, AppAdapterOwner, ImmersionBarOwner {

    public AppAdapter appAdapter(Function1<? super AppAdapter, Unit> block) {
        return CoroutineUtils.createAppAdapter(this, block);
    }

    @Override
    public ImmersionBar getImmersionBar() {
        // Not cached in a field, unlike BaseActivity; each call asks ImmersionBar.with again for
        // this fragment.
        return ImmersionBar.with(this, false);
    }

    public void initImmersionBar(@Nullable ImmersionBar mImmersionBar) {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.2f);
            com.gyf.immersionbar.BarParams config = mImmersionBar.getBarParams();
            config.statusBarColor = 0;
            config.navigationBarColor = 0;
            mImmersionBar.fitsSystemWindows(false);
            mImmersionBar.init();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (enableDim()) {
            // The style is chosen in onCreate because DialogFragment applies it when it builds the
            // dialog, which happens later.
            setStyle(STYLE_NORMAL, R.style.BaseDialog_FullScreen_Dim);
        } else {
            setStyle(STYLE_NORMAL, R.style.VMDialog_FullScreen);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(layoutId(), container, false);
    }

    abstract public int layoutId();

    /**
     * 是否显示遮罩。
     *
     * @return true时，有遮罩。
     */
    public boolean enableDim() {
        return true;
    }

    /**
     * 拦截返回键
     *
     * @return true拦截,false不拦截
     */
    public boolean interceptBack() {
        return false;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the view exists, once the dialog for this fragment has been created.
        initImmersionBar(getImmersionBar());

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The listener fires for back key down and up; returning true consumes the key and
            // keeps the dialog open. Other keys are never consumed.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return interceptBack();
                }
                return false;//默认返回 false
            });
        }
    }

    public final void show(@Nullable FragmentManager manager) {
        // A null manager is ignored. The tag is the class name, so every instance of one subclass
        // shares a tag.
        if (manager == null) return;
        show(manager, getClass().getName());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Failures such as showing after state was saved are printed, and the dialog is then
            // not shown.
            super.show(manager, tag);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
