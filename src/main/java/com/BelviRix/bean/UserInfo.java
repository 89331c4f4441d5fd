package com.BelviRix.bean;

import java.io.Serializable;

/**
 * Serializable so the whole login state can be passed in an Intent.
 */
public class UserInfo implements Serializable  {
    public String token;//登录凭证
    public String schoolId;//学校id
    public String userId;//用户id
    public String nickName;//用户昵称
    public String userPhone;//用户手机号
    public String version;
    public int loginState;//是否老用户首次登录 0否 1是
}
