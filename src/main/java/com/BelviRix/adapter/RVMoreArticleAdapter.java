/*
 * Binds article summaries to list rows with title, joined label names, author, praise count and a
 * cover image. Tapping a row opens the article web page built from its id. Each text field has an
 * explicit fallback, so recycled rows are always fully rewritten.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.bean.MoreArticleBean;
import com.BelviRix.databinding.ItemMoreArticleBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVMoreArticleAdapter extends RecyclerView.Adapter<RVMoreArticleAdapter.ViewHolder> {

    private Activity mActivity;
    private List<MoreArticleBean.ArticleData.ArticlesBean> mList = new ArrayList<>();

    public RVMoreArticleAdapter(Activity mActivity, List mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMoreArticleBinding binding = ItemMoreArticleBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            MoreArticleBean.ArticleData.ArticlesBean bean = mList.get(position);
            holder.binding.tvChooseTitle.setText(bean.title);
            // Each label name is followed by two spaces, including the last one. Labels "A" and
            // "B" produce "A  B  ".
            if (bean.labels != null && bean.labels.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < bean.labels.size(); i++) {
                    builder.append(bean.labels.get(i).dictItemName);
                    builder.append("  ");
                }
                holder.binding.tvChooseDes.setText(builder.toString());
            } else {
                // With no labels the text is cleared explicitly, so a recycled row does not keep
                // the previous article's labels.
                holder.binding.tvChooseDes.setText("");
            }
            // The author prefix appears only when an author exists. Otherwise the field is blank
            // instead of showing a bare prefix.
            holder.binding.tvAuthor.setText(TextUtils.isEmpty(bean.author) ? "" : "作者：" + bean.author);
            holder.binding.tvCount.setText(!TextUtils.isEmpty(bean.countPraise) ? bean.countPraise : "");
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivChoose, 5.0f);

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The article URL is the h5Article base with articleId appended. Unlike the
                    // test and consult pages, no pay_from or id extras are added.
                    String url = HttpUrl.h5Article + bean.articleId;
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL, url);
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
        ItemMoreArticleBinding binding;

        public ViewHolder(ItemMoreArticleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
