// Stand-in for Tencent IM (V2TIM SDK), written from the app's calls: a joined group as the group list gives it.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String groupID;
    private final String groupName;
    private final String faceUrl;
    private final int memberCount;

    V2TIMGroupInfo(ImServer.Group group) {
        groupID = group.groupID;
        groupName = group.name;
        faceUrl = group.faceUrl;
        memberCount = group.members.size();
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
