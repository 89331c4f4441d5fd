/*
 * Encodes a Bitmap as PNG bytes. PNG is lossless, so the quality value of 100 has no effect. When
 * needRecycle is true, the bitmap is recycled after encoding, and the caller must not use it
 * afterwards.
 */
package com.BelviRix.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用的工具
 */
public class WechatUtil {

    /**
     * 缩略图转成 PNG 字节
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
