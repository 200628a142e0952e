/*
 * Draws one list row in a column: an optional left icon, a title, then either a right-aligned
 * value text or a caller-supplied trailing slot, an optional arrow and an optional divider. The
 * whole column is clickable only when a click handler is given, and a preview shows one sample
 * row.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.theme.BeeTheme

@Composable
fun ListItemTile(
    modifier: Modifier = Modifier,
    drawableResId: Int = 0,
    title: String = "",
    value: String?= "",
    valueFontWeight: FontWeight? = FontWeight.SemiBold,
    titleStyle: TextStyle = BeeTheme.typography.title,
    valueStyle: TextStyle = BeeTheme.typography.darkBody,
    showArrow: Boolean = true,
    showDivider: Boolean = true,
    trailing: @Composable (RowScope.() -> Unit)? = null,  // 可选的尾部控件，替代右侧的文字
    onClick: (() -> Unit)? = null

) {
    // The click modifier wraps the whole column, divider spacing included, and is added only when
    // onClick is non-null, so rows without a handler get no click behaviour.
    Column(
        modifier = if (onClick != null) {
            modifier.clickable(onClick = { onClick() })
        } else {
            modifier
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 4dp spacers above and below are added only with the divider, so a row measures 50dp
        // without it and 50 + 4 + 4 + 1 = 59dp with it.
        if (showDivider) {
            Spacer(modifier = Modifier.height( 4.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.height(height = 6.dp))
            // A resource id of 0 means no icon, and then its 12dp gap is skipped as well, so the
            // title starts right at the 16dp padding.
            if (drawableResId != 0) {
                Image(
                    painter = painterResource(drawableResId),
                    contentDescription = "左边小图标",
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            // The title keeps its natural width; the weighted element that follows takes all
            // remaining width, which keeps the arrow at the far right.
            Text(
                text = title,
                style = titleStyle
            )
            if (trailing == null) {
                // With weight 1f and TextAlign.End, the value sits against the arrow, or against
                // the padding if there is no arrow; a null value is shown as empty text.
                Text(
                    modifier = Modifier.weight(1f),
                    text = value ?: "",
                    fontWeight = valueFontWeight,
                    textAlign = TextAlign.End,
                    style = valueStyle
                )
            } else {
                // 如果有尾部控件，用一个占满剩余宽度的空白占位，把尾部控件推到右侧
                Box(modifier = Modifier.weight(1f))
                trailing()
            }
            // The arrow is placed after the value or trailing content, with an 8dp gap before it.
            if (showArrow) {
                Image(
                    modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                    painter = painterResource(R.drawable.rightarrow),
                    contentDescription = "小箭头"
                )
            }
        }
        if (showDivider) {
            Spacer(modifier = Modifier.height(height = 4.dp))
            // Padding comes before background here, so the 1dp line is drawn inset by 16dp on each
            // side, in line with the row content.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .background(BeeTheme.colors.divider))
        }
    }
}




/**
 * Sample row with an icon, a title and a value, no arrow, and the default divider.
 */
@Preview(showBackground = true)
@Composable
fun ListItemTilePreview() {
    ListItemTile(
        drawableResId = R.drawable.phone,
        title = "大家好",
        value = "hahha",
        showArrow = false
    )
}
