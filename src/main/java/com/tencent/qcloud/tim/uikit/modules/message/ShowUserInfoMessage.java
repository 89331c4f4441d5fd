/*
 * Custom message carrying a list of options. Each option is a pair of strings, str and value.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import java.util.List;

public class ShowUserInfoMessage extends MessageCustom {
    public List<ShowUserInfo> options;

    public ShowUserInfoMessage() {
    }

    public class ShowUserInfo {
        public String str;
        public String value;
    }
}
