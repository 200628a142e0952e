// Stand-in for ShareSDK (cn.sharesdk), written from the app's calls. Third-party sign-in
// is not rebuilt: authorize() completes at once as this device's account, whose user id and token are
// the device's ANDROID_ID, and reports it through the action listener.
package cn.sharesdk.framework;

import android.provider.Settings;

import com.mob.MobSDK;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.token = null;
        db.userId = null;
    }

    public void authorize() {
        db.userId = Settings.Secure.getString(MobSDK.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        db.token = db.userId;
        if (listener != null) {
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
        }
    }
}
