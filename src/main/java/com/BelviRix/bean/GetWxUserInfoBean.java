/*
 * Holds the result of a WeChat login: an int userId plus phone and validCode strings inside data.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * @description 微信登录后的实体类
 */
public class GetWxUserInfoBean extends BaseBean {

    public UserInfoData data;

    public static class UserInfoData {
        public int userId;
        public String phone;
        public String validCode;
    }

}
