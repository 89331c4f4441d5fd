/*
 * Feeds a banner with assessment tasks a teacher has sent, one page each. A page shows a
 * background image, the test name, an optional student name, an introduction and how many people
 * have taken the test. Its button opens HeartTestActivity carrying the test and relation ids. The
 * adapter keeps its own reference to the list it hands to BannerAdapter and reads items from it by
 * position.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.HeartTestActivity;
import com.BelviRix.bean.GetPublishTestBean;
import com.BelviRix.databinding.ItemMineNeedTestBinding;
import com.BelviRix.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VPMineNeedTestAdapter extends BannerAdapter<GetPublishTestBean.PublishTestData.ResultBean, VPMineNeedTestAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The same list passed to the superclass, kept so onBindView can index it directly.
     */
    private List<GetPublishTestBean.PublishTestData.ResultBean> mList;

    public VPMineNeedTestAdapter(Activity activity, List<GetPublishTestBean.PublishTestData.ResultBean> list) {
        super(list);
        this.mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder，可以用layoutInflater的inflate方法在这里把布局加载出来
        ItemMineNeedTestBinding binding = ItemMineNeedTestBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindView(ViewHolder holder, GetPublishTestBean.PublishTestData.ResultBean data, int position, int size) {
        // The bean comes from mList at position rather than from the data argument, so position
        // must be an index into this same list.
        if (mList != null && mList.size() > 0) {
            GetPublishTestBean.PublishTestData.ResultBean bean = mList.get(position);
            // 绑定数据，也可以在这里进行UI操作
            //图片
            GlideUtil.loadRectImage(mActivity, bean.backgroundSrc + "_pic500", holder.binding.ivImg, 5.0F);
            // A null or empty gauge name is shown as an empty string.
            holder.binding.tvTestName.setText(TextUtils.isEmpty(bean.gaugeName) ? "" : bean.gaugeName);

            // GONE removes the student line from layout entirely, and VISIBLE is set again in the
            // other branch because reused holders may have been hidden before.
            if (!TextUtils.isEmpty(bean.studentName)) {
                holder.binding.tvStudentName.setVisibility(View.VISIBLE);
                holder.binding.tvStudentName.setText(bean.studentName);
            } else {
                holder.binding.tvStudentName.setVisibility(View.GONE);
            }
            holder.binding.tvTitle.setText("老师给您发送了测评作业");
            holder.binding.tvDetail.setText(TextUtils.isEmpty(bean.introduction) ? "" : bean.introduction);
            // For example a testedPersonCount of 8 shows "8人已测".
            holder.binding.tvTestCount.setText(bean.testedPersonCount + "人已测");

            holder.binding.btnTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到 做测试界面
                    Intent intent = new Intent(mActivity, HeartTestActivity.class);
                    // "test_id" carries gaugeId and "relation_id" carries relationId for the
                    // launched screen.
                    intent.putExtra("test_id", bean.gaugeId);
                    intent.putExtra("relation_id", bean.relationId);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMineNeedTestBinding binding;

        public ViewHolder(@NonNull ItemMineNeedTestBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
