// Stand-in for Tencent TUIKit, written from the app's calls: the adapter of the conversation list: each group
// the logged-in user belongs to (asked of the IM service, which asks the backend stand-in), newest message
// first, with its icon, name and last message; with check boxes when the layout was set up for picking.
// Position 0 is an empty header, so conversation i is at position i + 1.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /** Told whether the list has any conversation, when set and after each change. */
    public interface ListListener {
        void onListChanged(boolean hasData);
    }

    private final boolean checkable;
    private final List<ConversationInfo> data = new ArrayList<>();
    private final Map<String, ConversationInfo> byId = new HashMap<>();
    private final Map<V2TIMMessage, MessageInfo> lastInfos = new HashMap<>();
    private ListListener listListener;
    private ConversationListLayout listLayout;

    public ConversationListAdapter(boolean checkable) {
        this.checkable = checkable;
    }

    public List<ConversationInfo> getDataSource() {
        return data;
    }

    public void setListListener(ListListener listener) {
        this.listListener = listener;
        if (listener != null) listener.onListChanged(!data.isEmpty());
    }

    public void refresh() {
        List<ConversationInfo> list = new ArrayList<>();
        for (ImServer.Group group : ImServer.joinedGroups(ImServer.local().getUserID())) {
            ConversationInfo info = byId.get(group.groupID);
            if (info == null) {
                info = new ConversationInfo(group.groupID);
                byId.put(group.groupID, info);
            }
            info.setTitle(group.name);
            V2TIMMessage last = ImServer.lastMessage(group.groupID);
            MessageInfo lastInfo = null;
            if (last != null) {
                lastInfo = lastInfos.get(last);
                if (lastInfo == null) {
                    lastInfo = MessageInfoUtil.createMessageInfo(last);
                    lastInfos.put(last, lastInfo);
                }
            }
            info.setLastMessage(lastInfo);
            info.setLastMessageTime(last == null ? 0 : last.getTimestamp());
            list.add(info);
        }
        list.sort((a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
        if (listListener != null) listListener.onListChanged(!data.isEmpty());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof ConversationListLayout) listLayout = (ConversationListLayout) recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) ((ItemHolder) holder).bind(data.get(position - 1));
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final View check;
        private final ConversationIconView icon;
        private final TextView title;
        private final TextView lastMessage;
        private final TextView time;

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ScreenUtil.dip2px(12);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            check = new View(row.getContext());
            int checkSize = ScreenUtil.dip2px(18);
            LinearLayout.LayoutParams checkParams = new LinearLayout.LayoutParams(checkSize, checkSize);
            checkParams.setMarginEnd(pad);
            row.addView(check, checkParams);
            check.setVisibility(checkable ? View.VISIBLE : View.GONE);
            icon = new ConversationIconView(row.getContext());
            row.addView(icon, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            title = new TextView(row.getContext());
            title.setTextSize(16);
            title.setTextColor(Color.BLACK);
            title.setSingleLine();
            title.setEllipsize(TextUtils.TruncateAt.END);
            lastMessage = new TextView(row.getContext());
            lastMessage.setTextSize(13);
            lastMessage.setTextColor(Color.GRAY);
            lastMessage.setSingleLine();
            lastMessage.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            texts.addView(lastMessage);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            time = new TextView(row.getContext());
            time.setTextSize(12);
            time.setTextColor(Color.GRAY);
            row.addView(time);
        }

        void bind(ConversationInfo info) {
            icon.setConversation(info);
            title.setText(info.getTitle());
            MessageInfo last = info.getLastMessage();
            lastMessage.setText(last == null ? ""
                    : last.getExtra() == null ? MessageInfoUtil.CUSTOM_LABEL : last.getExtra().toString());
            time.setText(info.getLastMessageTime() == 0 ? "" : new SimpleDateFormat("MM-dd HH:mm",
                    Locale.getDefault()).format(new Date(info.getLastMessageTime() * 1000)));
            GradientDrawable box = new GradientDrawable();
            box.setCornerRadius(ScreenUtil.dip2px(3));
            box.setStroke(ScreenUtil.dip2px(1.5f), info.isChecked() ? 0xFF1E88E5 : Color.GRAY);
            box.setColor(info.isChecked() ? 0xFF1E88E5 : Color.TRANSPARENT);
            check.setBackground(box);
            itemView.setOnClickListener(v -> {
                ConversationListLayout.OnItemClickListener listener =
                        listLayout == null ? null : listLayout.getOnItemClickListener();
                int position = getBindingAdapterPosition();
                if (listener != null && position > 0) listener.onItemClick(v, position, info);
            });
        }
    }
}
