/*
 * Foreground service that polls the server for contacts and adds new ones to the phone book.
 * onCreate injects the repository, goes foreground, then starts an Rx interval on the io
 * scheduler; a tick runs only with a saved user token and WRITE_CONTACTS granted, fetches the list
 * and inserts each row whose number is not yet present. The subscription is the only shared state
 * and is released in onDestroy.
 */
package com.elvetec.cm.dial.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.dial.WaitAddedContactInfo;
import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.dial.NotifyViewClickActivity;
import com.elvetec.lib.util.CacheHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 通讯录同步服务：定时取服务器上等待写入手机的联系人（act=book），写入手机通讯录（已有该号码的跳过）
 */
public class SyncContactService extends Service {
    private static final String TAG = "SyncContactService";
    @Inject
    AppRepository mAppRepository;

    /**
     * Serves as notification id, channel id (as text) and PendingIntent request code, so changing
     * it moves all three.
     */
    int notifyId = 1009;

    private Subscription mSyncSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before startSync, whose first tick fires immediately and uses mAppRepository.
        SysApp.getsAppComponent().inject(this);
        initNotification();
        startSync();
    }

    private void initNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification needs a channel, so one is created first; creating the
        // same channel id again leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(notifyId + "", "示例客户管理服务", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, notifyId + "");
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle("示例客户管理")
                .setContentText("通讯录同步服务正在运行")
                .setSmallIcon(R.mipmap.ic_fetelogo)
                .setContentIntent(PendingIntent.getActivity(this, notifyId, new Intent(this, NotifyViewClickActivity.class), PendingIntent.FLAG_CANCEL_CURRENT));
        startForeground(notifyId, builder.build());
    }

    /**
     * 启动后立即同步一次，之后每 10 秒一次
     */
    private void startSync() {
        // Ticks fire at 0 s, 10 s, 20 s and so on; a tick failing the filter is dropped, so
        // without a token the next try is 10 s later. concatMap runs one fetch at a time, and a
        // failed fetch becomes empty so the interval keeps going.
        mSyncSubscription = Observable.interval(0, 10, TimeUnit.SECONDS, Schedulers.io())
                .filter(aLong -> !TextUtils.isEmpty(CacheHelper.getInstance().getUserTokenKeyValue())
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED)
                .concatMap(aLong -> mAppRepository.getContact()
                        .onErrorResumeNext(throwable -> Observable.empty()))
                .subscribe(info -> {
                    // Rows are written only when msg is "ok" and the list is present, one by one
                    // on the io thread; an applyBatch failure is logged inside addContact and the
                    // loop goes on.
                    if (info != null && "ok".equals(info.getMsg()) && info.getListitem() != null) {
                        for (WaitAddedContactInfo.ListitemBean bean : info.getListitem()) {
                            addContact(bean.getName(), bean.getPhone());
                        }
                    }
                }, throwable -> Log.e(TAG, "同步通讯录失败", throwable));
    }

    /**
     * PhoneLookup matches by number rather than exact text; a null cursor counts as not found, so
     * the insert then goes ahead.
     */
    private boolean isPhoneExist(String phone) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        Cursor cursor = getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    private void addContact(String name, String phone) {
        // Skips empty numbers and numbers already present, so a row seen on several ticks is
        // inserted once.
        if (TextUtils.isEmpty(phone) || isPhoneExist(phone)) {
            return;
        }
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Null account type and name make a device-local raw contact; the two data rows refer to
        // its id through back reference 0, the index of this first operation.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // Falls back to the number as display name when the name is empty, so the entry is never
        // nameless.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, TextUtils.isEmpty(name) ? phone : name)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());
        try {
            // A failure is only logged; if nothing was written, the number is still absent and a
            // later tick tries again.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            Log.e(TAG, "写入通讯录失败：" + phone, e);
        }
    }

    public class MyServiceBinder extends Binder {
        public SyncContactService getService() {
            return SyncContactService.this;
        }
    }

    /**
     * Binding creates the service if needed, so the sync loop starts whether the service is
     * started or only bound.
     */
    private MyServiceBinder myServiceBinder = new MyServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return myServiceBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after it is killed; onCreate then
        // restores the notification and the polling loop.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the interval so no tick reaches the repository or content resolver after
        // destruction; stopForeground(true) also removes the notification.
        if (mSyncSubscription != null && !mSyncSubscription.isUnsubscribed()) {
            mSyncSubscription.unsubscribe();
        }
        stopForeground(true);
        super.onDestroy();
    }
}
