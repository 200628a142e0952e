/*
 * Lays out a screen as a toolbar slot above a content area, kept clear of the system bars. When
 * isLoading is true, the loading composable is drawn over the content in the same Box. It does not
 * replace the content, so the content stays composed beneath it. The preview shows a weighted list
 * with a button under it and the loading overlay on.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun BeeScaffold(
    toolbar: @Composable () -> Unit = @Composable {
    },
    isLoading: Boolean = false,
    loadingText: String? = "正在上传...",
    loading: @Composable () -> Unit = @Composable {
        // This default lambda reads the loadingText argument, so a null text shows an empty dialog
        // message. A caller that passes its own loading slot ignores loadingText entirely.
        ProgressDialog(loadingText ?: "")
    },
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        toolbar.invoke()
        // Box children draw in order, so the loading overlay, added after the content, sits on top
        // of it.
        Box(contentAlignment = Alignment.TopStart) {
            content.invoke()
            if (isLoading) loading.invoke()
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BeeScaffoldPreview() {
    BeeScaffold(
        toolbar = @Composable {
            Column {
                BeeAppBar(
                    title = "应用",
                    navigationIcon = { },
                    actions = { }
                )
            }
        },
        isLoading = true,
        content = @Composable {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Weight gives the list only the height left after the button is measured, which
                // keeps the button at the bottom instead of pushed off-screen.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    /* 内容列表项 */
                    item { Text("Content item 1") }
                    item { Text("Content item 2") }
                }
                BeeButton(
                    modifier = Modifier.padding(16.dp),
                    text = "按钮",
                    onClick = {}
                )
            }

        }
    )
}
