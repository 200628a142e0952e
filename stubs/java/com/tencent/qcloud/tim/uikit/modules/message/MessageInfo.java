// Stand-in for Tencent TUIKit, written from the app's calls: one item of a chat's message list, made from a
// V2TIMMessage (MessageInfoUtil) or by a TUIChatControllerListener.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;

public class MessageInfo implements IBaseInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM = 128;

    private int msgType;
    private Object extra;
    private String fromUser;
    private long msgTime;
    private boolean self;
    private V2TIMMessage timMessage;

    /** The list's view type for the item. */
    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /** What a list shows for the message: its text, or a short label. */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /** Seconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
