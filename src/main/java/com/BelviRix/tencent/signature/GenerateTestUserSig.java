package com.BelviRix.tencent.signature;

/**
 * IM 的 SDKAppID 和登录签名：SDKAPPID 由 MyApplication 从 HttpUrl 设置，SECRETKEY 存放服务端下发的 userSig
 */
public class GenerateTestUserSig {

    public static int SDKAPPID = 0;

    public static String SECRETKEY = "";
}
