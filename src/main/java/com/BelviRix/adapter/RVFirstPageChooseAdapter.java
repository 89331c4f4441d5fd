/*
 * Lists home-page articles, each card showing the title, its labels joined into one line, the
 * author, a praise count and a cover image. Tapping a card opens the article's web page, whose URL
 * is the article base URL followed by the article id. The list passed in is stored as given, not
 * copied, so its size drives the item count directly.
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
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.ItemFirstPageChooseBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RVFirstPageChooseAdapter extends RecyclerView.Adapter<RVFirstPageChooseAdapter.ViewHolder> {

    private Activity mActivity;
    private List<GetFirstPageDataBean.DataBean.ArticlesBean> mList = new ArrayList<>();

    /**
     * Takes a raw List and keeps the caller's reference; it must not be null, since getItemCount
     * calls size() on it.
     */
    public RVFirstPageChooseAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFirstPageChooseBinding binding = ItemFirstPageChooseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (mList != null && mList.size() > 0) {
            GetFirstPageDataBean.DataBean.ArticlesBean bean = mList.get(position);
            holder.binding.tvChooseTitle.setText(bean.title);
            // Joins label names with two spaces after each one, trailing included: labels A and B
            // give "A  B  ". The else branch clears text left over from a reused holder.
            if (bean.labels != null && bean.labels.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < bean.labels.size(); i++) {
                    sb.append(bean.labels.get(i).dictItemName);
                    sb.append("  ");
                }
                holder.binding.tvChooseDes.setText(sb.toString());
            } else {
                holder.binding.tvChooseDes.setText("");
            }
            // TextUtils.isEmpty treats null as empty, so a missing author or praise count shows
            // blank instead of "null".
            holder.binding.tvAuthor.setText(TextUtils.isEmpty(bean.author) ? "" : "作者：" + bean.author);
            holder.binding.tvCount.setText(!TextUtils.isEmpty(bean.praiseCount) ? bean.praiseCount : "");
            // Appends "_pic500" to backgroundSrc and passes 5.0F to GlideUtil.loadRectImage.
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivChoose, 5.0F);

            // The listener captures this bind's bean, so rebinding a reused holder replaces it
            // with the current article.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        ItemFirstPageChooseBinding binding;

        public ViewHolder(@NonNull ItemFirstPageChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
