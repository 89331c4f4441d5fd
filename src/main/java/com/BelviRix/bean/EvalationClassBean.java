/*
 * Class and history ids passed in from the web page for a class test result.
 */
package com.BelviRix.bean;

/**
 * H5 点击班级测评结果传来的参数
 */
public class EvalationClassBean {
    public String classId;
    public String historyId;
}
