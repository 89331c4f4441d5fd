/*
 * Carries the IM signature as a plain String directly in data, with no nested payload class.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * @description IM签名
 */
public class IMSigBean extends BaseBean{
    public String data;
}
