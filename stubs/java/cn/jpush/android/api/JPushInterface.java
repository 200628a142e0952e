// Stand-in for JPush (cn.jpush.android), written from the app's calls. Push is not
// rebuilt: nothing connects to a push server, so no registration id is ever issued (it stays "");
// the stopped flag is kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static volatile boolean stopped;

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
