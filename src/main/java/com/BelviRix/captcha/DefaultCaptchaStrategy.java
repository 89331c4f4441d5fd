/*
 * Slider-captcha strategy that places the puzzle block from the image held in
 * MyApplication.sliderImageModel. Both position methods decode the Base64 target image to read its
 * height and turn the model's yheight into a percentage of that height. getBlockPostionInfo only
 * logs the result of scaling that percentage to 168dp and places the block at yheight converted
 * from dp to px. getPositionInfoForSwipeBlock places the swipe block at the percentage of 300dp
 * plus blockHeight. The block shape is an empty Path, the shadow is translucent black, and the
 * swipe block gets a dashed white outline.
 */
package com.BelviRix.captcha;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import com.BelviRix.application.MyApplication;
import com.BelviRix.util.DensityUtil;

import java.text.NumberFormat;
import java.util.Locale;

public class DefaultCaptchaStrategy extends CaptchaStrategy {
    private String TAG = DefaultCaptchaStrategy.class.getSimpleName();
    public DefaultCaptchaStrategy(Context context) {
        super(context);
    }

    @Override
    public Path getBlockShape(int cliffHeight) {
        return new Path();
    }

    @Override
    public PositionInfo getBlockPostionInfo(int blockSize, int blockWidth, int blockHeight) {
        /**
         * 根据imageheight 求出百分比
         * 根据设计稿求出 每一个百分比的px
         * 用需要的百分比的份数 去乘以 每一个百分比的px
         * */
        //将Base64String转换成Bitmap
        byte[] decode = Base64.decode(MyApplication.sliderImageModel.target, Base64.DEFAULT);
        // sliderImageModel and its target must be set beforehand; if the bytes do not decode, bmp
        // is null and the next line throws.
        Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        int imageHeight = bmp.getHeight();//原图高度
        int topDistance = MyApplication.sliderImageModel.yheight;//需要移动的距离
        // The percentage makes a round trip through a two-decimal string, for example height 400
        // with yheight 90 gives 22.5.
        Float percent = Float.parseFloat(getMathString(imageHeight, topDistance));
        // This is the pixel share of a 168dp height for that percentage; it is used only in the
        // log below.
        float scaleHeight = DensityUtil.dpToPx(MyApplication.getInstance(), 168) / 100 * percent;

        Log.i(TAG, "imageHeight = " + imageHeight + "  topDistance = " + topDistance + " percent = " + percent + " scaleHeight= " + scaleHeight);
        // The x offset is always 0, and y is yheight treated as dp.
        return new PositionInfo(0, dp2pix(topDistance));
    }

    /**
     * dp转px
     *
     * @param dpValue
     * @return
     */
    private int dp2pix(int dpValue) {
        // This uses the system display metrics, not the metrics of the app context.
        int pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
        return pxValue;
    }

    /**
     * 求百分比
     *
     * @param imageHeight
     * @param topDistance
     * @return
     */
    private String getMathString(float imageHeight, int topDistance) {
        // Locale.US fixes '.' as the decimal separator, so the caller's Float.parseFloat can read
        // the string back.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        // For example 90 of 400 gives 22.5, and 1 of 3 gives 33.33 after cutting to two decimals.
        return numberFormat.format((float) topDistance / imageHeight * 100);
    }

    @Override
    public PositionInfo getPositionInfoForSwipeBlock(int blockSize, int blockWidth, int blockHeight) {
        //将Base64String转换成Bitmap
        byte[] decode = Base64.decode(MyApplication.sliderImageModel.target, Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        int imageHeight = bmp.getHeight();//原图高度
        int topDistance = MyApplication.sliderImageModel.yheight;//需要移动的距离
        Float percent = Float.parseFloat(getMathString(imageHeight, topDistance));
        // The same percentage is applied to a 300dp height; if 300dp is 900px, 22.5 gives 202.5.
        float scaleHeight = DensityUtil.dpToPx(MyApplication.getInstance(), 300) / 100 * percent;

        Log.i(TAG, "imageHeight = " + imageHeight + "  topDistance = " + topDistance + " percent = " + percent + " scaleHeight= " + scaleHeight);
        // The swipe block sits at the scaled offset plus blockHeight, with x at 0.
        return new PositionInfo(0, scaleHeight + blockHeight);
    }

    @Override
    public Paint getBlockShadowPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#000000"));
        // Alpha 165 of 255 makes the black shadow about 65% opaque.
        paint.setAlpha(165);
        return paint;
    }

    @Override
    public Paint getBlockBitmapPaint() {
        return new Paint();
    }

    @Override
    public void decoreateSwipeBlockBitmap(Canvas canvas, Path path) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        // Dashes are 20px long with 20px gaps, shifted 10px along the path and stroked 10px wide.
        paint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 10));
        // A copy is drawn, so the caller's Path object is not handed to drawPath.
        Path copyOfPath = new Path(path);
        canvas.drawPath(copyOfPath, paint);
    }

}
