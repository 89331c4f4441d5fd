/*
 * Custom view that draws one grey dashed horizontal line through its vertical center, spanning its
 * full width.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class DashLineView extends View {

    private Paint mPaint;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#dddddd"));//线条的颜色为灰色
        mPaint.setStrokeWidth(10);    //线条的宽度为自己需要的宽度

        //画虚线
        PathEffect pathEffect = new DashPathEffect(new float[]{5, 5}, 0);
        mPaint.setPathEffect(pathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division gives the middle row. A height of 21 draws at y = 10.
        int height = getHeight() / 2;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawLine(0, height, getWidth(), height, mPaint);
    }
}
