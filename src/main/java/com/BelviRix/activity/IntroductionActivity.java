/*
 * Shows a full-screen carousel of four introduction images with a circular page indicator.
 * onCreate sets the layout, makes the window transparent behind the status bar, and hands a list
 * of drawable resource ids to IntroductionBannerAdapter.
 */
package com.BelviRix.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.BelviRix.R;
import com.BelviRix.adapter.IntroductionBannerAdapter;
import com.leaf.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class IntroductionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        StatusBarUtil.setTransparentForWindow(this);

        Banner introductionBanner = findViewById(R.id.banner);
        // Holds drawable resource ids as Integers, not images; the add order is the order passed
        // to the adapter.
        List introductionList = new ArrayList();
        introductionList.add(R.drawable.icon_introduction_one);
        introductionList.add(R.drawable.icon_introduction_two);
        introductionList.add(R.drawable.icon_introduction_three);
        introductionList.add(R.drawable.icon_introduction_four);
        // Each call returns the banner, so the lifecycle observer, adapter and indicator are
        // attached in one chain.
        introductionBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new IntroductionBannerAdapter(introductionList, this))
                .setIndicator(new CircleIndicator(this));
        // These colours are applied once the indicator exists: one for the unselected dots, one
        // for the current page.
        introductionBanner.setIndicatorNormalColor(getResources().getColor(R.color.background_color_ebebeb));
        introductionBanner.setIndicatorSelectedColor(getResources().getColor(R.color.background_color_bfa6ff));
    }

}
