// Stand-in for Tencent IM (V2TIM SDK), written from the app's calls: group events (the app only subclasses it).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }
}
