// Stand-in for iFlytek MSC (com.iflytek.cloud), written from the app's calls.
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
