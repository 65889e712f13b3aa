/*
 * Supplies a transformer for compose() that subscribes on the io scheduler and delivers results on
 * the Android main thread.
 */
package com.elvetec.cm.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 线程切换
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * 在io线程请求，在主线程回调
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
