/*
 * Shows one lesson's detail page, with a video player on top and a list below, fed by
 * RVClassDetailAdapter with the lesson's periods, hot lessons and other lessons. initData reads
 * the lesson id and requests the detail and the hot list; the hot response then chains the request
 * for other lessons, which excludes the ids collected in idList. Picking a period in the list sets
 * the cur* fields, fetches a play auth for its video and hands that to the player, whose prepared
 * callback seeks to the saved progress. When playback is stopped, paused or the screen is left,
 * lessonPlayFinish posts the current position to the server. For lessons flagged as needing
 * purchase, play and continue actions go to toStudy, which opens the payment web page.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.BelviRix.R;
import com.BelviRix.adapter.RVClassDetailAdapter;
import com.BelviRix.application.MyApplication;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.GetVideoAuthBean;
import com.BelviRix.bean.HotOrOtherLessonBean;
import com.BelviRix.bean.LessonDetailBean;
import com.BelviRix.bean.LessonStopBean;
import com.BelviRix.databinding.ActivityClassDetailBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.CheckLoginUtil;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.OneKeyLoginUtil;
import com.BelviRix.util.SPUtil;
import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.aliyun.player.source.VidAuth;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class ClassDetailActivity extends BaseActivity {

    private final String TAG = ClassDetailActivity.class.getSimpleName();

    /**
     * Intent extra key that carries the lesson id in; toStudy also passes the id on to the payment
     * page under the same key.
     */
    public static final String LESSON_ID = "lesson_id";

    /**
     * Overwritten in initData by the intent extra, which may be null or empty; in that case no
     * detail is fetched and only the hot and other lists load.
     */
    private String lessonId = "";
    /**
     * Describe the period chosen for play. Both onPlay overloads set these, lessonPlayFinish sends
     * them, and curTotalDuration also caps the resume position in onPrepared.
     */
    private String curPeriodId = "";
    private String curTotalDuration = "";
    private String curTitle = "";
    /**
     * Saved progress of the chosen period, in seconds, as a decimal string; null or empty means
     * playback starts from zero.
     */
    private String lastDuration;
    private RVClassDetailAdapter mAdapter;
    private LessonDetailBean.LessonDetailData lessonDetailData;
    /**
     * The page's own list of periods of the loaded lesson, cleared and refilled on each detail
     * response; curVideoPoi indexes into this list.
     */
    private List<LessonDetailBean.LessonDetailData.PeriodBean> periodList;
    /**
     * Lesson ids that the other-lessons request excludes: first the current lesson, then each hot
     * lesson as its response arrives.
     */
    private List<String> idList = new ArrayList<>();
    /**
     * Index into periodList of the period last picked, or last advanced to by the completion
     * listener.
     */
    private int curVideoPoi;
    /**
     * Cover of the whole lesson; with a suffix appended, it is the fallback cover for a period
     * that has none.
     */
    private String mCoverFileUrl;
    /**
     * Collects the detail, list and auth requests, so onDestroy can cancel any that are still
     * pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Set in getContentView; every view access in this class goes through it afterwards.
     */
    ActivityClassDetailBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityClassDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void initView() {
        setStatusColor(getResources().getColor(R.color.black));
        setLightStatusColor();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvClassDetail.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent; the isEmpty check below covers
        // both null and an empty string.
        lessonId = getIntent().getStringExtra(LESSON_ID);
        /* 开启精准seek */
        GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true;
        /* 隐藏弹幕显示 */
        binding.player.hideDanmakuView();

        /* 播放按钮点击回调 */
        binding.player.setOnPlayStateBtnClickListener(new ClassDetailActivity.MyPlayStateBtnClickListener(this));
        /* 设置保持屏幕常亮 */
        binding.player.setKeepScreenOn(true);
        // 设置换肤
        binding.player.setTheme(Theme.Blue);

        periodList = new ArrayList<>();

        mAdapter = new RVClassDetailAdapter(this);
        binding.rvClassDetail.setAdapter(mAdapter);

        // Without an id, neither the detail nor the exclusion entry is set, but the hot and other
        // lists still load.
        if (!TextUtils.isEmpty(lessonId)) {
            getClassDetail();
            // The current lesson's id is added before the hot request starts, so the later
            // other-lessons request always sends it as excluded.
            idList.clear();
            idList.add(lessonId);
        }
        getHotLesson();
    }

    @Override
    protected void initListener() {
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The buy button goes through toStudy: login first if needed, then the payment page.
        binding.btnStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toStudy();
            }
        });
        // The list calls back in two ways, with raw fields or with a period bean and its position.
        // Both stop any current play, report its progress, record the new period and request that
        // period's play auth.
        mAdapter.setOnPlayListener(new RVClassDetailAdapter.OnPlayVideo() {
            @Override
            public void onPlay(String videoId, String coverUrl, String periodId, String totalDuration, String title) {
                // Progress of the old period must be reported before the cur* fields below are
                // overwritten, because lessonPlayFinish reads them.
                if (binding.player.isPlaying()) {
                    binding.player.setAutoPlay(false);
                    binding.player.onStop();
                    lessonPlayFinish();
                }

                // This overload takes curVideoPoi and lastDuration from the matching entry in
                // periodList, if there is one.
                lastDuration = null;
                // Periods are matched by periodId. If none matches, curVideoPoi keeps its old
                // value and lastDuration stays null, so onPrepared starts the video at 0.
                for (int i = 0; i < periodList.size(); i++) {
                    if (TextUtils.equals(periodList.get(i).periodId, periodId)) {
                        curVideoPoi = i;
                        lastDuration = periodList.get(i).lastDuration;
                        break;
                    }
                }
                curPeriodId = periodId;
                curTotalDuration = totalDuration;
                curTitle = title;
                Log.e(TAG, "string = " + coverUrl);
                // A null or empty cover falls back to the lesson cover with the suffix appended.
                getVideoAuth(videoId, coverUrl == null || coverUrl.equals("") ? (mCoverFileUrl + "_pic500") : coverUrl);
            }

            @Override
            public void onPlay(LessonDetailBean.LessonDetailData.PeriodBean periodBean, int position) {
                // curVideoPoi is set here and in the other overload, so the completion listener
                // advances from the last period picked. Before any pick it is 0.
                curVideoPoi = position;
                // The same stop-and-report step as the other overload, run before the fields are
                // replaced.
                if (binding.player.isPlaying()) {
                    binding.player.setAutoPlay(false);
                    binding.player.onStop();
                    lessonPlayFinish();
                }

                curPeriodId = periodBean.periodId;
                curTotalDuration = periodBean.duration;
                curTitle = periodBean.title;
                lastDuration = periodBean.lastDuration;
                Log.e(TAG, "string = " + periodBean.videoId);
                // The period's own cover is used when it is present; otherwise the lesson cover
                // with the suffix.
                getVideoAuth(periodBean.videoId, TextUtils.isEmpty(periodBean.coverFileUrl)
                        ? (mCoverFileUrl + "_pic500") : periodBean.coverFileUrl);
            }
        });

        // Runs when the current period's video reaches its end, and moves the last-played marker
        // along periodList.
        binding.player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //判空
                if (periodList == null || periodList.size() == 0) {
                    // Guards the index access below, since the list is empty until a detail
                    // response has filled it.
                    return;
                }
                //先取消之前的
                periodList.get(curVideoPoi).isLast = "0";
                //停止播放之前的
                if (binding.player.isPlaying()) {
                    binding.player.setAutoPlay(false);
                    binding.player.onStop();
                    lessonPlayFinish();
                }
                /*是否播放下一个*/
                if (curVideoPoi < periodList.size() - 1) {
                    //poi+1
                    curVideoPoi++;
                    //标记最近一次播放
                    LessonDetailBean.LessonDetailData.PeriodBean periodBean = periodList.get(curVideoPoi);
                    // isLast "1" marks the next period, after the earlier one was cleared to "0".
                    // For example, with three periods and curVideoPoi 0, the marker moves to index
                    // 1.
                    periodBean.isLast = "1";
                    //赋值videoId
                    MyApplication.getInstance().videoId = periodBean.videoId;
                    //刷新rv
                    lessonDetailData.periodList = periodList;
                    // The adapter reads from lessonDetailData, so periodList is written back into
                    // it before the refresh; no play auth is requested at this point.
                    mAdapter.setLessonDetail(lessonDetailData);
                } else {
                    // On the last period there is no next one, so the player is paused and the
                    // index stays at the end.
                    binding.player.pause();
                }
            }
        });
    }

    /**
     * Loads the lesson and fills periodList, the cover and the buy bar. Results are observed on
     * the main thread, so views are updated directly.
     */
    private void getClassDetail() {
        mDisposables.add(RxHttp.postJson(HttpUrl.lessonDetail)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("lessonId", lessonId)
                .asClass(LessonDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (LessonDetailBean bean) -> {
                            // Only code 200 with data counts as success; other codes and errors
                            // are just logged, and the page keeps its empty state.
                            if (bean.code == 200) {
                                if (bean.data != null) {
                                    Log.i(TAG, "获取课程详情成功：" + JSON.toJSONString(bean));
                                    lessonDetailData = bean.data;
                                    // The list is cleared and refilled rather than replaced, so
                                    // the listeners keep using the same list object.
                                    periodList.clear();
                                    periodList.addAll(lessonDetailData.periodList);
                                    mCoverFileUrl = lessonDetailData.coverFileUrl;
                                    GlideUtil.loadImage(ClassDetailActivity.this, mCoverFileUrl,
                                            binding.ivPlaerCover);
                                    binding.player.setCoverUri(mCoverFileUrl);
                                    mAdapter.setLessonDetail(bean.data);
                                    // When isNeedBuy is 1, the buy bar shows the prices. A
                                    // discountPrice of 0 shows the free label, and a price of 0
                                    // leaves the old price blank; for example, 99 and 199 show
                                    // "￥99" and "￥199".
                                    if (bean.data.isNeedBuy == 1) {
                                        binding.llStudy.setVisibility(View.VISIBLE);
                                        binding.tvNowPrice.setText(bean.data.discountPrice == 0 ?
                                                "免费" : ("￥" + bean.data.discountPrice));
                                        binding.tvOldPrice.setText(bean.data.price == 0 ?
                                                "" : ("￥" + bean.data.price));
                                    } else {
                                        binding.llStudy.setVisibility(View.GONE);
                                    }
                                } else {
                                    Log.i(TAG, "获取课程详情数据为空");
                                }
                            } else {
                                Log.i(TAG, "获取课程详情失败：" + bean.msg);
                            }
                        },
                        (Throwable throwable) -> {
                            Log.i(TAG, "获取课程详情异常:" + throwable.getMessage());
                        }
                ));
    }

    /**
     * Requests the first page of four lessons with hotSort set and showTag 0, and records their
     * ids before chaining getOtherLesson.
     */
    private void getHotLesson() {
        mDisposables.add(RxHttp.postJson(HttpUrl.hotAndOtherLesson)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("hotSort", 1)
                .add("showTag", 0)
                .add("pageNum", 1)
                .add("pageSize", 4)
                .asClass(HotOrOtherLessonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (HotOrOtherLessonBean bean) -> {
                            if (bean.code == 200) {
                                if (bean.data != null && bean.data.results != null
                                        && bean.data.results.size() > 0) {
                                    Log.i(TAG, "获取热门课程成功：" + JSON.toJSONString(bean));
                                    mAdapter.setHotLesson(bean.data.results);
                                    // Each hot lesson id is appended after the current lesson's,
                                    // so the other list does not repeat them.
                                    for (int i = 0; i < bean.data.results.size(); i++) {
                                        idList.add(bean.data.results.get(i).lessonId);
                                    }
                                } else {
                                    Log.i(TAG, "获取热门课程数据为空");
                                }
                                // The other list is requested after the hot ids are stored, even
                                // when the hot list came back empty; a non-200 code or an error
                                // skips it.
                                getOtherLesson();
                            } else {
                                Log.i(TAG, "获取热门课程失败：" + bean.msg);
                            }
                        },
                        (Throwable throwable) -> {
                            Log.i(TAG, "获取热门课程异常:" + throwable.getMessage());
                        }
                ));
    }

    /**
     * Uses the same endpoint with isRandom and showTag 1, and sends idList as a JSON array of ids
     * to exclude.
     */
    private void getOtherLesson() {
        mDisposables.add(RxHttp.postJson(HttpUrl.hotAndOtherLesson)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("isRandom", 1)
                .add("showTag", 1)
                .add("pageNum", 1)
                .add("excludeLessonIds", JSON.toJSON(idList))
                .asClass(HotOrOtherLessonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (HotOrOtherLessonBean bean) -> {
                            if (bean.code == 200) {
                                if (bean.data != null && bean.data.results != null
                                        && bean.data.results.size() > 0) {
                                    Log.i(TAG, "获取其他课程成功：" + JSON.toJSONString(bean));
                                    mAdapter.setOtherLesson(bean.data.results);
                                } else {
                                    Log.i(TAG, "获取其他课程数据为空");
                                }
                            } else {
                                Log.i(TAG, "获取其他课程失败：" + bean.msg);
                            }
                        },
                        (Throwable throwable) -> {
                            Log.i(TAG, "获取其他课程异常:" + throwable.getMessage());
                        }
                ));
    }

    /**
     * Reports how far the current period has played. A position of 0 means nothing has played or
     * nothing is loaded, so no report is sent.
     */
    private void lessonPlayFinish() {
        if (binding.player.getCurrentPosition() == 0) {
            return;
        }
        // This request is kept out of mDisposables, so clearing them in onDestroy leaves it
        // running.
        RxHttp.postJson(HttpUrl.lessonPlayFinish)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("lessonId", lessonId)
                .add("lessonTitle", lessonDetailData.title)
                .add("periodId", curPeriodId)
                .add("periodTitle", curTitle)
                .add("duration", binding.player.getCurrentPosition())
                .add("periodDurationTotal", curTotalDuration)
                .asClass(LessonStopBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (LessonStopBean bean) -> {
                            if (bean.code == 200 && bean.data != null) {
                                Log.i(TAG, "课程停播请求成功：" + JSON.toJSONString(bean));
                            } else {
                                Log.i(TAG, "课程停播请求失败：" + bean.msg);
                            }
                        },
                        (Throwable throwable) -> {
                            Log.i(TAG, "课程停播请求异常:" + throwable.getMessage());
                        }
                );
    }

    /**
     * Access gate for paid content: login comes first, then a check for valid lesson data, then
     * the payment page.
     */
    private void toStudy() {
        if (CheckLoginUtil.isNeedToLogin()) {
            // Login type 0 is stored before the login page opens; this method then returns and
            // does nothing more.
            SPUtil.setLoginType(0);
            OneKeyLoginUtil.getInstance().showOneKeyLoginPage(this);
            return;
        }
        if (lessonDetailData == null || TextUtils.isEmpty(lessonDetailData.lessonId)) {
            Toast.makeText(this, "课程数据异常", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, BridgeWebViewActivity.class);
        // The payment URL is the base address plus the lesson id; pay_from 2 and the lesson id are
        // passed as extras.
        intent.putExtra(BridgeWebViewActivity.URL,
                HttpUrl.h5LessonPay + lessonDetailData.lessonId);
        intent.putExtra("pay_from", 2);
        intent.putExtra(LESSON_ID, lessonDetailData.lessonId);
        startActivity(intent);
        // The detail page finishes, so going back from the payment page does not return here.
        finish();
    }

    /**
     * 获取视频播放Auth
     */
    private void getVideoAuth(String videoId, String coverUrl) {
        // The video id is sent as the vodId query parameter on the URL; the JSON body is empty.
        mDisposables.add(RxHttp.postJson(HttpUrl.getVideoAuth + "?vodId=" + videoId)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .asClass(GetVideoAuthBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (GetVideoAuthBean bean) -> {
                            // Success here is code 0, not the 200 used by the other calls on this
                            // page. Playback starts only when both data and video metadata are
                            // present.
                            if (bean.code == 0) {
                                if (bean.data != null && bean.data.videoMeta != null) {
                                    Log.i(TAG, "获取课程视频Auth成功");
                                    String authInfo = bean.data.playAuth;
                                    // The shared videoId is set only after auth succeeds; the
                                    // completion listener writes the same field.
                                    MyApplication.getInstance().videoId = videoId;
                                    // The static cover image is hidden once the player takes over
                                    // that area.
                                    binding.ivPlaerCover.setVisibility(View.GONE);
                                    LogUtils.e("videoId = " + videoId + " uri = " + coverUrl + "===duration===" + bean.data.videoMeta.duration);
                                    initVideo(authInfo, videoId, coverUrl);
                                } else {
                                    Log.i(TAG, "获取课程视频Auth为空");
                                }
                            } else {
                                Log.i(TAG, "获取课程视频Auth失败：" + bean.msg);
                            }
                        },
                        (Throwable throwable) -> {
                            Log.i(TAG, "获取课程视频Auth异常:" + throwable.getMessage());
                        }
                ));
    }

    /**
     * Builds the play source from the auth string and video id, then binds the prepared and
     * continue callbacks; both are set again on every call.
     */
    private void initVideo(String authInfo, String videoId, String coverUrl) {
        //设置视频源
        VidAuth vidAuth = new VidAuth();
        vidAuth.setPlayAuth(authInfo);
        vidAuth.setVid(videoId);
        //非调试环境时设置点播区域
        if (!MyApplication.getInstance().isDeBug) {
            vidAuth.setRegion("cn-beijing");//区域
        }
        binding.player.setAuthInfo(vidAuth);
        //准备回调，在这个回调中获取视频时长 getDuration()
        binding.player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtils.e(TAG, "===getMediaInfo().getDuration()==" +
                        curTotalDuration + "==lastDuration=" + binding.player.getDuration());
                //lastDuration 【判空防止duration脏数据】
                if (TextUtils.isEmpty(lastDuration)
                        || Integer.parseInt(lastDuration) >= Integer.parseInt(curTotalDuration)) {
                    // Reached when no progress is saved or the saved value is not below the total.
                    // For example, "600" with a total of "600" restarts at 0, while "30" with
                    // "600" seeks to 30 * 1000 = 30000.
                    lastDuration = "0";
                }
                //自动跳转 返回的是秒，乘1000
                binding.player.seekTo(Integer.parseInt(lastDuration)*1000);
            }
        });
        // The player view's continue action: paid lessons go to the payment flow and free ones
        // resume; without loaded data, only a toast is shown.
        binding.player.setOnContinuePlayListener(new AliyunVodPlayerView.OnContinuePlayListener() {
            @Override
            public void continuePlay() {
                if (lessonDetailData != null) {
                    if (lessonDetailData.isNeedBuy == 1) {
                        /* 跳转webView */
                        toStudy();
                    } else {
                        binding.player.continuePlay();
                    }
                } else {
                    Toast.makeText(ClassDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static and holding the activity through a weak reference, so the player view that keeps this
     * listener does not keep the activity reachable; clicks after the activity is gone are
     * ignored.
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<ClassDetailActivity> weakReference;

        MyPlayStateBtnClickListener(ClassDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playState) {
            ClassDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playState);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback without auto resume and reports progress; lessonPlayFinish skips the
        // report when the position is 0.
        binding.player.setAutoPlay(false);
        binding.player.onStop();
        lessonPlayFinish();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed before the player is destroyed, so none of their callbacks
        // reach the player afterwards.
        mDisposables.clear();
        /* 销毁播放器 */
        binding.player.onDestroy();
        super.onDestroy();
    }

    /**
     * 根据播放按钮点击时的播放状态暂停或开始播放
     */
    private void onPlayStateSwitch(int playState) {
        // State 3 pauses and reports progress. States 2, 4 and 5 start playback, or call toStudy
        // if the lesson needs purchase; any other state is ignored.
        if (playState == 3) {
            binding.player.pause();
            lessonPlayFinish();
        } else if (playState == 4 || playState == 2 || playState == 5) {
            if (lessonDetailData.isNeedBuy == 1) {
                toStudy();
            } else {
                binding.player.start();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Layout is recomputed on resume, on configuration change and on focus change, so the
        // player matches the current orientation whichever of these fires.
        updatePlayerViewMode();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * Portrait gives a normal window with a 16:9 player across the width. Landscape makes the
     * player fill the screen, with the full-screen flag and immersive system UI on all but the
     * listed devices.
     */
    private void updatePlayerViewMode() {
        int orientation = getResources().getConfiguration().orientation;
        binding.player.setVisibility(View.VISIBLE);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 0 clears any immersive flags that landscape set earlier.
            binding.player.setSystemUiVisibility(0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.player.getLayoutParams();
            // For example, a screen width of 1080 gives 1080 * 9 / 16 = 607.5, cast to 607.
            layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // On the listed devices, landscape keeps the window flags and system UI as they are
            // and only resizes the player.
            if (!isStrangePhone()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.player.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.player.getLayoutParams();
            // The existing layout params object is changed in place, for both width and height.
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }

    }

    /**
     * 这些机型横屏时不设置全屏标志
     **/
    protected boolean isStrangePhone() {
        // Compares Build.DEVICE case-insensitively against fixed code names; two of them must also
        // match Build.MANUFACTURER.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 播放器返回键处理
        if(!binding.player.onKeyDown(keyCode, event)) {
            // The player sees the key first. When its handler returns false, this method returns
            // false at once and the default activity handling, such as finishing on back, is
            // skipped; otherwise the normal handling runs.
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}
