/*
 * Holds the lesson home page: banners, lesson types and categories, where each category nests
 * CategoriesData entries with lesson id, name, background, counts and price. Every list here
 * starts as an empty ArrayList, each category's data list included.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ---------- 课程主页数据 ----------
 */
public class LessonListBean extends BaseBean {

    public LessonListData data;

    public static class LessonListData {
        public List<BannerBean> banners = new ArrayList<>();
        public List<LessonTypesBean> lessonTypes = new ArrayList<>();
        public List<CategoriesBean> categories = new ArrayList<>();

        public static class LessonTypesBean {
            public String dictItemId;
            public String dictItemName;
            public String icon;
        }
        public static class CategoriesBean {
            public String categoryId;
            public String categoryName;
            public String categoryVariable;
            public List<CategoriesData> data = new ArrayList<>();

            public static class CategoriesData {
                public String lessonId;
                public String lessonName;
                public String backgroundSrc;
                public String countView;
                /**
                 * presentPrice is a double while countView and playCount stay Strings, so only the
                 * price can be used numerically without parsing.
                 */
                public double presentPrice;
                public String playCount;
                public String introduction;
            }
        }

    }

}
