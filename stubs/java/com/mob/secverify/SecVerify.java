// Stand-in for MobTech SecVerify (com.mob.secverify), written from the app's calls. One-tap sign-in
// through the carrier is not rebuilt: pre-verify and verify fail, so the app takes its SMS-login
// branch.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;

public final class SecVerify {

    private static final String UNAVAILABLE = "one-tap sign-in is not available in this build";

    private SecVerify() {
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(new VerifyException(UNAVAILABLE));
    }

    /** Accepted and unused: the one-tap page is never shown. */
    public static void setUiSettings(UiSettings uiSettings) {
    }

    public static void verify(VerifyCallback callback) {
        callback.onFailure(new VerifyException(UNAVAILABLE));
    }
}
