// Stand-in for Tencent TUIKit, written from the app's calls: IM connection events (TUIKit.addIMEventListener).
package com.tencent.qcloud.tim.uikit.base;

public class IMEventListener {
    /** The same user logged in elsewhere, which logged this process out. */
    public void onForceOffline() {
    }

    public void onConnected() {
    }

    public void onUserSigExpired() {
    }
}
