// Stand-in for iFlytek MSC (com.iflytek.cloud), written from the app's calls. Speech is not
// rebuilt: there is no engine, so initialisation reports a non-zero code and every listening
// session ends at once with an error through the RecognizerListener.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechRecognizer {

    /** The code reported when the engine is not present. */
    public static final int ERROR_ENGINE_UNAVAILABLE = -1;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ERROR_ENGINE_UNAVAILABLE);
        }
        return recognizer;
    }

    /** Accepted and unused: there is no engine to configure. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startListening(RecognizerListener listener) {
        listener.onError(new SpeechError("speech recognition is not available in this build"));
        return ERROR_ENGINE_UNAVAILABLE;
    }

    public void cancel() {
    }

    /** Releases the recognizer: with no engine there is nothing held. */
    public void destroy() {
    }
}
