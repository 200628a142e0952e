// Stand-in for MobTech MobSDK (com.mob), written from the app's calls: records the privacy-policy
// grant the app submits, and gives the MobTech stand-ins (SecVerify, ShareSDK) the process's application.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static volatile Boolean policyGrantResult;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGrantResult = granted;
    }

    /** The application of this process. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last grant submitted, or null before any. */
    public static Boolean getPolicyGrantResult() {
        return policyGrantResult;
    }
}
