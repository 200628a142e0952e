// Stand-in for Tencent TUIKit, written from the app's calls: the message list of a chat (a RecyclerView built
// in code), showing the group's messages from the in-process IM service as they come, with the look the app
// sets (avatar size and corner, bubbles, font size and colours).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLayout extends RecyclerView {
    private static final int MENU_COPY = 1;
    private static final int MENU_DELETE = 2;

    /** Taps on a message's content and avatar, and long presses on its bubble, with the adapter position. */
    public interface OnItemLongClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    private OnItemLongClickListener onItemClickListener;
    private int avatarRadius = 4;
    private int[] avatarSize = {40, 40};
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int chatContextFontSize = 15;
    private int rightChatContentFontColor = Color.BLACK;
    private int leftChatContentFontColor = Color.BLACK;
    private final ImServer.Watcher watcher = groupID -> {
        if (groupID == null || groupID.equals(getAdapter().getGroupID())) getAdapter().refresh();
    };

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new MessageListAdapter(this));
    }

    @Override
    public MessageListAdapter getAdapter() {
        return (MessageListAdapter) super.getAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImServer.addWatcher(watcher);
        getAdapter().refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        ImServer.removeWatcher(watcher);
        super.onDetachedFromWindow();
    }

    public OnItemLongClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.onItemClickListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    /** Corner radius of the avatars, in dp. */
    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int radius) {
        this.avatarRadius = radius;
    }

    /** Width and height of the avatars, in dp. */
    public int[] getAvatarSize() {
        return avatarSize;
    }

    public void setAvatarSize(int[] size) {
        if (size != null && size.length == 2) this.avatarSize = size;
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable bubble) {
        this.rightBubble = bubble;
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable bubble) {
        this.leftBubble = bubble;
    }

    /** Size of the message text, in sp. */
    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int size) {
        this.chatContextFontSize = size;
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        this.rightChatContentFontColor = color;
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftChatContentFontColor = color;
    }

    /** The menu of the message at this index of the list's data: copy (text) and delete. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        MessageInfo info = messageInfo != null ? messageInfo : getAdapter().getItem(index);
        if (info == null || info.getTimMessage() == null) return;
        V2TIMMessage message = info.getTimMessage();
        PopupMenu menu = new PopupMenu(getContext(), view != null ? view : this);
        if (message.getTextElem() != null) menu.getMenu().add(0, MENU_COPY, 0, "复制");
        menu.getMenu().add(0, MENU_DELETE, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == MENU_COPY) {
                ClipboardManager clipboard =
                        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getTextElem().getText()));
            } else {
                ImServer.deleteMessage(message);
            }
            return true;
        });
        menu.show();
    }
}
