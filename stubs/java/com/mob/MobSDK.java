// Stand-in for MobTech MobSDK (com.mob), written from the app's calls: the privacy-policy grant that
// the app submits goes to no MobTech service here; gives the MobTech stand-ins (SecVerify, ShareSDK)
// the process's application.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }

    /** The application of this process. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
