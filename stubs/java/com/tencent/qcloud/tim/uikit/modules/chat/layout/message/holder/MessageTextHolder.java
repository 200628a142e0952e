// Stand-in for Tencent TUIKit, written from the app's calls: the row of a text message (emoji text shown as icons).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageTextHolder extends MessageBaseHolder {
    private final TextView textView;

    public MessageTextHolder(View itemView) {
        super(itemView);
        textView = new TextView(itemView.getContext());
        contentFrame.addView(textView);
    }

    @Override
    public void layoutViews(MessageLayout layout, MessageInfo info, int position) {
        super.layoutViews(layout, info, position);
        V2TIMMessage message = info.getTimMessage();
        String text = message != null && message.getTextElem() != null
                ? message.getTextElem().getText() : String.valueOf(info.getExtra());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, layout.getChatContextFontSize());
        textView.setTextColor(info.isSelf()
                ? layout.getRightChatContentFontColor() : layout.getLeftChatContentFontColor());
        FaceManager.handlerEmojiText(textView, text, false);
    }
}
