// Stand-in for MobTech MobSDK (com.mob), written from the app's calls: records the privacy-policy
// grant the app submits.
package com.mob;

public final class MobSDK {

    private static volatile Boolean policyGrantResult;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGrantResult = granted;
    }

    /** The last grant submitted, or null before any. */
    public static Boolean getPolicyGrantResult() {
        return policyGrantResult;
    }
}
