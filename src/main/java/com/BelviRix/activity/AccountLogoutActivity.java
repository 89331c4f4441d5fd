/*
 * Runs the account-deletion screen. The user must tick an agreement checkbox and confirm in a
 * dialog before a deletion request is posted to the server. On a 200 reply the confirmation dialog
 * is closed and a separate logout request is sent. The same dialog object is then refilled as a
 * completion notice, whose button returns to MainActivity and posts FirstPageClickEvent(0). Stored
 * user data is cleared once the logout request finishes, whether it succeeds or fails.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.databinding.ActivityAccountLogoutBinding;
import com.BelviRix.dialog.AccountLogoutDialog;
import com.BelviRix.event.FirstPageClickEvent;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class AccountLogoutActivity extends BaseActivity {
    private final String TAG = AccountLogoutActivity.class.getSimpleName();
    private ActivityAccountLogoutBinding binding;
    /**
     * One dialog instance serves both the confirmation and completion stages. Whichever show
     * method runs first creates it, and each show method overwrites its text and listener before
     * showing it.
     */
    private AccountLogoutDialog dialog;

    @Override
    protected View getContentView() {
        // initListener dereferences binding, so this inflation has to happen before the listeners
        // are attached.
        binding = ActivityAccountLogoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("账号注销");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Tapping the whole row toggles the checkbox, so the agreement can be accepted from
        // anywhere in the row.
        binding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cbSelect.setChecked(!binding.cbSelect.isChecked());
            }
        });

        binding.tvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountLogoutActivity.this,
                        BridgeWebViewActivity.class);
                // Opens the deletion agreement page in BridgeWebViewActivity, passing the address
                // under its URL extra.
                intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5AccountLogout);
                startActivity(intent);
            }
        });

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is blocked with a toast until the agreement checkbox is ticked. Only
                // then is the confirmation dialog shown.
                if (!binding.cbSelect.isChecked()) {
                    Toast.makeText(AccountLogoutActivity.this, "请先同意注销协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                showSureDialog();
            }
        });
    }

    private void showSureDialog() {
        if (dialog == null) {
            dialog = new AccountLogoutDialog(this, R.style.DialogTheme);
        }
        dialog.setData("是否注销账号", "您确定要放弃使用示例应用吗？", "依然注销", "取消", true, true);
        // The listener is set again on every call because showCompleteDialog swaps a different
        // listener onto the same dialog.
        dialog.setOnBtnClickListener(new AccountLogoutDialog.OnBtnClickListener() {
            @Override
            public void leftClick(String type) {
                // 注销账号
                logoutAccount();
            }

            @Override
            public void rightClick(String type) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showCompleteDialog() {
        if (dialog == null) {
            dialog = new AccountLogoutDialog(this, R.style.DialogTheme);
        }
        // The left text is empty and the left handler below is a no-op, so only the right "done"
        // button acts in this stage.
        dialog.setData("账号已注销", getString(R.string.text_account_logout_success), "", "完成",
                false, true);
        dialog.setOnBtnClickListener(new AccountLogoutDialog.OnBtnClickListener() {
            @Override
            public void leftClick(String type) {
            }

            @Override
            public void rightClick(String type) {
                dialog.dismiss();
                // MainActivity is started first, then FirstPageClickEvent(0) is posted on the
                // default EventBus, and only then does this screen finish.
                startActivity(new Intent(AccountLogoutActivity.this, MainActivity.class));

                EventBus.getDefault().post(new FirstPageClickEvent(0));
                finish();
            }
        });
        dialog.show();
    }

    private void logoutAccount() {
        // Posts an empty JSON object with the stored token as a Bearer header and platform "2".
        // The reply is parsed as BaseBean and observed on the main thread, which lets the
        // callbacks touch the dialog and show toasts.
        RxHttp.postJson(HttpUrl.logoutAccount)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .addAll("{}")
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // Only code 200 counts as success here. The confirmation dialog is dismissed
                    // before the same object is reconfigured as the completion dialog.
                    if (baseBean.code == 200) {
                        Log.i(TAG, "注销成功：" + JSON.toJSONString(baseBean));
                        dialog.dismiss();
                        // logout puts the stored token into its header before its callback clears
                        // the preferences, so it has to be called while the token is still saved.
                        logout();
                        showCompleteDialog();
                    } else {
                        Log.i(TAG, "注销失败：" + baseBean.msg);
                        Toast.makeText(AccountLogoutActivity.this, "注销失败：" + baseBean.msg,
                                Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Network or parsing failures only log and show a toast. No stored data is
                    // cleared on this path.
                    Log.i(TAG, "注销异常:" + throwable.getMessage());
                    Toast.makeText(AccountLogoutActivity.this, "注销异常", Toast.LENGTH_SHORT).show();
                });
    }

    private void logout() {
        // Sends a DELETE to the logout endpoint, using the token that is still saved at the moment
        // of the call.
        RxHttp.deleteJson(HttpUrl.logout)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    // This request treats code 0 as success, unlike the 200 expected above. On any
                    // other code, or on an error, stored user data is still cleared.
                    if (baseBean.code == 0) {
                        Log.i(TAG, "退出登录成功：" + JSON.toJSONString(baseBean));
                    } else {
                        Log.i(TAG, "退出登录失败：" + baseBean.msg);
                    }
                    // 清空用户信息
                    SPUtil.clearSharePre();
                    logoutIm(false);
                    SPUtil.setLoginIm(false);
                }, throwable -> {
                    Log.i(TAG, "退出登录异常:" + throwable.getMessage());
                    // Same cleanup as the response path, so a failed logout request still clears
                    // the locally stored user data and the login flag.
                    SPUtil.clearSharePre();
                    logoutIm(false);
                    SPUtil.setLoginIm(false);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog that is still visible is dismissed so its window is not left attached after the
        // activity is destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
