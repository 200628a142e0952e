// Stand-in for ShareSDK (cn.sharesdk), written from the app's calls.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** The platform of that name, or null for a platform this build does not have. */
    public static Platform getPlatform(String name) {
        return Wechat.NAME.equals(name) ? new Wechat() : null;
    }
}
