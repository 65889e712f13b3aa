/*
 * Fetches one location and hands it to a single callback, trying the AMap client first and the
 * platform location service as a fallback. getCurrentLocation stores the callback and starts AMap
 * when a key is configured. An AMap failure, a missing key or an exception switches to
 * getSystemLocation, which uses the newest last-known fix or else listens on every enabled
 * provider until the first fix arrives. Every result passes through onResult, which caches it for
 * getmAMapLocation. destoryLocationClient releases both sources.
 */
package com.elvetec.cm.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 单次定位：先用高德定位（需在清单中配置高德key），高德定位失败时取系统定位（最近一次位置或一次新的定位）
 */
public class LocationManager {

    private final Context mContext;
    private AMapLocationClient mLocationClient;
    private AMapLocation mAMapLocation;
    private LocationCallback mCallback;
    /**
     * True only while system updates are requested, so only the first system fix is delivered.
     */
    private boolean mWaitingSystemLocation;

    private final AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                onResult(location);
            } else {
                getSystemLocation();
            }
        }
    };

    private final LocationListener mSystemLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // removeUpdates unregisters this listener from every provider it was added to; the
            // flag check then drops fixes that were already on their way.
            getSystemLocationManager().removeUpdates(this);
            if (!mWaitingSystemLocation) {
                return;
            }
            mWaitingSystemLocation = false;
            // The platform Location is wrapped in an AMapLocation so callers receive one type from
            // both sources.
            onResult(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationManager(Context context) {
        // The application context is kept so this object does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    public interface LocationCallback {
        void onResult(AMapLocation location);
    }

    public AMapLocation getmAMapLocation() {
        return mAMapLocation;
    }

    /**
     * 调用前须已有定位权限；结果在主线程回调
     */
    public void getCurrentLocation(LocationCallback callback) {
        // A later call replaces the earlier callback; only the latest one receives results.
        mCallback = callback;
        if (TextUtils.isEmpty(getAMapKey())) {
            // 没有配置高德key，高德无法定位
            getSystemLocation();
            return;
        }
        try {
            // The client is built once and reused; once-location mode makes each startLocation
            // deliver a single result to mAMapLocationListener.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(mContext);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(mAMapLocationListener);
            }
            mLocationClient.startLocation();
        } catch (Exception e) {
            getSystemLocation();
        }
    }

    public void destoryLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Also cancels a pending system request, so no system fix is delivered after this.
        getSystemLocationManager().removeUpdates(mSystemLocationListener);
    }

    private String getAMapKey() {
        try {
            Bundle metaData = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Reads the key from the application's manifest meta-data; null when it is absent.
            return metaData == null ? null : metaData.getString("com.amap.api.v2.apikey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private void onResult(AMapLocation location) {
        mAMapLocation = location;
        if (mCallback != null) {
            mCallback.onResult(location);
        }
    }

    private android.location.LocationManager getSystemLocationManager() {
        return (android.location.LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    private void getSystemLocation() {
        android.location.LocationManager manager = getSystemLocationManager();
        try {
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest time among all enabled providers.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                onResult(new AMapLocation(last));
                return;
            }
            mWaitingSystemLocation = true;
            // If no provider is enabled, or location permission is missing, nothing is called
            // back; the SecurityException is only logged.
            for (String provider : manager.getProviders(true)) {
                // Updates are delivered on the main looper, so the callback runs on the main
                // thread.
                manager.requestLocationUpdates(provider, 0, 0, mSystemLocationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
