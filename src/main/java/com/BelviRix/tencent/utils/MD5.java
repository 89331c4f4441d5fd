/*
 * Hashes a string's bytes with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 */
package com.BelviRix.tencent.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    public static String md5Password(String password) {
        // 到底是几字节？ 128bit
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            // getBytes uses the platform default charset, so non-ASCII text hashes by that
            // charset; a null password throws NullPointerException.
            byte[] bs = digest.digest(password.getBytes());
            // Each byte is masked to 0..255 and padded, e.g. -1 gives "ff" and 10 gives "a", then
            // "0a", so there are always two characters per byte.
            StringBuffer buffer = new StringBuffer();
            // 把每一个byte 做一个与运算 0xff;
            for (byte b : bs) {
                // 与运算
                int i = b & 0xff;
                // 转换成16进制
                String hexString = Integer.toHexString(i);
                // 补0
                if (hexString.length() == 1 ) buffer.append("0");
                // 拼接起来
                buffer.append(hexString);
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when no MD5 provider exists; the caller then gets an empty string.
        return "";
    }
}
