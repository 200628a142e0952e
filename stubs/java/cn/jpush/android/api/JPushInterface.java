// Stand-in for JPush (cn.jpush.android), written from the app's calls. Push is not
// rebuilt: nothing connects to a push server, so no registration id is ever issued (it stays "");
// alias, tags and the stopped flag are kept in memory.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {

    private static volatile boolean stopped;
    private static volatile String alias;
    private static volatile Set<String> tags = Collections.emptySet();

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

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
    }
}
