/*
 * Response to binding a family member; data carries only a tip text.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * 绑定家庭成员的返回
 */
public class BindMemberBean extends BaseBean {

    public BindMemberData data;

    public static class BindMemberData {
        public String tip;
    }
}
