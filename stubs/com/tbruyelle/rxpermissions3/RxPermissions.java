// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions 0.12, RxJava 3; JitPack only): asks for runtime
// permissions through the Activity permission API and emits whether all of them are granted.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Only request and isGranted are here; the library also has requestEach, requestEachCombined,
 * ensure and shouldShowRequestPermissionRationale.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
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

    /** Emits true once every permission is granted (at once when they already are), false if any is denied. */
    public Observable<Boolean> request(final String... permissions) {
        // With no permissions this emits true, where the library throws IllegalArgumentException
        // because it needs at least one permission.
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            return missing.isEmpty() ? Observable.just(true)
                    : permissionsFragment().request(missing.toArray(new String[0]));
        });
    }

    public boolean isGranted(String permission) {
        Context context = fragment != null ? fragment.requireContext() : activity;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment permissionsFragment() {
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        RxPermissionsFragment found = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RxPermissionsFragment();
            manager.beginTransaction().add(found, TAG).commitNow();
        }
        return found;
    }
}
