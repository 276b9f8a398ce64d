/*
 * Hosts the camera-scan fragment in the shared toolbox layout and sends every back press to that
 * fragment, so the screen only closes through the fragment's dialog. On a fresh start it adds its
 * own fragment instance. After recreation it takes over the fragment that the FragmentManager
 * restored, so the field and the fragment on screen are the same object.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.main.ui.toolbox.presenter.CameraScanPresenter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;

public final class CameraScanActivity extends BaseMvpActivity<CameraScanPresenter> {

    /**
     * Created along with the activity, then swapped in onCreate for the restored instance when
     * there is one, because onBackPressed calls whatever this field holds.
     */
    private CameraScanFragment mCameraScanFragment = new CameraScanFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbox;
    }

    @Override
    public void initView() {

    }

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    /**
     * super.onBackPressed is not called, so the activity finishes only through the fragment's exit
     * callback.
     */
    @Override
    public void onBackPressed() {
        // The fragment pauses the scan and asks before leaving
        mCameraScanFragment.onActivityBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoroutineUtils.prepareActivity(this);
        // A null result means a fresh start. A non-null result means the container was restored,
        // and the field must be pointed at it, or back presses would reach a fragment that was
        // never added.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            addFragment(mCameraScanFragment);
        } else {
            mCameraScanFragment = (CameraScanFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    /**
     * commitAllowingStateLoss lets the add go ahead even after state has been saved, but an add
     * made then is not kept in that saved state.
     */
    private void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }
}
