/*
 * Status code and message that every response entity extending this class shares.
 */
package com.BelviRix.base;

/**
 * 接口返回的公共字段，各接口的实体类继承它
 */
public class BaseBean {
    public int code;
    public String msg;
}
