package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * 绑定学生的返回，只用 code 和 msg
 */
public class BindingClassModel extends BaseBean {
}
