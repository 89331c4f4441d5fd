/*
 * Describes a paged list of assessment records: data carries page counters as strings, and results
 * holds one ResultBean per record. Each record ties together a scale, the person tested and the
 * relation between the tester and the tested.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyTestBean extends BaseBean {
    public MyTestData data;


    public static class MyTestData {
        public String pageNum;//页数
        public String pageSize;//每页大小
        public String pageNumTotal;//总页数
        public String recordTotal;//数据总数


        public List<ResultBean> results = new ArrayList<>();

        public static class ResultBean {
            /**
             * An int flag that reads 0 when nothing sets it.
             */
            public int commented;//是否评价
            public String relationType;//关系类型（0老师对学生，1老师给自己，2学生给自己，3学生对老师）
            public String dictType;//字典类型（1-教师关系字典，2-测评关系字典）
            public String grantHistoryId;//记录主键
            public String evaluationRoleId;//记录主键
            public String gaugeId;//量表Id
            public String relationId;//关联主键
            public String gaugeName;//量表名称
            public String gaugeUserName;//被测者名字
            public int gaugeUserId;//被测者Id
            public String gaugeStudentName;//被测的学生名字
            public String sysUserRelationName;//关系名字（老师、父亲、母亲、自己）
            public String allowAuth;//量表到期状态
            public String introduction;//量表介绍
            public String backgroundSrc;//背景图src
            public String seeReport;//查看报告状态
            public String orderNo;//订单编号
            public String analysisId;//解析主键
            public String updateTime;//领取时间
            public String dictItemId;//字典项Id
            public String dictItemName;//字典项名称
            /**
             * isClick has no field comment and starts as false on each new instance.
             */
            public boolean isClick;
        }
    }

}
