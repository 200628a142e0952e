// Stand-in for ShareSDK (cn.sharesdk), written from the app's calls. The stored account of a
// platform: the token and user id of the last authorisation, none before one or after removal.
package cn.sharesdk.framework;

public class PlatformDb {

    String token;
    String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
