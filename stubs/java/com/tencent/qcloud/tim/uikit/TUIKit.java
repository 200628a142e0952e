// Stand-in for Tencent TUIKit (the old com.tencent.qcloud.tim.uikit UI kit), written from the app's calls:
// logs the user of this process in and out of the in-process IM service (com.tencent.imsdk.v2.ImServer) and
// tells the registered IMEventListeners when it connects and when the same user logs in elsewhere.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static final List<IMEventListener> imEventListeners = new CopyOnWriteArrayList<>();

    static {
        ImServer.local().addKickedOfflineHandler(() -> {
            for (IMEventListener listener : imEventListeners) listener.onForceOffline();
        });
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        int code = ImServer.login(ImServer.local(), userId, userSig);
        ImServer.dispatch(() -> {
            if (code != 0) {
                callBack.onError(MODULE, code, ImServer.describe(code));
                return;
            }
            for (IMEventListener listener : imEventListeners) listener.onConnected();
            callBack.onSuccess(null);
        });
    }

    public static void logout(IUIKitCallBack callBack) {
        ImServer.logout(ImServer.local());
        ImServer.dispatch(() -> callBack.onSuccess(null));
    }

    public static void unInit() {
        ImServer.logout(ImServer.local());
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !imEventListeners.contains(listener)) imEventListeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        imEventListeners.remove(listener);
    }

    /** The application of this process, or null if there is none yet. */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
