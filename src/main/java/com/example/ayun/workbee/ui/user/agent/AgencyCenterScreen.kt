/*
 * Draws one drawable, pic_agentcenter, over the whole screen. AgencyCenterScreen takes no
 * parameters and keeps no state.
 */
package com.example.ayun.workbee.ui.user.agent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.example.ayun.workbee.R

@Composable
fun AgencyCenterScreen() {
    // The column fills the screen and holds only the image, which fills it in turn, so the
    // arrangement and alignment have no visible effect.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // FillBounds stretches the picture to the column's full size and ignores its aspect ratio.
        // A null contentDescription leaves it with no accessibility label.
        Image(
            painter = painterResource(id = R.drawable.pic_agentcenter),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
}
