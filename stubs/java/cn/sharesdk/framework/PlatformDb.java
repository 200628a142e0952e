// Stand-in for ShareSDK (cn.sharesdk), written from the app's calls. The stored account of a
// platform: nothing is ever authorised here, so it holds no token and no user id.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getToken() {
        return null;
    }

    public String getUserId() {
        return null;
    }
}
