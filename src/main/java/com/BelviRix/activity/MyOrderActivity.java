/*
 * Shows orders in three tabs over a ViewPager2, each page a MyOrderFragment built from its
 * position. A TabLayoutMediator labels the tabs by position, and an optional "pay_state" string
 * extra chooses the page shown first. The mediator and the page-change callback are attached in
 * initView and released in onDestroy.
 */
package com.BelviRix.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.databinding.ActivityMyOrderBinding;
import com.BelviRix.fragment.MyOrderFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 我的订单
 *
 * 待支付：pay_state=0        已取消：pay_state=1       已完成：pay_state=2
 */
public class MyOrderActivity extends BaseActivity {
    private final String TAG = MyOrderActivity.class.getSimpleName();
    ActivityMyOrderBinding binding;
    private TabLayoutMediator mediator;

    @Override
    protected View getContentView() {
        binding = ActivityMyOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("我的订单");
        showLeftIcon(R.drawable.icon_left_arrow, v -> {
            finish();
        });

        binding.viewPager.setAdapter(new FragmentStateAdapter(
                getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return MyOrderFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // Three pages, matching positions 0–2 labelled in onConfigureTab and the pay_state
                // values 0–2 in the class comment.
                return 3;
            }
        });

        // The pay_state extra is parsed as an int and used directly as the page index, so it must
        // be a numeric string; for example "2" opens the 已完成 page.
        String pay_state = getIntent().getStringExtra("pay_state");
        if (pay_state != null){
            binding.viewPager.setCurrentItem(Integer.parseInt(pay_state));
        }else {
            binding.viewPager.setCurrentItem(0);
        }
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(changeCallback);

        // Passing true makes the mediator rebuild the tabs whenever the adapter's data changes.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager
                , true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Any position other than 0 or 1 is labelled 已完成.
                if (position == 0) {
                    tab.setText("待支付");
                } else if (position == 1) {
                    tab.setText("已取消");
                } else {
                    tab.setText("已完成");
                }
            }
        });
        mediator.attach();
    }

    private final ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching removes the listeners the mediator added to the TabLayout and ViewPager2.
        if (mediator != null)mediator.detach();
        // Paired with the registration in initView.
        binding.viewPager.unregisterOnPageChangeCallback(changeCallback);
    }
}
