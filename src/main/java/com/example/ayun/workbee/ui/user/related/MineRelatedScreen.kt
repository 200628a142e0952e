/*
 * Shows one of three user lists (followings, fans or contact history), chosen by an integer type
 * code. MineRelatedRoute gets the Hilt view model, collects its userList state and passes page
 * requests, invites and follow toggles to the view model method that matches the type.
 * MineRelatedScreen draws a toolbar and a RefreshList. Its rows are either follow-button rows or
 * contact-history rows with a group-invite label, and tapping a row opens that user's homepage.
 * The same type code also picks the title and the empty-state text.
 */
package com.example.ayun.workbee.ui.user.related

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
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.blue
import com.example.ayun.workbee.compose.theme.grey3
import com.example.ayun.workbee.compose.theme.orange
import com.example.ayun.workbee.data.remote.MineRelated
import com.example.ayun.workbee.data.remote.createListResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity

@Composable
fun MineRelatedRoute(type: Int) {
    val viewModel: MineRelatedViewModel = hiltViewModel()
    // collectAsState recomposes this route each time the view model publishes a new Resource, so
    // loading, data and error states all flow into the screen.
    val data by viewModel.userList.collectAsState()
    MineRelatedScreen(
        type, data,
        viewModel.isAgent(),
        { page ->
            when (type) {
                TYPE_FANS -> viewModel.requestFansList(page)
                TYPE_DITCH_THROUGH -> viewModel.requestContactHistory(page)
                else -> {
                    // Any type that is not fans or contact history, including an unknown value,
                    // loads the followings list.
                    viewModel.requestFollowingsList(page)
                }
            }
        },
        { userId ->
            viewModel.inviteUserToGroup(userId)
        },
        { type, id, isFollow, indexToUpdate ->
            viewModel.followOrCancel(type, id, isFollow, indexToUpdate)
        }
    )
}

@Composable
fun MineRelatedScreen(
    type: Int,
    data: Resource<List<MineRelated>>,
    isAgent: Boolean = false,
    requestList: (page: Int) -> Unit,
    inviteUserToGroup: (userId: Int) -> Unit,
    followOrCancel: (type: Int, id: Int?, isFollow: Boolean, index: Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = getTitle(type))
        val emptyText = getEmptyText(type)
        // loadMore is false only for contact history, so that list gets no load-more paging.
        val isNotContactHistory = type != TYPE_DITCH_THROUGH
        RefreshList(
            resource = data,
            emptyText = emptyText,
            onRequest = requestList,
            loadMore = isNotContactHistory,
            header = {
                if (type == TYPE_DITCH_THROUGH) {
                    // The header appears only for contact history and tells the user that at most
                    // 20 of the newest entries are shown.
                    Text(
                        "最多为您展示20条最新内容",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 12.dp),
                        textAlign = TextAlign.Center,
                        style = BeeTheme.typography.title.copy(color = grey3, fontSize = 13.sp)
                    )
                }
            }
        ) { index, item ->
            val context = LocalContext.current
            val clickModifier = Modifier
                .clickable {
                    // Rows whose item has a null id ignore the tap instead of opening a homepage.
                    val id = item.id ?: return@clickable
                    HomePageActivity.actionStart(context, id)
                }
            if (type == TYPE_DITCH_THROUGH) {
                ContactHistoryItem(item, isAgent, clickModifier) {
                    // A null id is sent to the invite callback as 0.
                    inviteUserToGroup(item.id ?: 0)
                }
            } else {
                UserItem(type, item, clickModifier) {
                    when (type) {
                        // Every entry in the followings list is already followed, so a tap always
                        // asks to unfollow (isFollow false). In other lists the flag is the
                        // inverse of hasFollowed: a fan you do not follow yet gives isFollow true.
                        // The index tells the view model which row to update.
                        TYPE_MY_FOLLOW -> followOrCancel(type, item.id, false, index)
                        else -> followOrCancel(type, item.id, !item.hasFollowed, index)
                    }
                }
            }
        }
    }
}

