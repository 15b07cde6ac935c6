// Stand-in for RxPermissions' headless fragment (com.github.tbruyelle:rxpermissions 0.12): sends the request and
// hands the system's answer to the waiting Observable.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayDeque;
import java.util.Queue;

public class RxPermissionsFragment extends Fragment {
    private static final int PERMISSIONS_REQUEST_CODE = 42;
    /**
     * This stub gives each answer to the oldest waiting request, while the library keeps one
     * subject per permission name and matches results by name.
     */
    private final Queue<PublishSubject<Boolean>> pending = new ArrayDeque<>();

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        pending.add(subject);
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE || pending.isEmpty()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> subject = pending.poll();
        subject.onNext(granted);
        subject.onComplete();
    }
}
