/*
 * Returns TUIKit's shared configuration object as-is, without changing any setting.
 */
package com.BelviRix.tencent.helper;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * TUIKit 的初始化配置
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }
}
