// Stand-in for ShareSDK (cn.sharesdk), written from the app's calls. Third-party sign-in
// is not rebuilt: authorize() reports cancel through the action listener.
package cn.sharesdk.framework;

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

    /** Nothing is stored, so there is nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    public void authorize() {
        if (listener != null) {
            listener.onCancel(this, ACTION_AUTHORIZING);
        }
    }
}
