/*
 * Shows a version-update prompt with the release notes. It either installs an APK already on disk
 * or downloads a new one through the system DownloadManager while showing live progress. The main
 * button's text holds which action it takes: onCreate sets it from isApkInfo, and onClick compares
 * it with the install string. QueryRunnable polls queryState every 100 ms on mHandler, and
 * queryState posts message 1001 with bytes done and total. handleMessage updates the bar and ends
 * polling when the two match. dismissDiglog stops the loop, and onStart and onStop resume and
 * pause it.
 */
package com.BelviRix.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.adapter.UpdateApkAdapter;
import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.VersionModel;
import com.BelviRix.util.AppUtils;
import com.BelviRix.util.DeviceUtils;
import com.BelviRix.util.FileUtils;
import com.BelviRix.util.ToastUtils;
import com.BelviRix.util.update.DownloadManagerUtil;
import com.BelviRix.util.update.FormatUtil;
import com.BelviRix.util.update.NetSpeed;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 升级app
 */


public class UpdataApkDialog extends AlertDialog implements View.OnClickListener {
    private TextView mTvVersionNumber;
    private Button   mBt_new_updata;
    private List<String>     mHintData               = new ArrayList<>();
    private RecyclerView     mVersion_recyclerview;
    private UpdateApkAdapter mSlimAdapter;
    /**
     * Zero means no download has been started; startQuery and the retry path both test for it.
     */
    private long             mDownload               = 0;//下载编号
    /**
     * Set only once a download has started, and queryState reads it, so polling must not run
     * before then.
     */
    private DownloadManager  mDownloadManager;//系统下载服务
    private String mPath;
    private Activity mContext;
    private ProgressBar     mProgressBarHorizontal;
    private TextView        mTv_apk_internet;
    private ImageView       mIv_apk_diss;
    private TextView        mTv_apk_present;
    private TextView        mTv_apk_size;
    private LinearLayout    mLl_download_buttom;
    private VersionModel    mVersionModel;

