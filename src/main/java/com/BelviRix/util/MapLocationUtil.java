/*
 * Gets the device position once and posts it to the location-report endpoint. startLocation checks
 * permission, then reports the first cached fix it finds among the enabled providers. If no
 * provider has a cached fix, it subscribes this listener to every enabled provider, and the first
 * callback unregisters it everywhere before reporting. The LocationManager is kept in a field so
 * that stopLocation can remove the listener later.
 */
package com.BelviRix.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.BelviRix.application.MyApplication;
import com.BelviRix.base.BaseBean;
import com.BelviRix.http.HttpUrl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 定位并同步位置：优先用最近一次的位置，没有就等第一次定位结果；没有位置就不上报
 */
public class MapLocationUtil implements LocationListener {
    private static final String TAG = "MapLocationUtil";
    /**
     * Created on the first getInstance call and reused after that, so the listener added to and
     * removed from the LocationManager is the same object.
     */
    private static MapLocationUtil instance;
    private LocationManager locationManager;

    public static MapLocationUtil getInstance() {
        if (instance == null) {
            instance = new MapLocationUtil();
        }
        return instance;
    }

    public void startLocation() {
        Context context = MyApplication.getInstance();
        // Either fine or coarse permission is enough; the method returns early only when both are
        // denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "没有定位权限");
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        // getProviders(true) lists enabled providers only. A cached fix is reported at once and no
        // fresh updates are requested.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                reportLocation(location);
                return;
            }
        }
        for (String provider : locationManager.getProviders(true)) {
            // A zero minimum time and distance ask for every update, delivered on the main looper.
            // onLocationChanged removes the listener from all providers, so the first fix to
            // arrive is the one reported.
            locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        stopLocation();
        reportLocation(location);
    }

    /**
     * Sends longitude and latitude as strings in a JSON body, with the saved token as a bearer
     * header. The reply and any error are only logged, and nothing is retried.
     */
    private void reportLocation(Location location) {
        RxHttp.postJson(HttpUrl.reportLocation)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("longitude", String.valueOf(location.getLongitude()))
                .add("latitude", String.valueOf(location.getLatitude()))
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> Log.i(TAG, "同步位置：" + bean.code + " " + bean.msg),
                        throwable -> Log.i(TAG, "同步位置异常:" + throwable.getMessage()));
    }
}
