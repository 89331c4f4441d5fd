package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * @description 专家卡
 */
public class MyExpertCardListBean extends BaseBean{
}
