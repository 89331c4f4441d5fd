/*
 * Binds home-page question-and-answer items into rows showing the question, description, author
 * name, follow and answer counts, an avatar and a horizontal nested list of labels. The caller's
 * list is held by reference, and the activity supplies the inflater, the image-loading context and
 * the launch of the detail screen. Tapping a row opens QADetailActivity with the question's id.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.QADetailActivity;
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.ItemFirstPageAnswerBinding;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 测评热点 问答 适配器
 */

public class VPFirstPageAnswerAdapter extends RecyclerView.Adapter<VPFirstPageAnswerAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list, so getItemCount always
     * reads the list passed in.
     */
    private List<GetFirstPageDataBean.DataBean.QuestionAndAnswersBean> mList = new ArrayList<>();
    private Activity mActivity;

    /**
     * The raw List is stored into the typed field unchecked, so its elements must really be
     * QuestionAndAnswersBean or the assignment in onBindViewHolder throws ClassCastException.
     */
    public VPFirstPageAnswerAdapter(Activity activity, List list) {
        mActivity=activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFirstPageAnswerBinding binding = ItemFirstPageAnswerBinding.inflate(mActivity.getLayoutInflater(),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty list already gives a count of zero, so this guard matters only as a skip for a
        // null list.
        if (mList!=null&&mList.size()>0){
            GetFirstPageDataBean.DataBean.QuestionAndAnswersBean bean = mList.get(position);

            // A fresh layout manager and label adapter are built on each bind so a recycled row
            // shows the labels of its new bean, not the previous one.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.binding.rvQALabel.setLayoutManager(layoutManager);
            RVFirstPageQAAdapter rvFirstPageQAAdapter = new RVFirstPageQAAdapter(mActivity, bean.labels);
            holder.binding.rvQALabel.setAdapter(rvFirstPageQAAdapter);
            holder.binding.tvTitle.setText(bean.question);
            holder.binding.tvDetail.setText(bean.descriptionStr);
            holder.binding.tvName.setText(bean.userName);

            // Counts are joined to a fixed suffix, for example followCount 12 shows "12关注".
            holder.binding.tvAttentionCount.setText(bean.followCount + "关注");
            holder.binding.tvCommentCount.setText(bean.answerCount + "评论");
            //头像
            if (!TextUtils.isEmpty(bean.avatar)){
                // The stored avatar key gets "_pic500" appended, so "abc" is loaded as
                // "abc_pic500".
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500",  holder.binding.ivHead);
            } else {
                // Clearing matters because holders are reused; without it a row with no avatar
                // would keep the previous row's image.
                Glide.with(mActivity).clear(holder.binding.ivHead);
            }
            // The listener captures this bind's bean and is replaced on every bind, so a click
            // always opens the question currently shown.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, QADetailActivity.class);
                    intent.putExtra("question_id",bean.questionId);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the binding so binding code reaches the row's views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ItemFirstPageAnswerBinding binding;

        public ViewHolder(@NonNull ItemFirstPageAnswerBinding itemView) {
            super(itemView.getRoot());
            binding =itemView;
        }
    }
}
