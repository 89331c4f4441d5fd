/*
 * Holds the response when lesson playback stops: a logId and a progress value, both Strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * -------- 课程停止播放 --------
 */
public class LessonStopBean extends BaseBean {

    public LessonStopData data;

    public static class LessonStopData {
        public String logId;
        public String progress;
    }

}
