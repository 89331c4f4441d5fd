/*
 * Lists article search results. Each row shows a cover image, the title, joined labels, the author
 * and the like count, and tapping a row opens BridgeWebViewActivity with the article's page
 * address. The constructor's type decides whether getItemCount caps the list at three rows or
 * shows all of it.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.SearchResultBean;
import com.BelviRix.databinding.ItemSearchResultArticleBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVSearchResultArticleAdapter extends RecyclerView.Adapter<RVSearchResultArticleAdapter.ViewHolder> {
    private Activity mActivity;
    private List<SearchResultBean.SearchResultData.ArticleBean> mList = new ArrayList<>();
    private int fromType;//0是从全部跳进来，只有三条（或较少），其他是全部

    public RVSearchResultArticleAdapter(Activity activity, List list, int type) {
        mActivity = activity;
        mList = list;
        fromType = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultArticleBinding binding = ItemSearchResultArticleBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            SearchResultBean.SearchResultData.ArticleBean bean = mList.get(position);
            // The cover is always loaded with "_pic500" appended and corners of radius 5, even
            // when backgroundSrc is empty. There is no empty check as there is for avatars.
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivArticle, 5f);
            holder.binding.tvArticleTitle.setText(bean.title);
            //标签
            if (bean.labels != null && bean.labels.size() > 0) {
                StringBuilder builder = new StringBuilder();
                // Each label name is followed by two spaces, so labels "A" and "B" become "A  B
                // ", trailing spaces included.
                for (int i = 0; i < bean.labels.size(); i++) {
                    builder.append(bean.labels.get(i).dictItemName).append("  ");
                }
                holder.binding.tvLabel.setText(builder.toString());
            } else {
                // The label text is cleared explicitly because a recycled row would otherwise keep
                // the previous article's labels.
                holder.binding.tvLabel.setText("");
            }
            //作者
            holder.binding.tvAuthor.setText(TextUtils.isEmpty(bean.author) ? "" : "作者：" + bean.author);
            // An empty praiseCount shows as an empty string. The author line just above likewise
            // adds its prefix only when an author is present.
            holder.binding.tvLike.setText(TextUtils.isEmpty(bean.praiseCount) ? "" : bean.praiseCount);
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address is HttpUrl.h5Article with the article id appended directly. It
                    // is built at click time from the bean captured in this bind.
                    String url = HttpUrl.h5Article + bean.articleId;
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL, url);
                    mActivity.startActivity(intent);
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSearchResultArticleBinding binding;

        public ViewHolder(@NonNull ItemSearchResultArticleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // With type 0 the count is the smaller of the size and 3, so 10 articles show 3 and 2 show
        // 2.
        if (fromType == 0) {
            return Math.min(mList.size(), 3);
        } else {
            return mList.size();
        }
    }
}
