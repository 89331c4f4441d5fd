/*
 * Shows the answers under a question and lets a logged-in user like or unlike each one.
 * onBindViewHolder fills a row and stores the AnswerBean as ivLike's tag; a tap on llLike either
 * opens the one-key login page or calls likeQA. likeQA posts the opposite of the current isPraise.
 * On a 200 reply it flips isPraise, redraws the icon only if ivLike still carries that bean, and
 * then calls the OnRefreshListener. The bean list is shared with the caller, so isPraise changes
 * are seen there too.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.QADetailBean;
import com.BelviRix.databinding.ItemQaDetailBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.CheckLoginUtil;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * QA详情适配器
 */
public class RVQADetailAdapter extends RecyclerView.Adapter<RVQADetailAdapter.ViewHolder> {

    private final String TAG = RVQADetailAdapter.class.getSimpleName();
    private List<QADetailBean.QADetailData.AnswerBean> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Notified after each successful like or unlike; while it is null, no one is told.
     */
    private OnRefreshListener onRefreshListener;

    public RVQADetailAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemQaDetailBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            QADetailBean.QADetailData.AnswerBean bean = mList.get(position);
            if (TextUtils.isEmpty(bean.avatar)) {
                GlideUtil.loadRoundImage(mActivity, R.drawable.default_head, holder.binding.ivHead);
            } else {
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivHead);
            }

            holder.binding.tvName.setText(TextUtils.isEmpty(bean.userName) ? "" : bean.userName);
            holder.binding.tvAnswer.setText(TextUtils.isEmpty(bean.answerContent) ? "" : bean.answerContent);
            holder.binding.tvLikeNum.setText(TextUtils.isEmpty(bean.likesCount) ? "" : bean.likesCount);
            holder.binding.tvTime.setText(TextUtils.isEmpty(bean.createTime) ? "" : bean.createTime);
            //是否点赞/点过赞
            holder.binding.ivLike.setTag(bean);
            // isPraise 1 means already liked and shows icon_like_qa; any other value shows
            // icon_purple_like.
            if (bean.isPraise == 1) {
                holder.binding.ivLike.setImageResource(R.drawable.icon_like_qa);
            } else {
                holder.binding.ivLike.setImageResource(R.drawable.icon_purple_like);
            }
            holder.binding.llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a login no request is sent; login type 0 is stored before the
                    // one-key login page opens.
                    if (CheckLoginUtil.isNeedToLogin()) {
                        SPUtil.setLoginType(0);
                        OneKeyLoginUtil.getInstance().showOneKeyLoginPage(mActivity);
                        return;
                    } else {
                        //点赞/取消赞
                        likeQA(holder.binding.ivLike, bean);
                    }
                }
            });
        }
    }

    /**
     * 点赞/取消赞
     */
    private void likeQA(ImageView ivLike, QADetailBean.QADetailData.AnswerBean curBean) {
        // Toggle target: isPraise 1 gives 0, an unlike; 0 or any other value gives 1, a like.
        final int value = curBean.isPraise == 1 ? 0 : 1;
        // The body carries value, relationType 6, type 1 and the answer id as relationId, with the
        // saved token sent as a Bearer header.
        RxHttp.postJson(HttpUrl.likeAnswer)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("value", value)
                .add("relationType", 6)
                .add("type", 1)
                .add("relationId", curBean.answerId)
                .asClass(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // isPraise changes only after the server answers 200, so a failed request
                    // leaves the bean and icon as they were; likesCount is not changed here.
                    if (response.code == 200) {
                        Log.i(TAG, "点赞成功：" + JSON.toJSONString(response));
                        //先前为已赞状态
                        if (value == 0) {
                            curBean.isPraise = 0;
                            // Reference check against the tag set in onBindViewHolder.
                            if (ivLike.getTag() == curBean) {
                                ivLike.setImageResource(R.drawable.icon_purple_like);
                            }
                        } else {
                            curBean.isPraise = 1;
                            if (ivLike.getTag() == curBean) {
                                ivLike.setImageResource(R.drawable.icon_like_qa);
                            }
                        }

                        // Called after both a like and an unlike.
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        Log.i(TAG, "点赞失败：" + response.msg);
                        Toast.makeText(mActivity, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // A thrown error and a non-200 code both end in the same 网络异常 toast.
                    Log.i(TAG, "点赞异常:" + throwable.getMessage());
                    Toast.makeText(mActivity, "网络异常", Toast.LENGTH_SHORT).show();
                });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemQaDetailBinding binding;

        public ViewHolder(ItemQaDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        /**
         * Takes no arguments, so the listener is not told which answer changed.
         */
        void onRefresh();
    }

}
