// Stand-in for Tencent TUIKit, written from the app's calls: the registered TUIChatControllerListeners that
// the chat and conversation views ask, in the order they were added.
package com.tencent.qcloud.tim.uikit.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKitListenerManager {
    private static final TUIKitListenerManager instance = new TUIKitListenerManager();
    private final List<TUIChatControllerListener> chatListeners = new CopyOnWriteArrayList<>();

    public static TUIKitListenerManager getInstance() {
        return instance;
    }

    public void addChatListener(TUIChatControllerListener listener) {
        if (listener != null) chatListeners.add(listener);
    }

    public List<TUIChatControllerListener> getTUIChatListeners() {
        return chatListeners;
    }
}
