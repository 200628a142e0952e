/*
 * Exposes a callable use case whose invoke takes a live pusher, anchor and stream ids, an audience
 * id and a video size.
 */
package com.example.ayun.workbee.domain.usecase

import com.example.ayun.workbee.domain.util.MyLivePusher

class MixedLiveStream {
    operator fun invoke(
        livePusher: MyLivePusher,
        anchorId: String,
        anchorStreamId: String,
        audienceId: String,
        videoWidth: Int,
        videoHeight: Int
    ) {
        // No-op: stream mixing is currently not performed.
    }
}
