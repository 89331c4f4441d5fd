/*
 * Shows an income ledger: four amounts fetched from the server on every resume, and two tabs that
 * switch between an income-details fragment and a withdrawal-details fragment in one container.
 * initView picks up any fragments the fragment manager already holds, wires each tab child to
 * mOnClickListener and triggers that listener for the first tab. The listener turns the clicked
 * view into its index, then recolours and enables the tabs through SelectUI and swaps fragments
 * through showFragment. The withdraw button reads enableWithdraw, which the last successful ledger
 * load stored.
 */
package com.BelviRix.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.BelviRix.R;
import com.BelviRix.base.BaseActivity;
import com.BelviRix.bean.MyAccountBookBean;
import com.BelviRix.bean.MyExpertCardListBean;
import com.BelviRix.databinding.ActivityAccountBookBinding;
import com.BelviRix.dialog.WithdrawalRulesDialog;
import com.BelviRix.fragment.IncomeDetailsFragment;
import com.BelviRix.fragment.WithdrawalDetailsFragment;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.SPUtil;
import com.tencent.qcloud.tim.uikit.utils.LogUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.param.RxHttp;

public class MyAccountBookActivity extends BaseActivity {

    private ActivityAccountBookBinding binding;
    private FragmentManager mFragmentManager;
    /**
     * Null until it is first shown or found among the fragment manager's existing fragments.
     */
    private IncomeDetailsFragment mIncomeDetailsFragment;//收入明细
    /**
     * Null until it is first shown or found among the fragment manager's existing fragments.
     */
    private WithdrawalDetailsFragment mWithdrawalDetailsFragment;//提现详情
    /**
     * Page number sent by getMyExpertCardListData, starting at 1.
     */
    private int mPage = 1;
    /**
     * Created on the first tap of the rules row and reused on later taps.
     */
    private WithdrawalRulesDialog mWithdrawalRulesDialog;
    /**
     * The ledger request currently running. onPause disposes it, and onResume starts a fresh one.
     */
    private Disposable mAccountBookDisposable;
    /**
     * Last withdrawable amount from the server. It stays 0.00 until a load succeeds, so until then
     * the withdraw button only shows a toast.
     */
    private double enableWithdraw = 0.00D;
    @Override
    protected View getContentView() {
        binding = ActivityAccountBookBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the amounts, for example after returning from
        // WithdrawActivity.
        getMyAccountBookData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposing here stops a late response from updating the views while the screen is paused.
        if (mAccountBookDisposable != null) {
            mAccountBookDisposable.dispose();
        }
    }

