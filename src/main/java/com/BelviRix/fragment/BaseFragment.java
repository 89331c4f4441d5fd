/*
 * Base fragment for switching between a no-data view, a no-network view and the main view, plus a
 * lazily created loading dialog. Subclasses assign noData, noNetwork and baseView themselves. When
 * a view a method needs is null, the method throws inside its own try and only prints the stack
 * trace, so callers see no error.
 */
package com.BelviRix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.BelviRix.tencent.utils.LoadingDialog;

public class BaseFragment extends Fragment {
    public View noData; // 无数据布局
    public View noNetwork; // 无网络布局
    public View baseView; // 基础布局

    private LoadingDialog loadingDialog;

    /**
     * 显示无数据布局
     */
    public void showNoData() {
        // A null noData aborts before any visibility changes; the exception is caught right here.
        try {
            if (noData == null) {
                throw new Exception("当前界面没有添加无数据布局");
            }
            if (noNetwork != null) {
                noNetwork.setVisibility(View.GONE);
            }
            if (baseView != null) {
                baseView.setVisibility(View.VISIBLE);
            }
            noData.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏 基础布局
     */
    public void hideBaseView() {
        // Hides both placeholders and leaves baseView alone; if noData is null, the throw also
        // skips hiding noNetwork.
        try {
            if (noData == null) {
                throw new Exception("当前界面没有添加无数据布局");
            } else {
                noData.setVisibility(View.GONE);
            }
            if (noNetwork == null) {
                throw new Exception("当前界面没有添加无网络布局");
            } else {
                noNetwork.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示无网络布局
     */
    public void showNoNetwork() {
        try {
            if (noNetwork == null) {
                throw new Exception("当前界面没有添加无网络布局");
            }
            if (noData != null) {
                noData.setVisibility(View.GONE);
            }
            if (baseView != null) {
                baseView.setVisibility(View.VISIBLE);
            }
            noNetwork.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示等待提示
     *
     */
    public void showLoadingDialog() {
        // Created on first use; getActivity() is dereferenced unchecked, so call this only while
        // attached.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (!getActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏等待提示
     *
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Dropping the reference makes the next showLoadingDialog build a fresh dialog.
        loadingDialog = null;
    }
}
