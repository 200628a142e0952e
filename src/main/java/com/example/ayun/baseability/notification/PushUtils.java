package com.example.ayun.baseability.notification;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's entry to push (JPush): start it, pause and resume it, and read the registration id
 * that the server sends pushes to.
 */
public final class PushUtils {

    private PushUtils() {
    }

    public static void init(Context context) {
        JPushInterface.init(context.getApplicationContext());
    }

    public static void stopPush(Context context) {
        JPushInterface.stopPush(context.getApplicationContext());
    }

    public static void resumePush(Context context) {
        JPushInterface.resumePush(context.getApplicationContext());
    }

    public static boolean isPushStopped(Context context) {
        return JPushInterface.isPushStopped(context.getApplicationContext());
    }

    /** Empty until push has registered this device. */
    public static String getRegistrationID(Context context) {
        return JPushInterface.getRegistrationID(context.getApplicationContext());
    }
}
