// Stand-in for iFlytek MSC (com.iflytek.cloud), written from the app's calls.
package com.iflytek.cloud;

public class RecognizerResult {

    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
