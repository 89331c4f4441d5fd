/*
 * Builds a course screen as a fixed list of five rows: a banner row with a horizontal lesson-type
 * strip, followed by the small-video, parent, free and chosen-course sections. setData copies
 * banners, lesson types and categories from one response into lists the adapter keeps, routes each
 * category's data into one of four section lists by exact name match, and then refreshes every
 * row. getItemViewType maps positions 0 to 4 to view types, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder dispatches on the holder class to a show method that
 * gives a nested RecyclerView its list.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.bean.BannerBean;
import com.BelviRix.bean.LessonListBean;
import com.BelviRix.databinding.LayoutClassBannerBinding;
import com.BelviRix.databinding.LayoutClassChooseBinding;
import com.BelviRix.databinding.LayoutClassFreeBinding;
import com.BelviRix.databinding.LayoutClassParentBinding;
import com.BelviRix.databinding.LayoutClassSmallVideoBinding;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程 适配器
 */
public class RVClassAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflating layouts, building nested adapters and, through a cast, as the banner's
     * lifecycle owner, so it must implement LifecycleOwner or creating the banner row throws
     * ClassCastException.
     */
    private Activity mActivity;

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; each is
     * tied to exactly one position.
     */
    private final int BANNER = 1;
    private final int SMALL_VIDEO = 2;
    private final int PARENT = 3;
    private final int FREE = 4;
    private final int CHOOSE = 5;

    /**
     * These list objects live as long as the adapter and are only cleared and refilled, so each
     * nested adapter built during a bind receives the same instance.
     */
    private List<BannerBean> mBannerList = new ArrayList<>();
    private List<LessonListBean.LessonListData.LessonTypesBean> lessonTypeList = new ArrayList<>();
    private List<LessonListBean.LessonListData.CategoriesBean> categoriesList = new ArrayList<>();
    /**
     * Each section list is cleared only just before a category with its name refills it, so a
     * section absent from a new response keeps its earlier items.
     */
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> smallVideoList = new ArrayList<>();
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> parentList = new ArrayList<>();
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> freeList = new ArrayList<>();
    private List<LessonListBean.LessonListData.CategoriesBean.CategoriesData> chooseList = new ArrayList<>();

    public RVClassAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setData(LessonListBean.LessonListData data) {
        mBannerList.clear();
        lessonTypeList.clear();
        categoriesList.clear();
        // A null or empty field leaves the matching list empty, because of the clears above.
        if (data.banners != null && data.banners.size() > 0) mBannerList.addAll(data.banners);
        if (data.lessonTypes != null && data.lessonTypes.size() > 0)
            lessonTypeList.addAll(data.lessonTypes);
        if (data.categories != null && data.categories.size() > 0) {
            categoriesList.addAll(data.categories);
            // Each category name is compared with four fixed names; a match replaces that
            // section's list with the category's data. Other names stay only in categoriesList,
            // and a repeated name overwrites the earlier one. Example: two categories, the free
            // one with 3 items and one with an unknown name, leave freeList holding those 3 items.
            for (int i = 0; i < categoriesList.size(); i++) {
                if (TextUtils.equals(categoriesList.get(i).categoryName,"干货小视频")) {
                    smallVideoList.clear();
                    // addAll throws NullPointerException if a matched category's data is null.
                    smallVideoList.addAll(categoriesList.get(i).data);
                } else if (TextUtils.equals(categoriesList.get(i).categoryName,"家长专栏")) {
                    parentList.clear();
                    parentList.addAll(categoriesList.get(i).data);
                } else if (TextUtils.equals(categoriesList.get(i).categoryName,"限时免费")) {
                    freeList.clear();
                    freeList.addAll(categoriesList.get(i).data);
                } else if (TextUtils.equals(categoriesList.get(i).categoryName,"精选课程")) {
                    chooseList.clear();
                    chooseList.addAll(categoriesList.get(i).data);
                }
            }
        }
        // A full refresh rebinds all five rows, which rebuilds every nested adapter from the
        // refilled lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case BANNER:
                LayoutClassBannerBinding bannerBinding = LayoutClassBannerBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                bannerBinding.banner.addBannerLifecycleObserver((LifecycleOwner) mActivity);
                return new BannerViewHolder(bannerBinding);
            case SMALL_VIDEO:
                LayoutClassSmallVideoBinding smallVideoBinding = LayoutClassSmallVideoBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new SmallVideoViewHolder(smallVideoBinding);
            case PARENT:
                LayoutClassParentBinding parentBinding = LayoutClassParentBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new ParentViewHolder(parentBinding);
            case FREE:
                LayoutClassFreeBinding freeBinding = LayoutClassFreeBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new FreeViewHolder(freeBinding);
            case CHOOSE:
                LayoutClassChooseBinding chooseBinding = LayoutClassChooseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new ChooseViewHolder(chooseBinding);
        }
        // Not reached while getItemCount is 5 and getItemViewType maps every position to one of
        // the five types.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than position, so a holder is always filled from
        // the data that matches the layout it was inflated with.
        if (holder instanceof BannerViewHolder) {
            showBanner((BannerViewHolder) holder);
        } else if (holder instanceof SmallVideoViewHolder) {
            showSmallVideo((SmallVideoViewHolder) holder);
        } else if (holder instanceof ParentViewHolder) {
            showParentData((ParentViewHolder) holder);
        } else if (holder instanceof FreeViewHolder) {
            showFreeData((FreeViewHolder) holder);
        } else if (holder instanceof ChooseViewHolder) {
            showChooseData((ChooseViewHolder) holder);
        }
    }

    private void showBanner(BannerViewHolder viewHolder) {
        // The observer is registered once when the row is created. Every bind builds a new
        // banner adapter again.
        viewHolder.binding.banner.setAdapter(new BannerAdapter(mActivity, mBannerList))
                .setIndicator(new CircleIndicator(mActivity));
        // Each bind creates a new layout manager and adapter, replacing the previous ones on the
        // nested list.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平滚动
        viewHolder.binding.rvLessonType.setLayoutManager(manager);
        RVLessonTypeAdapter adapter = new RVLessonTypeAdapter(mActivity, lessonTypeList);
        viewHolder.binding.rvLessonType.setAdapter(adapter);
    }

    /*干货小视频*/
    private void showSmallVideo(SmallVideoViewHolder viewHolder) {
        // The false argument keeps the order unreversed, so items run left to right.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        viewHolder.binding.rvSmallVideo.setLayoutManager(manager);
        RVClassSmallVideoAdapter adapter = new RVClassSmallVideoAdapter(mActivity, smallVideoList);
        viewHolder.binding.rvSmallVideo.setAdapter(adapter);
    }

    /*家长专栏*/
    private void showParentData(ParentViewHolder viewHolder) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        viewHolder.binding.rvClassParent.setLayoutManager(manager);
        RVClassParentAdapter adapter = new RVClassParentAdapter(mActivity, parentList);
        viewHolder.binding.rvClassParent.setAdapter(adapter);
    }

    /*限时免费*/
    private void showFreeData(FreeViewHolder viewHolder) {
        // Two-column grid: for example, 5 free items fill 3 rows, and the last row holds a single
        // item.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        viewHolder.binding.rvClassFree.setLayoutManager(manager);
        RVClassFreeAdapter adapter = new RVClassFreeAdapter(mActivity, freeList);
        viewHolder.binding.rvClassFree.setAdapter(adapter);
    }

    /*精选课程*/
    private void showChooseData(ChooseViewHolder viewHolder) {
        // The default orientation is vertical, so chosen courses stack one under another.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        viewHolder.binding.rvClassChoose.setLayoutManager(manager);
        RVClassChooseAdapter adapter = new RVClassChooseAdapter(mActivity, chooseList);
        viewHolder.binding.rvClassChoose.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Position fixes the section order: 0 banner, 1 small video, 2 parent, 3 free, 4 chosen.
        switch (position) {
            case 0:
                return BANNER;
            case 1:
                return SMALL_VIDEO;
            case 2:
                return PARENT;
            case 3:
                return FREE;
            case 4:
                return CHOOSE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Always five rows, even before setData; a section with an empty list still shows its
        // layout with an empty nested list.
        return 5;
    }

    /**
     * Each holder keeps its generated binding so the show methods can reach its views without
     * lookups.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        LayoutClassBannerBinding binding;

        public BannerViewHolder(LayoutClassBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class SmallVideoViewHolder extends RecyclerView.ViewHolder {
        LayoutClassSmallVideoBinding binding;

        public SmallVideoViewHolder(LayoutClassSmallVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        LayoutClassParentBinding binding;

        public ParentViewHolder(LayoutClassParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FreeViewHolder extends RecyclerView.ViewHolder {
        LayoutClassFreeBinding binding;

        public FreeViewHolder(LayoutClassFreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ChooseViewHolder extends RecyclerView.ViewHolder {
        LayoutClassChooseBinding binding;

        public ChooseViewHolder(LayoutClassChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
