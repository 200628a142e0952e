/*
 * Shows one message's title, time and content under a toolbar, and adds an accept button for
 * invite messages. MessageDetailRoute connects MessageDetailScreen to a Hilt view model. The
 * button calls applyInvite with the message's group id, and once the view model's state becomes
 * true the route shows a toast and navigates back. MessageDetailScreen holds no state of its own,
 * so the preview can render it from a MessageData alone.
 */
package com.example.ayun.workbee.ui.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.domain.message.MessageData
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Preview(showBackground = true)
@Composable
fun MessageDetailPreview() {
    BeeTheme {
        MessageDetailScreen(data = MessageData("", "测试通知:小蜜蜂任务", "测试用户对您的报名进行了审核：您已通过\"小蜜蜂任务\"的审核…", "2020-29-23 18:23:12"))
    }
}

@Composable
fun MessageDetailRoute(
    navigator: DestinationsNavigator,
    data: MessageData
) {
    // hiltViewModel gets the injected view model from the current ViewModelStoreOwner, so the same
    // instance is kept across recompositions.
    val viewModel: MessageDetailViewModel = hiltViewModel()
    val state = viewModel.state
    // Keying the effect on state.value restarts it whenever the value changes, so the toast and
    // navigateUp run once when it turns true rather than on every recomposition.
    LaunchedEffect(state.value) {
        if(state.value) {
            toast("同意加入该群聊")
            navigator.navigateUp()
        }
    }

    // The trailing lambda becomes onClickButton and passes targetGroupId, which tells the view
    // model which group to join.
    MessageDetailScreen(data = data) {
        viewModel.applyInvite(data.targetGroupId)
    }
}

/**
 * Driven only by its arguments; the empty default for onClickButton lets callers such as the
 * preview leave it out.
 */
@Composable
fun MessageDetailScreen(
    data: MessageData,
    onClickButton: () -> Unit = {}
) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyToolBar(title = "消息详情")
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(data.title, style = BeeTheme.typography.title)
                Spacer(modifier = Modifier.height(12.dp))
                Text(data.time, style = BeeTheme.typography.darkBody)
                Spacer(modifier = Modifier.height(12.dp))
                Text(data.content, style = BeeTheme.typography.body1)

                // This is a substring match on type, so any type containing the marker gets the
                // accept button; all other messages show only text.
                if (data.type.contains("InviteJoinChatGroup")) {
                    Spacer(modifier = Modifier.height(30.dp))
                    // The button aligns itself inside a start-aligned column, so only the button
                    // is centered and the texts above stay at the start.
                    BeeButton(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .width(118.dp),
                        text = "同意",
                        onClick =
                        onClickButton
                    )
                }
            }
        }
    }
}
