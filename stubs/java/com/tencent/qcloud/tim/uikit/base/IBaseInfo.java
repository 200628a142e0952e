// Stand-in for Tencent TUIKit, written from the app's calls: an item of a chat's message list (MessageInfo).
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseInfo {
}
