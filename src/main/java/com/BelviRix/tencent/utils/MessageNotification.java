/*
 * Posts an IM message as a system notification under one fixed id, so each new message replaces
 * the previous one rather than stacking. The notification shows the sender as its title and the
 * text, or a placeholder for non-text messages, and tapping it opens the app's launch activity.
 * cancelTimeout removes that same notification.
 */
package com.BelviRix.tencent.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.BelviRix.R;
import com.BelviRix.application.MyApplication;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 收到消息时的通知栏提醒；回到前台时收起
 */
public class MessageNotification {

    private static final String CHANNEL_ID = "message";
    /**
     * A single fixed id means only the latest message stays visible.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final MessageNotification instance = new MessageNotification();

    public static MessageNotification getInstance() {
        return instance;
    }

    public void notify(V2TIMMessage msg) {
        Context context = MyApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call; creating an existing channel again keeps its current settings.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_HIGH));
        }
        // Only text elements show their content; images, voice and other types show "[新消息]".
        String text = msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? msg.getTextElem().getText() : "[新消息]";
        // Can be null, in which case the notification is posted without a tap action.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.icon_logo)
                .setContentTitle(msg.getSender())
                .setContentText(text)
                .setAutoCancel(true);
        if (launch != null) {
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Cancels by the shared id, so it clears whichever message notification is currently showing.
     */
    public void cancelTimeout() {
        NotificationManager manager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }
}
