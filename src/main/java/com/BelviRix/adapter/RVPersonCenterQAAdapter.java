/*
 * Lists questions in the personal center, binding each QAListBean result to a row with avatar,
 * question, asker name, answer preview, answer count and a horizontal strip of labels. Each bind
 * builds a fresh horizontal LinearLayoutManager and RVFirstPageQAAdapter for that row's labels. It
 * captions the row as the user's own question or a followed one by comparing its userId with the
 * id from SPUtil. Tapping a row opens QADetailActivity for that question.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.QADetailActivity;
import com.BelviRix.bean.QAListBean;
import com.BelviRix.databinding.ItemPersonCenterQaBinding;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-QA
 */
public class RVPersonCenterQAAdapter extends RecyclerView.Adapter<RVPersonCenterQAAdapter.ViewHolder> {

    private List<QAListBean.QAListData.ResultBean> mList = new ArrayList<>();
    private Activity mActivity;

    public RVPersonCenterQAAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPersonCenterQaBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            QAListBean.QAListData.ResultBean bean = mList.get(position);
            // An empty avatar loads the bundled default_head instead of a network image, so a
            // recycled row never shows the previous user's picture.
            if (TextUtils.isEmpty(bean.avatar)) {
                GlideUtil.loadRoundImage(mActivity, R.drawable.default_head, holder.binding.ivHead);
            } else {
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivHead);
            }
            holder.binding.tvQuestion.setText(bean.question);
            holder.binding.tvName.setText(bean.userName);

            // A new layout manager and label adapter are made on every bind because each row's
            // labels differ.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.binding.rvTab.setLayoutManager(layoutManager);
            RVFirstPageQAAdapter adapter = new RVFirstPageQAAdapter(mActivity, bean.labels);
            holder.binding.rvTab.setAdapter(adapter);

            holder.binding.tvAnswer.setText(bean.descriptionStr);
            holder.binding.tvCommentCount.setText(bean.answerCount);
            // The comparison only picks the caption; the tap target is the same either way.
            if (bean.userId == SPUtil.getUserId()) {
                holder.binding.tvType.setText("我的问题");
            } else {
                holder.binding.tvType.setText("关注的问题");
            }

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, QADetailActivity.class);
                    // Only the question id is passed, under the key "question_id".
                    intent.putExtra("question_id", bean.questionId);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemPersonCenterQaBinding binding;

        public ViewHolder(ItemPersonCenterQaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
