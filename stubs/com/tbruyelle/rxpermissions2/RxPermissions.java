// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions, library not served here):
// request(...) answers from checkSelfPermission and asks the system for the permissions not yet granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits true when every permission is granted; otherwise requests the missing ones and emits false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            Activity host = activity != null ? activity : fragment.requireActivity();
            List<String> missing = new ArrayList<>();
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    if (!TextUtils.isEmpty(permission)) {
                        missing.add(permission);
                    }
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(host, missing.toArray(new String[0]), REQUEST_CODE);
            }
            return granted;
        });
    }
}
