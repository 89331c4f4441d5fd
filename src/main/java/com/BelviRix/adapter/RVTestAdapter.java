/*
 * Builds a test home page from three fixed rows. The top row holds search, a my-tests entry, a
 * banner and a four-column grid of gauge types. The second row is a two-column grid of recommended
 * tests, and the third a vertical list of featured tests. setData fills four lists from one
 * TestData response, sorting categories into the recommend and choose lists by name, then redraws.
 * Each bind hands these lists to newly created nested adapters, so the nested views change only
 * when this adapter rebinds.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MyTestActivity;
import com.BelviRix.activity.SearchActivity;
import com.BelviRix.bean.BannerBean;
import com.BelviRix.bean.GetTestDataBean;
import com.BelviRix.databinding.LayoutTestChooseBinding;
import com.BelviRix.databinding.LayoutTestRecommendBinding;
import com.BelviRix.databinding.LayoutTestTopBinding;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class RVTestAdapter extends RecyclerView.Adapter {
    /**
     * View type ids that getItemViewType returns for positions 0, 1 and 2 and onCreateViewHolder
     * matches.
     */
    private final int TOP = 1;
    private final int RECOMMEND = 2;
    private final int CHOOSE = 3;
    private Activity mActivity;
    /**
     * These four lists are owned here, filled only by setData and passed by reference to the
     * nested adapters.
     */
    private List<BannerBean> mBannerList = new ArrayList<>();
    private List<GetTestDataBean.TestData.GaugeTypesBean> gaugeTypesList = new ArrayList<>();
    private List<GetTestDataBean.TestData.CategoriesBean.CategoryData> recommendList = new ArrayList<>();
    private List<GetTestDataBean.TestData.CategoriesBean.CategoryData> chooseList = new ArrayList<>();

    public RVTestAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setData(GetTestDataBean.TestData data) {
        // All four lists are cleared first, so each call replaces the earlier data rather than
        // adding to it.
        mBannerList.clear();
        gaugeTypesList.clear();
        recommendList.clear();
        chooseList.clear();
        mBannerList.addAll(data.banners);
        gaugeTypesList.addAll(data.gaugeTypes);
        if (data.categories != null && data.categories.size() > 0) {
            for (int i = 0; i < data.categories.size(); i++) {
                // A category whose name contains "推荐" feeds the recommend row, and one whose name
                // contains "精选" feeds the choose row. A name containing both feeds both rows.
                // Several matching categories are joined in their original order.
                if (data.categories.get(i).categoryName.contains("推荐")) {
                    recommendList.addAll(data.categories.get(i).data);
                }
                if (data.categories.get(i).categoryName.contains("精选")) {
                    chooseList.addAll(data.categories.get(i).data);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TOP:
                LayoutTestTopBinding topBinding = LayoutTestTopBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                // The banner is tied to the activity's lifecycle, so the activity must implement
                // LifecycleOwner or this cast throws ClassCastException.
                topBinding.banner.addBannerLifecycleObserver((LifecycleOwner) mActivity);
                return new TopViewHolder(topBinding);
            case RECOMMEND:
                LayoutTestRecommendBinding recommendBinding = LayoutTestRecommendBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new RecommendViewHolder(recommendBinding);
            case CHOOSE:
                LayoutTestChooseBinding chooseBinding = LayoutTestChooseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new ChooseViewHolder(chooseBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The section is chosen by holder class rather than by position, and each branch rebuilds
        // its section from the current lists.
        if (holder instanceof TopViewHolder) {
            showTopData((TopViewHolder) holder);
        } else if (holder instanceof RecommendViewHolder) {
            showRecommendData((RecommendViewHolder) holder);
        } else if (holder instanceof ChooseViewHolder) {
            showChooseData((ChooseViewHolder) holder);
        }
    }

    private void showTopData(TopViewHolder holder) {
        holder.binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
            }
        });
        holder.binding.llMyTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null stored token counts as logged in. Otherwise the login type is set to
                // 0 and the one-key login page opens instead of the tests screen.
                if (SPUtil.getToken() != null) {
                    mActivity.startActivity(new Intent(mActivity, MyTestActivity.class));
                } else {
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(mActivity);
                }
            }
        });
        // Each bind creates a new BannerAdapter and CircleIndicator over the current banner list.
        holder.binding.banner.setAdapter(new BannerAdapter(mActivity, mBannerList))
                .setIndicator(new CircleIndicator(mActivity));
        // Gauge types are laid out four to a row.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        holder.binding.rvTestType.setLayoutManager(manager);
        RVTestPageTypeAdapter rvTestPageTypeAdapter = new RVTestPageTypeAdapter(mActivity, gaugeTypesList);
        holder.binding.rvTestType.setAdapter(rvTestPageTypeAdapter);
    }

    private void showRecommendData(RecommendViewHolder holder) {
        // Recommended tests are laid out two to a row.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        holder.binding.rvRecommendTest.setLayoutManager(manager);
        RVTestRecommendAdapter adapter = new RVTestRecommendAdapter(mActivity, recommendList);
        holder.binding.rvRecommendTest.setAdapter(adapter);
    }

    private void showChooseData(ChooseViewHolder holder) {
        // Featured tests are stacked in one vertical column.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        holder.binding.rvChoose.setLayoutManager(manager);
        RVTestChooseAdapter adapter = new RVTestChooseAdapter(mActivity, chooseList);
        holder.binding.rvChoose.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TOP;
            case 1:
                return RECOMMEND;
            case 2:
                return CHOOSE;
            default:
                // Positions past 2 are not reached, because getItemCount is fixed at 3.
                return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // There are always three section rows, even before setData runs; empty lists then give
        // empty nested sections.
        return 3;
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        LayoutTestTopBinding binding;

        public TopViewHolder(LayoutTestTopBinding layoutTestTopBinding) {
            super(layoutTestTopBinding.getRoot());
            binding = layoutTestTopBinding;
        }
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        LayoutTestRecommendBinding binding;

        public RecommendViewHolder(LayoutTestRecommendBinding layoutTestRecommendBinding) {
            super(layoutTestRecommendBinding.getRoot());
            binding = layoutTestRecommendBinding;
        }
    }

    public static class ChooseViewHolder extends RecyclerView.ViewHolder {
        LayoutTestChooseBinding binding;

        public ChooseViewHolder(LayoutTestChooseBinding layoutTestChooseBinding) {
            super(layoutTestChooseBinding.getRoot());
            binding = layoutTestChooseBinding;
        }
    }
}
