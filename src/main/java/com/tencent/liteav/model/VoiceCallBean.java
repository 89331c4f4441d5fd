/*
 * Carries a user id and a room number for a voice call as a Serializable value.
 */
package com.tencent.liteav.model;

import java.io.Serializable;

//语音通话bean
public class VoiceCallBean implements Serializable {

    public int userId;

    //房间号
    public int roomId;

}
