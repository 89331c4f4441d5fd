/*
 * Plain holder of a shared web page's title, subtitle and url.
 */
package com.BelviRix.bean;

public class WebShareDataBean {
    public String title;
    public String subtitle;
    public String url;
}
