// Stand-in for TUIKit's MessageInfoUtil: builds the messages the app sends.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(V2TIMManager.getInstance().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(V2TIMManager.getInstance().createTextMessage(text));
    }
}
