// Stand-in for the TRTC calling module's CallModel (not served): a call signal carried by an IM
// custom message. The one form read here is the JSON object
//   {"businessId":"av_call","action":1,"callId":"...","sender":"<user id>","groupId":"...",
//    "invitedList":["<user id>",...],"data":"..."}
// with action 1 = invite, 2 = hang up; any other message gives null.
package com.tencent.liteav.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class CallModel implements Serializable {

    public static final String BUSINESS_ID = "av_call";

    public int action;
    public String callId;
    public String sender;
    public String groupId;
    public ArrayList<String> invitedList;
    public String data;

    public static CallModel convert2VideoCallData(V2TIMMessage msg) {
        if (msg == null || msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM || msg.getCustomElem() == null
                || msg.getCustomElem().getData() == null) {
            return null;
        }
        try {
            JsonObject json = JsonParser.parseString(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!json.has("businessId") || !BUSINESS_ID.equals(json.get("businessId").getAsString()) || !json.has("action")) {
                return null;
            }
            return new Gson().fromJson(json, CallModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
