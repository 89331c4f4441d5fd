/*
 * Builds a course detail screen as a RecyclerView with a fixed three rows: position 0 is the
 * player block (chapter strip, course info, and the like, collect and share buttons), position 1
 * is a two-column grid of hot courses, and position 2 is a vertical list of other courses. Callers
 * feed it through setLessonDetail, setHotLesson and setOtherLesson. Each of these replaces the
 * held data and calls notifyDataSetChanged, so every bind redraws from the stored fields. Binding
 * the player row picks the chapter to play and reports it through the OnPlayVideo listener. The
 * like and collect buttons post to the server and flip their local flags only when the reply code
 * is 200.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.R;
import com.BelviRix.application.MyApplication;
import com.BelviRix.base.BaseBean;
import com.BelviRix.bean.HotOrOtherLessonBean;
import com.BelviRix.bean.LessonDetailBean;
import com.BelviRix.bean.WebShareDataBean;
import com.BelviRix.databinding.LayoutClassDetailHotBinding;
import com.BelviRix.databinding.LayoutClassDetailOtherBinding;
import com.BelviRix.databinding.LayoutClassDetailVideoBinding;
import com.BelviRix.dialog.ShareDialog;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.CheckLoginUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * TestHeart
 * com.BelviRix.adapter
 * 描述： 课程详情页面列表（播放器、热门课程、其他课程）
 */
public class RVClassDetailAdapter extends RecyclerView.Adapter {

    private final String TAG = RVClassDetailAdapter.class.getSimpleName();
    private Activity mActivity;
    private List mList = new ArrayList();
    /**
     * View type values. getItemViewType returns them for positions 0, 1 and 2, and
     * onCreateViewHolder switches on them.
     */
    private final int VIDEO = 1;    // 播放器界面
    private final int HOT_CLASS = 2;      // 热门课程
    private final int OTHER_CLASS = 3;  // 其他课程
    /**
     * Holds the lesson's chapters and is handed to the branch strip adapter. The branch click
     * handler rewrites isLast and isPlay on these same element objects.
     */
    private List<LessonDetailBean.LessonDetailData.PeriodBean> periodList = new ArrayList<>(); // 分支章节列表
    /**
     * Kept across binds. It is reassigned only when a chapter has isLast "1" or when it is still
     * null.
     */
    private LessonDetailBean.LessonDetailData.PeriodBean playVideoInfo; // 当前播放的视频
    private List<HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean> hotList = new ArrayList<>(); // 热门列表
    private List<HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean> otherList = new ArrayList<>(); // 其他课程列表
    /**
     * These flags choose the value sent in the next like or collect request. They are flipped
     * after a successful reply.
     */
    private boolean isLike = false; // 是否关注
    private boolean isCollect = false; // 是否收藏
    private LessonDetailBean.LessonDetailData lessonDetailData; // 课程详情信息
    /**
     * While this is null, binding still picks and marks a chapter but reports nothing, and branch
     * clicks are ignored.
     */
    private OnPlayVideo onPlayVideo; // 播放视频回调

    public RVClassDetailAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 存储数据
     *
     * @param lessonDetailData
     */
    public void setLessonDetail(LessonDetailBean.LessonDetailData lessonDetailData) {
        // The argument and its periodList are both dereferenced, so neither may be null. The
        // chapter elements are copied into this adapter's own periodList.
        this.lessonDetailData = lessonDetailData;
        periodList.clear();
        periodList.addAll(this.lessonDetailData.periodList);
        // This rebinds the player row, which chooses the chapter again and fires onPlay again if a
        // listener is set.
        notifyDataSetChanged();
    }

