/*
 * Holds the version record used to decide on an app update: build code, shown version, download
 * address, description, package size, channel and update flags. It is Serializable, so it can be
 * passed along whole. Only needUpdate has a setter; every other field can only be read through its
 * getter.
 */
package com.BelviRix.bean;

import java.io.Serializable;

public class VersionModel implements Serializable {

    private int Ifcompulsion;

    /**
     * 新版本信息
     * <p/>
     * 版本编号
     */

    private int versionId;

    /**
     * 编译版本号，用于判断是否最新版本
     */

    private int code;

    /**
     * 展示的版本号
     */

    private String version;

    /**
     * 版本地址
     */

    private String url;

    /**
     * 版本更新描述
     */

    private String description;

    /**
     * 版本包大小
     */

    private String size;

    /**
     * 渠道号
     */

    private String channelNo;

    /**
     * 是否强制更新
     */

    private int forceUpdate;

    private String remark;

    /**
     * Update-needed flag, and the only field whose value callers can change through this class.
     */
    private int needUpdate;


    public int getVersionId() {
        return versionId;
    }

    public int getCode() {
        return code;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getSize() {
        return size;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }
    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }
    public String getRemark() {
        return remark;
    }

    public int getIfcompulsion() {
        return 1;
    }


}
