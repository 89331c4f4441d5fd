/*
 * Builds the consult home page as a fixed five-row RecyclerView in which each row is a whole
 * section. setData copies one ConsultData response into the adapter's own lists and redraws.
 * getItemViewType turns positions 0 to 4 into the five type constants, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder picks a show method by holder class. Each show method
 * gives its nested RecyclerView a new layout manager and a child adapter over the matching list.
 * The Activity must also be a LifecycleOwner, because the top row's banner is registered with it.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.MoreArticleActivity;
import com.BelviRix.activity.MoreCounselorActivity;
import com.BelviRix.activity.MyConsultActivity;
import com.BelviRix.activity.SearchActivity;
import com.BelviRix.bean.BannerBean;
import com.BelviRix.bean.GetConsultDataBean;
import com.BelviRix.databinding.LayoutConsultFeedbackBinding;
import com.BelviRix.databinding.LayoutConsultGuideReadBinding;
import com.BelviRix.databinding.LayoutConsultNowConsultBinding;
import com.BelviRix.databinding.LayoutConsultPopularTeacherBinding;
import com.BelviRix.databinding.LayoutConsultTeacherSayBinding;
import com.BelviRix.databinding.LayoutConsultTopBinding;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 咨询模块——适配器✨
 */
public class RVConsultAdapter extends RecyclerView.Adapter {

    private List mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Row type codes; getItemViewType and onCreateViewHolder must use the same values, and all
     * five are distinct and non-zero.
     */
    private final int TOP = 1;
    private final int POPULAR_TEACHER = 2;
    private final int TEACHER_SAY = 3;
    private final int NOW_CONSULT = 4;
    private final int GUIDE_READ = 5;
    /**
     * One list per section, created once and refilled by setData; the nested adapters built while
     * binding are given these same list objects.
     */
    private List<BannerBean> mBannerList = new ArrayList<>();
    private List<GetConsultDataBean.ConsultData.BestExpertsBean> popularTeacherList = new ArrayList<>();
    private List<GetConsultDataBean.ConsultData.ExpertSayBean> teacherSayList = new ArrayList<>();
    private List<GetConsultDataBean.ConsultData.ImmediateConsultBean> nowConsultList = new ArrayList<>();
    private List<GetConsultDataBean.ConsultData.UserFeedbackBean> feedbackList = new ArrayList<>();
    private List<GetConsultDataBean.ConsultData.ExpertReadingGuideBean> guideReadList = new ArrayList<>();
    private List<GetConsultDataBean.ConsultData.ConsultTypesBean> consultTypeList = new ArrayList<>();

