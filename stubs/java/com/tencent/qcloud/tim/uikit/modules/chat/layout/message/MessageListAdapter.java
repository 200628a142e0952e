// Stand-in for Tencent TUIKit, written from the app's calls: the adapter of MessageLayout. Position 0 is an
// empty header, so message i is at position i + 1 (the app's long-press handler subtracts the 1). Each
// message becomes a MessageInfo through the registered TUIChatControllerListeners, whose holders and
// drawing are used for the view types they know.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -99;

    private final MessageLayout layout;
    private final List<MessageInfo> data = new ArrayList<>();
    private Map<V2TIMMessage, MessageInfo> infos = new HashMap<>();
    private String groupID;

    MessageListAdapter(MessageLayout layout) {
        this.layout = layout;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
        infos.clear();
        refresh();
    }

    /** Reads the group's messages again and scrolls to the newest. */
    public void refresh() {
        Map<V2TIMMessage, MessageInfo> known = new HashMap<>();
        data.clear();
        if (groupID != null) {
            for (V2TIMMessage message : ImServer.messages(groupID)) {
                MessageInfo info = infos.get(message);
                if (info == null) info = MessageInfoUtil.createMessageInfo(message);
                known.put(message, info);
                data.add(info);
            }
        }
        infos = known;
        notifyDataSetChanged();
        layout.scrollToPosition(getItemCount() - 1);
    }

    /** The message at this index of the data (position - 1), or null. */
    public MessageInfo getItem(int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : data.get(position - 1).getMsgType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
            IBaseViewHolder holder = listener.createCommonViewHolder(parent, viewType);
            if (holder instanceof RecyclerView.ViewHolder) return (RecyclerView.ViewHolder) holder;
        }
        FrameLayout itemView = new FrameLayout(parent.getContext());
        return viewType == MessageInfo.MSG_TYPE_TEXT
                ? new MessageTextHolder(itemView) : new MessageCustomHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) return;
        MessageInfo info = data.get(position - 1);
        if (holder instanceof MessageBaseHolder) {
            MessageBaseHolder baseHolder = (MessageBaseHolder) holder;
            baseHolder.setOnItemClickListener(layout.getOnItemClickListener());
            baseHolder.layoutViews(layout, info, position);
        }
        if (holder instanceof IBaseViewHolder) {
            for (TUIChatControllerListener listener : TUIKitListenerManager.getInstance().getTUIChatListeners()) {
                if (listener.bindCommonViewHolder((IBaseViewHolder) holder, info, position)) return;
            }
        }
        if (holder instanceof MessageCustomHolder) ((MessageCustomHolder) holder).drawDefault(layout, info);
    }
}
