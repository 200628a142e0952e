package com.example.ayun.baseability.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notifications the app has posted.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * Clears the app's notifications from the shade; the launcher badge counts them, so it goes
     * with them.
     */
    public static void removeNotifyBadge(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }
}
