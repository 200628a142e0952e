/*
 * Renders the user's avatar as a 48 dp NetworkImage inside a hexagon clip, as a composable invoked
 * with the tile's RowScope.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.composable.hexagonShape
import com.example.ayun.workbee.data.remote.UserInfo

/** Trailing content of the avatar tile: the user's avatar clipped to a hexagon. */
internal class UserInfoAvatarContent(private val userInfo: UserInfo?) {
    @Composable
    operator fun invoke(
        userItemTile: RowScope,
    ) {
        // The clip comes before size, so the hexagon bounds the 48 dp image; a null userInfo
        // passes a null avatar on to NetworkImage.
        NetworkImage(
            Modifier
                .clip(hexagonShape)
                .size(48.dp),
            userInfo?.avatar,
        )
    }
}