    @Override
    protected void initView() {
        setTitle("收入账本");
        showLeftIcon(R.drawable.icon_left_arrow, view -> finish());
        //收入、提现
        mFragmentManager = getSupportFragmentManager();
        // Fragments the manager already holds, such as those restored when the activity is
        // recreated, are reused. showFragment then hides and shows them instead of adding
        // duplicates.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof IncomeDetailsFragment) {
                mIncomeDetailsFragment = (IncomeDetailsFragment) f;
            } else if (f instanceof WithdrawalDetailsFragment) {
                mWithdrawalDetailsFragment = (WithdrawalDetailsFragment) f;
            }
        }
        // Every tab child gets the same listener. The listener tells the tabs apart by their index
        // in LlTablayout.
        initContatiner();
        //默认选中第一个收入明细
        mOnClickListener.onClick(binding.LlTablayout.getChildAt(0));
    }

    @Override
    protected void initData() {
        binding.llWithdrawalRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built only once and kept for later taps.
                if (mWithdrawalRulesDialog == null) {
                    mWithdrawalRulesDialog = new WithdrawalRulesDialog(MyAccountBookActivity.this, R.style.DialogTheme);
                }
                mWithdrawalRulesDialog.show();
            }
        });
    }

    @Override
    protected void initListener() {
        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with enableWithdraw at 0.00 only a toast appears. With 12.5,
                // WithdrawActivity starts with 12.5 as the double extra "enable_withdraw".
                if (enableWithdraw > 0) {
                    Intent intent = new Intent(MyAccountBookActivity.this, WithdrawActivity.class);
                    intent.putExtra("enable_withdraw", enableWithdraw);
                    startActivity(intent);
                } else {
                    Toast.makeText(MyAccountBookActivity.this, "暂无可提现金额", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取收入账本数据
     */
    private void getMyAccountBookData() {
        // POST whose JSON body is an empty object. The result is delivered on the main thread
        // because the callback writes to the views.
        mAccountBookDisposable = RxHttp.postJson(HttpUrl.MyAccountBook)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .addAll("{}")
                .asClass(MyAccountBookBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            // A response other than 200 leaves the amounts and enableWithdraw
                            // unchanged and shows nothing.
                            if (res.code == 200) {
                                enableWithdraw = res.data.enableCashAmount;
                                // The amounts are joined to the currency sign by plain string
                                // concatenation, so no fixed number of decimals is applied.
                                binding.tvEnableCashAmount.setText("￥" + res.data.enableCashAmount);
                                binding.tvNoCashAmount.setText("￥" + res.data.noCashAmount);
                                binding.tvTotalCashAmount.setText("￥" + res.data.totalCashAmount);
                                binding.tvTotalIncomeAmount.setText("￥" + res.data.totalIncomeAmount);
                            }
                        },
                        throwable -> {
                            // Only the error path tells the user, with a short toast.
                            LogUtils.d("获取收入账本数据异常:" + throwable.getMessage());
                            ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                        });
    }

    /**
     * 获取我的专家卡列表数据
     */
    private void getMyExpertCardListData() {
        RxHttp.postJson(HttpUrl.MyExpertCardList)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform", "2")
                .add("accountUserId", Integer.valueOf(SPUtil.getUserId()))
                .add("pageNum", mPage)
                .add("pageSize", 20)
                .asClass(MyExpertCardListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                            if (res.code == 200) {

                            }
                        },
                        throwable -> {
                            LogUtils.d("获取我的咨询列表数据异常:" + throwable.getMessage());
                            ToastUtil.toastShortMessage("网络错误,请稍后再试...");
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化导航栏各子view的点击事件
     */
    private void initContatiner() {
        // Attaches mOnClickListener to each direct child of the tab row.
        int count = binding.LlTablayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.LlTablayout.getChildAt(i);
            view.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * 高亮当前选中的控件并禁用，其余控件恢复可点击
     *
     * @param selected 被选中的下标
     */
    private void SelectUI(int selected) {
        // Example: with selected 0 and child 0 having id tvIncome, the income label turns purple
        // and the withdrawal label grey. A selected child with any other id is treated as the
        // withdrawal tab. With selected -1, every child is enabled.
        int count = binding.LlTablayout.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == selected) {
                if (binding.LlTablayout.getChildAt(i).getId() == R.id.tvIncome) {
                    binding.tvIncome.setTextColor(getResources().getColor(R.color.text_color_7d5ef6));
                    binding.tvWithdrawRecord.setTextColor(getResources().getColor(R.color.gray_999));
                } else {
                    binding.tvIncome.setTextColor(getResources().getColor(R.color.gray_999));
                    binding.tvWithdrawRecord.setTextColor(getResources().getColor(R.color.text_color_7d5ef6));
                }
                // Disabling the active tab and all its descendants stops repeat taps from running
                // showFragment again. Every other tab is re-enabled.
                setEnable(binding.LlTablayout.getChildAt(i), false);
            } else {
                setEnable(binding.LlTablayout.getChildAt(i), true);
            }

        }
    }

    /**
     * Hides every existing fragment, then shows or adds the one for position, all in one
     * transaction. A position other than 0 or 1 leaves everything hidden but still commits.
     * Nothing happens until initView has set mFragmentManager.
     */
    public void showFragment(int position) {
        if (mFragmentManager != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            //隐藏全部的fragment
            hideFragments(transaction);
            switch (position) {
                case 0://显示收入明细
                    if (mIncomeDetailsFragment != null) {
                        transaction.show(mIncomeDetailsFragment);
                    } else {
                        // The first display creates the fragment, adds it to FtContainer and keeps
                        // it in its field, so later switches only show or hide it.
                        mIncomeDetailsFragment = new IncomeDetailsFragment();
                        transaction.add(binding.FtContainer.getId(), mIncomeDetailsFragment);
                    }
                    break;
                case 1://显示提现详情
                    if (mWithdrawalDetailsFragment != null) {
                        transaction.show(mWithdrawalDetailsFragment);
                    } else {
                        mWithdrawalDetailsFragment = new WithdrawalDetailsFragment();
                        transaction.add(binding.FtContainer.getId(), mWithdrawalDetailsFragment);
                    }
                    break;
            }
            transaction.commit();
        }
    }

    /**
     * Only fragments that already exist are hidden, since either field may still be null.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mIncomeDetailsFragment != null) {
            transaction.hide(mIncomeDetailsFragment);
        }
        if (mWithdrawalDetailsFragment != null) {
            transaction.hide(mWithdrawalDetailsFragment);
        }
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The index follows the child order: 0 is income and 1 is withdrawal. A view that is
            // not a child of LlTablayout gives -1.
            int position = binding.LlTablayout.indexOfChild(v);
            SelectUI(position);
            showFragment(position);
        }
    };

    /**
     * 递归设置view及其所有子view是否可点击
     *
     * @param view setEnable的view
     */
    private void setEnable(View view, boolean b) {
        // Recursion reaches every descendant, so the labels inside a tab are disabled or enabled
        // together with the tab itself.
        view.setEnabled(b);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                setEnable(group.getChildAt(i), b);
            }
        }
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
}
