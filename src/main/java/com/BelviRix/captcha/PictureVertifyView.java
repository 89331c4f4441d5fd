/*
 * Draws the captcha image scaled to the view's width at the image's aspect ratio. On the first
 * draw after a reset, it cuts a square block from the image at the gap position given by the
 * strategy and caches it. Every later frame draws the image, a shadow over the gap, and the cached
 * block shifted horizontally by the fraction set through move. setBitmap and size changes clear
 * the cache so that the block is cut again.
 */
package com.BelviRix.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 验证图片：背景图、缺口阴影，以及随滑动条横移的滑块
 */
public class PictureVertifyView extends View {
    /**
     * Reused on every draw so that onDraw allocates no new Rect.
     */
    private final Rect dst = new Rect();
    private CaptchaStrategy strategy;
    private Bitmap bitmap;
    private Bitmap block;
    private Path shape;
    private PositionInfo blockInfo;
    private PositionInfo swipeInfo;
    /**
     * Ranges from 0 at the start position to 1 at the far right of the travel.
     */
    private float fraction;

    public PictureVertifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCaptchaStrategy(CaptchaStrategy strategy) {
        this.strategy = strategy;
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Clearing the cached block forces the next draw to cut it from the new image.
        block = null;
        fraction = 0;
        // A new layout is needed because the view's height depends on the image's aspect ratio.
        requestLayout();
        invalidate();
    }

    /**
     * 滑块移到可滑动宽度的fraction处（0~1）
     */
    void move(float fraction) {
        this.fraction = fraction;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 按图片宽高比例显示
        int height = bitmap == null ? 0 : width * bitmap.getHeight() / bitmap.getWidth();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The block size is one fifth of the width, so a resize makes the cached block wrong;
        // clearing it forces a recut.
        block = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(bitmap, null, dst, null);
        // Block side length: a width of 1000 gives a 200 px square.
        int size = getWidth() / 5;
        if (block == null) {
            shape = strategy.getBlockShape(size);
            blockInfo = strategy.getBlockPostionInfo(size, size, size);
            swipeInfo = strategy.getPositionInfoForSwipeBlock(size, size, size);
            // 从缺口处按形状截出滑块
            block = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas blockCanvas = new Canvas(block);
            blockCanvas.clipPath(shape);
            // Shifts by the gap's negative offset so that the clipped square captures exactly the
            // image pixels under the gap.
            blockCanvas.translate(-blockInfo.left, -blockInfo.top);
            blockCanvas.drawBitmap(bitmap, null, dst, null);
        }
        canvas.save();
        canvas.translate(blockInfo.left, blockInfo.top);
        canvas.drawPath(shape, strategy.getBlockShadowPaint());
        canvas.restore();

        canvas.save();
        // The block travels across getWidth() - size pixels; with a width of 1000, size 200 and
        // fraction 0.5, it sits 400 px right of swipeInfo.left.
        canvas.translate(swipeInfo.left + fraction * (getWidth() - size), swipeInfo.top);
        canvas.drawBitmap(block, 0, 0, strategy.getBlockBitmapPaint());
        strategy.decoreateSwipeBlockBitmap(canvas, shape);
        canvas.restore();
    }
}
