/*
 * Shows the details of one bound member and lets the user remove the binding. initData reads the
 * NAME and ID extras, then getMemberDetail posts the id as relationId, and a successful reply
 * fills the screen through setDetailData. The unbind button opens a reused confirmation dialog.
 * Its right button calls unbindMember, which posts name, id and state 2 and closes the activity on
 * success. Both requests are kept in one CompositeDisposable that onDestroy clears, so no reply
 * reaches the views after the activity is gone.
 */
package com.BelviRix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.MemberDetailBean;
import com.BelviRix.databinding.ActivityMemberDetailBinding;
import com.BelviRix.dialog.AccountLogoutDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import rxhttp.wrapper.param.RxHttp;

public class MemberDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the member's display name, which is shown in the confirmation text and
     * sent with the unbind request.
     */
    public static final String NAME = "NAME";
    /**
     * Intent extra key whose value is sent as relationId when loading details and as id when
     * unbinding.
     */
    public static final String ID = "ID";//绑定关系id

    private ActivityMemberDetailBinding binding;

    private String TAG = MemberDetailActivity.class.getSimpleName();

    /**
     * Both fields start empty and are overwritten in initData by getStringExtra, which yields null
     * when the caller did not put that extra.
     */
    private String name = ""; //成员昵称
    private String id = ""; //绑定关系id
    /**
     * Holds both network subscriptions so a single clear in onDestroy cancels any reply still
     * pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    protected View getContentView() {
        binding = ActivityMemberDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("成员详情");
        showLeftIcon(R.drawable.icon_left_arrow, view -> {
            finish();
        });

    }

    @Override
    protected void initData() {
        // The extras must be read before getMemberDetail runs, because that request sends id.
        name = getIntent().getStringExtra(NAME);
        id = getIntent().getStringExtra(ID);
        Log.i(TAG, "name:" + name + ",id:" + id);
        getMemberDetail();
    }

    @Override
    protected void initListener() {
        binding.btnUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSureDialog();
            }
        });
    }

    /**
     * 获取成员详情数据
     */
    private void getMemberDetail() {
        // Replies are observed on the main thread because success updates views. Only code 200
        // with non-null data fills the screen; any other reply or error is only logged, and the
        // layout stays as inflated.
        mDisposables.add(RxHttp.postJson(HttpUrl.bindMemberDetail)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("relationId", id)
                .asClass(MemberDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200 && bean.data != null) {
                        Log.i(TAG, "获取成员详情成功:" + JSON.toJSONString(bean));
                        setDetailData(bean.data);
                    } else {
                        Log.i(TAG, "获取成员详情失败：" + JSON.toJSONString(bean));
                    }
                }, throwable -> {
                    Log.i(TAG, "获取成员详情异常:" + throwable.getMessage());
                }));
    }

    private void setDetailData(MemberDetailBean.MemberDetailData data) {
        // The suffix "_pic500" is appended to the avatar value before it is passed to GlideUtil.
        GlideUtil.loadImage(this, data.avatar + "_pic500", binding.ivPickHead);
        binding.tvIdentity.setText(data.dictItemLabel);
        // A studentId greater than zero selects the student panel, and zero or less selects the
        // other panel. For example, studentId 0 checks cbOther, shows llOtherView and hides
        // llStudentView.
        if (data.studentId > 0) {  //是学生
            binding.cbStudent.setChecked(true);
            binding.cbOther.setChecked(false);
            binding.llStudentView.setVisibility(View.VISIBLE);
            binding.llOtherView.setVisibility(View.GONE);
            binding.tvSchool.setText(data.schoolName);
            binding.tvGrade.setText(data.gradeName);
            binding.tvClass.setText(data.className);
            binding.tvStudentNum.setText(data.studyNo);
            binding.tvStudentName.setText(data.fullName);
        } else {  //不是学生
            binding.cbOther.setChecked(true);
            binding.cbStudent.setChecked(false);
            binding.llOtherView.setVisibility(View.VISIBLE);
            binding.llStudentView.setVisibility(View.GONE);
            binding.tvName.setText(data.fullName);
            // TextUtils.equals accepts null, so only gender "1" shows 男, and every other value,
            // including null, shows 女.
            binding.tvSex.setText(TextUtils.equals(data.gender, "1") ? "男" : "女");
            binding.tvAge.setText(data.age);
            binding.tvPhone.setText(data.phone);
        }
    }


    /**
     * 解绑成员
     */
    private void unbindMember() {
        // On code 200 it shows a toast and finishes the activity; otherwise it shows the server's
        // msg. A request error shows a generic toast. On any failure the screen stays open, so the
        // user can try again.
        mDisposables.add(RxHttp.postJson(HttpUrl.unbindMember)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("name", name)
                .add("id", id)
                .add("state", 2)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        Log.i(TAG, "解绑成员成功:" + JSON.toJSONString(bean));
                        Toast.makeText(this, "解绑成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Log.i(TAG, "解绑成员失败：" + JSON.toJSONString(bean));
                        Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "解绑成员异常:" + throwable.getMessage());
                    Toast.makeText(this, "解绑异常", Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Created on the first tap and reused afterwards; its text and listener are set again on every
     * showSureDialog call.
     */
    private AccountLogoutDialog dialog;
    private void showSureDialog() {
        if (null == dialog) {
            dialog = new AccountLogoutDialog(this, R.style.DialogTheme);
        }
        dialog.setData("解除绑定", "您确定解除与" + name + "的关系绑定吗？", "取消", "确定", true, true);
        dialog.setOnBtnClickListener(new AccountLogoutDialog.OnBtnClickListener() {
            @Override
            public void leftClick(String text) {
                dialog.dismiss();
            }

            @Override
            public void rightClick(String text) {
                // unbindMember only starts the asynchronous request, so the dialog is dismissed
                // right away without waiting for the reply.
                unbindMember();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the pending requests, so callbacks that call finish, show a Toast or
        // touch binding cannot run after destruction.
        mDisposables.clear();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
