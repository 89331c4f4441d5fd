/*
 * Stands alone rather than extending BaseBean, holding only an item id, a name and an icon string.
 */
package com.BelviRix.bean;

/**
 * @description 专家，专栏的标签
 */
public class LabelBean {

    public String dictItemId;
    public String dictItemName;
    public String icon;
}