    public RVConsultAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Clearing every list before adding makes a second call replace the earlier data rather than
     * append to it; each list field in data must be non-null, since addAll throws
     * NullPointerException on null.
     */
    public void setData(GetConsultDataBean.ConsultData data) {
        mBannerList.clear();
        popularTeacherList.clear();
        teacherSayList.clear();
        nowConsultList.clear();
        feedbackList.clear();
        guideReadList.clear();
        consultTypeList.clear();
        mBannerList.addAll(data.banners);
        popularTeacherList.addAll(data.bestExperts);
        teacherSayList.addAll(data.expertSay);
        nowConsultList.addAll(data.immediateConsultation);
        feedbackList.addAll(data.userFeedback);
        guideReadList.addAll(data.expertReadingGuide);
        consultTypeList.addAll(data.consultTypes);
        // A full redraw is used because any of the sections may have changed; rebinding builds
        // fresh nested adapters over the refilled lists.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type code maps to one section layout, inflated with the parent for layout params
        // but not attached to it.
        switch (viewType) {
            case TOP:
                LayoutConsultTopBinding binding1 = LayoutConsultTopBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                // The top row fails with ClassCastException unless the Activity implements
                // LifecycleOwner.
                binding1.banner.addBannerLifecycleObserver((LifecycleOwner) mActivity);
                return new TopViewHolder(binding1);
            case POPULAR_TEACHER:
                LayoutConsultPopularTeacherBinding binding2 = LayoutConsultPopularTeacherBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new PopularTeacherViewHolder(binding2);
            case TEACHER_SAY:
                LayoutConsultTeacherSayBinding binding3 = LayoutConsultTeacherSayBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new TeacherSayViewHolder(binding3);
            case NOW_CONSULT:
                LayoutConsultNowConsultBinding binding4 = LayoutConsultNowConsultBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new NowConsultViewHolder(binding4);
            case GUIDE_READ:
                LayoutConsultGuideReadBinding binding6 = LayoutConsultGuideReadBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new GuideReadViewHolder(binding6);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by position, so each holder is filled by the show
        // method that matches the layout it was created with; position is not needed because every
        // section appears once.
        if (holder instanceof TopViewHolder) {
            showTopData((TopViewHolder) holder);
        } else if (holder instanceof PopularTeacherViewHolder) {
            showPopularTeacherData((PopularTeacherViewHolder) holder);
        } else if (holder instanceof TeacherSayViewHolder) {
            showTeacherSayData((TeacherSayViewHolder) holder);
        } else if (holder instanceof NowConsultViewHolder) {
            showNowConsultData((NowConsultViewHolder) holder);
        } else if (holder instanceof GuideReadViewHolder) {
            showGuideReadData((GuideReadViewHolder) holder);
        }
    }

    /**
     * 咨询-头部数据展示
     */
    private void showTopData(TopViewHolder holder) {
        holder.binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
            }
        });

        holder.binding.llMyConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a null token counts as logged out: a logged-in user goes to
                // MyConsultActivity, and otherwise login type 0 is stored before the one-key login
                // page opens.
                if (SPUtil.getToken() != null) {
                    mActivity.startActivity(new Intent(mActivity, MyConsultActivity.class));
                } else {
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(mActivity);
                }
            }
        });

        //banner组建用法
        holder.binding.banner.setAdapter(new BannerAdapter(mActivity, mBannerList))
                .setIndicator(new CircleIndicator(mActivity));
        //四宫格模块
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        // The consult types fill a four-column grid, so eight types take two rows; the manager and
        // adapter are rebuilt on each bind, as is the banner adapter above.
        holder.binding.rvType.setLayoutManager(manager);
        RVConsultPageTypeAdapter adapter = new RVConsultPageTypeAdapter(mActivity, consultTypeList);
        holder.binding.rvType.setAdapter(adapter);

    }

    /**
     * 名师推荐
     */
    private void showPopularTeacherData(PopularTeacherViewHolder holder) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Horizontal orientation keeps the popular teachers on one scrolling line instead of
        // stacking them.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.binding.rvPopularTeacher.setLayoutManager(manager);
        RVConsultPopularTeacherAdapter adapter = new RVConsultPopularTeacherAdapter(mActivity, popularTeacherList);
        holder.binding.rvPopularTeacher.setAdapter(adapter);
    }

    /**
     * 老师说
     */
    private void showTeacherSayData(TeacherSayViewHolder holder) {
        // Teacher say items sit two per row; with five items the grid has three rows, and the last
        // row holds one item.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        holder.binding.rvTeacherSay.setLayoutManager(manager);
        RVConsultTeacherSayAdapter adapter = new RVConsultTeacherSayAdapter(mActivity, teacherSayList);
        holder.binding.rvTeacherSay.setAdapter(adapter);
    }

    /**
     * 立即咨询
     */
    private void showNowConsultData(NowConsultViewHolder holder) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Immediate consult entries are listed vertically, and the section header opens
        // MoreCounselorActivity.
        holder.binding.rvNowConsult.setLayoutManager(manager);
        RVNowConsultAdapter adapter = new RVNowConsultAdapter(mActivity, nowConsultList);
        holder.binding.rvNowConsult.setAdapter(adapter);
        holder.binding.llNowConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, MoreCounselorActivity.class));
            }
        });
    }

    /**
     * 咨询导读
     */
    private void showGuideReadData(GuideReadViewHolder holder) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        // Guide reading articles are listed vertically, and the section header opens
        // MoreArticleActivity.
        holder.binding.rvGuideRead.setLayoutManager(manager);
        RVConsultGuideReadAdapter adapter = new RVConsultGuideReadAdapter(mActivity, guideReadList);
        holder.binding.rvGuideRead.setAdapter(adapter);
        holder.binding.llGuideRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, MoreArticleActivity.class));
            }
        });
    }

    /**
     * 用户反馈
     */
    private void showFeedbackData(FeedbackViewHolder holder) {

    }

    @Override
    public int getItemViewType(int position) {
        // super returns 0, which none of the constants use; each of positions 0 to 4 overwrites
        // it, so for example position 3 becomes NOW_CONSULT (4) and gets a NowConsultViewHolder.
        int type = super.getItemViewType(position);
        switch (position) {
            case 0:
                type = TOP;
                break;
            case 1:
                type = POPULAR_TEACHER;
                break;
            case 2:
                type = TEACHER_SAY;
                break;
            case 3:
                type = NOW_CONSULT;
                break;
            case 4:
                type = GUIDE_READ;
                break;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 5 whatever the data holds, so before setData runs, the
        // sections bind with empty nested lists.
        return 5;
    }

    /**
     * Each holder keeps its generated binding so the show methods can reach the section's views
     * without lookups.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        LayoutConsultTopBinding binding;

        public TopViewHolder(LayoutConsultTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PopularTeacherViewHolder extends RecyclerView.ViewHolder {

        LayoutConsultPopularTeacherBinding binding;

        public PopularTeacherViewHolder(LayoutConsultPopularTeacherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TeacherSayViewHolder extends RecyclerView.ViewHolder {

        LayoutConsultTeacherSayBinding binding;

        public TeacherSayViewHolder(LayoutConsultTeacherSayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class NowConsultViewHolder extends RecyclerView.ViewHolder {

        LayoutConsultNowConsultBinding binding;

        public NowConsultViewHolder(LayoutConsultNowConsultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {

        LayoutConsultFeedbackBinding binding;

        public FeedbackViewHolder(LayoutConsultFeedbackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class GuideReadViewHolder extends RecyclerView.ViewHolder {

        LayoutConsultGuideReadBinding binding;

        public GuideReadViewHolder(LayoutConsultGuideReadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
