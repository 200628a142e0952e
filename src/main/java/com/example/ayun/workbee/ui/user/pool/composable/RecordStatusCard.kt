/*
 * Builds a centred status card that stacks an icon, a title and a value from the top, on the
 * radiusBackground modifier. Fixed spacers set the vertical spacing: 26dp above the icon, 14dp
 * below it, 8dp between the texts and 24dp at the bottom.
 */
package com.example.ayun.workbee.ui.user.pool.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.user.pool.radiusBackground

// Default icon is a drawable resource id
@Composable
fun RecordStatusCard(iconResId: Int=R.drawable.ic_honey_gold, title:String, value:String) {
    Column(
        modifier = Modifier.radiusBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Spacer(modifier = Modifier.height(26.dp))
        // The icon is decorative: a null content description makes accessibility services skip it.
        // Its size is fixed at 82dp whatever the drawable's own size.
        Image(
            modifier = Modifier.size(82.dp),
            painter = painterResource(id = iconResId),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(text = title, style = BeeTheme.typography.h4)
        Spacer(modifier = Modifier.height(8.dp))
        // copy keeps every other darkBody attribute and only raises the weight, so the value
        // stands out from the title.
        Text(
            text = value,
            style = BeeTheme.typography.darkBody.copy(fontWeight = FontWeight.SemiBold)
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
