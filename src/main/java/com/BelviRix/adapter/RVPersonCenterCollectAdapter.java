/*
 * Shows a user's collected items in a RecyclerView, where each row is bound from a MyCollectBean
 * result holding either a lesson or an article. onBindViewHolder checks the lesson branch first,
 * so an entry with both filled shows as a lesson, and an entry with neither leaves the row as its
 * recycled view last had it. Tapping a row opens the item: the lesson detail screen, or the
 * article web page. Tapping llCollect only hands the id and a type code to the OnClickCancel
 * listener set through setOnClickCancel; the adapter itself never removes the row or changes
 * mList.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.bean.MyCollectBean;
import com.BelviRix.databinding.ItemPersonCenterCollectBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-收藏
 */
public class RVPersonCenterCollectAdapter extends RecyclerView.Adapter<RVPersonCenterCollectAdapter.ViewHolder> {

    /**
     * Rows come from this list; the constructor replaces the empty default with the caller's own
     * list object, which is kept by reference, not copied.
     */
    private List<MyCollectBean.MyCollectData.ResultBean> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Receives cancel taps; it stays null until setOnClickCancel is called, and taps are ignored
     * while it is null.
     */
    private OnClickCancel onClickCancel;

    /**
     * The raw List is stored unchecked, so its elements must be
     * MyCollectBean.MyCollectData.ResultBean or the cast in onBindViewHolder fails with a
     * ClassCastException.
     */
    public RVPersonCenterCollectAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPersonCenterCollectBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is skipped while the list is null or empty.
        if (mList != null && mList.size() > 0) {
            MyCollectBean.MyCollectData.ResultBean resultBean = mList.get(position);
            if (resultBean.lesson != null) {
                // Empty or null text fields are bound as "", so a recycled row never keeps the
                // previous item's text.
                holder.binding.tvTitle.setText(TextUtils.isEmpty(resultBean.lesson.lessonName) ? "" : resultBean.lesson.lessonName);
                holder.binding.tvTab.setText(TextUtils.isEmpty(resultBean.lesson.introduction) ? "" : resultBean.lesson.introduction);
                // tvTab is recoloured on every lesson bind because the article branch may have
                // turned it purple on this same recycled view.
                holder.binding.tvTab.setTextColor(mActivity.getResources().getColor(R.color.gray_666));
                holder.binding.tvCollectCount.setText(TextUtils.isEmpty(resultBean.lesson.countPraise) ? "" : resultBean.lesson.countPraise);
                // A view count of "120" shows as "120学习"; an empty count shows nothing, not just
                // the suffix.
                holder.binding.tvAuthor.setText(TextUtils.isEmpty(resultBean.lesson.countView) ? "" : resultBean.lesson.countView + "学习");
                holder.binding.ivCollect.setImageResource(R.drawable.icon_lesson_collect);
                // With no backgroundSrc no load is made and ivImg is cleared.
                if (!TextUtils.isEmpty(resultBean.lesson.backgroundSrc)) {
                    GlideUtil.loadRectImage(mActivity, resultBean.lesson.backgroundSrc + "_pic500", holder.binding.ivImg, 5.0F);
                } else {
                    Glide.with(mActivity).clear(holder.binding.ivImg);
                }
                // Listeners are set anew on every bind so they capture this position's resultBean;
                // type 2 marks a lesson.
                holder.binding.llCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickCancel != null) {
                            onClickCancel.cancelCollect(resultBean.lesson.lessonId, 2);
                        }
                    }
                });
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                        // Only the lesson id is passed, under the key "lesson_id".
                        intent.putExtra("lesson_id", resultBean.lesson.lessonId);
                        mActivity.startActivity(intent);
                    }
                });
            } else if (resultBean.article != null) {
                holder.binding.tvTitle.setText(TextUtils.isEmpty(resultBean.article.title) ? "" : resultBean.article.title);
                holder.binding.tvCollectCount.setText(TextUtils.isEmpty(resultBean.article.countPraise) ? "" : resultBean.article.countPraise);
                // An author "X" shows as "作者：X"; an empty author leaves the field blank rather
                // than showing the bare prefix.
                holder.binding.tvAuthor.setText(TextUtils.isEmpty(resultBean.article.author) ? "" : "作者：" + resultBean.article.author);
                holder.binding.ivCollect.setImageResource(R.drawable.icon_lesson_collect);
                if (!TextUtils.isEmpty(resultBean.article.backgroundSrc)) {
                    GlideUtil.loadRectImage(mActivity, resultBean.article.backgroundSrc + "_pic500", holder.binding.ivImg, 5.0F);
                } else {
                    Glide.with(mActivity).clear(holder.binding.ivImg);
                }
                StringBuilder stringBuilder = new StringBuilder();
                // Each label is followed by two spaces, so "A" and "B" give "A  B  ". With no
                // labels, tvTab is emptied.
                if (resultBean.article.labels.size() > 0) {
                    for (int i = 0; i < resultBean.article.labels.size(); i++) {
                        stringBuilder.append(resultBean.article.labels.get(i).dictItemName).append("  ");
                    }
                    holder.binding.tvTab.setText(stringBuilder.toString());
                    // Purple marks article labels; the lesson branch sets gray back when the view
                    // is reused.
                    holder.binding.tvTab.setTextColor(mActivity.getResources().getColor(R.color.text_color_7d5ef6));
                } else {
                    holder.binding.tvTab.setText("");
                }
                holder.binding.llCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 3 marks an article, so the listener can tell it apart from a lesson
                        // id sent with type 2.
                        if (onClickCancel != null) {
                            onClickCancel.cancelCollect(resultBean.article.articleId, 3);
                        }
                    }
                });
                holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page address is HttpUrl.h5Article with the article id appended
                        // directly; id "42" gives h5Article + "42".
                        String url = HttpUrl.h5Article + resultBean.article.articleId;
                        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                        intent.putExtra(BridgeWebViewActivity.URL, url);
                        mActivity.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemPersonCenterCollectBinding binding;

        public ViewHolder(ItemPersonCenterCollectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //取消收藏
    public void setOnClickCancel(OnClickCancel onClickCancel) {
        // Replaces any earlier listener; passing null stops cancel taps from being reported.
        this.onClickCancel = onClickCancel;
    }

    public interface OnClickCancel {
        /**
         * id is the lesson or article id; type is 2 for a lesson and 3 for an article.
         */
        void cancelCollect(String id, int type);
    }
}
