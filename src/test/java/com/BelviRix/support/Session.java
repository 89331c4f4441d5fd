package com.BelviRix.support;

import com.BelviRix.util.SPUtil;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * Test support: a signed-in user, stored the way BindPhoneActivity stores a phone sign-in (the A tests take that
 * flow itself), with the IM signed in under the signature the backend gives.
 */
public final class Session {
    private Session() {
    }

    /** Signs the phone's user in against the backend stand-in; returns the user id. */
    public static int signIn(String phone) {
        JsonObject u = Backend.login(phone);
        SPUtil.setUserId(u.get("user_id").getAsInt());
        SPUtil.setUserName(str(u, "username"));
        SPUtil.setPhone(str(u, "phone"));
        SPUtil.setToken(str(u, "access_token"));
        SPUtil.setRefreshToken(str(u, "refresh_token"));
        SPUtil.setSchoolId(str(u, "school_id"));
        SPUtil.setNickName(str(u, "nickname"));
        SPUtil.setAvatar(str(u, "avatar"));
        SPUtil.setTeacher(u.getAsJsonArray("roleIds").get(0).getAsInt());
        SPUtil.setTokenOvertime(System.currentTimeMillis() + 1000L * 60 * 60 * 10);
        String sig = Backend.call("POST", "/message/message/im/userSig", new JsonObject(), SPUtil.getToken()).get("data").getAsString();
        SPUtil.setIMSig(sig);
        TUIKit.login(String.valueOf(SPUtil.getUserId()), sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                SPUtil.setLoginIm(true);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new IllegalStateException("IM sign-in failed: " + errMsg);
            }
        });
        return SPUtil.getUserId();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
