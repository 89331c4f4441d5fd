// Stand-in for Huawei AppGallery Connect's AGConnectServicesConfig (vendor service, not available
// here): there is no agconnect-services.json, so no key has a value.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private static final AGConnectServicesConfig instance = new AGConnectServicesConfig();

    public static AGConnectServicesConfig fromContext(Context context) {
        return instance;
    }

    public String getString(String path) {
        return null;
    }
}
