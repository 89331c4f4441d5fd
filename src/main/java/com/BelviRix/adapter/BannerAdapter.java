/*
 * Supplies the banner library's carousel with one full-size image per BannerBean, loaded from
 * backgroundSrc with a "_pic500" suffix. A tap routes on secondJumpType. Some types open the web
 * view on jumpSrc alone or on jumpSrc appended to an H5 base URL. Types 1 and 2 post a
 * FirstPageClickEvent carrying that type on the default EventBus. The remaining listed types start
 * native screens. The Activity given to the constructor serves as the context both for image loads
 * and for starting screens.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ClassActivity;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.activity.MoreArticleActivity;
import com.BelviRix.bean.BannerBean;
import com.BelviRix.event.FirstPageClickEvent;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerBean, BannerAdapter.BannerViewHolder> {

    /**
     * Context for the Glide loads and for every startActivity call made from a tap.
     */
    private Activity mActivity;


    public BannerAdapter(Activity activity, List<BannerBean> mDatas) {
        super(mDatas);
        this.mActivity = activity;

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a bare ImageView built in code, with no layout file to inflate.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page while keeping the aspect ratio and trims whatever
        // overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // The suffix is appended to the source string as is, so "a.jpg" is requested as
        // "a.jpg_pic500".
        GlideUtil.loadImage(mActivity, data.backgroundSrc + "_pic500", holder.imageView);
        //跳转类型,0-标题跳转WEB页,1-跳转笔测页,2-跳转心测页，3-更多文章,5-跳转到课堂，6-跳转笔测详情，7-跳转心测详情，8-跳转文章详情，10-跳转课堂详情
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values that match no case, such as 4 or 9, do nothing when tapped.
                switch (data.secondJumpType) {
                    case 0:
                        Intent mIntent = new Intent(mActivity, BridgeWebViewActivity.class);
                        // Type 0 uses jumpSrc as the complete URL.
                        mIntent.putExtra(BridgeWebViewActivity.URL, data.jumpSrc);
                        mActivity.startActivity(mIntent);
                        break;
                    case 1:
                        //笔测页
                        EventBus.getDefault().post(new FirstPageClickEvent(1));
                        break;
                    case 2:
                        //心测页
                        EventBus.getDefault().post(new FirstPageClickEvent(2));
                        break;
                    case 3:
                        //文章页
                        Intent intent = new Intent(mActivity, MoreArticleActivity.class);
                        mActivity.startActivity(intent);
                        break;
                    case 5:
                        //课堂页面
                        Intent intent_class = new Intent(mActivity, ClassActivity.class);
                        mActivity.startActivity(intent_class);
                        break;
                    case 6:
                        //笔测详情
                        Intent intent_test = new Intent(mActivity, BridgeWebViewActivity.class);
                        // Types 6, 7 and 8 each append jumpSrc to a different H5 base URL; for
                        // example a jumpSrc of "42" is opened as that base followed by "42".
                        intent_test.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + data.jumpSrc);
                        mActivity.startActivity(intent_test);
                        break;
                    case 7:
                        //心测详情
                        Intent intent_consult = new Intent(mActivity, BridgeWebViewActivity.class);
                        intent_consult.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + data.jumpSrc);
                        mActivity.startActivity(intent_consult);
                        break;
                    case 8:
                        //文章详情
                        Intent intent_article = new Intent(mActivity, BridgeWebViewActivity.class);
                        intent_article.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5Article + data.jumpSrc);
                        mActivity.startActivity(intent_article);
                        break;
                    case 10:
                        //课堂详情
                        Intent intent_class_detail = new Intent(mActivity, ClassDetailActivity.class);
                        // Type 10 does not build a URL; it passes jumpSrc to the native detail
                        // screen under the "lesson_id" extra.
                        intent_class_detail.putExtra("lesson_id", data.jumpSrc);
                        mActivity.startActivity(intent_class_detail);
                        break;
                }
            }
        });
    }


    /**
     * Keeps the ImageView so that each bind can reach it without a lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
