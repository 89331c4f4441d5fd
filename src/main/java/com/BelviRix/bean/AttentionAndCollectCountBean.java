/*
 * Response holding the follow, collection and question counts as strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

/**
 * 关注、收藏、问答数
 */
public class AttentionAndCollectCountBean extends BaseBean {

    public CountData data;

    public static class CountData {
        public String followCount;
        public String collectionCount;
        public String questionCount;
    }
}
