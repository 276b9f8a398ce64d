/*
 * Hosts a VirusLibraryUpdateFragment in the shared toolbox layout, adding one only when the
 * container is empty so a restored fragment is reused after recreation. The hardware back key is
 * consumed in onKeyDown, so that key never closes this screen; the activity has to be finished by
 * other code.
 */
package com.solroto.clean.ui.toolbox;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.clean.main.di.component.core.AppComponent;
import app.clean.presenter.CoroutineUtils;
import app.clean.main.ui.toolbox.presenter.VirusLibraryUpdatePresenter;

import com.jinshi.jz.R;
import com.solroto.clean.base.BaseMvpActivity;

public final class VirusLibraryUpdateActivity extends BaseMvpActivity<VirusLibraryUpdatePresenter> {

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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoroutineUtils.prepareActivity(this);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // A new fragment only on a fresh start; after recreation the FragmentManager's
            // restored instance stays in place.
            addFragment(new VirusLibraryUpdateFragment());
        }
    }

    private void addFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, but an
        // add made then is not kept in that saved state.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on this page
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the event as handled, so the default back handling that would
            // finish the activity does not run. Every other key goes to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
