/*
 * Holds one option's name and id, with no base response fields.
 */
package com.BelviRix.bean;

public class TestOptionBean {
    public String optionName;//选项名称
    public String optionId;//选项Id
}
