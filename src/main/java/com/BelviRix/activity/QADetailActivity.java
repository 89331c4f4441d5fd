/*
 * Shows one question with its author and its answers, and lets the user follow or unfollow it and
 * post an answer. The question id arrives in the intent under QUESTION_ID and is sent with every
 * request. getQADetail fills the header, the follow button and the shared answer list through
 * setDetail. It runs again after an answer is posted and whenever the adapter asks for a refresh.
 * isAttention and questionUserId, both taken from the detail response, decide what the follow
 * button sends and whether it may be used.
 */
package com.BelviRix.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVQADetailAdapter;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.QADetailBean;
import com.BelviRix.databinding.ActivityQaDetailBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.CheckLoginUtil;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Description:问答详情
 */
public class QADetailActivity extends BaseActivity {
    private final String TAG = QADetailActivity.class.getSimpleName();

    /**
     * Holds only the latest request of any kind; earlier requests are reachable only through
     * disposables.
     */
    private Disposable subscribe;
    private final CompositeDisposable disposables = new CompositeDisposable();
    ActivityQaDetailBinding binding;
    private RVQADetailAdapter mAdapter;
    /**
     * Shared with the adapter, so it is changed in place and each change is followed by a notify.
     */
    private List<QADetailBean.QADetailData.AnswerBean> mList = new ArrayList<>();
    public static final String QUESTION_ID = "question_id";
    /**
     * Set from the intent in initData. If the extra is missing it becomes null, which the
     * TextUtils.isEmpty check in the follow click treats as empty.
     */
    public String questionId = "";
    /**
     * Mirrors the server's follow state. It is set from isFollow in setDetail and flipped only
     * after a follow request returns code 200, so a failed toggle leaves the button unchanged.
     */
    private boolean isAttention = false; //是否已关注
    /**
     * The author's id from the detail. It stays 0 until a detail arrives, and the follow click
     * compares it with the current user's id.
     */
    private int questionUserId;

    @Override
    protected View getContentView() {
        binding = ActivityQaDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        return view;
    }

    @Override
    protected void initView() {
        setTitle("问答详情");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());

