/*
 * Foreground service that places a phone call to a given number, waits for the call to end, reads
 * the newest call-log entry and uploads the call's duration through AppRepository. onCreate
 * injects the repository, posts the ongoing notification and records the newest call-log date.
 * startReqDial then runs an RxJava chain: it builds a task, dials on the main thread, waits three
 * seconds, matches the call log against the number and the stored date, and uploads the result.
 * mLastCallPhoneDate is shared between these steps so that log entries already seen are skipped.
 * Local clients reach the instance through MyServiceBinder.
 */
package com.elvetec.cm.dial.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.BaseReponseEntity;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.CustomPhoneStateListener;
import com.elvetec.cm.dial.NotifyViewClickActivity;
import com.elvetec.cm.dial.bean.CallLogInfo;
import com.elvetec.cm.dial.bean.CallRecord;
import com.elvetec.cm.dial.util.PhoneUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class RxCoreService extends Service {
    /**
     * Set in onCreate. The dial step and the call-log step use it as their Context.
     */
    private static RxCoreService mInstace;
    @Inject
    AppRepository mAppRepository;
    CustomPhoneStateListener mPhoneStateListener;

    Notification.Builder notifiBuilder;

    NotificationManager notifiManager;

    PowerManager.WakeLock wakeLock;

    /**
     * Date text of the newest call-log entry already accounted for. A log entry counts as a new
     * call only when its date differs from this value.
     */
    String mLastCallPhoneDate = "";

    /**
     * Used three ways: as the notification id, as the channel id string "1007", and as the
     * PendingIntent request code.
     */
    int notifyId = 1007;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before initOther, because initNotification reads mInstace to get system
        // services and to build the notification.
        mInstace = this;
        // Injection must finish before any startReqDial, because the upload step calls
        // mAppRepository.
        SysApp.getsAppComponent().inject(this);
        initOther();
        initData();
    }

    private void initData() {
        initLastCallPhoneDate();
    }

    /**
     * Seeds mLastCallPhoneDate so that a call logged before the service started is not taken for
     * the first dialed call. When no entry or date is found, the current time in milliseconds is
     * stored as text instead, so the comparison in startReqDial always has a non-empty value.
     */
    private void initLastCallPhoneDate() {
        CallLogInfo info = PhoneUtil.getCallLog(this);
        if (info != null && !TextUtils.isEmpty(info.getDate()))
            mLastCallPhoneDate = info.getDate();
        else
            mLastCallPhoneDate = System.currentTimeMillis() + "";

        Log.i(TAG, "初始化上次通话的日期：" + mLastCallPhoneDate);
    }

    /**
     * 接收任务
     */
    public void startReqDial(String phoneNum) {
        // The source emits one task that has only its phone set. No id is set here, so e.getId()
        // further down returns whatever a fresh DialTaskEntity holds.
        Observable.create(new Observable.OnSubscribe<DialTaskEntity>() {
            @Override
            public void call(Subscriber<? super DialTaskEntity> subscriber) {
                DialTaskEntity dialTaskEntity = new DialTaskEntity();
                dialTaskEntity.setPhone(phoneNum);
                if (!subscriber.isUnsubscribed())
                    subscriber.onNext(dialTaskEntity);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<DialTaskEntity, Observable<DialTaskEntity>>() {
                    @Override
                    public Observable<DialTaskEntity> call(DialTaskEntity dialTaskEntity) {
                        return dial(dialTaskEntity);
                    }
                }).observeOn(Schedulers.io()).delay(3, TimeUnit.SECONDS)
                .map(new Func1<DialTaskEntity, CallRecord>() {
                    @Override
                    public CallRecord call(DialTaskEntity e) {
                        Log.i(TAG, "去读取通话记录:" + e.getPhone());
                        CallLogInfo info = PhoneUtil.getCallLog(mInstace);
                        // The newest log entry is accepted only if its number equals the task's
                        // phone and its date differs from mLastCallPhoneDate. Accepting it
                        // advances the stored date, so the same entry is never used twice.
                        // Example: the stored date is D1 and the newest entry for the dialed
                        // number has date D2; its getTime() is uploaded and D1 becomes D2. If the
                        // entry still has D1, or shows a different number, the code falls through
                        // to a duration of "0".
                        if (info != null && e.getPhone().equals(info.getNumber()) && !mLastCallPhoneDate.equals(info.getDate())) {
                            mLastCallPhoneDate = info.getDate();
                            return new CallRecord(e.getPhone(), info.getTime(), e.getId());
                        } else {
                            Log.e(TAG, "通话记录和预定的不符合！读取到的是:" + JSON.toJSONString(info) + ",希望：" + e.getPhone());
                        }

                        // Reached for a null entry, a different number or an already-seen date.
                        // The upload still happens, with a duration of "0".
                        return new CallRecord(e.getPhone(), "0", e.getId());
                    }
                }).flatMap(new Func1<CallRecord, Observable<BaseReponseEntity>>() {
                    @Override
                    public Observable<BaseReponseEntity> call(CallRecord e) {
                        Log.i(TAG, "去上传通话记录，号码：" + e.getPhoneNum() + " --- 时长：" + e.getCallDur());
                        // The last argument is passed as an empty string.
                        return mAppRepository.uploadCallRecord(e.getPhoneNum(), e.getCallDur(), e.getId(), "");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseReponseEntity>() {
                    @Override
                    public void onCompleted() {
                        Log.i(TAG, "上传成功！！！！！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from any step, the upload included, arrive here and are only
                        // logged.
                        Log.e(TAG, "上传失败！显示对话框重传");
                    }

                    @Override
                    public void onNext(BaseReponseEntity baseReponseEntity) {
                        Log.e(TAG, "上传onNext！" + JSON.toJSONString(baseReponseEntity));
                    }
                });
    }

    /**
     * 拨号
     *
     * @param dialTaskEntity
     */
    private Observable<DialTaskEntity> dial(DialTaskEntity dialTaskEntity) {

        // Emits the task once the placed call has gone from OFFHOOK back to IDLE. It also emits at
        // once when calling is unavailable or another call is active, so the later steps run
        // either way.
        return Observable.create(new Observable.OnSubscribe<DialTaskEntity>() {
            @SuppressLint("MissingPermission")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void call(Subscriber<? super DialTaskEntity> subscriber) {

                TelephonyManager telephonyManager = (TelephonyManager) mInstace.getSystemService(TELEPHONY_SERVICE);
                TelecomManager telecomManager = (TelecomManager) mInstace.getSystemService(TELECOM_SERVICE);
                // Here no call is placed and the task is passed on immediately. The call-log check
                // then finds no new entry unless one was logged in the meantime, and in that case
                // the upload carries "0".
                if (!PhoneUtil.isAbleCallPhone(mInstace) || telecomManager.isInCall()) {
                    Log.i(TAG, "当前通话服务不可用： 等待电话挂断或插入sim卡");
                    if (!subscriber.isUnsubscribed())
                        subscriber.onNext(dialTaskEntity);
                } else {
                    // mPhoneStateListener is a single field. If a second dial starts before the
                    // first ends, the field is replaced, and later listen(..., LISTEN_NONE) calls
                    // act on the newest listener.
                    mPhoneStateListener = new CustomPhoneStateListener(new CustomPhoneStateListener.DialConnectCallBack() {

                        // Only an IDLE that comes after an OFFHOOK counts as the end of this call.
                        // An IDLE seen before that is ignored.
                        boolean isDialConnectSuccess = false;

                        @Override
                        public void dialIDLEstate() {
                            //电话挂断
                            if (isDialConnectSuccess) {
                                isDialConnectSuccess = false;
                                // Listening stops before the task is emitted, so later state
                                // changes cannot emit the task a second time.
                                telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                                if (!subscriber.isUnsubscribed()) {
                                    Log.i(TAG, "通话结束");
                                    subscriber.onNext(dialTaskEntity);
                                }
                            }
                        }

                        @Override
                        public void dialConnectSuccess() {
                            isDialConnectSuccess = true;
                        }

                    });


                    // Listening starts before the call intent fires, so this call's OFFHOOK is not
                    // missed.
                    telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    //打电话
                    Intent i = new Intent(Intent.ACTION_CALL);
                    i.setData(Uri.parse("tel:" + dialTaskEntity.getPhone()));
                    // NEW_TASK is needed because the activity is started from a Service context
                    // rather than from an Activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Log.i(TAG, "打电话：" + dialTaskEntity.getPhone());

                    mInstace.startActivity(i);

                    // Removes the call-state listener when the subscriber unsubscribes.
                    subscriber.add(Subscriptions.create(new Action0() {
                        @Override
                        public void call() {
                            try {
                                telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
                            } catch (Exception e) {
                                if (!subscriber.isUnsubscribed())
                                    subscriber.onError(e);
                            }
                        }
                    }));
                }
            }
        });

    }


    @SuppressLint("InvalidWakeLockTag")
    private void initOther() {
        initNotification();
    }

    /**
     * 初始化 前台通知
     */
    private void initNotification() {

        // Both branches build the same ongoing notification, post it and promote the service to
        // the foreground with it. On Android O and later, a channel with id "1007" must exist
        // before the builder can use it, so the channel is created first.
        notifiManager = (NotificationManager) mInstace.getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel mChannel = new NotificationChannel(notifyId + "", "示例客户管理服务", NotificationManager.IMPORTANCE_HIGH);
            notifiManager.createNotificationChannel(mChannel);

            notifiBuilder = new Notification.Builder(mInstace, notifyId + "");
            notifiBuilder.setTicker("服务已经启动");
            notifiBuilder.setContentTitle("示例客户管理");
            notifiBuilder.setContentText("服务正在运行");
            notifiBuilder.setSmallIcon(R.mipmap.ic_fetelogo);
            notifiBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_fetelogo));

            notifiBuilder.setAutoCancel(false);//点击后不自动取消
            notifiBuilder.setWhen(System.currentTimeMillis());
            notifiBuilder.setOnlyAlertOnce(true);

            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 1007 before
            // this one is created.
            PendingIntent pendingIntent = PendingIntent.getActivity(mInstace, notifyId, new Intent().setClass(mInstace, NotifyViewClickActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
            notifiBuilder.setContentIntent(pendingIntent);

            Notification notification = notifiBuilder.build();
            notifiManager.notify(notifyId, notification);
            startForeground(notifyId, notification);

        } else {
            notifiBuilder = new Notification.Builder(mInstace);
            notifiBuilder.setTicker("服务已经启动");
            notifiBuilder.setContentTitle("示例客户管理");
            notifiBuilder.setContentText("服务正在运行");
            notifiBuilder.setSmallIcon(android.R.drawable.sym_action_chat);
            notifiBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_fetelogo));

            // Only the pre-O branch does this: DEFAULT_ALL turns on default sound, vibration and
            // lights. On O and later, alerting follows the channel's importance instead.
            notifiBuilder.setDefaults(Notification.DEFAULT_ALL);//设置声音震动
            notifiBuilder.setAutoCancel(false);//点击后不自动取消
            notifiBuilder.setWhen(System.currentTimeMillis());
            notifiBuilder.setOnlyAlertOnce(true);

            PendingIntent pendingIntent = PendingIntent.getActivity(mInstace, notifyId, new Intent().setClass(mInstace, NotifyViewClickActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
            notifiBuilder.setContentIntent(pendingIntent);

            Notification notification = notifiBuilder.build();
            notifiManager.notify(notifyId, notification);
            startForeground(notifyId, notification);
        }

    }


    /**
     * Binder for local clients. getService hands back this service instance so clients can call
     * startReqDial directly.
     */
    public class MyServiceBinder extends Binder {
        public RxCoreService getService() {
            return RxCoreService.this;
        }
    }

    private MyServiceBinder myServiceBinder = new MyServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return myServiceBinder;
    }

    String TAG = "RxCoreService";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 确保不再运行的时候杀除其进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT asks the system to restart the service and redeliver the last
        // intent if the process is killed. onStartCommand itself ignores the intent.
        return START_REDELIVER_INTENT;
    }


}
