package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash advert response. results defaults to an empty list.
 */
public class SplashAdBean extends BaseBean {

    public SplashAdData data;

    //开屏广告
    public static class SplashAdData {

        public  List<SplashResult> results = new ArrayList<>();

        public static class SplashResult {
            /**
             * advertId : 1465003566984683522
             * platformId : 1419787818801262593
             * title : 广告2
             * content : 广告2
             * type : 2
             * adType : 2
             * link : https://www.baidu.com
             * state : 2
             * linkType : 1
             * clickCount : null
             * scope : 2
             * beginTime : null
             * endTime : null
             * duration : 30
             * remarks : 备注
             * createTime : 2021-11-22 08:14:46
             * createName : 无名氏
             * updateTime : 2021-11-22 08:14:46
             * updateName : 无名氏
             */

            public String advertId;//广告Id
            public String platformId;//用户Id
            public String title;//标题
            public String content;//内容
            public String type;//类型
            public String adType;//类型
            public String link;//跳转链接
            public String state;//状态 1使用 2暂停
            /**
             * linkType is an int (1 external, 2 internal), while state uses the strings "1" and
             * "2". Compare each with the matching type.
             */
            public int linkType;//跳转链接类型 1外部 2内部
            public String clickCount;//点击次数
            public String scope;//发布范围 1 平台 （暂时没用） 2 官方
            public String beginTime;//开始时间
            public String endTime;//结束时间
            /**
             * duration is a string in seconds: "30" must be parsed and multiplied by 1000 for a
             * 30000 ms timer.
             */
            public String duration;//持续时间 单位秒
            public String remarks;//备注
            public String createTime;//创建时间
            public String createName;//创建者名称
            public String updateTime;//修改时间
            public String updateName;//修改者名称

        }
    }

}
