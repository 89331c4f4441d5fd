/*
 * Wraps a response whose data holds a single mobile number string.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

public class OneKeyLoginGetPhoneBean extends BaseBean {
    public OneKeyLoginGetPhoneData data;

    public static class OneKeyLoginGetPhoneData {
        public String mobile;//手机号
    }
}
