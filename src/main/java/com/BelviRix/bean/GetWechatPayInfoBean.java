/*
 * Carries the parameters returned for a WeChat payment, from order and trade numbers to timestamp,
 * nonce and sign; every field is a String, so numeric use needs parsing first.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * @description 获取微信支付信息
 */
public class GetWechatPayInfoBean extends BaseBean {

    public WechatPayInfo data;

    public static class WechatPayInfo {
        public String tradeNo;
        public String timestamp;
        public String sign;
        public String appId;
        public String partnerId;
        public String payParam;
        public String orderNo;
        public String nonceStr;
        public String payType;
    }
}
