/*
 * Holds one page of the user's consultation orders. Each ResultsBean carries order, time, pricing
 * and expert fields, and its childList holds more ResultsBean entries of the same type, so a
 * record can contain records. Two helpers turn int flags into booleans. results has no
 * initializer, and only ResultsBean implements Serializable.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * -------- 获取我的咨询 --------
 */
public class MyConsuletBean extends BaseBean{
    public ConsuletData data;

    public static class ConsuletData {


        public int pageNum;
        public int pageSize;
        public int pageNumTotal;
        public int recordTotal;
        public List<ResultsBean> results;

        public static class ResultsBean implements Serializable{

            public String countDown;
            /**
             * childList is typed to the same ResultsBean, so code walking it must handle each
             * nested level; it starts as an empty list.
             */
            public List<ResultsBean> childList = new ArrayList<>();
            public int consultId;
            public String orderNo;
            public int type;
            public String typeName;
            public int payType;
            public Object payTime;
            public int state;
            public String stateName;
            public String serviceMinutes;
            public String beginTime;
            public String cancelTime;
            public String endTime;
            public int userId;
            public String userName;
            public int expertUserId;
            public int expertId;
            public String expertName;
            public double totalAmount;
            public double price;
            public String lastBeginTime;
            public String lastEndTime;
            public String serviceCount;
            public int enableCancel;
            public int enableComment;
            /**
             * isOpen is a plain boolean that starts false, while the enable fields around it are
             * ints.
             */
            public boolean isOpen;
            public int enableComplaint;
            public Object fileId;
            public String videoUrl;
            public String expertAvatar;
            public double incomeAmount;
            public int enableModifyTime;
            public String userAvatar;

            public List<String> relationUserAvatarList = new ArrayList<>();


            /**
             * Returns true only when enableComment is exactly 1; the default 0 or any other value
             * gives false.
             */
            public boolean canComment() {
                return enableComment == 1;
            }

            /**
             * Same rule for enableComplaint: 1 gives true, and any other value, including an unset
             * 0, gives false.
             */
            public boolean canComplaint() {
                return enableComplaint == 1;
            }
        }
    }
}
