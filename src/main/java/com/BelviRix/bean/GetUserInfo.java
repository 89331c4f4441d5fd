/*
 * Wraps a UserInfo payload in BaseBean's response shape through its single data field.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * -------- 获取用户信息 --------
 */
public class GetUserInfo extends BaseBean {

    public UserInfo data;

}
