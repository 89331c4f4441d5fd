/*
 * Fields sent to the overtime payment page as one JSON object in the page address.
 */
package com.BelviRix.bean;

/**
 * 加时支付页（H5 overtime）的参数，转成 JSON 拼在地址里
 */
public class AddTimeWebParam {
    public String overTime;//加时分钟数
    /**
     * Price for the added time, as a string.
     */
    public String overtimePrice;
    public String extend;//咨询id
    public String beginTime;
    public String endTime;
    public String consultType;
    public String expertName;
    public String expertId;
}
