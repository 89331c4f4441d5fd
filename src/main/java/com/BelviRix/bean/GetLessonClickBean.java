/*
 * Lesson id passed in from the web page when a lesson is tapped.
 */
package com.BelviRix.bean;

/**
 * H5 点击课程传来的参数
 */
public class GetLessonClickBean {
    public String lessonId;
}
