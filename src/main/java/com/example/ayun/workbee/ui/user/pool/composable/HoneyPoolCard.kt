/*
 * Draws a rounded card in the theme's primary colour. It has a header row with the title over the
 * amount, an optional pill-shaped button at the right, and a footer row with two captions at
 * opposite ends. The card holds no state: every text comes from the caller, and it can navigate
 * only through the optional navigator.
 */
package com.example.ayun.workbee.ui.user.pool.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.destinations.WithDrawRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * 蜂蜜池/收益卡片：标题、数量和两行累计说明。showWidth 时右边有"去提现"，打开直播收益的提现页。
 */
@Composable
fun HoneyPoolCard(
    navigator: DestinationsNavigator? = null,
    title: String,
    honeyNumber: String,
    surplus: String,
    exchange: String,
    showWidth: Boolean = false,
) {
    // Modifier order matters. The first padding (16 dp sides, 8 dp top and bottom) lies outside
    // the clip and background, so it acts as a margin. The last 16 dp padding lies inside the
    // coloured area. Moving the first padding after background would colour the margin too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(BeeTheme.colors.primaryColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the button to the right edge. When showWidth is false, only the text
        // column is left, and it sits at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // The title sits 8 dp above the amount, which uses the larger h2 style.
                Text(text = title, style = BeeTheme.typography.body1)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = honeyNumber, style = BeeTheme.typography.h2)
            }
            // The navigator may be null. With showWidth true and no navigator, the button still
            // shows, but a tap does nothing.
            if (showWidth) {
                // It is a fixed 88 × 32 dp pill. Its 16 dp corner radius is half the 32 dp height,
                // so both ends are fully round. Clickable comes last, so the whole pill takes the
                // tap.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White)
                        .size(width = 88.dp, height = 32.dp)
                        .clickable { navigator?.navigate(WithDrawRouteDestination(true)) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "去提现", style = BeeTheme.typography.normalText)
                }
            }
        }
        // A 16 dp gap separates the header from the footer captions.
        Spacer(modifier = Modifier.height(16.dp))
        // SpaceBetween puts surplus at the left edge and exchange at the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = surplus, style = BeeTheme.typography.darkCaption)
            Text(text = exchange, style = BeeTheme.typography.darkCaption)
        }
    }
}
