/*
 * Queues an APK download with the system DownloadManager, writing to the fixed file given by
 * AppUtils.getDownloadApkFile. The id it returns lets clearCurrentTask cancel that download and
 * remove it. The Activity is used only to reach the download service.
 */
package com.BelviRix.util.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.BelviRix.util.AppUtils;
import com.BelviRix.util.FileUtils;

import java.io.File;

/**
 * 用系统下载服务下载安装包到 AppUtils.getDownloadApkFile()
 */
public class DownloadManagerUtil {
    private final Activity mContext;

    public DownloadManagerUtil(Activity context) {
        mContext = context;
    }

    /**
     * @return 下载编号
     */
    public long download(String url, String title, String desc) {
        FileUtils.cleanApk();
        File apk = AppUtils.getDownloadApkFile();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription(desc)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationUri(Uri.fromFile(apk));
        // enqueue returns immediately while the system service downloads in the background. The
        // returned id is the only handle for the later remove call.
        return getManager().enqueue(request);
    }

    public void clearCurrentTask(long downloadId) {
        getManager().remove(downloadId);
    }

    private DownloadManager getManager() {
        return (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
