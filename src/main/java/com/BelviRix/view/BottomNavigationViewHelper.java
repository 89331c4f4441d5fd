/*
 * Makes a BottomNavigationView always show every item's label and stops the selected item from
 * shifting sideways.
 */
package com.BelviRix.view;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationViewHelper {

    /**
     * 底部导航始终显示文字，选中项不平移
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
