/*
 * Holds a single dictionary item name, with no base response fields.
 */
package com.BelviRix.bean;

public class TagBean {
    public String dictItemName;//好友标签
}
