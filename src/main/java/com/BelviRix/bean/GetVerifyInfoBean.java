/*
 * Carries verification info under data: target and slider strings plus integer width and height
 * values.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * @description 获取验证信息
 */
public class GetVerifyInfoBean extends BaseBean {

    public VerifyInfo data;

    public static class VerifyInfo {
        public String target;
        public String slider;
        public int xwidth;
        public int yheight;
    }

}
