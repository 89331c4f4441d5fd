/*
 * Shows the expert reading-guide entries from the consult data as a RecyclerView list.
 * onCreateViewHolder inflates one item binding per row. onBindViewHolder fills each row from the
 * bean at its position: cover image, title, joined tag names, author and praise count. Tapping a
 * row opens BridgeWebViewActivity on that article's page. The list is the reference handed to the
 * constructor, so binding and counting read the caller's list and not a copy.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.databinding.ItemConsultGuideReadBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVConsultGuideReadAdapter extends RecyclerView.Adapter<RVConsultGuideReadAdapter.ViewHolder> {

    private List<GetConsultDataBean.ConsultData.ExpertReadingGuideBean> mList = new ArrayList<>();
    private Activity mActivity;

    /**
     * The raw List parameter is stored unchecked, so its elements must be ExpertReadingGuideBean
     * or the cast fails when a row is bound.
     */
    public RVConsultGuideReadAdapter(Activity context, List readingList) {
        mActivity = context;
        mList = readingList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConsultGuideReadBinding binding = ItemConsultGuideReadBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are bound only when the list has entries; getItemCount returns zero for an empty
        // list, so this check does not skip any row that is actually shown.
        if (mList != null && mList.size() > 0) {
            GetConsultDataBean.ConsultData.ExpertReadingGuideBean bean = mList.get(position);
            // The "_pic500" suffix is appended to the stored image address before it is handed to
            // GlideUtil along with the constant 5.
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivRead, 5);
            holder.binding.tvTitle.setText(bean.title);
            if (bean.labels != null && bean.labels.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // Each tag name is followed by one space, so labels "A" and "B" give "A B " with a
                // trailing space.
                for (int i = 0; i < bean.labels.size(); i++) {
                    stringBuilder.append(bean.labels.get(i).dictItemName).append(" ");
                }
                holder.binding.tvTab.setText(stringBuilder.toString());
            } else {
                // Recycled holders keep their old text, so the tag line is cleared when a bean has
                // no labels; without this, a previous row's tags would show.
                holder.binding.tvTab.setText("");
            }
            holder.binding.tvWriter.setText("作者：" + bean.author);
            holder.binding.tvLikeNum.setText(bean.praiseCount);

            // The listener is set again on every bind so that it captures this position's bean and
            // not the bean of the holder's earlier row.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + bean.articleId);
                    // The extra is the constant 3 under "pay_from"; the popular-teacher adapter
                    // sends 6 under the same key.
                    intent.putExtra("pay_from", 3);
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
     * Keeps the inflated binding so onBindViewHolder can reach the item's views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemConsultGuideReadBinding binding;

        public ViewHolder(ItemConsultGuideReadBinding itemConsultGuideReadBinding) {
            super(itemConsultGuideReadBinding.getRoot());

            binding = itemConsultGuideReadBinding;

        }
    }
}
