/*
 * Shows a single-choice AlertDialog over the caller's list and reports the tapped entry through
 * PickerListener.
 */
package com.BelviRix.util;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * 单列选择框：从调用方给的列表里选一项
 */
public class PickerUtil {

    /**
     * @param selected 默认选中的下标
     */
    public static void showPickerView(Activity activity, int selected, String title, List<String> list,
                                      PickerListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(list.toArray(new String[0]), selected, (dialog, which) -> {
                    listener.getText(list.get(which));
                    listener.selectItem(which, 0, 0);
                    dialog.dismiss();
                })
                .show();
    }

    public interface PickerListener {
        void getText(String str);

        void selectItem(int option1, int option2, int options3);
    }
}
