// Stand-in for Huawei HMS's HmsInstanceId (vendor service, not available here): no token is issued.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private static final HmsInstanceId instance = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return instance;
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS 推送服务不可用");
    }
}
