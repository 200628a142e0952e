// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UpCompletionHandler), written from the app's calls.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** Called on the main thread; [response] is the server's JSON answer, null on failure. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
