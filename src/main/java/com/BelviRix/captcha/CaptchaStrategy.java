/*
 * Abstract source of the slider captcha's look. Subclasses supply the block outline, where the gap
 * and the movable block sit for a given block size, and the paints that PictureVertifyView uses
 * for the gap shadow and the block.
 */
package com.BelviRix.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 滑块验证的外观：滑块形状、缺口和滑块的位置、画笔
 */
public abstract class CaptchaStrategy {
    protected Context mContext;

    public CaptchaStrategy(Context context) {
        mContext = context;
    }

    public abstract Path getBlockShape(int blockSize);

    public abstract PositionInfo getBlockPostionInfo(int blockSize, int blockWidth, int blockHeight);

    public abstract PositionInfo getPositionInfoForSwipeBlock(int blockSize, int blockWidth, int blockHeight);

    public abstract Paint getBlockShadowPaint();

    public abstract Paint getBlockBitmapPaint();

    /**
     * Called while the canvas is translated to the block's current position, so the path can be
     * drawn in block-local coordinates.
     */
    public abstract void decoreateSwipeBlockBitmap(Canvas canvas, Path path);
}
