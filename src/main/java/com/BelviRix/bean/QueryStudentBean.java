/*
 * Wraps a response whose data is a single QueryStudentModel.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

public class QueryStudentBean extends BaseBean {

    public QueryStudentModel data;
}
