// Stand-in for Tencent TUIKit, written from the app's calls: a message list holder that a
// TUIChatControllerListener creates and binds (MessageCustomHolder).
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseViewHolder {
}
