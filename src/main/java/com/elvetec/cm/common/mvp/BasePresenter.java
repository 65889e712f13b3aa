/*
 * Base for presenters that tie RxJava subscriptions to a view's lifecycle and turn errors or
 * server replies into toasts. Subclasses register their work through addSubscription so that
 * unsubscribe can end all of it in one call. mFirstSubscribe starts true and turns false on the
 * first unsubscribe.
 */
package com.elvetec.cm.common.mvp;

import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.lib.util.ToastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter {

    /**
     * Holds every registered subscription. clear() in unsubscribe ends them but leaves the
     * container usable, so subscriptions added later still work.
     */
    protected CompositeSubscription mSubscriptions = new CompositeSubscription();
    protected boolean mFirstSubscribe = true;

    public void addSubscription(Subscription subscription) {
        if (subscription != null)
            mSubscriptions.add(subscription);
    }

    public void addSubscription(Subscription... subscriptions) {
        if (subscriptions != null)
            for (int i = 0; i < subscriptions.length; i++) {
                mSubscriptions.add(subscriptions[i]);
            }
    }


    protected void showNetworkError(Throwable e) {
        e.printStackTrace();
        // Walks down to the deepest cause so the toast shows the root message. For example, a
        // timeout wrapped inside another exception shows the timeout's own text.
        while (e.getCause() != null) {
            e = e.getCause();
        }
        showToast("请检查您的网络连接："+e.getMessage());
    }

    protected void showTip(Object o) {
        // Round-trips any reply object through JSON into BaseReponseEntity so that only its msg
        // field is read. A msg of "ok" shows nothing, and any other msg is shown as a toast.
        String str = JSON.toJSONString(o);
        if (!TextUtils.isEmpty(str)) {
            BaseReponseEntity entity =  JSON.parseObject(str, BaseReponseEntity.class);
            if (entity != null) {
                if (!"ok".equals(entity.getMsg()))
                    showToast(entity.getMsg());
            } else {
                showToast("返回数据格式错误");
            }
        } else {
            showToast("返回数据为空");
        }
    }

    protected void showToast(@StringRes int resId) {
        ToastHelper.getInstance().toast(resId);
    }

    protected void showToast(String content) {
        ToastHelper.getInstance().toast(content);
    }

    public void unsubscribe() {
        mFirstSubscribe = false;
        mSubscriptions.clear();
    }

    public void subscribe() {

    }
}
