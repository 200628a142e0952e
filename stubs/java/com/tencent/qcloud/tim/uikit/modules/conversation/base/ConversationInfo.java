// Stand-in for Tencent TUIKit, written from the app's calls: one conversation of the list (a joined group),
// with its last message. The list keeps the same object for a group across refreshes, so isChecked stays.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private final String id;
    private String title;
    private MessageInfo lastMessage;
    private long lastMessageTime;
    private boolean checked;

    public ConversationInfo(String id) {
        this.id = id;
    }

    /** The group's id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Seconds since the epoch; 0 without messages. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    /** Whether it is picked, in a list shown with check boxes. */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
