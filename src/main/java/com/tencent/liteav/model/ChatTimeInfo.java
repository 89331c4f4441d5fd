/*
 * Holds the timing, state and price data of one consultation session. Two helpers derive values
 * from it: whether time can be added, and a numeric price parsed from the price text.
 */
package com.tencent.liteav.model;

import android.text.TextUtils;

//我们定义的计时器实体类
public class ChatTimeInfo {

    public String beginTime;
    public String endTime;
    /**
     * 咨询类型 0:咨询 1:付费咨询
     */
    public int type;
    public String typeName;
    public int userId;
    public int expertUserId;
    public int consultId;
    public String currentTime;
    public int expertId;

    /**
     * 0:等待接通 1:进入房间 2:拒绝 3:响铃超时 4:挂断(退出房间)
     */
    public int state;

    /**
     * 1:nim文本消息 2:trtc音视频消息
     */
    public int source;

    /**
     * 离线剩余多少秒响铃时间
     */
    public int ringOffTime;
    public String countDown;
    public String price;

    /**
     * True only for source 1. Source 2, or any other value, returns false.
     */
    public boolean canAddTime() {
        return source == 1;
    }

    public double getPrice() {
        // A null or empty price yields 0.0. Any other text that is not a number makes parseDouble
        // throw NumberFormatException.
        if(TextUtils.isEmpty(price)) {
            return 0.0;
        } else {
            return Double.parseDouble(price);
        }
    }
}
