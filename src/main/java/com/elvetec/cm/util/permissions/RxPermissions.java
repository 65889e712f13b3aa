/*
 * Requests runtime permissions for a FragmentActivity as an Observable. request answers at once
 * when all are already granted. Otherwise each subscription gets the headless PermissionsFragment,
 * which sends the system request under a new request code and keeps the emitter under that code.
 * onRequestPermissionsResult matches the code, emits one Boolean and completes.
 */
package com.elvetec.cm.util.permissions;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 运行时权限请求：request(...) 发出一个 Boolean，全部权限都已授予时为 true
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (isGranted(permissions)) {
            return Observable.just(true);
        }
        // Deferred until subscription, and each subscription issues its own system request;
        // subscribe on the main thread, since this commits a fragment transaction.
        return Observable.create(emitter -> getPermissionsFragment().request(permissions, emitter));
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 无界面的Fragment，用来接收系统的授权结果
     */
    private PermissionsFragment getPermissionsFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // Committing now attaches the fragment before requestPermissions is called on it; the
            // tag lets later requests reuse the same fragment.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {

        private final SparseArray<ObservableEmitter<Boolean>> mEmitters = new SparseArray<>();
        private int mRequestCode = 0;

        void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
            // Codes cycle 1..255 and then 0, because 255 + 1 = 256 masks to 0; a code comes round
            // again only after 256 requests.
            mRequestCode = (mRequestCode + 1) & 0xff;
            mEmitters.put(mRequestCode, emitter);
            requestPermissions(permissions, mRequestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ObservableEmitter<Boolean> emitter = mEmitters.get(requestCode);
            // A result with no stored emitter, such as after the fragment was recreated, is
            // ignored.
            if (emitter == null) {
                return;
            }
            mEmitters.remove(requestCode);
            // An empty result counts as not granted; otherwise every permission must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted = granted && result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
