// Stand-in for Tencent IM (V2TIM SDK), written from the app's calls: the result of a call with no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