@Composable
private fun UserItem(
    type: Int,
    item: MineRelated,
    modifier: Modifier,
    onFollowClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        NetworkImage(
            Modifier
                .clip(CircleShape)
                .size(44.dp),
            item.avatar
        )
        Spacer(Modifier.width(16.dp))
        Text(
            item.nickname ?: "", modifier = Modifier.weight(1f)
        )
        // Defaults to the unfollow label. Only outside the followings list, and only when the user
        // is not followed back, does it switch to the follow-back label.
        var buttonText = "取消关注"
        // Followings rows are always orange. Otherwise a followed user gives orange with the
        // unfollow label, and an unfollowed one gives blue with the follow-back label.
        val color =
            when (type) {
                TYPE_MY_FOLLOW -> orange
                else -> {
                    if (!item.hasFollowed) {
                        buttonText = "回关"
                    }
                    if (item.hasFollowed) orange else blue
                }
            }
        TextButton(
            onClick = onFollowClick, colors = ButtonDefaults.textButtonColors(
                contentColor = color
            )
        ) {
            Text(buttonText)
        }
    }
}

@Composable
fun ContactHistoryItem(
    item: MineRelated,
    isAgent: Boolean,
    modifier: Modifier = Modifier,
    onClickInvite: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        NetworkImage(
            Modifier
                .clip(CircleShape)
                .size(44.dp),
            item.avatar
        )
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                item.nickname ?: ""
            )
            Spacer(Modifier.height(7.dp))
            Text(
                item.time ?: "",
                style = BeeTheme.typography.darkBody
            )
        }
        // The box reacts to taps only when the viewer is an agent and the user has not joined the
        // chat group yet, so an already-joined label is not clickable.
        Box(
            modifier = Modifier
                .then(
                    if (isAgent && !item.hasJoinChatGroup) {
                        Modifier.clickable { onClickInvite() }
                    } else {
                        Modifier
                    }
                )
                .padding(horizontal = 0.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Non-agents get an empty box, so contact rows show only the avatar, name and time.
            if (isAgent) {
                Text(
                    text = when {
                        item.hasJoinChatGroup -> "已进群"
                        else -> "邀请进群"
                    },
                    style = BeeTheme.typography.darkBody
                )
            }
        }
    }
}

/**
 * Type codes passed as the type argument. They pick the request, the row layout, the title and the
 * empty text.
 */
const val TYPE_MY_FOLLOW = 0

const val TYPE_FANS = 1

const val TYPE_DITCH_THROUGH = 2
/**
 * Sample list data used only by the previews. Both entries share id 1 and have hasFollowed true.
 */
private val resource = createListResource(
    MineRelated(
        1,
        "小金",
        "",
        true,
        "2022-2-2 12:12"
    ),
    MineRelated(
        1,
        "小王",
        "",
        true,
        "2022-2-2 12:12"
    )
)

@Preview(showBackground = true)
@Composable
private fun ContactHistoryItemPreview() {
    // The !! assumes createListResource fills data with the given items. The first sample is shown
    // as a non-agent row, so no invite label appears.
    ContactHistoryItem(
        resource.data!!.first(),
        false,
        onClickInvite = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun MineRelatedScreenPreview() {
    // Previews the fans layout. Both samples are followed, so each button shows the orange
    // unfollow label.
    MineRelatedScreen(TYPE_FANS, resource, false, {}, {}) { type, id, isFollow, indexToUpdate -> }
}

/**
 * Unknown type codes fall back to the followings title.
 */
private fun getTitle(type: Int) = when (type) {
    TYPE_MY_FOLLOW -> "我的关注"
    TYPE_FANS -> "我的粉丝"
    TYPE_DITCH_THROUGH -> "联系记录"
    else -> "我的关注"
}

/**
 * Unknown type codes fall back to the followings empty-state text, which matches the followings
 * request used for them in MineRelatedRoute.
 */
private fun getEmptyText(type: Int) = when (type) {
    TYPE_MY_FOLLOW -> "您还没有关注过其他用户"
    TYPE_FANS -> "还没有其他用户关注了你"
    TYPE_DITCH_THROUGH -> "您还没有联系过其他用户"
    else -> "您还没有关注过其他用户"
}
