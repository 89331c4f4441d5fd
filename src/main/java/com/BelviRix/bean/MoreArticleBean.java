/*
 * Holds one page of column articles; each ArticlesBean keeps its labels and its types in the same
 * LabelsData shape. Paging counters are Strings, and results plus both inner lists start empty.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 更多专栏
 */
public class MoreArticleBean extends BaseBean{

    public ArticleData data;

    public static class ArticleData {
        public String pageNum;
        public String pageSize;
        public String recordTotal;
        public String pageNumTotal;
        public List<ArticlesBean> results = new ArrayList<>();

        public static class ArticlesBean {
            public String title;
            public String backgroundSrc;
            public String author;
            public String articleId;
            /**
             * countPraise is a String, so sorting or summing praise counts needs parsing first.
             */
            public String countPraise;
            public List<LabelsData> labels = new ArrayList<>();
            public List<LabelsData> types = new ArrayList<>();

            public static class LabelsData {

                public String dictItemId;
                public String dictItemName;
                public String icon;
            }
        }
    }
}
