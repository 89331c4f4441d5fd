/*
 * Supplies the pages of an introduction banner. Each page shows an image from the integer list and
 * a fixed title and subtitle chosen by its position, and only the fourth page shows a button. That
 * button writes a setting through SPUtil, opens MainActivity and finishes the host activity, so
 * the banner's activity leaves the back stack once the user moves on. The activity passed to the
 * constructor is the inflater source and also the context for loading images and starting the next
 * screen.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MainActivity;
import com.BelviRix.databinding.ItemIntroductionBinding;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IntroductionBannerAdapter extends BannerAdapter<Integer, IntroductionBannerAdapter.BannerViewHolder> {
    private Activity mActivity;
    /**
     * Same list as the one handed to the banner superclass; onBindView reads images from it by
     * position rather than from the data argument.
     */
    private List<Integer> mList;

    public IntroductionBannerAdapter(List<Integer> datas, Activity activity) {
        super(datas);
        mActivity = activity;
        mList = datas;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemIntroductionBinding itemIntroductionBinding = ItemIntroductionBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        // Overrides the inflated layout parameters so llIntroduction fills its parent in both
        // width and height.
        itemIntroductionBinding.llIntroduction.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(itemIntroductionBinding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        GlideUtil.loadImage(mActivity, mList.get(position), holder.mBinding.ivIcon);
        // Only positions 0 to 3 set text. The first three hide the button and the last shows it,
        // so visibility is set again on every bind of a recycled holder.
        switch (position) {
            case 0:
                holder.mBinding.btn.setVisibility(View.GONE);
                holder.mBinding.tvHintOne.setText("安和咨询");
                holder.mBinding.tvHintTwo.setText("心理健康领域综合服务平台");
                break;
            case 1:
                holder.mBinding.btn.setVisibility(View.GONE);
                holder.mBinding.tvHintOne.setText("精准心理健康测评");
                holder.mBinding.tvHintTwo.setText("国内一流心理咨询专家研发");
                break;
            case 2:
                holder.mBinding.btn.setVisibility(View.GONE);
                holder.mBinding.tvHintOne.setText("权威专业心理咨询");
                holder.mBinding.tvHintTwo.setText("严选咨询师,100%资质认证");
                break;
            case 3:
                holder.mBinding.tvHintOne.setText("健康心理 快乐人生");
                holder.mBinding.tvHintTwo.setText("关注每个孩子的心理健康");
                holder.mBinding.btn.setVisibility(View.VISIBLE);
                break;
        }
        // The listener is attached on every page, but it can only be reached on position 3, where
        // the button is visible.
        holder.mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The setting is written before the new activity starts and the current one
                // finishes.
                SPUtil.setOneLogin(false);
                // 启动MainActivity
                Intent intent = new Intent(mActivity, MainActivity.class);
                mActivity.startActivity(intent);
                // 结束当前Activity
                mActivity.finish();
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemIntroductionBinding mBinding;

        public BannerViewHolder(@NonNull ItemIntroductionBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
