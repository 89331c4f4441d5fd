/*
 * Custom message payload for adding time. The constructor sets the inherited businessId to
 * "business_id_add_time" and stores the time and the price as strings. The ADD_TIME_MESSAGE_TYPE_*
 * constants give the codes 0 to 7 that can be compared with messageType. setMessageType accepts
 * any int.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class AddTimeMessage extends MessageCustom {
    public static final int ADD_TIME_MESSAGE_TYPE_CAN_ADD = 0;
    public static final int ADD_TIME_MESSAGE_TYPE_END_REQUEST = 1;
    public static final int ADD_TIME_MESSAGE_TYPE_END_ACCEPT = 2;
    public static final int ADD_TIME_MESSAGE_TYPE_END_REFUSE = 3;
    public static final int ADD_TIME_MESSAGE_TYPE_PAY = 4;
    public static final int ADD_TIME_MESSAGE_TYPE_END_CALL = 5;
    public static final int ADD_TIME_MESSAGE_TYPE_EXPERT_HANDLE = 6;
    public static final int ADD_TIME_MESSAGE_TYPE_START = 7;

    private String otherId;
    /**
     * Holds another AddTimeMessage. The field is public, so code can read or replace it directly
     * as well as through getParma and setParma.
     */
    public AddTimeMessage parma;
    private String addTime;
    private String addTimePrice;
    /**
     * Stays 0 until setMessageType is called, and 0 equals ADD_TIME_MESSAGE_TYPE_CAN_ADD.
     */
    private int messageType;

    public AddTimeMessage(String addTime, String addTimePrice) {
        this.businessId = "business_id_add_time";
        this.addTime = addTime;
        this.addTimePrice = addTimePrice;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTimePrice() {
        return addTimePrice;
    }

    public void setAddTimePrice(String addTimePrice) {
        this.addTimePrice = addTimePrice;
    }

    public AddTimeMessage getParma() {
        return parma;
    }

    public void setParma(AddTimeMessage parma) {
        this.parma = parma;
    }
}
