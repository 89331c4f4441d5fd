package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;

/**
 * Expert's service settings. DataBean is Serializable too, so the whole object can go into an
 * Intent extra.
 */
public class MyServerSettingBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * expertId : 1463853473884651930
         * userId : 1463853473884651934
         * expertCertificateList : []
         * crowdList : []
         * goodAtTherapyList : []
         * styleList : []
         * expertInList : []
         * expertTrainingList : []
         * expertName : 乡村教师1
         * gender : null
         * birthday : null
         * address : null
         * introduction : null
         * phone : null
         * idCard : null
         * avatar : null
         * workingTime : null
         * countPraise : null
         * countComment : null
         * countCommentGood : null
         * countFans : null
         * countServiceHours : null
         * countServicePeople : null
         * isAuth : false
         * isFollow : false
         * province : null
         * city : null
         * area : null
         * expertConfig : null
         * cardFrontFileUrl : null
         * cardBehindFileUrl : null
         * isPermanent : 0
         * serviceState : 0
         * updateHour : 0
         * serviceStateName : null
         */

        public long expertId;
        /**
         * Keys the sample only showed as null, [] or false are typed Object, so the runtime type
         * is whatever the parser produces. Check it before casting.
         */
        public Object userId;
        public Object expertName;
        public Object gender;
        public Object birthday;
        public Object address;
        public Object introduction;
        public Object phone;
        public Object idCard;
        public Object avatar;
        public Object workingTime;
        public Object countPraise;
        public Object countComment;
        public Object countCommentGood;
        public Object countFans;
        public Object countServiceHours;
        public Object countServicePeople;
        public Object expertCertificateList;
        public Object crowdList;
        public Object goodAtTherapyList;
        public Object styleList;
        public Object expertInList;
        public Object expertTrainingList;
        public Object isAuth;
        public Object isFollow;
        public Object province;
        public Object city;
        public Object area;
        public Object expertConfig;
        public Object cardFrontFileUrl;
        public Object cardBehindFileUrl;
        public Object isPermanent;
        /**
         * serviceState is the only int field. A missing key reads as 0, the same as the
         * sample value.
         */
        public int serviceState;
        public Object updateHour;
        public Object serviceStateName;


    }
}
