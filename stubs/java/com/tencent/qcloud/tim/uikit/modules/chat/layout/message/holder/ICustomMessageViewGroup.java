// Stand-in for Tencent TUIKit, written from the app's calls: a message row into which a custom drawer puts
// the message's content view.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
