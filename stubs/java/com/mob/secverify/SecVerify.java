// Stand-in for MobTech SecVerify (com.mob.secverify), written from the app's calls. One-tap sign-in
// through the carrier is not rebuilt: this device's number is the setting secverify.number, else the
// telephony line number (none without READ_PHONE_STATE). With a number, pre-verify and verify succeed
// (the one-tap page is not shown), and the token is the number itself, in plain text, which the
// backend stand-in's auth/login_mob_oauth reads back; without one, both fail.
package com.mob.secverify;

import android.telephony.TelephonyManager;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

public final class SecVerify {

    private static final String UNAVAILABLE = "this device has no phone number";

    private SecVerify() {
    }

    private static String number() {
        String number = System.getProperty("secverify.number");
        try {
            return number != null ? number : MobSDK.getContext().getSystemService(TelephonyManager.class).getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void preVerify(PreVerifyCallback callback) {
        if (number() != null) {
            callback.onComplete(null);
        } else {
            callback.onFailure(new VerifyException(UNAVAILABLE));
        }
    }

    /** Accepted and unused: the one-tap page is never shown. */
    public static void setUiSettings(UiSettings uiSettings) {
    }

    public static void verify(VerifyCallback callback) {
        String number = number();
        if (number != null) {
            callback.onComplete(new VerifyResult(number, "op-" + number, "CMCC"));
        } else {
            callback.onFailure(new VerifyException(UNAVAILABLE));
        }
    }
}
