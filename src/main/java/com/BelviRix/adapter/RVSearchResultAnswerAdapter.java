/*
 * Lists question-and-answer search results. Each row shows an avatar, a horizontal strip of
 * labels, the question title, the asker, the description and an answer field, and tapping a row
 * opens QADetailActivity for that question. The constructor's type decides whether getItemCount
 * caps the list at two rows or shows all of it.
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

import com.BelviRix.R;
import com.BelviRix.activity.QADetailActivity;
import com.BelviRix.bean.SearchResultBean;
import com.BelviRix.databinding.ItemSearchResultAnswerBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVSearchResultAnswerAdapter extends RecyclerView.Adapter<RVSearchResultAnswerAdapter.ViewHolder> {
    private Activity mActivity;
    private List<SearchResultBean.SearchResultData.QABean> mList = new ArrayList<>();
    private int fromType;//0是从全部跳进来，只有两条（或较少），其他是全部

    /**
     * The list is stored by reference and is unchecked, and its entries are treated as QABean.
     * getItemCount reads its size, so it must be non-null.
     */
    public RVSearchResultAnswerAdapter(Activity activity, List list, int type) {
        mActivity = activity;
        mList = list;
        fromType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultAnswerBinding binding = ItemSearchResultAnswerBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount never goes past the list size, so position is always a valid index here.
        if (mList != null && mList.size() > 0) {
            SearchResultBean.SearchResultData.QABean bean = mList.get(position);
            // An empty avatar shows the default_head drawable. Otherwise "_pic500" is appended to
            // the stored value, so "a.jpg" loads as "a.jpg_pic500".
            if (TextUtils.isEmpty(bean.avatar)) {
                GlideUtil.loadRoundImage(mActivity, R.drawable.default_head, holder.binding.ivHead);
            } else {
                GlideUtil.loadRoundImage(mActivity, bean.avatar + "_pic500", holder.binding.ivHead);
            }
            // A new horizontal layout manager and label adapter are made on each bind, so a
            // recycled row never keeps the labels of its previous question.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.binding.rvTab.setLayoutManager(linearLayoutManager);
            RVFirstPageQAAdapter consultTabAdapter = new RVFirstPageQAAdapter(mActivity, bean.labels);
            holder.binding.rvTab.setAdapter(consultTabAdapter);
            holder.binding.tvQuestionTitle.setText(bean.question);
            holder.binding.tvName.setText(bean.userName);
            holder.binding.tvQuestion.setText(bean.description);
            holder.binding.tvInfo.setText(bean.answerCount);
            // The click listener captures the bean from this bind. Because it is set again on
            // every bind, a recycled row opens its current question.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent qADetailIntent = new Intent(mActivity, QADetailActivity.class);
                    qADetailIntent.putExtra("question_id", bean.questionId);
                    mActivity.startActivity(qADetailIntent);
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchResultAnswerBinding binding;

        public ViewHolder(@NonNull ItemSearchResultAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // With type 0 the count is the smaller of the size and 2: 5 questions give 2, 1 gives 1,
        // and 0 gives 0.
        if (fromType == 0) {
            return Math.min(mList.size(), 2);
        } else {
            return mList.size();
        }
    }
}
