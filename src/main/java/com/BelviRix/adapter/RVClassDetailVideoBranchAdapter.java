/*
 * Lists the periods of one lesson's video section. Each row shows its title, a cover built from
 * the single fileUrl shared by all rows, and a centre play icon on the row whose videoId equals
 * the videoId held on MyApplication. Once a listener is set, a click on a row whose bean is not
 * isPlay stores that row's videoId in the shared field, redraws every row so the icon moves, and
 * then passes the bean and position to OnClickBranchListener.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.application.MyApplication;
import com.BelviRix.bean.LessonDetailBean;
import com.BelviRix.databinding.ItemClassDetailVideoBranchBinding;
import com.BelviRix.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 课程详情视频模块分支列表适配器✨
 */
public class RVClassDetailVideoBranchAdapter extends RecyclerView.Adapter<RVClassDetailVideoBranchAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference rather than copied, so the
     * caller's later edits show after a notify.
     */
    private List<LessonDetailBean.LessonDetailData.PeriodBean> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Base address of the one cover image every row shows; when it is empty no image load is
     * issued.
     */
    private String fileUrl = "";
    private OnClickBranchListener onClickBranchListener;

    public interface OnClickBranchListener {
        void clickBranch(LessonDetailBean.LessonDetailData.PeriodBean periodBean, int position);
    }

    public RVClassDetailVideoBranchAdapter(Activity mActivity, List list, String fileUrl) {
        this.mActivity = mActivity;
        this.mList = list;
        this.fileUrl = fileUrl;
    }

    @Override
    public RVClassDetailVideoBranchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClassDetailVideoBranchBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(RVClassDetailVideoBranchAdapter.ViewHolder holder, int position) {
        if (mList != null && mList.size() > 0) {
            LessonDetailBean.LessonDetailData.PeriodBean bean = mList.get(position);
            holder.binding.tvName.setText(TextUtils.isEmpty(bean.title) ? "" : bean.title);
            if (!TextUtils.isEmpty(fileUrl)) {
                GlideUtil.loadRectImage(mActivity, fileUrl + "_pic500", holder.binding.ivImg, 5);
            }
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared videoId is written before notifyDataSetChanged so the rebinding
                    // rows compare against the new value; rows already flagged isPlay ignore the
                    // tap.
                    if (!bean.isPlay && onClickBranchListener != null) {
                        MyApplication.getInstance().videoId = bean.videoId;
                        notifyDataSetChanged();
                        onClickBranchListener.clickBranch(bean, position);
                    }
                }
            });
            // Only a non-empty shared id can match, so with no video chosen every icon is GONE;
            // with a shared id of v7, only the row whose videoId is v7 shows it.
            if (!TextUtils.isEmpty(MyApplication.getInstance().videoId) && TextUtils.equals(bean.videoId, MyApplication.getInstance().videoId)) {
                holder.binding.ivPlayCenter.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivPlayCenter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemClassDetailVideoBranchBinding binding;

        public ViewHolder(ItemClassDetailVideoBranchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnClickBranchListener(OnClickBranchListener onClickBranchListener) {
        this.onClickBranchListener = onClickBranchListener;
    }
}
