/*
 * Single eagerly created holder for the current IM user id and auto-login flag, reached through
 * getInstance; this class only sets these values.
 */
package com.BelviRix.tencent.login;

/**
 * 当前 IM 登录用户
 */
public class UserInfo {

    private static final UserInfo sUserInfo = new UserInfo();

    private String userId;
    private boolean autoLogin;

    public static UserInfo getInstance() {
        return sUserInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
