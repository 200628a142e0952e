// Stand-in for Tencent IM (V2TIM SDK), written from the app's calls: joins and leaves groups, sends custom
// group messages and hands the custom messages of other members to the registered simple-message listeners.
// The work is done by the in-process service ImServer; this is the process's one client of it.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();

    /** The session of the user who logs in on this process (through TUIKit.login). */
    final ImServer.Session session = new ImServer.Session() {
        @Override
        protected void onReceive(V2TIMMessage message) {
            V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
            for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    listener.onRecvGroupCustomMessage(message.msgID, message.groupID, sender,
                            message.getCustomElem().getData());
                }
            }
        }
    };

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        done(callback, ImServer.joinGroup(session, groupID));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        done(callback, ImServer.quitGroup(session, groupID));
    }

    /** Priority only matters where a busy server drops messages; the in-process service drops none. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = ImServer.newCustomMessage(customData);
        int code = ImServer.send(session, groupID, message);
        if (callback != null) {
            ImServer.dispatch(() -> {
                if (code == 0) callback.onSuccess(message);
                else callback.onError(code, ImServer.describe(code));
            });
        }
        return message.msgID;
    }

    private static void done(V2TIMCallback callback, int code) {
        if (callback == null) return;
        ImServer.dispatch(() -> {
            if (code == 0) callback.onSuccess();
            else callback.onError(code, ImServer.describe(code));
        });
    }
}
