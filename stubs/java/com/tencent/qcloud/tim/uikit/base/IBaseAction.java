// Stand-in for Tencent TUIKit, written from the app's calls: an action of the chat input (InputMoreActionUnit).
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseAction {
}
