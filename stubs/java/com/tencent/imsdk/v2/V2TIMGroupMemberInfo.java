// Stand-in for Tencent IM (V2TIM SDK), written from the app's calls: a group member (a message's sender).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
}
