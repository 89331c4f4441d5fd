/*
 * Holds the other party's id, fixed at construction, and a consult id that is null until
 * setConsultId is called.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * 会诊开始消息
 */
public class ConsultStartInfo {

    private String consultId;
    private String otherId;

    public ConsultStartInfo(String otherId) {
        this.otherId = otherId;

    }


    public String getOtherId() {
        return otherId;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }
}
