/*
 * One clickable row of a honey record. A weighted column on the left shows the source above the
 * formatted time, and the change amount sits at the right in orange. Every text is a HoneyDetail
 * field shown as it is, with no formatting here.
 */
package com.example.ayun.workbee.ui.user.pool.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.orange
import com.example.ayun.workbee.data.remote.HoneyDetail

/**
 * 蜂蜜明细的一行：来源、时间和变动数量，点击打开详情。
 */
@Composable
fun HoneyPoolItem(honey: HoneyDetail, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area covers the padded row, 16 dp at the sides
    // and 12 dp above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column the width the amount leaves, so a long source wraps instead
        // of pushing the amount off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = honey.source, style = BeeTheme.typography.body1)
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = honey.createdFormatTime, style = BeeTheme.typography.darkCaption)
        }
        // This Text sets no style, so apart from colour and weight it uses the surrounding default
        // text style.
        Text(text = honey.changeQty, color = orange, fontWeight = FontWeight.SemiBold)
    }
}
