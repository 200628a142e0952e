// Stand-in for Tencent IM (V2TIM SDK), written from the app's calls: the groups of the logged-in user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String userID = ImServer.local().getUserID();
        if (userID == null) {
            ImServer.dispatch(() -> callback.onError(ImServer.ERR_NOT_LOGGED_IN,
                    ImServer.describe(ImServer.ERR_NOT_LOGGED_IN)));
            return;
        }
        List<V2TIMGroupInfo> infos = new ArrayList<>();
        for (ImServer.Group group : ImServer.joinedGroups(userID)) {
            infos.add(new V2TIMGroupInfo(group));
        }
        ImServer.dispatch(() -> callback.onSuccess(infos));
    }
}
