// Stand-in for EasyPay (com.xgr.easypay), written from the app's calls. Billing is not rebuilt:
// every payment answers unpaid (failed) through the callback. Only a test may set testResult.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    public enum Result { SUCCESS, FAILED }

    /**
     * Test hook: the answer every payment gives. It stays FAILED (unpaid) in the app; nothing in
     * the app or its start paths sets it, only a test's own call.
     */
    public static volatile Result testResult = Result.FAILED;

    public static final int ERROR_UNAVAILABLE = -1;

    private EasyPay() {
    }

    public static <T> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo, IPayCallback callback) {
        switch (testResult) {
            case SUCCESS:
                callback.success();
                break;
            default:
                callback.failed(ERROR_UNAVAILABLE, "payment is not available in this build");
        }
    }
}
