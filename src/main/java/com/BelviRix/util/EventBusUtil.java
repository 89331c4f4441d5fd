/*
 * Wraps the default EventBus for EventBusModel messages and logs each message's code when it is
 * posted. Registration can be repeated because isRegistered is checked first. Sticky events are
 * held per event class, so a later postSticky replaces the earlier one and getStickyEvent returns
 * the most recent EventBusModel or null.
 */
package com.BelviRix.util;

import android.util.Log;

import com.BelviRix.bean.EventBusModel;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {
    private static String TAG = "EventBusUtil";

    private static boolean isRegistered(Object obj) {
        return EventBus.getDefault().isRegistered(obj);
    }

    public static void register(Object obj) {
        if (!isRegistered(obj)) {
            // EventBus throws if an object registers twice, and the check above keeps that from
            // happening.
            EventBus.getDefault().register(obj);
        }
    }

    public static void unRegister(Object obj) {
        if (isRegistered(obj)) {
            EventBus.getDefault().unregister(obj);
        }
    }

    public static void post(EventBusModel object) {
        Log.i(TAG, "发送透传消息 : " + object.getCode());
        EventBus.getDefault().post(object);
    }

    public static void postSticky(EventBusModel object) {
        Log.i(TAG, "发送粘性透传消息 : " + object.getCode());
        EventBus.getDefault().postSticky(object);
    }


    public static EventBusModel getStickyEvent(){
        return  EventBus.getDefault().getStickyEvent(EventBusModel.class);

    }

    public static void removeStickyEvent(EventBusModel object) {
        Log.i(TAG, "removeStickyEvent code : " + object.getCode());
        EventBus.getDefault().removeStickyEvent(object);
    }


}
