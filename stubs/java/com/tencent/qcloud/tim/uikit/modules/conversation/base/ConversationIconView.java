// Stand-in for Tencent TUIKit, written from the app's calls: a conversation's icon, drawn in code (no art):
// a coloured circle, its colour from the group's id, with the first character of the group's name.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class ConversationIconView extends FrameLayout {
    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA, 0xFF00897B, 0xFFE53935};
    private final TextView iconText;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconText = new TextView(context);
        iconText.setGravity(Gravity.CENTER);
        iconText.setTextColor(Color.WHITE);
        iconText.setTextSize(16);
        int size = ScreenUtil.dip2px(44);
        addView(iconText, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setConversation(ConversationInfo conversation) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        String id = conversation.getId() == null ? "" : conversation.getId();
        circle.setColor(COLORS[Math.floorMod(id.hashCode(), COLORS.length)]);
        iconText.setBackground(circle);
        String title = conversation.getTitle();
        iconText.setText(title == null || title.isEmpty() ? "群" : title.substring(0, title.offsetByCodePoints(0, 1)));
    }
}