    public UpdataApkDialog(Activity context, VersionModel mVersionModel) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.mVersionModel = mVersionModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.layout_new_version);
        mTv_apk_internet = findViewById(R.id.tv_apk_internet);
        mVersion_recyclerview = findViewById(R.id.version_recyclerview);
        mIv_apk_diss = findViewById(R.id.iv_apk_diss);
        mBt_new_updata = findViewById(R.id.bt_new_updata);
        mLl_download_buttom = findViewById(R.id.ll_download_buttom);
        mTv_apk_size = findViewById(R.id.tv_apk_size);
        mTv_apk_present = findViewById(R.id.tv_apk_present);
        mTvVersionNumber = findViewById(R.id.tv_version_number);
        mTvVersionNumber.setText("版本号: " + mVersionModel.getVersion());
        mProgressBarHorizontal = findViewById(R.id.progressBarHorizontal);

        String      message   = mVersionModel.getDescription();
        // Each line of the description becomes one row of the notes list; getDescription must not
        // return null here.
        String[]    temp_hint = message.split("\n");
        LogUtils.d("版本更新的内容  " + message);
        mHintData.addAll(Arrays.asList(temp_hint));
        //强制升级
        if (mVersionModel.getForceUpdate() == 1) {
            // A forced update (forceUpdate 1) hides the close icon.
            mIv_apk_diss.setVisibility(View.GONE);
        } else {
            mIv_apk_diss.setVisibility(View.VISIBLE);
        }
        initSlimAdapter();
        mIv_apk_diss.setOnClickListener(this);

        mBt_new_updata.setOnClickListener(this);
        final File downloadApkFile = AppUtils.getDownloadApkFile();
        // The same path is used later for installing, so detection and install point at one file.
        mPath = downloadApkFile.getPath();
        boolean apkInfo = isApkInfo(mPath,mContext);//判断apk是否已经下载好了
        if (apkInfo) {
            mBt_new_updata.setText(mContext.getString(R.string.lnstall_now));//如果已经下载好就立刻安装
        } else {
            mBt_new_updata.setText(mContext.getString(R.string.version_new_button));//没有下载就下载最新版本
        }
    }


    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the dialog; polling and progress updates both run there.
     */
    private Handler         mHandler                = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);



            if (msg.what == 1001) {
                LogUtils.d(msg.arg1 + "-----" + msg.arg2);
                mTv_apk_present.setText((FormatUtil.sizeFormatNum2String(msg.arg1)) + "/");
                mTv_apk_size.setText(String.valueOf(FormatUtil.sizeFormatNum2String(msg.arg2)));
                mProgressBarHorizontal.setMax(msg.arg2);
                mProgressBarHorizontal.setProgress(msg.arg1);
                String netSpeed = NetSpeed.getNetSpeed(mContext.getApplicationInfo().uid);
                mTv_apk_internet.setText(netSpeed);
                //如果下载完成
                if (msg.arg1 == msg.arg2) {

                    // Stops polling and drops queued messages first, so this completion branch
                    // runs once.
                    dismissDiglog();
                    //当强制升级的时候，下载完成后点击更新，就不会隐藏自身，默认执行安装apk操作；如果更新成功了，用户还会看到提示框，就修改按钮上的状态
                    if (mVersionModel.getForceUpdate() !=1) {
                        dismiss();
                    } else {
                        mBt_new_updata.setVisibility(View.VISIBLE);
                        mLl_download_buttom.setVisibility(View.GONE);
                        mBt_new_updata.setText(mContext.getString(R.string.lnstall_now));
                    }
                }

            }
        }
    };


    private void startQuery() {
        // Posting only with a known download id keeps the runnable created at field setup from
        // polling on the first onStart.
        if (mDownload != 0) {
            mHandler.post(mQueryProgressRunnable);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mQueryProgressRunnable != null) {
            startQuery();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only removes pending posts; the runnable reference stays, so onStart resumes polling.
        mHandler.removeCallbacks(mQueryProgressRunnable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_apk_diss://点击版本提示框消失的按钮
                dismissDiglog();
                dismiss();
                break;
            case R.id.bt_new_updata:
                // The install string on the button means the APK at mPath is ready to install.
                if (mBt_new_updata.getText().equals(mContext.getString(R.string.lnstall_now))) {
                    AppUtils.installApp(mContext, mPath);

                } else {
                    mBt_new_updata.setVisibility(View.GONE);
                    mLl_download_buttom.setVisibility(View.VISIBLE);
                    DownloadManagerUtil downloadManagerUtil = new DownloadManagerUtil(mContext);
                    // A task from an earlier attempt is cleared before the new one is enqueued.
                    if (mDownload != 0) {
                        downloadManagerUtil.clearCurrentTask(mDownload);
                    }
                    try {

                        mDownload = downloadManagerUtil.download(mVersionModel.getUrl(), DeviceUtils.getAppName(), "");
                        mDownloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismiss();
                    }
                    // A fresh runnable is needed because dismissDiglog may have set the field to
                    // null.
                    mQueryProgressRunnable = new QueryRunnable();
                    startQuery();
                }
                break;
            default:
                break;
        }


    }

    private void dismissDiglog() {
        mQueryProgressRunnable = null;
        mHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Also serves as the polling flag: while it is non-null, QueryRunnable keeps rescheduling
     * itself.
     */
    public QueryRunnable mQueryProgressRunnable = new QueryRunnable();

    private class QueryRunnable implements Runnable {
        @Override
        public void run() {
            queryState();
            if (mQueryProgressRunnable != null) {
                // Rechecked after queryState, since an error inside it sets the field to null and
                // ends the loop.
                mHandler.postDelayed(mQueryProgressRunnable, 100);
            }

        }
    }

    private void queryState() {
        Cursor    cursor = null;
        try {
            // The status filter is the bitwise complement of STATUS_FAILED, matching every status
            // except failed. A failed download therefore returns no row and is reported as an
            // error below.
            cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(mDownload).setFilterByStatus(~DownloadManager.STATUS_FAILED));

        if (cursor == null) {
            stopQueryWithError();
        } else {
                if (!cursor.moveToFirst()) {
                    stopQueryWithError();
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                    return;
                }
            int downloadBytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int totalBytes         = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

            Message msg = Message.obtain();
            // A total of zero or less means the size is not yet known, so that poll sends no
            // update.
            if (totalBytes > 0) {
                msg.what = 1001;
                msg.arg1 = downloadBytesSoFar;
                msg.arg2 = totalBytes;
                mHandler.sendMessage(msg);
            }
        }
        } finally {
            // Closes the cursor on every path, including an exception from the query.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();

            }
        }

    }

    /**
     * Resets the button to the download text so a tap retries; mDownload is kept, so the retry
     * first clears the old task.
     */
    private void stopQueryWithError() {
        ToastUtils.showTextShortCenter(mContext.getString(R.string.download_defeated));
        dismissDiglog();
        mBt_new_updata.setVisibility(View.VISIBLE);
        mLl_download_buttom.setVisibility(View.GONE);
        mBt_new_updata.setText(mContext.getString(R.string.version_new_button));
    }

    //展示更新内容列表
    private void initSlimAdapter() {
        mVersion_recyclerview.setVisibility(View.VISIBLE);
        mSlimAdapter = new UpdateApkAdapter(mContext, mHintData);
        mVersion_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mVersion_recyclerview.setAdapter(mSlimAdapter);
        mSlimAdapter.notifyDataSetChanged();
    }
    /**
     * 读取已下载安装包的版本号，并与当前版本号比较
     *
     * @param filePath 文件全路径名
     * @param context  上下文
     * @return 比较结果
     */

    public boolean isApkInfo(String filePath, Context context) {
        boolean result       = false;
        PackageManager packageManager = context.getPackageManager();
        // Returns null for a missing or unparseable file, which leaves the result false.
        PackageInfo    packageInfo    = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // Pointing the source dirs at the archive lets PackageManager read labels and
            // resources from the uninstalled file.
            applicationInfo.sourceDir = filePath;
            applicationInfo.publicSourceDir = filePath;
            packageManager.getApplicationLabel(applicationInfo).toString();
            String packages    = applicationInfo.packageName;
            String getVersionName = packageInfo.versionName;
            // The running app's version name and the archive's are passed to FileUtils.isCompare,
            // and its result sets the button text in onCreate.
            String version  = DeviceUtils.getVersionName(MyApplication.getInstance());
            LogUtils.d(packages + "------获取到的安装包包名     版本号 " + getVersionName + "----   " + version);

            //比较当前版本号和安装包版本号
            result = FileUtils.isCompare(version, getVersionName);
        }
        return result;
    }


}
