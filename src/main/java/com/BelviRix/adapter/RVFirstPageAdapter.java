/*
 * Builds the home screen as a fixed list of seven rows, each its own view type, where every row
 * except the title hosts a nested list or pager fed from one of this adapter's section lists.
 * setData copies each section out of one response bean and redraws every row, and binding a row
 * hands the matching list to a newly built child adapter. Position maps to view type in
 * getItemViewType, view type to layout in onCreateViewHolder, and holder class to bind method in
 * onBindViewHolder, so all three must change together. The title holder is kept in a field so
 * setMessageUI can update the unread badge later, after row 0 has been bound.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ClassActivity;
import com.BelviRix.activity.MessageActivity;
import com.BelviRix.activity.MoreArticleActivity;
import com.BelviRix.activity.MoreCounselorActivity;
import com.BelviRix.activity.QAActivity;
import com.BelviRix.activity.SearchActivity;
import com.BelviRix.bean.BannerBean;
import com.BelviRix.bean.GetFirstPageDataBean;
import com.BelviRix.databinding.LayoutFirstPageAnswerBinding;
import com.BelviRix.databinding.LayoutFirstPageBannerBinding;
import com.BelviRix.databinding.LayoutFirstPageChooseBinding;
import com.BelviRix.databinding.LayoutFirstPageMicroClassBinding;
import com.BelviRix.databinding.LayoutFirstPageOnlineBinding;
import com.BelviRix.databinding.LayoutFirstPageTitleBinding;
import com.BelviRix.databinding.LayoutFirstPageTypeBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.CheckLoginUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class RVFirstPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = RVFirstPageAdapter.class.getSimpleName();
    /**
     * View type ids, each returned by getItemViewType for exactly one position (0 gives TITLE, 1
     * BANNER, through 6 CHOOSE) and matched by the same cases in onCreateViewHolder.
     */
    private final int TITLE = 1, BANNER = 2, TYPE = 3, MICRO_CLASS = 4, ONLINE = 5, ANSWER = 6, CHOOSE = 7;
    private Activity mActivity;
    /**
     * setData clears and refills these lists in place and never assigns new ones, so each field
     * keeps the same list object for the adapter's lifetime.
     */
    private List<GetFirstPageDataBean.DataBean.ArticlesBean> mArticlesList = new ArrayList<>();
    private List<BannerBean> mBannerList = new ArrayList<>();
    private List<GetFirstPageDataBean.DataBean.ExpertsBean> mExpertsList = new ArrayList<>();
    private List<GetFirstPageDataBean.DataBean.GaugesBean> mGaugesList = new ArrayList<>();
    private List<GetFirstPageDataBean.DataBean.GaugeTypesBean> mGaugeTypesList = new ArrayList<>();
    private List<GetFirstPageDataBean.DataBean.LessonsBean> mLessonsList = new ArrayList<>();
    private List<GetFirstPageDataBean.DataBean.QuestionAndAnswersBean> mQuestionAndAnswerList = new ArrayList<>();
    private List<GetFirstPageDataBean.DataBean.SlogansBean> mSlogansList = new ArrayList<>();
    /**
     * Replaced on every bind of row 0 and read by setMessageUI, which needs it to be non-null.
     */
    private TitleViewHolder mTitleViewHolder;

    /**
     * The activity serves as layout inflater source and Intent context, and the banner row casts
     * it to LifecycleOwner, so it must implement that interface.
     */
    public RVFirstPageAdapter(Activity context) {
        mActivity = context;
    }

    /**
     * Clears every section, then refills it from the bean; addAll throws on a null collection, so
     * each of the bean's eight lists must be present, though any may be empty. The final
     * notifyDataSetChanged rebinds all seven rows, which rebuilds each child adapter over the new
     * contents.
     */
    public void setData(GetFirstPageDataBean.DataBean dataBean) {
        mArticlesList.clear();
        mBannerList.clear();
        mExpertsList.clear();
        mGaugesList.clear();
        mGaugeTypesList.clear();
        mLessonsList.clear();
        mQuestionAndAnswerList.clear();
        mSlogansList.clear();
        mArticlesList.addAll(dataBean.articles);
        mBannerList.addAll(dataBean.banners);
        mExpertsList.addAll(dataBean.experts);
        mGaugesList.addAll(dataBean.gauges);
        mGaugeTypesList.addAll(dataBean.gaugeTypes);
        mLessonsList.addAll(dataBean.lessons);
        mQuestionAndAnswerList.addAll(dataBean.questionAndAnswers);
        mSlogansList.addAll(dataBean.slogans);
        notifyDataSetChanged();
    }

    /**
     * Inflates the row layout for the view type with the activity's inflater and attachToParent
     * false, because RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TITLE:
                LayoutFirstPageTitleBinding titleBinding = LayoutFirstPageTitleBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new TitleViewHolder(titleBinding);
            case BANNER:
                LayoutFirstPageBannerBinding bannerBinding = LayoutFirstPageBannerBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                bannerBinding.banner.addBannerLifecycleObserver((LifecycleOwner) mActivity);//添加生命周期观察者
                return new BannerViewHolder(bannerBinding);
            case TYPE:
                LayoutFirstPageTypeBinding typeBinding = LayoutFirstPageTypeBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new TypeViewHolder(typeBinding);
            case MICRO_CLASS:
                LayoutFirstPageMicroClassBinding microClassBinding = LayoutFirstPageMicroClassBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new MicroClassViewHolder(microClassBinding);
            case ONLINE:
                LayoutFirstPageOnlineBinding onlineBinding = LayoutFirstPageOnlineBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new OnlineConsultViewHolder(onlineBinding);
            case ANSWER:
                LayoutFirstPageAnswerBinding answerBinding = LayoutFirstPageAnswerBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new AnswerQuestionViewHolder(answerBinding);
            case CHOOSE:
                LayoutFirstPageChooseBinding chooseBinding = LayoutFirstPageChooseBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                return new ChooseViewHolder(chooseBinding);
            default:
                return null;
        }
    }

    /**
     * Dispatches by holder class rather than position; each bind method builds a new child adapter
     * over the current list on every call.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            // Kept so setMessageUI can reach the badge view outside a bind pass.
            mTitleViewHolder = (TitleViewHolder) holder;
            setTitleData(mTitleViewHolder);
        } else if (holder instanceof BannerViewHolder) {
            showBanner((BannerViewHolder) holder);
        } else if (holder instanceof TypeViewHolder) {
            showRecommendTest((TypeViewHolder) holder);
        } else if (holder instanceof MicroClassViewHolder) {
            showMicroClassData((MicroClassViewHolder) holder);
        } else if (holder instanceof OnlineConsultViewHolder) {
            showOnlineData((OnlineConsultViewHolder) holder);
        } else if (holder instanceof AnswerQuestionViewHolder) {
            showAnswerData((AnswerQuestionViewHolder) holder);
        } else if (holder instanceof ChooseViewHolder) {
            showChooseData((ChooseViewHolder) holder);
        }
    }

    /**
     * The slogan text and its click through to the slogan web page are set only when at least one
     * slogan exists, using the first; with none, the text view and its listener are left as they
     * were. The search and message icons are wired on every bind.
     */
    private void setTitleData(TitleViewHolder mTitleViewHolder) {
        if (mSlogansList != null && mSlogansList.size() > 0) {
            mTitleViewHolder.titleBinding.tvTitle.setText(mSlogansList.get(0).title);
            mTitleViewHolder.titleBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                    intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Slogan);
                    mActivity.startActivity(intent);
                }
            });
        }
        mTitleViewHolder.titleBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
            }
        });
        mTitleViewHolder.titleBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user goes straight to the message screen; otherwise the login type
                // is set to 0 before the one-key login page is shown.
                if (!CheckLoginUtil.isNeedToLogin()) {
                    mActivity.startActivity(new Intent(mActivity, MessageActivity.class));
                } else {
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(mActivity);
                }
            }
        });
    }

    /**
     * Counts from 1 to 99 show as digits, anything above 99 shows "...", and zero or less hides
     * the badge with GONE so it takes no space; for example 7 shows "7", 120 shows "..." and 0
     * hides it. It works on mTitleViewHolder, so row 0 must have been bound first.
     */
    public void setMessageUI(int unreadCount) {
        if (unreadCount > 0) {
            LogUtils.d("unread msg num: 显示  " + unreadCount);
            mTitleViewHolder.titleBinding.conversationUnread.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                mTitleViewHolder.titleBinding.conversationUnread.setText("...");
            } else {
                mTitleViewHolder.titleBinding.conversationUnread.setText(String.valueOf(unreadCount));
            }
        } else {
            LogUtils.d("unread msg num: 隐藏 " + unreadCount);
            mTitleViewHolder.titleBinding.conversationUnread.setVisibility(View.GONE);
        }
    }


    /**
     * Sets up a banner adapter over mBannerList with a circle indicator, then the gauge-type grid
     * over mGaugeTypesList.
     */
    private void showBanner(BannerViewHolder holder) {

        // The banner row also holds the gauge type grid set up below.
        holder.bannerBinding.banner.setAdapter(new BannerAdapter(mActivity, mBannerList))
                .setIndicator(new CircleIndicator(mActivity));

        // Four columns per row: six gauge types lay out as a row of four and a row of two.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        holder.bannerBinding.rvTestType.setLayoutManager(manager);
        RVFirstPageTestTypeAdapter testTypeAdapter = new RVFirstPageTestTypeAdapter(mActivity, mGaugeTypesList);
        holder.bannerBinding.rvTestType.setAdapter(testTypeAdapter);
    }

    /**
     * Recommended tests scroll sideways in a single row over mGaugesList.
     */
    private void showRecommendTest(TypeViewHolder typeViewHolder) {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeViewHolder.typeBinding.rvRecommendTest.setLayoutManager(manager);
        RVFirstPageRecommendTestAdapter recommendTestAdapter = new RVFirstPageRecommendTestAdapter(mActivity, mGaugesList);
        typeViewHolder.typeBinding.rvRecommendTest.setAdapter(recommendTestAdapter);


    }

    private void showMicroClassData(MicroClassViewHolder holder) {

        // The false argument keeps the horizontal strip in normal order, first lesson at the
        // start.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.rvMicroClass.setLayoutManager(manager);
        RVFirstPageMicroClassAdapter microClassAdapter = new RVFirstPageMicroClassAdapter(mActivity, mLessonsList);
        holder.binding.rvMicroClass.setAdapter(microClassAdapter);
        // Tapping the row's header area opens the full class list rather than a single lesson.
        holder.binding.llMicroClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, ClassActivity.class));
            }
        });
    }

    /**
     * Experts are stacked vertically inside this row, and its header opens the counselor list.
     */
    private void showOnlineData(OnlineConsultViewHolder holder) {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        holder.binding.rvOnline.setLayoutManager(manager);
        RVFirstPageOnlineAdapter onlineAdapter = new RVFirstPageOnlineAdapter(mActivity, mExpertsList);
        holder.binding.rvOnline.setAdapter(onlineAdapter);
        holder.binding.llOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, MoreCounselorActivity.class));
            }
        });
    }

    private void showAnswerData(AnswerQuestionViewHolder holder) {

        // Keeps two pages on each side of the current page alive; every bind also logs the whole
        // Q&A list as JSON at info level.
        holder.binding.viewPager.setOffscreenPageLimit(2);
        Log.i(TAG, "答疑解惑列表：" + JSON.toJSONString(mQuestionAndAnswerList));
        holder.binding.viewPager.setAdapter(new VPFirstPageAnswerAdapter(mActivity, mQuestionAndAnswerList));
        holder.binding.indicator.setViewPager(holder.binding.viewPager);
        // The header opens the full Q&A screen.
        holder.binding.llQA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, QAActivity.class));
            }
        });
    }

    /**
     * Articles are stacked vertically inside this row, and its header opens the full article list.
     */
    private void showChooseData(ChooseViewHolder holder) {

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        holder.binding.rvChoose.setLayoutManager(manager);
        RVFirstPageChooseAdapter chooseAdapter = new RVFirstPageChooseAdapter(mActivity, mArticlesList);
        holder.binding.rvChoose.setAdapter(chooseAdapter);
        holder.binding.llChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, MoreArticleActivity.class));
            }
        });
    }

    /**
     * Positions 0 to 6 map one-to-one onto the seven row types; any other position falls back to
     * the superclass default, which no case in onCreateViewHolder handles, but getItemCount
     * returning 7 keeps positions inside 0 to 6.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return TITLE;
            case 1:
                return BANNER;
            case 2:
                return TYPE;
            case 3:
                return MICRO_CLASS;
            case 4:
                return ONLINE;
            case 5:
                return ANSWER;
            case 6:
                return CHOOSE;
        }
        return super.getItemViewType(position);
    }

    /**
     * The count is fixed at seven whatever the data holds, so an empty section still gets its row
     * with an empty child list.
     */
    @Override
    public int getItemCount() {
        return 7;
    }

    /**
     * Each holder below only keeps its row's binding so the bind methods can reach that row's
     * views.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        LayoutFirstPageTitleBinding titleBinding;

        public TitleViewHolder(@NonNull LayoutFirstPageTitleBinding titleBinding) {
            super(titleBinding.getRoot());
            this.titleBinding = titleBinding;
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        LayoutFirstPageBannerBinding bannerBinding;

        public BannerViewHolder(@NonNull LayoutFirstPageBannerBinding bannerBinding) {
            super(bannerBinding.getRoot());
            this.bannerBinding = bannerBinding;
        }
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {
        LayoutFirstPageTypeBinding typeBinding;

        public TypeViewHolder(@NonNull LayoutFirstPageTypeBinding typeBinding) {
            super(typeBinding.getRoot());
            this.typeBinding = typeBinding;
        }
    }

    public static class MicroClassViewHolder extends RecyclerView.ViewHolder {
        LayoutFirstPageMicroClassBinding binding;

        public MicroClassViewHolder(@NonNull LayoutFirstPageMicroClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class OnlineConsultViewHolder extends RecyclerView.ViewHolder {
        LayoutFirstPageOnlineBinding binding;

        public OnlineConsultViewHolder(@NonNull LayoutFirstPageOnlineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AnswerQuestionViewHolder extends RecyclerView.ViewHolder {
        LayoutFirstPageAnswerBinding binding;

        public AnswerQuestionViewHolder(@NonNull LayoutFirstPageAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ChooseViewHolder extends RecyclerView.ViewHolder {
        LayoutFirstPageChooseBinding binding;

        public ChooseViewHolder(@NonNull LayoutFirstPageChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
