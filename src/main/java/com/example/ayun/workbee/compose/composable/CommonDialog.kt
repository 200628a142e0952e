/*
 * Provides two composables: a confirm dialog whose visibility is tied to a caller-owned
 * MutableState<Boolean>, and an in-layout progress overlay. The dialog never reads the flag; every
 * way of closing it only writes false. So the caller must compose it only while the flag is true,
 * or it stays on screen. The progress overlay has no flag at all and is shown for as long as the
 * caller keeps it in composition.
 */
package com.example.ayun.workbee.compose.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.example.ayun.workbee.compose.theme.BeeTheme

/**
 * cancelable only controls back-press and outside-tap dismissal. The cancel button is governed
 * separately by cancelText, so a non-cancelable dialog can still be closed through it.
 */
@Composable
fun ComposeCommonDialog(
    state: MutableState<Boolean>,
    title: String = "",
    content: String = "",
    confirmText: String = "确定",
    cancelText: String? = "取消",
    contentTextSize: TextUnit = 14.sp,
    cancelable: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    //自定义Dialog样式
    val width = 330.dp
    val paddingStart = 24.dp
    val paddingEnd = 24.dp
    val paddingBottom = 16.dp
    val btnHeight = 48.dp
    // onDismissRequest is reached only through the paths DialogProperties enables, so it never
    // fires when cancelable is false.
    Dialog(
        onDismissRequest = {
            state.value = false
        },
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable
        ),
    ) {
        Column(
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(BeeTheme.colors.background)
                .width(width)
                .padding(start = paddingStart, end = paddingEnd, bottom = paddingBottom)
        ) {
            //标题、内容（有则展示）
            val topHeight = if (content.isEmpty()) 38.dp else 20.dp
            // The top gap depends only on content. For example, a title-only dialog gets 38dp
            // here, while one with content gets 20dp. The title and content Texts are composed
            // even when empty, so their 18dp and 30dp spacers always remain.
            Spacer(Modifier.height(topHeight))
            Text(
                modifier = Modifier.align(CenterHorizontally),
                text = title,
                style = BeeTheme.typography.h4
            )
            Spacer(Modifier.height(18.dp))
            Text(
                text = content,
                fontSize = contentTextSize,
                style = BeeTheme.typography.body1
            )
            // The confirm button below clears the flag before invoking onClick. The callback
            // therefore runs with state already false and can set it back to true to keep the
            // dialog open.
            Spacer(Modifier.height(30.dp))
            //确定按钮
            Button(
                onClick = {
                    state.value = false
                    onClick?.invoke()
                },
                modifier = Modifier
                    .align(CenterHorizontally)
                    .fillMaxWidth()
                    .height(btnHeight),
                shape = MaterialTheme.shapes.medium
            ) {
                Text(text = confirmText, fontSize = 15.sp, style = BeeTheme.typography.title)
            }
            Spacer(Modifier.height(8.dp))
            //取消按钮（有则展示）
            if (!cancelText.isNullOrEmpty()) {
                // Cancel only clears the flag and invokes no callback. It is shown when cancelText
                // is neither null nor empty, so passing "" or null removes it.
                TextButton(
                    modifier = Modifier.align(CenterHorizontally), onClick = {
                        state.value = false
                    }
                ) {
                    Text(
                        text = cancelText,
                        fontSize = 15.sp, style = BeeTheme.typography.title
                    )
                }
            }
        }
    }
}

/**
 * This is drawn inside the caller's layout rather than in a separate Dialog window, and it fills
 * the parent to centre its card.
 */
@Composable
fun ProgressDialog(title: String = "正在上传...") {
    // The empty callback consumes back presses while this overlay is composed, so back does
    // nothing until the caller removes it.
    BackHandler(true, onBack = {

    })
    Box(Modifier.fillMaxSize().clickable(false, onClick = {})){
        Card(
            Modifier
                .align(Alignment.Center)
                .padding(horizontal = 30.dp, vertical = 20.dp),
            elevation = 8.dp
        ) {
            Column(
                Modifier.padding(horizontal = 30.dp, vertical = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
                Spacer(Modifier.height(10.dp))
                Text(text = title, fontSize = 15.sp, style = BeeTheme.typography.darkBody)
            }
        }
    }
}

@Preview
@Composable
private fun ShowProgressDialog() {
    ProgressDialog()
}

@Preview
@Composable
private fun ShowDialog() {
    // Passing cancelText = "" previews the single-button variant, and the remembered true flag
    // only feeds the close handlers.
    ComposeCommonDialog(state = remember { mutableStateOf(true) }, "标题", "内容", cancelText = "")
}
