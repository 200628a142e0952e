// Stand-in for Tencent TUIKit, written from the app's calls: builds MessageInfos, for sending (custom and text)
// and from received V2TIMMessages (asking the registered TUIChatControllerListeners first).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static final String CUSTOM_LABEL = "[自定义消息]";

    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = buildOwn(ImServer.newCustomMessage(data.getBytes(StandardCharsets.UTF_8)));
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(CUSTOM_LABEL);
        return info;
    }

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = buildOwn(ImServer.newTextMessage(text));
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    private static MessageInfo buildOwn(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        setMessageInfoCommonAttributes(info, message);
        info.setSelf(true);
        info.setFromUser(ImServer.local().getUserID());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }

    public static void setMessageInfoCommonAttributes(MessageInfo info, V2TIMMessage message) {
        info.setTimMessage(message);
        info.setFromUser(message.getSender());
        info.setMsgTime(message.getTimestamp());
        info.setSelf(message.isSelf());
    }

    /** The list item for a message: the first one a registered listener makes, else the kit's own. */
    public static MessageInfo createMessageInfo(V2TIMMessage message) {
        for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
            IBaseInfo info = listener.createCommonInfoFromTimMessage(message);
            if (info instanceof MessageInfo) return (MessageInfo) info;
        }
        MessageInfo info = new MessageInfo();
        setMessageInfoCommonAttributes(info, message);
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(message.getTextElem().getText());
        } else {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra(CUSTOM_LABEL);
        }
        return info;
    }
}
