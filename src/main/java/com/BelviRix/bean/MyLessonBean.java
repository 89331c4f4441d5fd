/*
 * Holds one page of the user's lessons with int paging counters; each MyLessonResult adds an int
 * isComplete flag and a long durationStudy to basic lesson fields, and results starts empty.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 获取我的课程 --------
 */
public class MyLessonBean extends BaseBean{


    public MyLessonData data;

    public static class MyLessonData {
        public int pageNum;
        public int pageSize;
        public int pageNumTotal;
        public int recordTotal;
        public List<MyLessonResult> results = new ArrayList<>();

        public static class MyLessonResult {

            public String lessonId;
            public String title;
            public String introduction;
            public String coverFileUrl;
            public int isComplete;
            public long durationStudy;
        }
    }
}
