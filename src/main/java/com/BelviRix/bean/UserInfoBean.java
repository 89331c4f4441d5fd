/*
 * Carries the account data returned by phone login: the user id, name, phone, access and refresh
 * tokens, school, nickname, avatar and role ids. It also exposes the msg field inherited from
 * BaseBean. The class declares getters only, and school_id is held as a string while user_id is an
 * int.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.List;

/**
 * 手机号登录获取的用户信息（不包在 data 里）
 */
public class UserInfoBean extends BaseBean {
    private int user_id;
    private String username;
    private String phone;
    private String access_token;
    private String refresh_token;
    private String school_id;
    private String nickname;
    private String avatar;
    /**
     * This field has no initializer, so it stays null until something assigns it; callers that
     * iterate it should check for null first.
     */
    private List<Integer> roleIds;

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<Integer> getRoleIds() {
        return roleIds;
    }

    /**
     * Returns msg, which is declared in BaseBean rather than here.
     */
    public String getMsg() {
        return msg;
    }
}
