// Stand-in for MobTech SecVerify (com.mob.secverify), written from the app's calls.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public abstract class VerifyCallback {

    public abstract void onComplete(VerifyResult result);

    public abstract void onFailure(VerifyException exception);

    public abstract void onOtherLogin();

    public abstract void onUserCanceled();
}
