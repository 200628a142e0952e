// Stand-in for Tencent TUIKit, written from the app's calls: the row of a custom message. A registered
// TUIChatControllerListener draws the content into it (addMessageContentView); with none, the kit shows
// the message's label.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class MessageCustomHolder extends MessageBaseHolder implements IBaseViewHolder, ICustomMessageViewGroup {

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void addMessageContentView(View view) {
        contentFrame.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        contentFrame.addView(view);
    }

    /** The kit's own content for a custom message that no listener drew: its label. */
    public void drawDefault(MessageLayout layout, MessageInfo info) {
        TextView label = new TextView(itemView.getContext());
        label.setText(info.getExtra() == null ? MessageInfoUtil.CUSTOM_LABEL : info.getExtra().toString());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, layout.getChatContextFontSize());
        label.setTextColor(info.isSelf()
                ? layout.getRightChatContentFontColor() : layout.getLeftChatContentFontColor());
        addMessageContentView(label);
    }
}
