/*
 * Wraps one live-stream pusher and one player for a live room, passing camera, microphone and
 * stream calls through to the pusher. A null pusher means there is no stream, so those calls do
 * nothing. startPush always builds a new pusher. resumePush builds one only when none exists.
 * stopPush tears the pusher down and clears it, so the next resumePush creates a fresh one.
 */
package com.example.ayun.workbee.domain.repository

import android.content.Context
import android.view.View
import com.example.ayun.workbee.domain.util.MyLivePlayer
import com.example.ayun.workbee.domain.util.MyLivePusher

class LiveRoomPushRepository(private val context: Context) {

    private var livePusher: MyLivePusher? = null
    private var livePlayer: MyLivePlayer? = null

    fun startPush(url: String, cloudVideoView: View) {
        livePusher = MyLivePusher()
    }

    fun resumePush(url: String, cloudVideoView: View) {
        if (livePusher == null) {
            startPush(url, cloudVideoView)
        }
    }

    fun startCamera() {
        livePusher?.startCamera(true)
    }

    fun stopCamera() {
        livePusher?.stopCamera()
    }

    fun startMicrophone() {
        livePusher?.startMicrophone()
    }

    fun stopMicrophone() {
        livePusher?.stopMicrophone()
    }

    fun reverseCamera(isFrontCamera: Boolean) {
    }

    fun getLivePusher() = livePusher

    fun isPushing(): Boolean {
        // The pusher counts as pushing only when its isPushing() returns 1; with no pusher this
        // gives false.
        return livePusher?.isPushing() == 1
    }

    fun pausePush() {
    }

    fun stopPush() {
        // The stream is stopped only while it is live, but the camera is stopped and the pusher
        // released in every case.
        if (livePusher?.isPushing() == 1) {
            livePusher?.stopPush()
        }
        livePusher?.stopCamera()
        livePusher?.release()
        // Clearing the reference makes resumePush build a new pusher instead of reusing the
        // released one.
        livePusher = null
    }

    fun startLocalPreview(anchorView: View) {
    }
    fun startPlay(url: String, audienceView: View) {
    }

    fun stopPlayLive() {
    }

    /**
     * The mix config is cleared only while the pusher is pushing and the player is playing.
     */
    fun stopMixStream() {
        if (livePusher?.isPushing() == 1) {
            if (livePlayer?.isPlaying() == 1) {
                // 取消混流：
                livePusher?.setMixTranscodingConfig(null)
            }
        }
        // Playback is stopped whenever the player is playing, even if the pusher is not pushing.
        if (livePlayer?.isPlaying() == 1) {
            livePlayer?.stopPlay()
        }
    }
}
