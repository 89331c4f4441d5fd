/*
 * Holds one page of experts; each MoreCounselorResult nests certificate entries, a String list of
 * dictTypes and an ExpertConfigBean whose configTimeList is grouped by week into time spans. Two
 * helpers turn int flags into booleans for callers. Every list starts as an empty ArrayList, while
 * expertConfig has no initializer and stays null until assigned.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 获取更多专家数据
 */
public class MoreCounselorBean extends BaseBean {


    public MoreCounselorData data;

    public static class MoreCounselorData {
        public String pageNum;
        public String pageNumTotal;
        public String pageSize;
        public String recordTotal;
        public List<MoreCounselorResult> results = new ArrayList<>();
        public static class MoreCounselorResult {
            public String expertId;
            public String expertName;
            public String introduction;
            public int workingTime;
            public String address;
            public String gender;
            public String commentRatio;
            public String countComment;
            public String countCommentGood;
            public int countServicePeople;
            public String countServiceHours;
            public String isPermanent;
            public String avatar;
            public int inService;
            public int realTimeState;
            public ExpertConfigBean expertConfig;
            public List<String> dictTypes = new ArrayList<>();
            public List<ExpertCertificateListBean> expertCertificateList = new ArrayList<>();

            /**
             * Returns true only when inService equals 1; the default 0, or any other value such as
             * 2, gives false.
             */
            public boolean isInService(){
                return inService == 1;
            }
            /**
             * Applies the same test to realTimeState: 1 gives true, and anything else, including
             * an unset 0, gives false.
             */
            public boolean showConsultNow(){
                return realTimeState == 1;
            }

            public static class ExpertCertificateListBean {
                public String certificateId;
                public String expertId;
                public String sort;
                public String title;
                public String fileUrl;
                public String state;
            }
            public static class ExpertConfigBean {
                public String configId;
                public String expertId;
                public String msgPrice;
                public String ratio;
                public String videoPrice;
                public String voicePrice;
                public String cycleType;
                public String msgState;
                public String videoState;
                public String voiceState;
                public String skipHoliday;

                /**
                 * Each ConfigTimeListBean holds one week value and its list of spans; beginTime
                 * and endTime stay Strings, so comparing spans needs parsing.
                 */
                public List<ConfigTimeListBean> configTimeList =  new ArrayList<>();

                public static class ConfigTimeListBean {

                    public String week;
                    public List<TimeSpanListBean> timeSpanList =  new ArrayList<>();

                    public static class TimeSpanListBean {

                        public String endTime;
                        public String beginTime;
                    }
                }
            }
        }
    }

}
