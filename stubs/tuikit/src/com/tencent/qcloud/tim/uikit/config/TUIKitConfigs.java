// Stand-in for TUIKit's TUIKitConfigs: holds the general config of the logged-in user.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static final TUIKitConfigs sConfigs = new TUIKitConfigs();
    private GeneralConfig generalConfig = new GeneralConfig();

    private TUIKitConfigs() {
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

}
