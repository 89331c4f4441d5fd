/*
 * Lets the user post a question with a title, a description and a list of labels. On start it
 * registers for events, then fetches default labels from the server and appends each one to both
 * labelList and the on-screen tag layout; labels typed into the add dialog take the same path. The
 * push button checks the title and description, then pushQA sends them with labelList as JSON. A
 * QATypeDeleteEvent removes matching names from labelList. onDestroy cancels both requests, closes
 * the dialog and unregisters.
 */
package com.BelviRix.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.QADetailBean;
import com.BelviRix.bean.QASystemTypeBean;
import com.BelviRix.bean.TagBean;
import com.BelviRix.databinding.ActivityPushQaBinding;
import com.BelviRix.dialog.AddQALabelDialog;
import com.BelviRix.event.QATypeDeleteEvent;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:发表问答
 */
public class PushQAActivity extends BaseActivity {
    private final String TAG = PushQAActivity.class.getSimpleName();

    private Disposable subscribe;
    private Disposable typeSubscribe;
    /**
     * The most recently opened label dialog. Each click on the add-label button replaces it with a
     * new one, so onDestroy can only dismiss this latest one.
     */
    private AddQALabelDialog addDialog;
    ActivityPushQaBinding binding;
    /**
     * Labels sent with the question. Entries are added together with a visible tag, but
     * onDeleteQAType removes entries from this list only.
     */
    private List<TagBean> labelList = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityPushQaBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        return view;
    }

    @Override
    protected void initView() {
        setTitle("发布问答");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
        // Registering a subscriber that is already registered makes EventBus throw, so the check
        // prevents that. Registration happens here so no QATypeDeleteEvent is missed while the
        // screen is open.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        getSystemType();
    }

    /**
     * 获取系统默认类型
     */
    private void getSystemType() {
        // Success here is code 0 with a non-empty data list. Anything else, including an empty
        // list, only logs, and no default labels appear. Each returned item becomes both a TagBean
        // in labelList and a visible tag, so three items give three entries in each.
        typeSubscribe = RxHttp.get(HttpUrl.getSystemQAType)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(QASystemTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 0 && bean.data != null && bean.data.size() > 0) {
                        Log.i(TAG, "获取系统默认标签成功：" + JSON.toJSONString(bean));
                        for (int i = 0; i < bean.data.size(); i++) {
                            TagBean tagBean = new TagBean();
                            tagBean.dictItemName = bean.data.get(i).label;
                            labelList.add(tagBean);
                            binding.tagLayout.addTag(bean.data.get(i).label);
                        }
                    } else {
                        Log.i(TAG, "获取系统默认标签失败：" + bean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取系统默认标签异常:" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is trimmed before the check, so input of only spaces counts as empty and
                // stops the push with a toast. The label list may be empty.
                if (TextUtils.isEmpty(binding.etTitle.getText().toString().trim())) {
                    Toast.makeText(PushQAActivity.this, "请输入问题标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(binding.etDetail.getText().toString().trim())) {
                    Toast.makeText(PushQAActivity.this, "请输入问题描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                pushQA();
            }
        });
        // Only afterTextChanged is used, to show the current length over 300: for example, 42
        // characters show as "42/300". The counter counts untrimmed text, while the post sends
        // trimmed text.
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvDetailCount.setText(s.length() + "/300");
            }
        });
        binding.btnAddLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every click. Each label it returns is appended to
                // labelList and the tag layout, duplicates included.
                addDialog = new AddQALabelDialog(PushQAActivity.this, R.style.DialogTheme);
                addDialog.show();
                addDialog.setOnAddQALabelListener(new AddQALabelDialog.OnAddQALabelListener() {
                    @Override
                    public void addLabel(String label) {
                        TagBean bean = new TagBean();
                        bean.dictItemName = label;
                        labelList.add(bean);
                        binding.tagLayout.addTag(label);
                    }
                });
            }
        });
    }

    /**
     * 发布问答
     */
    private void pushQA() {
        // labelList is sent as it stands when this runs, and anonymous is always 0. Code 200 shows
        // a toast and closes the screen. Any other code or an error keeps the screen open with the
        // input intact, so the user can try again.
        subscribe = RxHttp.postJson(HttpUrl.pushQA)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("labels", labelList)
                .add("question", binding.etTitle.getText().toString().trim())
                .add("description", binding.etDetail.getText().toString().trim())
                .add("anonymous", 0)
                .asClass(QADetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                          if (bean.code == 200) {
                              Log.i(TAG, "发布问答成功：" + JSON.toJSONString(bean));
                              Toast.makeText(PushQAActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                              finish();
                          } else {
                              Log.i(TAG, "发布问答失败：" + bean.msg);
                              Toast.makeText(PushQAActivity.this, "发布失败", Toast.LENGTH_SHORT).show();
                          }
                }, throwable -> {
                    Log.i(TAG, "发布问答异常:" + throwable.getMessage());
                    Toast.makeText(PushQAActivity.this, "发布异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Delivered on the main thread, the same thread as the request callbacks that add to
     * labelList. Every entry whose name equals the event's type is removed through the iterator:
     * for example, [A, B, A] minus A leaves [B].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteQAType(QATypeDeleteEvent event) {
        String deleteType = event.getDeleteType();
        Iterator<TagBean> iterator = labelList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().dictItemName.equals(deleteType)) {
                iterator.remove();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing both requests stops their callbacks from touching the binding or showing
        // toasts after the screen is gone. Unregistering ends event delivery to this instance.
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (typeSubscribe != null && !typeSubscribe.isDisposed()) {
            typeSubscribe.dispose();
        }
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
