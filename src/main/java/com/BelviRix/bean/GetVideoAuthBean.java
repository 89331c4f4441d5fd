/*
 * Carries a video authorization result: a request id, a play-auth string and a nested VideoMeta
 * with status, duration, cover URL, video id and title, all kept as Strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * @description 获取视频信息
 */
public class GetVideoAuthBean extends BaseBean {


    public VideoAuthData data;

    public static class VideoAuthData {
        public String requestId;
        public VideoMeta videoMeta;
        public String playAuth;

        public static class VideoMeta {
            public String status;
            public String duration;
            public String coverURL;
            public String videoId;
            public String title;
        }
    }

}
