// Stand-in for Toaster (com.hjq.toast), written from the app's calls: shows the text with
// android.widget.Toast at the gravity set, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application application;
    private static Handler mainHandler;
    private static boolean hasGravity;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void setGravity(int toastGravity, int x, int y) {
        hasGravity = true;
        gravity = toastGravity;
        xOffset = x;
        yOffset = y;
    }

    public static void show(int stringId) {
        show(checkInit().getText(stringId));
    }

    public static void show(CharSequence text) {
        Application app = checkInit();
        Runnable showToast = () -> {
            // Toast.makeText makes a plain text toast, and Android ignores setGravity on those for
            // apps targeting API 30 or later, so the gravity set here may not show there.
            Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            if (hasGravity) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            mainHandler.post(showToast);
        }
    }

    private static Application checkInit() {
        if (application == null) {
            throw new IllegalStateException("Toaster.init(Application) has not been called");
        }
        return application;
    }
}
