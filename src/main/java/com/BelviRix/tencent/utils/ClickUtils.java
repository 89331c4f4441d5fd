/*
 * Debounces clicks per view id: isFastClick reports true when the same id was clicked less than
 * 2000 ms earlier. It records the current time on every call, even a fast one, so a run of quick
 * taps keeps the id blocked; clear forgets all ids.
 */
package com.BelviRix.tencent.utils;

import java.util.HashMap;

public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static HashMap<Integer, Long> sLastClickTimeMap = new HashMap<>();

    public static boolean isFastClick(int viewId) {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long lastClickTime = getLastClickTime(viewId);
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        sLastClickTimeMap.put(viewId, currentClickTime);
        return flag;
    }

    public static void clear() {
        sLastClickTimeMap.clear();
    }

    /**
     * A missing id counts as clicked at time 0, so its first click is never fast.
     */
    private static Long getLastClickTime(int viewId) {
        Long lastClickTime = sLastClickTimeMap.get(viewId);
        if (lastClickTime == null) {
            lastClickTime = (long) 0;
        }
        return lastClickTime;
    }
}
