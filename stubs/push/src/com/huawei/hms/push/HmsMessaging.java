// Stand-in for Huawei HMS push's HmsMessaging (vendor service, not available here): turning push on
// fails.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {

    private static final HmsMessaging instance = new HmsMessaging();

    public static HmsMessaging getInstance(Context context) {
        return instance;
    }

    public Task<Void> turnOnPush() {
        return new Task<>(new ApiException("HMS 推送服务不可用"));
    }
}
