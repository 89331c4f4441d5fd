// Stand-in for TUIKit's GlideEngine: loads an image into a view with the served Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideEngine {

    public static void loadImage(ImageView imageView, Uri uri) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }
}
