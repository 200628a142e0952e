/*
 * Pusher stub: the camera, microphone, push and release calls do nothing, and isPushing returns 1.
 */
package com.example.ayun.workbee.domain.util

class MyLivePusher {
    fun setMixTranscodingConfig(obj: Void?) {}
    fun startCamera(b: Boolean) {}
    fun stopCamera(){}
    fun release(){}
    fun startMicrophone(){}
    fun stopMicrophone(){}

    fun stopPush() {}
    fun isPushing()=1
}
