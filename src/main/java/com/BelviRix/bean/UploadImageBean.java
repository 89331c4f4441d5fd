/*
 * Wraps an upload reply: file name, access URL, size, object storage id and an error message, all
 * as strings.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

public class UploadImageBean extends BaseBean {

    public UploadImageData data;

    public static class UploadImageData {
        public String fileName;
        public String fileUrl;//文件访问地址
        public String size;
        public String ossId;//oss对象存储主键
        public String errorMsg;
    }
}
