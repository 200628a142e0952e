// Stand-in for iFlytek MSC (com.iflytek.cloud), written from the app's calls. Speech is not
// rebuilt: there is no engine to register the app with.
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
