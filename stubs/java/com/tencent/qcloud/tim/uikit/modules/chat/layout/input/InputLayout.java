// Stand-in for Tencent TUIKit, written from the app's calls: the input of a ChatLayout, built in code: a text
// field, a "+" that opens the panel of added actions (InputMoreActionUnit: icon and title, a tap calls
// onAction with the chat's id and type), and a send button that sends the text to the chat.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class InputLayout extends LinearLayout {
    private final ChatLayout chatLayout;
    private final EditText textInput;
    private final LinearLayout morePanel;

    public InputLayout(ChatLayout chatLayout) {
        super(chatLayout.getContext());
        this.chatLayout = chatLayout;
        Context context = getContext();
        setOrientation(VERTICAL);
        int pad = ScreenUtil.dip2px(6);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        textInput = new EditText(context);
        row.addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> toggleMorePanel());
        row.addView(more, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        row.addView(send, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        morePanel = new LinearLayout(context);
        morePanel.setOrientation(HORIZONTAL);
        morePanel.setPadding(pad, pad, pad, pad);
        morePanel.setVisibility(GONE);
        addView(morePanel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void toggleMorePanel() {
        morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void sendText() {
        String text = textInput.getText().toString();
        if (text.trim().isEmpty()) return;
        chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text), false);
        textInput.setText("");
    }

    // The stand-in's panel holds only the actions added to it: there is no built-in file, video or
    // capture action to take away.
    public void disableSendFileAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    public void disableCaptureAction(boolean disable) {
    }

    public void addAction(InputMoreActionUnit action) {
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = ScreenUtil.dip2px(10);
        item.setPadding(pad, pad / 2, pad, pad / 2);
        if (action.getIconResId() != 0) item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        if (action.getTitleId() != 0) item.setText(action.getTitleId());
        item.setOnClickListener(v -> {
            morePanel.setVisibility(GONE);
            ChatInfo chatInfo = chatLayout.getChatInfo();
            action.onAction(chatInfo == null ? null : chatInfo.getId(), chatInfo == null ? 0 : chatInfo.getType());
        });
        morePanel.addView(item, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
