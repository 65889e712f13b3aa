/*
 * Runs as a foreground service that places phone calls, reports each finished call's duration and
 * later uploads matching recording files. Calls come from two sources: a 5-second poll of
 * mAppRepository.getPhoneNum() in web mode, and the EventBus message posted after an in-app dial.
 * Both go through dial(), which holds one task at a time in mDialingTask. The PhoneStateListener
 * clears that task once the line has gone off-hook and back to idle, and hands it to finishCall().
 * finishCall() reads the call log, uploads the duration and appends the task to the local queue.
 * uploadRecordings() then walks that queue, matches recording files by phone and modification
 * time, and marks finished uploads through markUploaded().
 */
package com.elvetec.cm.dial.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.BrandEntity;
import com.elvetec.cm.api.entity.app.LoginUserInfoEntity;
import com.elvetec.cm.api.entity.dial.DialTaskEntity;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.NotifyViewClickActivity;
import com.elvetec.cm.dial.bean.CallLogInfo;
import com.elvetec.cm.dial.bean.EventBusMessage;
import com.elvetec.cm.dial.util.PhoneUtil;
import com.elvetec.cm.util.FileUtil;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.SharePreUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 拨号任务服务：
 * 1. 网页拨号模式下轮询服务器的拨号任务（act=call）并拨打；
 * 2. App 内点击拨号（EventBus app_user_click_call_phone）且未使用云呼时由本机拨打；
 * 3. 挂断后读取通话记录上传通话时长（act=uptime），开启录音时上传录音文件（act=upwavfile）；
 * 4. 本地任务队列保存在 LOG/upload.txt 和 lastMyAppCallList，收到 "1"/"1000" 时补传录音；
 * 5. 来电时显示客户信息（SysApp.showInfo）。
 */
public class SyncDialTaskService extends Service {
    private static final String TAG = "SyncDialTaskService";
    @Inject
    AppRepository mAppRepository;

    /**
     * Serves as the foreground notification id, as the notification channel id (in string form)
     * and as the PendingIntent request code.
     */
    int notifyId = 1008;

    private Subscription mPollSubscription;
    private TelephonyManager mTelephonyManager;
    /**
     * 正在拨打的任务，挂断后置空
     */
    private DialTaskEntity mDialingTask;
    private long mDialStartTime;
    /**
     * Set only when OFFHOOK arrives while a task is dialing. dial() resets it, so an earlier
     * call's off-hook state cannot end the new task.
     */
    private boolean mOffHook;
    /**
     * 正在上传的录音（号码+结束时间），避免重复上传
     */
    private final Set<String> mUploading = new HashSet<>();

    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Incoming calls are ignored while a task is dialing, so customer info is shown only
            // for calls this service did not start.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                // 来电：显示客户信息
                if (mDialingTask == null && !TextUtils.isEmpty(incomingNumber)) {
                    SysApp.getmInstase().showInfo(incomingNumber);
                }
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                if (mDialingTask != null) {
                    mOffHook = true;
                }
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                // 先接通再挂断，才算本次拨号结束
                if (mDialingTask != null && mOffHook) {
                    DialTaskEntity task = mDialingTask;
                    mDialingTask = null;
                    mOffHook = false;
                    finishCall(task);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before startPollTask, because its requests use mAppRepository.
        SysApp.getsAppComponent().inject(this);
        initNotification();
        mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Listening starts before polling, so the state changes of the first dialed call are seen.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        EventBus.getDefault().register(this);
        startPollTask();
    }

    private void initNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(notifyId + "", "示例客户管理服务", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, notifyId + "");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle("示例客户管理")
                .setContentText("拨号服务正在运行")
                .setSmallIcon(R.mipmap.ic_fetelogo)
                .setContentIntent(PendingIntent.getActivity(this, notifyId, new Intent(this, NotifyViewClickActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));
        // Keeps the service in the foreground with an ongoing notification. Tapping the
        // notification opens NotifyViewClickActivity.
        startForeground(notifyId, builder.build());
    }

    /**
     * 网页拨号模式下每 5 秒取一次拨号任务
     */
    private void startPollTask() {
        // The first tick comes after 5 s, then one every 5 s on the io scheduler. concatMap runs
        // one request at a time. Each error becomes an empty result, so one failed request does
        // not end the interval. Results are handled on the main thread, where dial() and the
        // listener change mDialingTask.
        mPollSubscription = Observable.interval(5, 5, TimeUnit.SECONDS, Schedulers.io())
                .filter(aLong -> mDialingTask == null && SysApp.getmInstase().isWebMod()
                        && !TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue()))
                .concatMap(aLong -> mAppRepository.getPhoneNum()
                        .onErrorResumeNext(throwable -> Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task -> {
                    // Only a reply with msg "ok" and a non-empty phone is dialed. Any other reply
                    // is dropped, and the next tick asks again.
                    if (task != null && "ok".equals(task.getMsg()) && !TextUtils.isEmpty(task.getPhone())) {
                        dial(task);
                    }
                }, throwable -> Log.e(TAG, "取拨号任务失败", throwable));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage message) {
        if ("app_user_click_call_phone".equals(message.getType())) {
            // 网页拨号模式由轮询拨打，使用云呼时由服务器拨打
            boolean useYunHu = "true".equals(CacheHelper.getInstance().getCacheData("sUseYunHu", false, null));
            if (!SysApp.getmInstase().isWebMod() && !useYunHu) {
                // A task built here has no id, so finishCall uploads its duration with an empty
                // id.
                DialTaskEntity task = new DialTaskEntity();
                task.setPhone(message.getMessage());
                dial(task);
            }
        }
    }