        //初始化列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvAnswer.setLayoutManager(manager);
        mAdapter = new RVQADetailAdapter(this, mList);
        binding.rvAnswer.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        questionId = getIntent().getStringExtra(QUESTION_ID);
        getQADetail();
    }

    /**
     * 获取问答详情
     */
    private void getQADetail() {
        // Nothing is shown until code 200 arrives with non-null data. Other codes only log, while
        // an error also shows a toast. Because this also runs after an answer is posted, the whole
        // page, follow state included, is redrawn from the response.
        subscribe = RxHttp.postJson(HttpUrl.qaDetail)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("questionId", questionId)
                .asClass(QADetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        if (bean.data != null) {
                            Log.i(TAG, "获取问答详情成功：" + JSON.toJSONString(bean));
                            setDetail(bean.data);
                        }
                    } else {
                        Log.i(TAG, "获取问答详情失败：" + bean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "获取问答详情异常:" + throwable.getMessage());
                    Toast.makeText(QADetailActivity.this, "获取问答详情异常", Toast.LENGTH_SHORT).show();
                });
        disposables.add(subscribe);
    }

    private void setDetail(QADetailBean.QADetailData data) {
        questionUserId = data.userId;
        // Null or empty text becomes an empty string, so a reload clears stale text rather than
        // keeping it.
        binding.tvQuestion.setText(TextUtils.isEmpty(data.question) ? "" : data.question);
        binding.tvQuestionDetail.setText(TextUtils.isEmpty(data.descriptionStr) ? "" : data.descriptionStr);
        if (!TextUtils.isEmpty(data.avatar)) {
            // The image loads only when an avatar URL is present, with the fixed suffix appended.
            // Without one, any earlier image stays.
            GlideUtil.loadRoundImage(this, data.avatar + "_pic500", binding.ivHead);
        }
        binding.tvName.setText(TextUtils.isEmpty(data.userName) ? "" : data.userName);
        // answerCount is text here: for example, "5" shows as "5回答", and an empty value blanks the
        // label.
        binding.tvAnswerNum.setText(!TextUtils.isEmpty(data.answerCount) ? (data.answerCount + "回答") : "");
        // Only an isFollow of 1 counts as followed; any other value shows the follow prompt.
        if (data.isFollow == 1) {
            isAttention = true;
            binding.btnAttention.setBackground(getResources().getDrawable(R.drawable.shape_bg_qa_attention));
            binding.btnAttention.setText("已关注");
        } else {
            isAttention = false;
            binding.btnAttention.setBackground(getResources().getDrawable(R.drawable.shape_btn_yellow_gradient));
            binding.btnAttention.setText("关注问题");
        }
        // A non-null answer list replaces the shown answers. Null keeps whatever was listed
        // before.
        if (data.answers != null) {
            mList.clear();
            mList.addAll(data.answers);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        /*关注*/
        binding.btnAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: login first, then a non-empty question id, then that
                // the user is not the author, so an author never sends a follow request. Before
                // the detail loads, the author check compares against 0.
                if (CheckLoginUtil.isNeedToLogin()) {
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(QADetailActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(questionId)) {
                    Toast.makeText(QADetailActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SPUtil.getUserId() == questionUserId) {
                    Toast.makeText(QADetailActivity.this, "该问题由您个人所提，暂不可关注", Toast.LENGTH_SHORT).show();
                    return;
                }
                attentionQA();
            }
        });
        /*发布评论*/
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckLoginUtil.isNeedToLogin()) {
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(QADetailActivity.this);
                    return;
                }
                // Answers made only of spaces are rejected, and the text that is sent is trimmed
                // the same way.
                if (TextUtils.isEmpty(binding.etAnswer.getText().toString().trim())) {
                    Toast.makeText(QADetailActivity.this, "请输入答案", Toast.LENGTH_SHORT).show();
                } else {
                    sendAnswer();
                }
            }
        });
        /*adapter设置刷新接口*/
        mAdapter.setOnRefreshListener(new RVQADetailAdapter.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getQADetail();
            }
        });
    }

    /**
     * 关注问题
     */
    private void attentionQA() {
        // value is the requested new state: 1 to follow when not yet followed, 0 to unfollow, read
        // from isAttention when the request is sent. relationType and type are 4 on every call.
        subscribe = RxHttp.postJson(HttpUrl.attentionQuestion)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("value", !isAttention ? 1 : 0)
                .add("relationType", 4)
                .add("type", 4)
                .add("relationId", questionId)
                .asClass(QADetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        Log.i(TAG, "关注问题成功：" + JSON.toJSONString(bean));
                        // On success the button flips locally instead of reloading the detail, so
                        // the shown state stays right only if isAttention matched the server
                        // before the call.
                        if (isAttention) {
                            isAttention = false;
                            binding.btnAttention.setBackground(getResources().getDrawable(R.drawable.shape_btn_yellow_gradient));
                            binding.btnAttention.setText("关注问题");
                        } else {
                            isAttention = true;
                            binding.btnAttention.setBackground(getResources().getDrawable(R.drawable.shape_bg_qa_attention));
                            binding.btnAttention.setText("已关注");
                        }
                    } else {
                        Log.i(TAG, "关注问题失败：" + bean.msg);
                        Toast.makeText(QADetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "关注问题异常:" + throwable.getMessage());
                    Toast.makeText(QADetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                });
        disposables.add(subscribe);
    }

    /**
     * 发布评论
     */
    private void sendAnswer() {
        // anonymous is sent here as the string "0". On code 200 the input is cleared and the
        // detail reloaded, so the new answer appears. On failure the typed text stays so the user
        // can try again.
        subscribe = RxHttp.postJson(HttpUrl.answer)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("questionId", questionId)
                .add("answerContent", binding.etAnswer.getText().toString().trim())
                .add("anonymous", "0")
                .asClass(QADetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        Log.i(TAG, "评论成功：" + JSON.toJSONString(bean));
                        Toast.makeText(QADetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                        binding.etAnswer.setText("");
                        getQADetail();
                    } else {
                        Log.i(TAG, "评论失败：" + bean.msg);
                        Toast.makeText(QADetailActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    Log.i(TAG, "评论异常:" + throwable.getMessage());
                    Toast.makeText(QADetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                });
        disposables.add(subscribe);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request is also tracked in disposables, so all pending ones are cancelled here.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        disposables.dispose();
    }
}
