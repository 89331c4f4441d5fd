/*
 * Test id and order number passed in from the web page for a free test.
 */
package com.BelviRix.bean;

/**
 * H5 免费测评传来的参数
 */
public class GetFreeTestBean {
    public String gaugeId;
    public String orderNo;
}