    /**
     * "1"、"1000"：补传未上传的录音
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(String message) {
        if ("1".equals(message) || "1000".equals(message)) {
            // Removing the sticky event stops EventBus from delivering it again when a subscriber
            // registers later.
            EventBus.getDefault().removeStickyEvent(message);
            uploadRecordings();
        }
    }

    private void dial(DialTaskEntity task) {
        // Returns when a call is already in progress or the phone is empty, so at most one task is
        // dialed at a time.
        if (mDialingTask != null || TextUtils.isEmpty(task.getPhone())) {
            return;
        }
        // Recorded before the SIM check, so finishCall can match the call log against this attempt
        // even when no call is placed.
        mDialStartTime = System.currentTimeMillis();
        if (!PhoneUtil.isAbleCallPhone(this)) {
            Log.i(TAG, "当前通话服务不可用：" + task.getPhone());
            // Without a ready SIM, the task is finished at once without dialing, so it is still
            // reported and queued.
            finishCall(task);
            return;
        }
        mDialingTask = task;
        mOffHook = false;
        // ACTION_CALL dials directly and needs the CALL_PHONE permission. NEW_TASK is required to
        // start an activity from a service context.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + task.getPhone()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 挂断 3 秒后读取通话记录，上传通话时长，并记入本地队列
     */
    private void finishCall(DialTaskEntity task) {
        // Captured now, because a later dial() can overwrite mDialStartTime before the 3-second
        // timer fires.
        long startTime = mDialStartTime;
        String id = task.getId() == null ? "" : task.getId();
        Observable.timer(3, TimeUnit.SECONDS, Schedulers.io())
                .map(aLong -> {
                    CallLogInfo info = PhoneUtil.getCallLog(this);
                    // The newest call-log entry counts only if it has this number and is dated no
                    // more than 1 s before dialing. For example, a dial at 10:00:05.000 accepts an
                    // entry from 10:00:04.000 or later; otherwise the duration is sent as "0". A
                    // non-numeric date makes parseLong throw, which reaches the error handler and
                    // saves the task with upCallRe false.
                    if (info != null && task.getPhone().equals(info.getNumber())
                            && Long.parseLong(info.getDate()) >= startTime - 1000) {
                        return info.getTime();
                    }
                    return "0";
                })
                .concatMap(time -> mAppRepository.uploadCallRecord(task.getPhone(), time, id, ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> saveFinishedTask(task, entity != null && "ok".equals(entity.getMsg())),
                        throwable -> saveFinishedTask(task, false));
    }

    /**
     * isUpCallRe records whether the duration upload succeeded. isUploaded is "0" only when
     * recording is on, which marks the task for uploadRecordings. finishTime has second precision
     * and, together with the phone, is the key that markUploaded matches on.
     */
    private void saveFinishedTask(DialTaskEntity task, boolean upCallRe) {
        task.setIsUpCallRe(upCallRe ? "1" : "0");
        task.setIsUploaded(isOpenLuYin() ? "0" : "1");
        task.setFinishTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        List<DialTaskEntity> tasks = readLocalTasks();
        tasks.add(task);
        saveLocalTasks(tasks);
        if (isOpenLuYin()) {
            uploadRecordings();
        }
    }

    private boolean isOpenLuYin() {
        // Reads the cached login user info JSON. A missing cache counts as recording off.
        String cacheData = CacheHelper.getInstance().getCacheData("appuserinfo", true, null);
        if (TextUtils.isEmpty(cacheData)) {
            return false;
        }
        LoginUserInfoEntity entity = JSON.parseObject(cacheData, LoginUserInfoEntity.class);
        return entity != null && "1".equals(entity.getOpenLuYin());
    }

    /**
     * 上传队列中还未上传的录音：在录音目录里找文件名含有该号码、且在该号码上一条任务结束后修改的最新文件；
     * 该号码后面还有任务时，只取本任务结束前修改的
     */
    private void uploadRecordings() {
        List<DialTaskEntity> tasks = readLocalTasks();
        Map<String, Long> lastFinish = new HashMap<>();
        for (int i = 0; i < tasks.size(); i++) {
            DialTaskEntity task = tasks.get(i);
            long finish = parseFinishTime(task.getFinishTime());
            // put returns the finish time of the previous task with the same phone, and that
            // becomes the lower bound of this task's window. For example, tasks for one number
            // finishing at T1 and then T2 give the T1 task the window (0, T1] and the T2 task the
            // window (T1, unbounded].
            Long after = lastFinish.put(task.getPhone(), finish);
            // Every task updates lastFinish, including tasks already uploaded, so the windows of
            // the tasks after them stay correct.
            if (!"0".equals(task.getIsUploaded())) {
                continue;
            }
            String key = task.getPhone() + task.getFinishTime();
            // When a later task exists for the same number, this task's own finish time caps the
            // window, so the later call's recording is not picked. An unparseable finish time
            // yields Long.MAX_VALUE, which gives the next task with that number a lower bound that
            // no file can pass.
            File file = findRecordFile(task.getPhone(), after == null ? 0 : after, hasLaterCall(tasks, i) ? finish : Long.MAX_VALUE);
            // A key already in mUploading means an upload for this task is still running, so a
            // second one is not started.
            if (file == null || !mUploading.add(key)) {
                continue;
            }
            mAppRepository.uploadRecordVoice(file, task.getId() == null ? "" : task.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> mUploading.remove(key))
                    .subscribe(entity -> {
                        if (entity != null && "ok".equals(entity.getMsg())) {
                            // A failed or non-"ok" upload leaves isUploaded at "0", and the next
                            // trigger tries again.
                            markUploaded(task);
                        }
                    }, throwable -> Log.e(TAG, "录音上传失败：" + file.getAbsolutePath(), throwable));
        }
    }

    private void markUploaded(DialTaskEntity uploaded) {
        // Reloads the queue instead of reusing the list read before the upload, because tasks may
        // have been appended while the upload ran.
        List<DialTaskEntity> tasks = readLocalTasks();
        for (DialTaskEntity task : tasks) {
            if (TextUtils.equals(task.getPhone(), uploaded.getPhone()) && TextUtils.equals(task.getFinishTime(), uploaded.getFinishTime())) {
                task.setIsUploaded("1");
            }
        }
        saveLocalTasks(tasks);
    }

    private long parseFinishTime(String time) {
        try {
            return new SimpleDateFormat("yyyyMMddHHmmss").parse(time).getTime();
        } catch (Exception e) {
            // Null or malformed input yields Long.MAX_VALUE.
            return Long.MAX_VALUE;
        }
    }

    private boolean hasLaterCall(List<DialTaskEntity> tasks, int index) {
        for (int i = index + 1; i < tasks.size(); i++) {
            if (TextUtils.equals(tasks.get(i).getPhone(), tasks.get(index).getPhone())) {
                return true;
            }
        }
        return false;
    }

    private File findRecordFile(String phone, long after, long until) {
        // The "brand" cache holds a JSON array of BrandEntity, whose path names a recording
        // directory. A path that does not start with "/" is resolved relative to the SD path.
        String brand = CacheHelper.getInstance().getCacheData("brand", false, null);
        if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(phone)) {
            return null;
        }
        File newest = null;
        for (BrandEntity entity : JSON.parseArray(brand, BrandEntity.class)) {
            if (TextUtils.isEmpty(entity.getPath())) {
                continue;
            }
            String path = entity.getPath().startsWith("/") ? entity.getPath() : FileUtil.getSDPath() + "/" + entity.getPath();
            File[] files = new File(path).listFiles();
            // listFiles returns null for a missing or unreadable directory.
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // Keeps the most recently modified file across all directories whose name contains
                // the number and whose modification time lies in (after, until].
                if (file.isFile() && file.getName().contains(phone)
                        && file.lastModified() > after && file.lastModified() <= until
                        && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest;
    }

    private List<DialTaskEntity> readLocalTasks() {
        // A missing or empty file, or JSON that parses to null, gives an empty mutable list so
        // that callers can add to it.
        String str = FileUtil.readFileSdcard(FileUtil.getSDPath() + "/LOG/upload.txt");
        List<DialTaskEntity> tasks = null;
        if (!TextUtils.isEmpty(str)) {
            tasks = new Gson().fromJson(str, new TypeToken<List<DialTaskEntity>>() {
            }.getType());
        }
        return tasks == null ? new ArrayList<>() : tasks;
    }

    private void saveLocalTasks(List<DialTaskEntity> tasks) {
        String json = new Gson().toJson(tasks);
        FileUtil.writeTxtToFile(json, FileUtil.getSDPath() + "/LOG/", "upload.txt");
        // The same JSON is also kept in shared preferences under lastMyAppCallList.
        SharePreUtil.saveString(this, "lastMyAppCallList", json);
    }

    public class MyServiceBinder extends Binder {
        /**
         * Lets a client bound in the same process call the service directly.
         */
        public SyncDialTaskService getService() {
            return SyncDialTaskService.this;
        }
    }

    private MyServiceBinder myServiceBinder = new MyServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return myServiceBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the three sources that feed work to the service: polling, phone-state callbacks
        // and EventBus delivery.
        if (mPollSubscription != null && !mPollSubscription.isUnsubscribed()) {
            mPollSubscription.unsubscribe();
        }
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        EventBus.getDefault().unregister(this);
        stopForeground(true);
        super.onDestroy();
    }
}
