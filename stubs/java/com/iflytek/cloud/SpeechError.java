// Stand-in for iFlytek MSC (com.iflytek.cloud), written from the app's calls.
package com.iflytek.cloud;

public class SpeechError {

    private final String errorDescription;

    public SpeechError(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
