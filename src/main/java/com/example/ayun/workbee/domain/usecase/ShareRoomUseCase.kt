/*
 * Shares a room by handing its id and a bitmap built from the ic_live_share_icon drawable to
 * ShareUtils.shareRoom.
 */
package com.example.ayun.workbee.domain.usecase

import android.content.Context
import com.example.ayun.workbee.R
import com.example.ayun.workbee.util.ShareUtils

/**
 * 分享房间链接
 */
class ShareRoomUseCase(
    private val context: Context
) {

    operator fun invoke(roomId: Int) = ShareUtils.shareRoom(roomId = roomId, bitmap = ShareUtils.convertBitMap(context, R.drawable.ic_live_share_icon))

}
