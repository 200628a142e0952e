// Stand-in for MobTech SecVerify (com.mob.secverify), written from the app's calls.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException exception);
}
