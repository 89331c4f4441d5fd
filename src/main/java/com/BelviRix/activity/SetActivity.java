/*
 * Settings screen that opens the account and personal info pages, shows auth info and the
 * agreements in a web page, clears the app's cache and logs out. BaseActivity.onCreate calls
 * getContentView first, which creates the binding, then initView fills in the version and cache
 * size, and initListener sends each row's click to onClick. The cache figure comes from size over
 * the internal and external cache dirs, and the clear dialog runs delete on those same two dirs
 * before measuring again. Logout calls the server and clears local state only when the reply
 * reports success.
 */
package com.BelviRix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.databinding.ActivitySetBinding;
import com.BelviRix.databinding.DialogClearCacheBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.DeviceUtils;
import com.BelviRix.util.SPUtil;
import com.BelviRix.util.update.FormatUtil;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 设置：账号管理、认证信息、清除缓存、个人信息、版本、协议、退出登录
 */
public class SetActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = SetActivity.class.getSimpleName();
    private ActivitySetBinding binding;

    @Override
    protected View getContentView() {
        // The binding must be assigned here, because BaseActivity.onCreate calls this before
        // initView and initListener, which both read it.
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("设置");
        showLeftIcon(R.drawable.icon_left_arrow, v -> finish());
        // 认证信息只对咨询师显示
        int auth = SPUtil.isTeacher() ? View.VISIBLE : View.GONE;
        // The row and its divider line get the same visibility, so no stray line is left when the
        // row is hidden.
        binding.llAuthInfo.setVisibility(auth);
        binding.lineAuthInfo.setVisibility(auth);
        binding.tvVersion.setText("V" + DeviceUtils.getVersionName(this));
        // The text is the combined byte count of both cache dirs, converted to int and passed to
        // FormatUtil for display.
        binding.tvCache.setText(FormatUtil.sizeFormatNum2String((int) cacheSize()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.llAccountManage.setOnClickListener(this);
        binding.llAuthInfo.setOnClickListener(this);
        binding.llClearCache.setOnClickListener(this);
        binding.llPersonInfo.setOnClickListener(this);
        binding.llVersionInfo.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);
        binding.tvUserProtocol.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed below fall through and do nothing.
        switch (view.getId()) {
            case R.id.llAccountManage:
                startActivity(new Intent(this, AccountManageActivity.class));
                break;
            case R.id.llAuthInfo:
                // The user id is appended directly to the end of the auth-info page address.
                openH5(HttpUrl.h5AuthInfo + SPUtil.getUserId());
                break;
            case R.id.llClearCache:
                showClearCacheDialog();
                break;
            case R.id.llPersonInfo:
                startActivity(new Intent(this, PersonInfoActivity.class));
                break;
            case R.id.llVersionInfo:
                showToast("当前版本 V" + DeviceUtils.getVersionName(this));
                break;
            case R.id.tvPrivacyProtocol:
                openH5(HttpUrl.h5PrivacyProtocolNew);
                break;
            case R.id.tvUserProtocol:
                openH5(HttpUrl.h5UserProtocolNew);
                break;
            case R.id.btnLogout:
                logout();
                break;
        }
    }

    /**
     * Every web page here opens in BridgeWebViewActivity, with the address passed as the URL
     * extra.
     */
    private void openH5(String url) {
        Intent intent = new Intent(this, BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.URL, url);
        startActivity(intent);
    }

    private void showClearCacheDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        DialogClearCacheBinding dialogBinding = DialogClearCacheBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // The prompt reuses the size text already shown on the screen instead of measuring the
        // dirs again.
        dialogBinding.tvCacheSize.setText("确定清除缓存" + binding.tvCache.getText() + "？");
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSure.setOnClickListener(v -> {
            // Only the contents of the two cache dirs are removed; the dirs themselves stay, and
            // the label is then recomputed so it shows whatever is left.
            delete(getCacheDir());
            delete(getExternalCacheDir());
            binding.tvCache.setText(FormatUtil.sizeFormatNum2String((int) cacheSize()));
            dialog.dismiss();
        });
        dialog.show();
    }

    private long cacheSize() {
        // getExternalCacheDir can return null when external storage is unavailable; size treats
        // null as 0, so the total is then just the internal cache.
        return size(getCacheDir()) + size(getExternalCacheDir());
    }

    /**
     * Recursive sum: a dir holding a 100-byte file and a subdir with a 50-byte file gives 150. A
     * missing file adds 0, and a dir whose listFiles returns null adds nothing.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += size(child);
        }
        return total;
    }

    /**
     * Depth-first: each child's contents go before the child itself, because File.delete does not
     * remove a non-empty dir. A child that cannot be removed stays and is counted again by
     * cacheSize.
     */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }

    /**
     * 退出登录：与注销账号后相同，清空本地用户信息并退出 IM，回到首页
     */
    private void logout() {
        // The callbacks are moved to the main thread so they can show toasts and start activities.
        RxHttp.deleteJson(HttpUrl.logout)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // This call reports success with code 0; any other code leaves the user logged
                    // in and shows the server message.
                    if (baseBean.code == 0) {
                        SPUtil.clearSharePre();
                        // false keeps logoutIm from finishing the page here, because finish is
                        // called below after MainActivity is started. The IM flag is written after
                        // clearSharePre so that it stays explicitly false.
                        logoutIm(false);
                        SPUtil.setLoginIm(false);
                        Intent intent = new Intent(this, MainActivity.class);
                        // With CLEAR_TOP, if MainActivity is already in the task, the activities
                        // above it are closed instead of stacking a new copy on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast("退出登录失败：" + baseBean.msg);
                    }
                }, throwable -> {
                    // A request error changes no local state; the user stays logged in.
                    Log.i(TAG, "退出登录异常:" + throwable.getMessage());
                    showToast("网络错误");
                });
    }
}
