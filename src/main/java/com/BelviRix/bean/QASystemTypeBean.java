/*
 * Wraps a response whose data is a bare list of dictionary entries, each with a label, value, type
 * and sort key, all as strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class QASystemTypeBean extends BaseBean {

    public List<QASystemTypeData> data = new ArrayList<>();

    public static class QASystemTypeData {
        public String label;//标签名
        public String value;//数据值
        public String type;//类型
        public String description;//描述
        public String id;//请求参数
        public String delFlag;//删除标记
        public String createTime;//创建时间
        public String updateTime;//更新时间
        public String remarks;//备注信息
        public String systemDefault;//是否是系统内置
        public String dictId;//字典id
        public String icon;//图标
        /**
         * sort is a string, so ordering by it needs numeric parsing: as text, "10" sorts before
         * "9".
         */
        public String sort;//排序（升序）
    }

}
