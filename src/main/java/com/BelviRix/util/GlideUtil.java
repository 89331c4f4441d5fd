/*
 * Loads an image into an ImageView with Glide, either as-is, cropped to a circle, or
 * center-cropped with rounded corners. Each call starts a new Glide request bound to the given
 * context.
 */
package com.BelviRix.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 加载图片：原图、圆形、圆角
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadRoundImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).circleCrop().into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void loadRectImage(Context context, String url, ImageView imageView, float radius) {
        // Center crop runs before rounding, so the corners are cut from the filled view area.
        // RoundedCorners takes pixels, so the dp radius is converted through DensityUtil.dpToPx
        // with the same context first.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(context, radius)))
                .into(imageView);
    }
}
