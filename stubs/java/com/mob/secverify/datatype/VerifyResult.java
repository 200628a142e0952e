// Stand-in for MobTech SecVerify (com.mob.secverify), written from the app's calls.
package com.mob.secverify.datatype;

/**
 * Keeps the token, operator token and operator name as given.
 */
public class VerifyResult {

    private final String token;
    private final String opToken;
    private final String operator;

    public VerifyResult(String token, String opToken, String operator) {
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
    }

    public String getToken() {
        return token;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }
}
