/*
 * Serializable voice-call data: the peer's name, avatar, phone, user id and room id.
 */
package com.BelviRix.bean;

import java.io.Serializable;

public class VoiceCallBean implements Serializable {
    public String userName;
    public String userAvatar;
    public int roomId;
    public int userId;
    public String phone;
}
