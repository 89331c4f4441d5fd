/*
 * Holds the evaluation home-page response as one data payload under BaseBean, carrying banner,
 * gauge-type and category lists, with each category nesting its own gauge entries. The three
 * top-level lists start as empty ArrayLists, but CategoriesBean.data has no initializer and stays
 * null until it is assigned.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * -------- 获取测评数据 --------
 */
public class GetTestDataBean extends BaseBean {


    public TestData data;

    public static class TestData {
        public List<BannerBean> banners = new ArrayList<>();
        public List<GaugeTypesBean> gaugeTypes = new ArrayList<>();
        public List<CategoriesBean> categories = new ArrayList<>();

        public static class GaugeTypesBean {
            public String dictItemId;
            public String dictItemName;
            public String icon;
        }

        public static class CategoriesBean {
            public String categoryId;
            public String categoryName;
            public String categoryVariable;
            public List<CategoryData> data;

            public static class CategoryData {
                public String gaugeId;
                public String gaugeName;
                public String backgroundSrc;
                public String testedPersonCount;
                public String introduction;
                /**
                 * presentPrice is a double, unlike the String count beside it, so it can be used
                 * in arithmetic or formatting without parsing.
                 */
                public double presentPrice;

            }
        }

    }
}
