/*
 * Checks seven runtime permissions (write and read storage, camera, microphone, phone state, fine
 * and coarse location) and, if any is missing, asks the activity to request only the missing ones
 * under REQ_PERMISSION_CODE. Below Android 6.0 permissions are granted at install time, so it
 * returns true at once. A false result means a request dialog was started; the user's answer
 * arrives later in the activity's onRequestPermissionsResult with this code, which is where the
 * caller learns the outcome.
 */
package com.BelviRix.tencent.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.BelviRix.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * 0x100 is 256; the activity compares it with the request code of its permission result
     * callback.
     */
    public static final int REQ_PERMISSION_CODE = 0x100;

    public static boolean checkPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Check if all permission granted
        List<String> needPermissions = new ArrayList<>();
        // Grants are checked against the application context, while the request below goes through
        // the passed activity.
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            needPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (needPermissions.size() != 0) {
            // 去拍照、录音、定位
            String[] permissions = new String[1];
            // toArray with a one-slot array allocates a new array of the right size when more is
            // missing, e.g. three missing permissions give a length-3 array.
            ActivityCompat.requestPermissions(activity, needPermissions.toArray(permissions), REQ_PERMISSION_CODE);
            // False does not mean denied: the user has not answered yet.
            return false;
        }
        return true;
    }
}
