/*
 * Builds a labelled single-line input row: the title text, then CommonTextFiled taking the rest of
 * the width, with a thin divider under the row. The text is not held here: the caller passes value
 * in and gets each edit back through onValueChange.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * 输入行：左边标题，右边单行输入框，下面一条分割线，行高与 ListItemTile 相同。
 */
@Composable
fun InputItemTile(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, style = BeeTheme.typography.title)
            // weight(1f) lets the field fill whatever width the title leaves, and the 12dp start
            // padding keeps its text off the title; the transparent background lets the row's own
            // background show through.
            CommonTextFiled(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(start = 12.dp),
                placeholder = hint,
                backgroundColor = Color.Transparent,
                singleLine = true,
                isFocus = false
            )
        }
        // Padding is applied before background, so the 1dp line is drawn inset 16dp from both
        // edges rather than across the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp)
                .background(BeeTheme.colors.divider)
        )
    }
}
