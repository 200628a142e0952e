/*
 * Shows the message list screen and opens a message's detail view when it is tapped. MessageRoute
 * gets a MessageViewModel from Hilt and hands it to MessageScreen, which draws a toolbar above one
 * MessageChildRoute for type 0. MessageChildRoute gets its own MessageChildViewModel, collects
 * that model's list state and passes it to MessageChildScreen. MessageChildScreen shows each
 * Message as a clickable MessageItem inside RefreshList. The toolbar click calls the parent's
 * readAllMessage(0), and the child reacts through the parent's data state. Tapping a single item
 * marks that item read, updates the app-wide unread count and navigates to the detail destination.
 */
package com.example.ayun.workbee.ui.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.blue
import com.example.ayun.workbee.compose.theme.orange
import com.example.ayun.workbee.data.remote.Message
import com.example.ayun.workbee.data.remote.createListResource
import com.example.ayun.workbee.domain.message.MessageData
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.MessageDetailRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Sample list with one message, used only by the preview at the end of the file.
 */
private val messageResource = arrayOf(Message("0", createdAtFmt = "2022-2-2 11:22", data = Message.Data("内容", "标题"))).createListResource()

@Composable
fun MessageChildRoute(navigator: DestinationsNavigator, type: Int, parentViewModel: MessageViewModel) {
    val userViewModel = App.userViewModel
    // The key includes the type, so each type gets a separate view model instance instead of
    // sharing one list.
    val model = hiltViewModel<MessageChildViewModel>(key = "MessageChildRoute$type")
    val state = model.data.collectAsState()
    // Read through a delegate, so a change in the parent's value recomposes this route and re-keys
    // the effect below.
    val allMessageRead by parentViewModel.data
    // Runs on first composition and again whenever allMessageRead changes, but acts only when the
    // value equals this route's type. For example, readAllMessage(0) affects the type 0 child
    // only.
    LaunchedEffect(key1 = allMessageRead, block = {
        if (type == allMessageRead) {
            userViewModel.readMessageCount(true)
            // 所有消息都读过了
            model.readAllMessage()
        }
    })
    // The request lambda pairs the Int that RefreshList supplies with this route's type.
    MessageChildScreen(state.value, { model.requestMessageList(type, it) }) {
        // The item is marked read in the child model and the shared count is updated before
        // navigating. The detail screen receives a MessageData copy of the message's fields, not
        // the Message itself.
        model.readMessage(it.id)
        userViewModel.readMessageCount()
        navigator.navigate(
            MessageDetailRouteDestination(
                MessageData(
                    it.type,
                    it.getTitle(),
                    it.data.content,
                    it.createdAtFmt,
                    it.data.targetId
                )
            )
        )
    }
}

@Composable
fun MessageChildScreen(
    data: Resource<List<Message>>,
    request: (Int) -> Unit,
    onItemClick: (item: Message) -> Unit = {},
) {
    // The first lambda parameter is ignored; only the item is used.
    RefreshList(resource = data, onRequest = request) { it, item ->
        MessageItem(Modifier.clickable { onItemClick(item) }, data = item)
    }
}

@Composable
fun MessageItem(modifier: Modifier = Modifier, data: Message) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Image(painter = painterResource(id = R.drawable.ic_message), contentDescription = null)
            // The orange dot is drawn at the icon's top-end only when isRead is exactly 0. Any
            // other value hides it.
            if (data.isRead == 0) Spacer(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(orange)
                    .align(Alignment.TopEnd)
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all width left after the icon and the 12dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weighting the title keeps the date at its natural width on the right. A long
                // title shrinks instead of pushing the date out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = data.getTitle(),
                    style = BeeTheme.typography.title
                )
                Text(text = data.createdAtFmt, style = BeeTheme.typography.darkBody)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = data.data.content,
                style = BeeTheme.typography.darkCaption,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}


@com.ramcosta.composedestinations.annotation.Destination
@Composable
fun MessageRoute(navigator: DestinationsNavigator) {
    val model = hiltViewModel<MessageViewModel>()
    // The same model backs both the toolbar action and the child's allMessageRead state, which
    // connects the toolbar click to the child list.
    MessageScreen(navigator, model, model::readAllMessage)
}

@Composable
fun MessageScreen(navigator: DestinationsNavigator, viewModel: MessageViewModel, readAllMessage: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The click handler goes in through the modifier passed to MyToolBar, not a separate
        // callback for the right-hand text.
        MyToolBar(
            modifier = Modifier.clickable {
                readAllMessage(0)
            },
            title = "消息列表",
            rightText = "全部已读",
            rightTextStyle = BeeTheme.typography.title.copy(blue)
        )
        // Only type 0 is shown, which matches the 0 passed to readAllMessage above.
        MessageChildRoute(navigator, 0, viewModel)
    }
}

@Preview(showBackground = true)
@Composable
fun MessageScreenPreview() {
    // The preview uses the sample resource and a no-op request, so no view model is needed.
    MessageChildScreen(messageResource, {})
}
