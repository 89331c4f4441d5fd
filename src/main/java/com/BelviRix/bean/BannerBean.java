/*
 * One carousel image: backgroundSrc is the picture, and jumpSrc is used as secondJumpType directs.
 */
package com.BelviRix.bean;

/**
 * 轮播图，secondJumpType 决定点击后的跳转
 */
public class BannerBean {
    public String backgroundSrc;
    public int secondJumpType;
    public String jumpSrc;
}
