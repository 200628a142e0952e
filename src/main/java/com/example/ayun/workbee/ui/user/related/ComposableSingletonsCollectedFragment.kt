/*
 * Renders each collected Recommend in a grid as a homepage card, and tapping a card opens its
 * publish detail screen.
 */
package com.example.ayun.workbee.ui.user.related

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity

internal val collectedGridItem: @Composable LazyGridItemScope.(Int, Recommend) -> Unit = { index: Int, item: Recommend ->
    val context = LocalContext.current
    HomepageCardItem(data = item,
        onClickItem = { PublishDetailActivity.start(context, item.id, item.party) })
}
