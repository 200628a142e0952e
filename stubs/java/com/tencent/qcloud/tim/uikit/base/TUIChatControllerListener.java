// Stand-in for Tencent TUIKit, written from the app's calls: lets the app turn messages into list items,
// create and bind their holders, and add input actions (registered with TUIKitListenerManager).
package com.tencent.qcloud.tim.uikit.base;

import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public interface TUIChatControllerListener {
    /** The list item for a message, or null to leave it to the kit. */
    IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage);

    /** A holder for items of this view type (MessageInfo.getMsgType), or null. */
    IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType);

    /** True if it drew the item into the holder. */
    boolean bindCommonViewHolder(IBaseViewHolder baseViewHolder, IBaseInfo baseInfo, int position);

    /** Actions to add to the chat input's more panel, or null. */
    List<IBaseAction> onRegisterMoreActions();
}
