/*
 * Player stub: stopPlay does nothing and isPlaying always returns 1.
 */
package com.example.ayun.workbee.domain.util

class MyLivePlayer {
    fun stopPlay() {}
    fun isPlaying()=1
}
