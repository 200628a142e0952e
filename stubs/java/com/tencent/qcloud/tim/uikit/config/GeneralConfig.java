// Stand-in for Tencent TUIKit, written from the app's calls: the kit's general settings.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String userFaceUrl;

    /** The logged-in user's avatar URL; nothing here sets it (null). */
    public String getUserFaceUrl() {
        return userFaceUrl;
    }
}
