// Stand-in for MobTech MobSDK (com.mob), written from the app's calls: the privacy-policy grant that
// the app submits goes to no MobTech service here.
package com.mob;

public final class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }
}
