// Stand-in for the TRTC calling module's UserModel (not served): a call party.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userSig;
    public String phone;
    public String userAvatar;
}
