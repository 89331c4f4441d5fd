/*
 * Pay type and order number passed in from the web page to start a payment.
 */
package com.BelviRix.bean;

/**
 * H5 去支付传来的参数
 */
public class GetPayOrderNoBean {
    public int payType;
    public String orderNo;
}
