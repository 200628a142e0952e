// Stand-in for the Qiniu Android SDK (com.qiniu.android.http.ResponseInfo), written from the app's calls.
package com.qiniu.android.http;

/** How one upload ended: the HTTP status (or -1 when no answer came) and, on failure, why. */
public final class ResponseInfo {
    public final int statusCode;
    public final String message;

    public ResponseInfo(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public boolean isOK() {
        return statusCode == 200 && message == null;
    }
}
