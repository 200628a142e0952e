// Stand-in for iFlytek MSC (com.iflytek.cloud), written from the app's calls.
package com.iflytek.cloud;

public interface InitListener {

    /** code 0 means the engine is ready. */
    void onInit(int code);
}
