/*
 * Binds QAListBean results to rows of the general question list: avatar, title, description,
 * asker, answer count, creation time and a horizontal label strip. It uses the same item type,
 * avatar fallback, label strip setup and tap target as the personal center question list. It
 * differs in using ItemQaBinding and showing createTime instead of an own-or-followed caption.
 * Tapping a row opens QADetailActivity with the question id.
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
import com.BelviRix.databinding.ItemQaBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVQAAdapter extends RecyclerView.Adapter<RVQAAdapter.ViewHolder> {

    private List<QAListBean.QAListData.ResultBean> mList = new ArrayList<>();
    private Activity mActivity;

    /**
     * The list is kept by reference; its elements must be QAListBean.QAListData.ResultBean.
     */
    public RVQAAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemQaBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            QAListBean.QAListData.ResultBean bean = mList.get(position);
            // An empty avatar falls back to default_head; otherwise "_pic500" is appended to the
            // avatar URL before loading.
            if (TextUtils.isEmpty(bean.avatar)) {
                GlideUtil.loadRoundImage(mActivity, R.drawable.default_head, holder.binding.ivHead);
            } else {
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivHead);
            }

            // Each bind makes its own horizontal layout manager and label adapter for this row's
            // labels.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.binding.rvQALabel.setLayoutManager(layoutManager);
            RVFirstPageQAAdapter adapter = new RVFirstPageQAAdapter(mActivity, bean.labels);
            holder.binding.rvQALabel.setAdapter(adapter);

            holder.binding.tvTitle.setText(bean.question);
            holder.binding.tvDetail.setText(bean.descriptionStr);
            holder.binding.tvName.setText(bean.userName);
            holder.binding.tvAnswerNum.setText(bean.answerCount);
            holder.binding.tvTime.setText(bean.createTime);

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, QADetailActivity.class);
                    // The bean captured here is the one bound at this position, since the listener
                    // is replaced on each bind.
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

        ItemQaBinding binding;

        public ViewHolder(ItemQaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
