// Stand-in for the app's custom message base of its TUIKit copy: the JSON of every custom message
// carries businessId (which card or action it is) and text.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageCustom {
    public String businessId;
    public String text;
}
