/*
 * Holds one page of customer consultation records, Serializable at every level. ResultsBean
 * follows the record in MyConsuletBean but adds cancel_remarks and toRecordType, types videoUrl as
 * Object, and has no complaint flag or relation avatar list. results starts empty.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * -------- 获取我的客户 --------
 */
public class MyCustomerBean extends BaseBean implements Serializable{

    public DataBean data;


    public static class DataBean implements Serializable{

        public int pageNum;
        public int pageSize;
        public int pageNumTotal;
        public int recordTotal;
        public List<ResultsBean> results = new ArrayList<>();

        public static class ResultsBean implements Serializable{

            public String cancelTime;
            public String countDown;
            /**
             * childList nests records of this same ResultsBean type and starts as an empty list.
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
            public boolean isOpen;
            public Object fileId;
            /**
             * videoUrl is typed Object here, where MyConsuletBean uses a String, so check its
             * runtime type before use.
             */
            public Object videoUrl;
            public String expertAvatar;
            public double incomeAmount;
            public int enableModifyTime;
            public String userAvatar;
            public String cancel_remarks;
            public int toRecordType;

            /**
             * Returns true only when toRecordType equals 1; any other value, including the default
             * 0, returns false.
             */
            public boolean isEditRecord(){
                return toRecordType == 1;
            }
        }
    }
}
