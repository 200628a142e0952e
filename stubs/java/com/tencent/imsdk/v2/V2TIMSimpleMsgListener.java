// Stand-in for Tencent IM (V2TIM SDK), written from the app's calls: receives the custom group messages that
// other members send (V2TIMManager.addSimpleMsgListener).
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
