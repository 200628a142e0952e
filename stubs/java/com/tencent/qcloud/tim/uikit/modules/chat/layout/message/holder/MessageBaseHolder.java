// Stand-in for Tencent TUIKit, written from the app's calls: one message row, built in code inside the
// holder's view (no layout file): time, the sender's avatar (left for others, right for one's own), the
// sender's name and the content in a bubble. A tap on an avatar or a long press on the bubble goes to the
// MessageLayout's OnItemLongClickListener with the row's adapter position.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    private MessageLayout.OnItemLongClickListener onItemClickListener;
    protected final TextView timeView;
    protected final TextView nameView;
    protected final ImageView leftAvatar;
    protected final ImageView rightAvatar;
    protected final LinearLayout body;
    protected final FrameLayout contentFrame;

    protected MessageBaseHolder(View itemView) {
        super(itemView);
        if (!(itemView instanceof ViewGroup)) {
            throw new IllegalArgumentException("a message holder's view must be a ViewGroup");
        }
        Context context = itemView.getContext();
        if (itemView.getLayoutParams() == null) {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int pad = ScreenUtil.dip2px(8);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad / 2, pad, pad / 2);
        timeView = new TextView(context);
        timeView.setGravity(Gravity.CENTER_HORIZONTAL);
        timeView.setTextSize(11);
        timeView.setTextColor(Color.GRAY);
        column.addView(timeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        leftAvatar = new ImageView(context);
        leftAvatar.setId(avatarLeftId());
        rightAvatar = new ImageView(context);
        rightAvatar.setId(View.generateViewId());
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, 0, pad, 0);
        nameView = new TextView(context);
        nameView.setTextSize(12);
        nameView.setTextColor(Color.GRAY);
        contentFrame = new FrameLayout(context);
        contentFrame.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
        body.addView(nameView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        body.addView(contentFrame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        row.addView(leftAvatar);
        row.addView(body, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(rightAvatar);
        column.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup) itemView).addView(column, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The app tells the left (other member's) avatar by the id R.id.avatarLeftIv, when its resources have it. */
    private static int avatarLeftId() {
        try {
            return Class.forName("com.tencent.qcloud.tim.uikit.R$id").getField("avatarLeftIv").getInt(null);
        } catch (ReflectiveOperationException e) {
            return View.generateViewId();
        }
    }

    public MessageLayout.OnItemLongClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(MessageLayout.OnItemLongClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void layoutViews(MessageLayout layout, MessageInfo info, int position) {
        boolean self = info.isSelf();
        timeView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                .format(new Date(info.getMsgTime() * 1000)));
        V2TIMMessage message = info.getTimMessage();
        String nickName = message == null ? null : message.getNickName();
        nameView.setText(nickName == null || nickName.isEmpty() ? info.getFromUser() : nickName);
        nameView.setVisibility(self ? View.GONE : View.VISIBLE);
        leftAvatar.setVisibility(self ? View.GONE : View.VISIBLE);
        rightAvatar.setVisibility(self ? View.VISIBLE : View.GONE);
        body.setGravity(self ? Gravity.END : Gravity.START);
        styleAvatar(leftAvatar, layout, 0xFF90A4AE);
        styleAvatar(rightAvatar, layout, 0xFF81C784);
        Drawable bubble = self ? layout.getRightBubble() : layout.getLeftBubble();
        if (bubble != null && bubble.getConstantState() != null) {
            bubble = bubble.getConstantState().newDrawable().mutate();
        }
        if (bubble == null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(ScreenUtil.dip2px(6));
            shape.setColor(self ? 0xFFA5D6A7 : Color.WHITE);
            bubble = shape;
        }
        contentFrame.setBackground(bubble);
        View.OnClickListener avatarClick = v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, info);
        };
        leftAvatar.setOnClickListener(avatarClick);
        rightAvatar.setOnClickListener(avatarClick);
        contentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, info);
            return true;
        });
    }

    private static void styleAvatar(ImageView avatar, MessageLayout layout, int color) {
        int[] size = layout.getAvatarSize();
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(ScreenUtil.dip2px(layout.getAvatarRadius()));
        avatar.setImageDrawable(shape);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(
                ScreenUtil.dip2px(size[0]), ScreenUtil.dip2px(size[1])));
    }
}
