/*
 * Computes download speed from the bytes a uid has received between two calls. The previous sample
 * is held in static fields that every caller shares.
 */
package com.BelviRix.util.update;

import android.net.TrafficStats;
import android.os.SystemClock;

/**
 * 按两次调用之间应用收到的流量算下载速度
 */
public class NetSpeed {
    private static long lastBytes;
    private static long lastTime;

    public static String getNetSpeed(int uid) {
        long bytes = TrafficStats.getUidRxBytes(uid);
        long now = SystemClock.elapsedRealtime();
        long speed = 0;
        // The first call, a clock that has not moved, or a byte counter that went down all give 0.
        // For example, 512000 bytes over 500 ms gives 1024000 B/s, shown as 1000.00KB/s.
        if (lastTime != 0 && now > lastTime && bytes >= lastBytes) {
            speed = (bytes - lastBytes) * 1000 / (now - lastTime);
        }
        lastBytes = bytes;
        lastTime = now;
        return FormatUtil.sizeFormatNum2String((int) speed) + "/s";
    }
}