    /**
     * 存储热门数据
     *
     * @param list
     */
    public void setHotLesson(List<HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean> list) {
        // The list must not be null. The grid adapter built in showHotClassData reads hotList
        // itself, so the new data shows once the hot row is rebound.
        hotList.clear();
        hotList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 存储其他课程数据
     *
     * @param list
     */
    public void setOtherLesson(List<HotOrOtherLessonBean.HotOrOtherLessonData.ResultBean> list) {
        // The list must not be null. showOtherClassData passes otherList itself to the child
        // adapter, so the new data shows once that row is rebound.
        otherList.clear();
        otherList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to one binding layout. getItemViewType only yields these three
        // values, one for each position.
        switch (viewType) {
            case VIDEO:
                return new VideoViewHolder(LayoutClassDetailVideoBinding.inflate(mActivity.getLayoutInflater(), parent, false));
            case HOT_CLASS:
                return new HotClassViewHolder(LayoutClassDetailHotBinding.inflate(mActivity.getLayoutInflater(), parent, false));
            case OTHER_CLASS:
                return new OtherClassViewHolder(LayoutClassDetailOtherBinding.inflate(mActivity.getLayoutInflater(), parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The player row runs three steps in order: it picks and reports the chapter, fills in the
        // course details, then attaches the button listeners. setLessonDetail resets isLike and
        // isCollect before the listeners can read them.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            setVideoData(viewHolder);
            setLessonDetail(viewHolder);
            clickListener(viewHolder);
        } else if (holder instanceof HotClassViewHolder) {
            HotClassViewHolder viewHolder = (HotClassViewHolder) holder;
            showHotClassData(viewHolder);
        } else if (holder instanceof OtherClassViewHolder) {
            OtherClassViewHolder viewHolder = (OtherClassViewHolder) holder;
            showOtherClassData(viewHolder);
        }
    }

    /**
     * 视频数据设置
     *
     * @param viewHolder
     */
    private void setVideoData(VideoViewHolder viewHolder) {
        // Scans every chapter. If more than one has isLast "1", the last match wins, and each
        // chapter's isPlay becomes whether its isLast is "1". Example: isLast values "0","1","0"
        // make index 1 the pick, and onPlay receives that chapter with index 1.
        if (periodList != null && periodList.size() > 0) {
            // 找到默认播放的分支视频
            for (int i = 0; i < periodList.size(); i++) {
                if (TextUtils.equals(periodList.get(i).isLast, "1")) {
                    playVideoInfo = periodList.get(i);
                }
                periodList.get(i).isPlay = TextUtils.equals(periodList.get(i).isLast, "1") ? true : false;
            }
            // With no chapter marked and nothing picked earlier, the first chapter is used, and
            // the next line marks it as playing.
            if (playVideoInfo == null) {
                playVideoInfo = periodList.get(0);
            }
            playVideoInfo.isPlay = true;
            // 视频播放
            Log.i(TAG, "periodList:" + JSON.toJSONString(periodList));
            if (onPlayVideo != null) {
                // The videoId is stored on the application object before the callback runs, so
                // code reading it during onPlay already sees the new value.
                MyApplication.getInstance().videoId = playVideoInfo.videoId;
                onPlayVideo.onPlay(playVideoInfo, periodList.indexOf(playVideoInfo));
            }
        }

        // 分支章节
        if (lessonDetailData != null) {
            // 分支章节适配器
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            // Shows the chapters as a horizontal strip. A fresh branch adapter is created on every
            // bind of this row, over the same periodList and the lesson's cover URL.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.binding.rvVideoBranch.setLayoutManager(linearLayoutManager);
            RVClassDetailVideoBranchAdapter branchAdapter = new RVClassDetailVideoBranchAdapter(mActivity, periodList, lessonDetailData.coverFileUrl);
            viewHolder.binding.rvVideoBranch.setAdapter(branchAdapter);
            // 设置选中的分支章节可见
            viewHolder.binding.rvVideoBranch.scrollToPosition(periodList.indexOf(playVideoInfo));
            // 点击
            branchAdapter.setOnClickBranchListener(new RVClassDetailVideoBranchAdapter.OnClickBranchListener() {
                @Override
                public void clickBranch(LessonDetailBean.LessonDetailData.PeriodBean periodInfo, int index) {
                    if (onPlayVideo != null) {
                        for (int i = 0; i < periodList.size(); i++) {
                            // Only chapters whose periodId equals the clicked one get isLast "1"
                            // and isPlay true; all others get "0" and false. Because setVideoData
                            // searches for isLast "1", a later rebind keeps the clicked chapter as
                            // the default.
                            periodList.get(i).isLast = TextUtils.equals(periodInfo.periodId, periodList.get(i).periodId) ? "1" : "0";
                            periodList.get(i).isPlay = TextUtils.equals(periodInfo.periodId, periodList.get(i).periodId) ? true : false;
                        }
                        onPlayVideo.onPlay(periodInfo, index);
                    }
                }
            });

        }
    }

    /**
     * 设置课程相关信息
     *
     * @param viewHolder
     */
    private void setLessonDetail(VideoViewHolder viewHolder) {
        // 课程信息展示
        if (lessonDetailData != null) {
            // 设置标题
            viewHolder.binding.tvTitle.setText(TextUtils.isEmpty(lessonDetailData.title) ? "" : lessonDetailData.title);

            // 课程价格
            if (lessonDetailData.discountPrice == 0) {
                // A discountPrice of 0 hides both price labels, whatever price holds. Otherwise
                // the current price shows "¥" plus discountPrice, and the old price is blank when
                // price is 0.
                viewHolder.binding.tvNowPrice.setVisibility(View.GONE);
                viewHolder.binding.tvOldPrice.setVisibility(View.GONE);
            } else {
                viewHolder.binding.tvNowPrice.setVisibility(View.VISIBLE);
                viewHolder.binding.tvOldPrice.setVisibility(View.VISIBLE);
                // 现在价格
                viewHolder.binding.tvNowPrice.setText("¥" + lessonDetailData.discountPrice);
                // 原价
                viewHolder.binding.tvOldPrice.setText(lessonDetailData.price == 0 ? "" : "¥" + lessonDetailData.price);
            }
            // 观看量
            viewHolder.binding.tvWatchCount.setText(TextUtils.isEmpty(lessonDetailData.playCount) ? "" : String.format(mActivity.getString(R.string.play_count), lessonDetailData.playCount));

            // 作者
            viewHolder.binding.tvAuthor.setText(TextUtils.isEmpty(lessonDetailData.author) ? "" : lessonDetailData.author);
            // 课程介绍
            viewHolder.binding.tvClassDetail.setText(TextUtils.isEmpty(lessonDetailData.introduction) ? "" : lessonDetailData.introduction);
            // 喜欢
            viewHolder.binding.ivLike.setImageResource(lessonDetailData.isPraise == 1 ? R.drawable.icon_lesson_like : R.drawable.icon_lesson_unlike);
            // 收藏
            viewHolder.binding.ivCollect.setImageResource(lessonDetailData.isCollection == 1 ? R.drawable.icon_lesson_collect : R.drawable.icon_lesson_not_collect);

            // These are reset from lessonDetailData on every bind. The click handlers also update
            // lessonDetailData, so a rebind keeps the latest state.
            isLike = lessonDetailData.isPraise == 1 ? true : false;
            isCollect = lessonDetailData.isCollection == 1 ? true : false;

            // 标签
            if (lessonDetailData.lessonDictRelationList != null && lessonDetailData.lessonDictRelationList.size() > 0) {
                // Labels are concatenated in list order. For example, labels "A" and "B" give the
                // text "A  B  ".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < lessonDetailData.lessonDictRelationList.size(); i++) {
                    stringBuilder.append(lessonDetailData.lessonDictRelationList.get(i).dictItemLabel);
                    stringBuilder.append("  ");
                }
                viewHolder.binding.tvTab.setText(stringBuilder.toString());
            }
        }
    }

    /**
     * 点击事件
     *
     * @param videoViewHolder
     */
    private void clickListener(VideoViewHolder videoViewHolder) {

        // 关注、取消关注
        videoViewHolder.binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未登录
                if (CheckLoginUtil.isNeedToLogin()) {
                    // When login is needed, the one-key login page is opened and no request is
                    // sent. The collect button uses the same check.
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(mActivity);
                    return;
                }

                // 已登录
                if (lessonDetailData != null) {
                    // Posts the target state: value is 0 when the lesson is currently liked and 1
                    // when it is not. The lesson id and fixed relationType and type codes go with
                    // it. The reply is observed on the main thread so the icon can be changed
                    // directly.
                    RxHttp.postJson(HttpUrl.attention)
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                            .add("userId", Integer.valueOf(SPUtil.getUserId()))
                            .add("relationId", lessonDetailData.lessonId)
                            .add("relationType", "2")
                            .add("type", "1")
                            .add("value", isLike ? 0 : 1)
                            .asClass(BaseBean.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseBean -> {
                                // Only code 200 flips isLike, writes it to isPraise and swaps the
                                // icon. Any other code, or an error, only logs and leaves the UI
                                // as it was.
                                if (baseBean.code == 200) {
                                    Log.i(TAG, "关注/取消关注成功：" + JSON.toJSONString(baseBean));
                                    isLike = !isLike;
                                    lessonDetailData.isPraise = isLike ? 1 : 0;
                                    videoViewHolder.binding.ivLike.setImageResource(isLike ? R.drawable.icon_lesson_like : R.drawable.icon_lesson_unlike);
                                } else {
                                    Log.i(TAG, "关注/取消关注失败：" + baseBean.msg);
                                }
                            }, throwable -> {
                                Log.i(TAG, "关注/取消关注异常:" + throwable.getMessage());
                            });
                } else {
                    // Reached only when no lesson detail has been set yet.
                    Toast.makeText(mActivity, "数据异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 收藏、取消收藏
        videoViewHolder.binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未登录
                if (CheckLoginUtil.isNeedToLogin()) {
                    SPUtil.setLoginType(0);
                    OneKeyLoginUtil.getInstance().showOneKeyLoginPage(mActivity);
                    return;
                }

                // 已登录
                if (lessonDetailData != null) {
                    // Same flow as the like request, but with the collect endpoint and type "2".
                    // value again carries the target state: 0 when collected, 1 when not.
                    RxHttp.postJson(HttpUrl.collect)
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                            .add("userId", Integer.valueOf(SPUtil.getUserId()))
                            .add("relationId", lessonDetailData.lessonId)
                            .add("relationType", "2")
                            .add("type", "2")
                            .add("value", isCollect ? 0 : 1)
                            .asClass(BaseBean.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseBean -> {
                                // On code 200, isCollect, isCollection and the icon change
                                // together. Failures and errors only log.
                                if (baseBean.code == 200) {
                                    Log.i(TAG, "收藏/取消收藏成功：" + JSON.toJSONString(baseBean));
                                    isCollect = !isCollect;
                                    lessonDetailData.isCollection = isCollect ? 1 : 0;
                                    videoViewHolder.binding.ivCollect.setImageResource(isCollect ? R.drawable.icon_lesson_collect : R.drawable.icon_lesson_not_collect);
                                } else {
                                    Log.i(TAG, "收藏/取消收藏失败：" + baseBean.msg);
                                }
                            }, throwable -> {
                                Log.i(TAG, "收藏/取消收藏异常:" + throwable.getMessage());
                            });
                } else {
                    Toast.makeText(mActivity, "数据异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //分享
        videoViewHolder.binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A lesson id is needed to build the share link. Without one, a toast is shown and
                // no dialog opens.
                if (lessonDetailData == null || TextUtils.isEmpty(lessonDetailData.lessonId)) {
                    Toast.makeText(mActivity, "数据异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The share URL is HttpUrl.shareLesson followed by the lesson id and a fixed
                // version query. The title and subtitle come straight from the lesson detail.
                WebShareDataBean webShareDataBean = new WebShareDataBean();
                // 分享链接
                webShareDataBean.url = HttpUrl.shareLesson + lessonDetailData.lessonId
                        + "&version=113";
                // 分享标题
                webShareDataBean.title = lessonDetailData.title;
                // 分享简介
                webShareDataBean.subtitle = lessonDetailData.introduction;

                ShareDialog shareDialog = new ShareDialog(mActivity, R.style.DialogTheme);
                shareDialog.setData(webShareDataBean);
                shareDialog.show();
            }
        });
    }

    /**
     * 显示热门课程数据
     *
     * @param hotClassViewHolder
     */
    private void showHotClassData(HotClassViewHolder hotClassViewHolder) {
        // 热门课程
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        // A new two-column grid adapter is built on each bind over the hotList field itself, so
        // data from setHotLesson appears after the rebind it triggers.
        hotClassViewHolder.binding.rvHotClass.setLayoutManager(gridLayoutManager);
        RVClassDetailHotAdapter hotAdapter = new RVClassDetailHotAdapter(mActivity, hotList);
        hotClassViewHolder.binding.rvHotClass.setAdapter(hotAdapter);
    }

    /**
     * 显示其他课程数据
     *
     * @param otherClassViewHolder
     */
    private void showOtherClassData(OtherClassViewHolder otherClassViewHolder) {
        // 其他课程
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // A new single-column adapter is built on each bind over the otherList field itself, so it
        // reflects the latest setOtherLesson call.
        otherClassViewHolder.binding.rvOtherClass.setLayoutManager(linearLayoutManager);
        RVClassDetailOtherAdapter otherAdapter = new RVClassDetailOtherAdapter(mActivity, otherList);
        otherClassViewHolder.binding.rvOtherClass.setAdapter(otherAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions map one-to-one onto the three row types. getItemCount never exceeds 3, so the
        // fallback is not reached.
        if (position == 0) {
            return VIDEO;
        } else if (position == 1) {
            return HOT_CLASS;
        } else if (position == 2) {
            return OTHER_CLASS;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the hot and other rows are always created, even while their lists
        // are empty.
        return 3; // 播放器界面、热门课程、其他课程
    }

    /**
     * TestHeart
     * com.BelviRix.adapter
     * 描述：播放器界面
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        LayoutClassDetailVideoBinding binding;

        public VideoViewHolder(LayoutClassDetailVideoBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    /**
     * TestHeart
     * com.BelviRix.adapter
     * 描述：热门课程
     */
    public static class HotClassViewHolder extends RecyclerView.ViewHolder {
        LayoutClassDetailHotBinding binding;

        public HotClassViewHolder(LayoutClassDetailHotBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    /**
     * TestHeart
     * com.BelviRix.adapter
     * 描述：其他课程
     */
    public static class OtherClassViewHolder extends RecyclerView.ViewHolder {
        LayoutClassDetailOtherBinding binding;

        public OtherClassViewHolder(LayoutClassDetailOtherBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }

    /**
     * TestHeart
     * com.BelviRix.adapter
     * 描述：视频播放接口
     */
    public interface OnPlayVideo {
        // 分支章节
        void onPlay(LessonDetailBean.LessonDetailData.PeriodBean periodInfo, int index);

        void onPlay(String videoId, String coverUrl, String title, String lessonId, String token);
    }

    /**
     * 设置播放接口
     *
     * @param onPlayVideo
     */
    public void setOnPlayListener(OnPlayVideo onPlayVideo) {
        // The listener is only stored here. If it is set after the first bind, it is used from the
        // next bind or branch click on.
        this.onPlayVideo = onPlayVideo;
    }
}
