/*
 * Builds a share sheet anchored to the bottom of the screen. Its two rows send the page held in
 * shareData to WeChat as a web-page message, one to a chat and one to the timeline, and its cancel
 * text just closes it. setData must be called before a share row is tapped, because toShare reads
 * the bean at click time. The thumbnail is the app logo flattened onto white by three pure static
 * helpers.
 */
package com.BelviRix.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.BelviRix.R;
import com.BelviRix.bean.WebShareDataBean;
import com.BelviRix.util.WechatUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareDialog extends Dialog {
    private Context mContext;
    /**
     * Stays null until setData runs; while null, both share rows show an error toast instead of
     * sharing.
     */
    private WebShareDataBean shareData;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Views and listeners are wired in the constructor, so the dialog is usable as soon as it
        // is created.
        initView();
    }

    public void setData(WebShareDataBean shareData){
        this.shareData = shareData;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_share, null);
        setContentView(view);

        setCanceledOnTouchOutside(true);        // 点击dialog以外的区域即关闭dialog
        // Full width plus bottom gravity makes the sheet span the screen edge to edge along the
        // bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.DialogCenterWindowAnim);

        LinearLayout llWechat = view.findViewById(R.id.llWechat);
        LinearLayout llWechatMoment = view.findViewById(R.id.llWechatMoment);
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 0 here and the 1 below become req.scene; in the WeChat SDK these are the
                // chat-session and timeline scenes.
                toShare(0);
            }
        });
        llWechatMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare(1);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void toShare(int scene){
        if (shareData!=null){
            String appid = "YOUR_WECHAT_APP_ID";
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, appid, true);
            // When WeChat is missing, an alert is shown and the method returns without dismissing,
            // so the share sheet stays open.
            if (!api.isWXAppInstalled()) {
                AlertDialog.Builder tDialog = new AlertDialog.Builder(mContext);
                tDialog.setMessage("检测到您的手机未安装微信，\n请先安装微信！");
                tDialog.setNegativeButton("确定", null);
                tDialog.show();
                return;
            }
            // Registration uses the same app id the API object was created with.
            api.registerApp(appid);

            //初始化一个WXWebpageObject，填写url
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareData.url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareData.title;
            msg.description = shareData.subtitle;
            // The logo is decoded again on every share and then replaced by an opaque copy, since
            // changeColor returns a new bitmap rather than editing this one.
            Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo);
            bmp = changeColor(bmp);
            Bitmap thumbBmp = bmp;
            msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives each request an id made of "webpage" followed by the current millisecond time.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene =scene;
            api.sendReq(req);
            // Dismissed only after the request is handed to the SDK; the null-data branch below
            // keeps the dialog open.
            dismiss();
        } else {
            Toast.makeText(mContext,"数据异常",Toast.LENGTH_SHORT).show();
        }

    }

    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //logo处理，透明区域与白色混合，生成不透明的图片
    public static Bitmap changeColor(Bitmap bitmap) {
        // Null input, as from a failed decode, passes straight through as null.
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Pixels are packed row by row, so tag equals i * width + k, the layout createBitmap
        // expects when the stride equals the width.
        int[] pixels = new int[width * height];
        int pixel;
        int tag=0;
        for (int i = 0; i < height; i++) {
            for (int k = 0; k < width; k++) {
                pixel = bitmap.getPixel(k, i);
                pixels[tag] = getMixtureWhite(pixel);
                tag++;
            }
        }

        // Every output pixel comes from Color.rgb, so alpha is 255 throughout and the result is
        // fully opaque.
        Bitmap modifyBmp = Bitmap.createBitmap(pixels, width, height,
                Bitmap.Config.ARGB_8888);
        return modifyBmp;
    }

    // 获取白色混合色
    private static int getMixtureWhite(int pixel) {
        int alpha;
        int red;
        int green;
        int blue;

        alpha = Color.alpha(pixel);
        red = Color.red(pixel);
        green = Color.green(pixel);
        blue = Color.blue(pixel);

        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);

        return Color.rgb(red, green, blue);
    }

    /*
     * 获取单色的白色混合色 color:单色值[0,255] alpha:alpha值[0,255]
     */
    private static int getSingleMixtureWhite(int color, int alpha) {
        int newColor = 0;

        // Blends the channel over white by alpha: alpha 0 gives 255, alpha 255 keeps the channel,
        // and alpha 128 on channel 0 gives 255 - 128 + 0 = 127. The integer division rounds down.
        newColor = 255 - alpha + ((alpha * color) / 255);

        if (newColor > 255) {
            newColor = 255;
        }

        return newColor;
    }

}
