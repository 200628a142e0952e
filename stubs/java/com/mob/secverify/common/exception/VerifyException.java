// Stand-in for MobTech SecVerify (com.mob.secverify), written from the app's calls.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
