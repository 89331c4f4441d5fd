// Stand-in for the Aliyun VOD player view (native video renderer, not served): no picture is
// decoded here. It keeps the player's state the way the real one reports it: a source set with
// setAuthInfo is prepared (then started when auto-play is on), the position runs with the clock
// while started, seek/pause/stop move and hold it, and the end of the media completes the play.
// The length comes from the source, as the real player learns it: the play auth is Base64 of a
// JSON object whose VideoMeta holds Duration in seconds.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.source.VidAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class AliyunVodPlayerView extends RelativeLayout {

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnContinuePlayListener {
        void continuePlay();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView playStateButton;
    private final Runnable complete = this::complete;
    private VidAuth source;
    private int state = IPlayer.idle;
    private boolean autoPlay = true;
    private long position;
    private long startedAt;
    private long duration;
    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playStateButton = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(playStateButton, params);
        playStateButton.setOnClickListener(v -> {
            if (onPlayStateBtnClickListener != null) {
                onPlayStateBtnClickListener.onPlayBtnClick(state);
            } else if (isPlaying()) {
                pause();
            } else {
                start();
            }
        });
        showState();
    }

    public void setAuthInfo(VidAuth auth) {
        handler.removeCallbacksAndMessages(null);
        source = auth;
        state = IPlayer.idle;
        position = 0;
        duration = 0;
        showState();
        // Prepared is reported after this call returns, as a real player does once the source opens.
        handler.post(() -> {
            duration = mediaDuration(auth.getPlayAuth());
            state = IPlayer.prepared;
            showState();
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    public void start() {
        if (source == null || state == IPlayer.idle || isPlaying()) {
            return;
        }
        if (state == IPlayer.completion) {
            position = 0;
        }
        state = IPlayer.started;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        showState();
    }

    public void continuePlay() {
        start();
    }

    public void pause() {
        hold(IPlayer.paused);
    }

    public void onStop() {
        hold(IPlayer.stopped);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        state = IPlayer.idle;
    }

    public void seekTo(int positionMs) {
        position = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        if (isPlaying()) {
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    public long getCurrentPosition() {
        long now = isPlaying() ? position + SystemClock.uptimeMillis() - startedAt : position;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return state == IPlayer.started;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** No picture here, the cover included. */
    public void setCoverUri(String uri) {
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        onPlayStateBtnClickListener = listener;
    }

    /** No network tip here, so nothing asks to continue. */
    public void setOnContinuePlayListener(OnContinuePlayListener listener) {
    }

    /** No danmaku layer here. */
    public void hideDanmakuView() {
    }

    /** No skin here. */
    public void setTheme(Theme theme) {
    }

    /** No full screen to leave: the key goes on to the activity. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    private void hold(int newState) {
        if (state == IPlayer.idle) {
            return;
        }
        position = getCurrentPosition();
        handler.removeCallbacks(complete);
        state = newState;
        showState();
    }

    /** The length in ms that the play auth gives, or 0 (unknown) when it holds none. */
    private static long mediaDuration(String playAuth) {
        try {
            String json = new String(Base64.decode(playAuth, Base64.DEFAULT), StandardCharsets.UTF_8);
            return (long) (new JSONObject(json).getJSONObject("VideoMeta").getDouble("Duration") * 1000);
        } catch (JSONException | IllegalArgumentException e) {
            return 0;
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(complete);
        if (duration > 0) {
            handler.postDelayed(complete, Math.max(0, duration - getCurrentPosition()));
        }
    }

    private void complete() {
        position = duration;
        state = IPlayer.completion;
        showState();
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void showState() {
        playStateButton.setText(isPlaying() ? "暂停" : "播放");
    }
}
