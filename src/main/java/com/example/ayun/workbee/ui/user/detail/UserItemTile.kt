/*
 * Draws one settings-style row: a title with an optional required-mark icon and caption, then a
 * right-aligned value or a caller-supplied trailing slot, an optional arrow, and an optional thin
 * divider beneath. Parameters switch each part on or off, so callers do not build their own rows.
 * The whole column, divider included, becomes clickable only when a click handler is passed.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.theme.BeeTheme

@Composable
fun UserItemTile(
    modifier: Modifier = Modifier,
    title: String = "",
    subTitle: String = "",
    value: String? = "",
    isMust: Boolean = false,
    valueFontWeight: FontWeight = FontWeight.SemiBold,
    titleStyle: TextStyle = BeeTheme.typography.title,
    valueStyle: TextStyle = BeeTheme.typography.darkBody,
    showArrow: Boolean = true,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    // Adding clickable only for a non-null handler keeps display-only rows free of click feedback
    // and click semantics.
    Column(
        modifier = if (onClick != null) modifier.clickable { onClick() } else modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 76dp height keeps every row the same height whatever its content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = title,
                style = titleStyle
            )
            if (isMust) {
                Image(
                    painter = painterResource(id = R.drawable.ic_must_mark),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }

            if (subTitle.isNotEmpty()) {
                Text(
                    text = subTitle,
                    style = BeeTheme.typography.darkCaption
                )
            }
            // Row measures the unweighted children first, then splits the leftover width between
            // this spacer and the value text, which both have weight 1. For example, with 200dp
            // left over each gets 100dp, so the value starts mid-row and is right-aligned inside
            // its half.
            Spacer(modifier = Modifier.weight(1f))
            // A trailing slot has no weight, so it takes its natural width and the spacer pushes
            // it against the arrow or the end edge.
            if (trailing == null) {
                Text(
                    text = value ?: "",
                    modifier = Modifier.weight(1f),
                    fontWeight = valueFontWeight,
                    textAlign = TextAlign.End,
                    style = valueStyle
                )
            } else {
                trailing()
            }
            if (showArrow) {
                // 显示小箭头
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = "小箭头",
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
        if (showDivider) {
            // Padding comes before background, so the 1dp line is drawn inset 16dp on both sides,
            // lining up with the row's content edges.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(BeeTheme.colors.divider)
            )
        }
    }
}
