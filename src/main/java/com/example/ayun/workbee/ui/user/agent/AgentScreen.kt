/*
 * Builds the agent centre screen in Jetpack Compose. AgentRoute obtains AgentViewModel through
 * Hilt, collects its info flow as state and hands the current, possibly null, AgentInfo to the
 * stateless AgentScreen. AgentScreen stacks a tinted header band behind a column holding a toolbar
 * with a preview button, a profile row, a statistics card, management rows and two agreement links
 * pinned to the bottom. Every child reads the same nullable AgentInfo and falls back to zero or
 * empty text, so the screen can render before data arrives and in previews that pass null.
 * Navigation goes through the injected DestinationsNavigator, while the preview button and the
 * links start activities with the composition's Context.
 */
package com.example.ayun.workbee.ui.user.agent

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.ListItemTile
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.color_80222222
import com.example.ayun.workbee.domain.agent.AgentInfo
import com.example.ayun.workbee.domain.routearg.DataStringIdNavArgs
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.destinations.BlackListRouteDestination
import com.example.ayun.workbee.ui.destinations.BlockWordsRouteDestination
import com.example.ayun.workbee.ui.destinations.GroupManagerRouteDestination
import com.example.ayun.workbee.ui.destinations.LiveDataListRouteDestination
import com.example.ayun.workbee.ui.destinations.MyEarningsRouteDestination
import com.example.ayun.workbee.ui.live.preview.LiveRoomPreviewActivity
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/**
 * The annotation lets Compose Destinations generate a destination for this function, and the
 * library supplies the navigator when the route is opened.
 */
@Destination
@Composable
fun AgentRoute(
    navigator: DestinationsNavigator,
) {
    // hiltViewModel scopes the ViewModel to the surrounding ViewModelStoreOwner, so the same
    // instance survives recomposition instead of being created on every pass.
    val vm = hiltViewModel<AgentViewModel>()
    // Each new emission of info recomposes this route and passes the new value down.
    val info by vm.info.collectAsState()

    // Keeping state out of AgentScreen lets the previews call it directly with
    // EmptyDestinationsNavigator and null info.
    AgentScreen(navigator = navigator, info = info)
}

@Composable
fun AgentScreen(navigator: DestinationsNavigator, info: AgentInfo?) {
    // The Context is read during composition and captured by the click lambdas below, which run
    // later, outside composition.
    val context = LocalContext.current
    Box {
        // Drawn first inside the Box, so it sits behind the column. It has no systemBarsPadding,
        // which lets the 280dp band reach under the status bar while the column content is inset.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(color = Color(0xE6FBF8F0))
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
        ) {
            // The toolbar and the button share this Box, so the button overlays the right end of
            // the toolbar row rather than taking its own line.
            Box(modifier = Modifier.fillMaxWidth()) {
                MyToolBar(
                    title = "代理商中心",
                    backgroundColor = Color.Transparent
                )
                StartButton(modifier = Modifier.align(Alignment.CenterEnd)) {
                    // Before info loads, the region name passed here is an empty string, so the
                    // preview can still be opened.
                    LiveRoomPreviewActivity.actionStart(
                        context,
                        info?.regionName ?: ""
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            LiveInfoItem(info = info)
            Spacer(modifier = Modifier.height(28.dp))
            LiveDataCard(navigator = navigator, info = info)
            Spacer(modifier = Modifier.height(18.dp))
            Divider(color = BeeTheme.colors.divider, thickness = 10.dp)
            // The value reads as current/max. For example, 3 of 50 gives "3/50", and null info
            // gives "0/0".
            ListItemTile(
                title = "粉丝群管理",
                value = "${info?.fansCurrentCount ?: 0}/${info?.fansMaxCount ?: 0}",
                valueFontWeight = FontWeight.Normal
            ) {
                navigator.navigate(GroupManagerRouteDestination)
            }
            ListItemTile(
                title = "屏蔽词管理",
                value = "${info?.blockWordCount ?: 0}/${info?.maxBlockWordCount ?: 0}",
                valueFontWeight = FontWeight.Normal
            ) {
                navigator.navigate(BlockWordsRouteDestination)
            }
            ListItemTile(
                title = "黑名单管理",
                value = "${info?.blackCount ?: 0}/${info?.blackMaxCount ?: 0}",
                valueFontWeight = FontWeight.Normal
            ) {
                // Only this row depends on loaded data, because the blacklist route needs
                // chatGroupId. A tap before info arrives does nothing, while the other rows
                // navigate regardless.
                info?.let { info ->
                    navigator.navigate(
                        BlackListRouteDestination(
                            DataStringIdNavArgs(info.chatGroupId)
                        )
                    )
                }
            }
            ListItemTile(
                title = "我的收益"
            ) {
                navigator.navigate(MyEarningsRouteDestination)
            }
            // weight(1f) inside the full-size Column takes all leftover height, which pushes the
            // agreement links to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "《直播主播入驻协议》",
                    modifier = Modifier.clickable {
                        // Each link opens its own agreement page in WebViewActivity, passing a
                        // title and a page address.
                        WebViewActivity.start(
                            context,
                            "直播主播入驻协议",
                            "https://wap.agentportal.example/page.html?page_id=10"
                        )
                    },
                    fontSize = 10.sp,
                    color = BeeTheme.colors.linkTextColor
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = "《直播行为规范》",
                    modifier = Modifier.clickable {
                        WebViewActivity.start(
                            context,
                            "直播行为规范",
                            "https://wap.agentportal.example/page.html?page_id=11"
                        )
                    },
                    fontSize = 10.sp,
                    color = BeeTheme.colors.linkTextColor
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Renders with null info, so every figure shows its zero or empty fallback.
 */
@Preview(showBackground = true)
@Composable
private fun AgentScreenPreview() {
    AgentScreen(EmptyDestinationsNavigator, null)
}

/**
 * Shows a large value, with an optional small unit to its right, above a title. Everything is
 * centred within whatever width the caller's modifier gives it.
 */
@Composable
private fun DataLabel(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    unitText: String? = null
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = value,
                style = BeeTheme.typography.h5
            )
            // The unit text is emitted only when non-null. The 6dp top padding lowers it toward
            // the baseline of the larger value beside it.
            unitText?.let {
                Text(
                    text = unitText,
                    modifier = Modifier.padding(top = 6.dp),
                    style = BeeTheme.typography.caption.copy(
                        fontSize = 10.sp
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = title,
            style = BeeTheme.typography.body1
        )
    }
}

/**
 * Renders the statistics card with null info, so all four labels show "0".
 */
@Preview(showBackground = true)
@Composable
private fun DataLabelPreview() {
    LiveDataCard(navigator = EmptyDestinationsNavigator, info = null)
}

/**
 * The Box has a fixed 114dp height, and its 16dp side padding also insets the background image.
 * The header row and the four statistics are drawn over that image.
 */
@Composable
private fun LiveDataCard(navigator: DestinationsNavigator, info: AgentInfo?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(114.dp)
            .padding(horizontal = 16.dp)
    ) {
        // FillBounds stretches the drawable to the exact box size whatever its aspect ratio. The
        // image has no content description because it only decorates.
        Image(
            painter = painterResource(id = R.drawable.shape_rounded_agent_data_card),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "今日",
                    style = BeeTheme.typography.h5
                )
                Text(
                    text = "更多场次 >",
                    modifier = Modifier.clickable {
                        navigator.navigate(LiveDataListRouteDestination)
                    }
                )
            }
            // Each of the four DataLabels uses weight(1f), so each takes a quarter of the card
            // width.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The value falls back to "0" when info is null. For example, a liveTimeMinute of
                // 45 shows "45" with the unit beside it.
                DataLabel(
                    modifier = Modifier.weight(1f),
                    title = "开播时长",
                    value = info?.liveTimeMinute?.toString() ?: "0",
                    unitText = "分钟"
                )
                DataLabel(
                    modifier = Modifier.weight(1f),
                    title = "观看人数",
                    value = info?.viewsCount?.toString() ?: "0"
                )
                DataLabel(
                    modifier = Modifier.weight(1f),
                    title = "获赞次数",
                    value = info?.likeCount?.toString() ?: "0"
                )
                DataLabel(
                    modifier = Modifier.weight(1f),
                    title = "同时最高",
                    value = info?.totalCount?.toString() ?: "0"
                )
            }
        }
    }
}

@Composable
private fun LiveInfoItem(info: AgentInfo?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clipping to CircleShape makes the avatar a 64dp circle. The image is null until info
        // loads.
        NetworkImage(
            modifier = Modifier
                .clip(CircleShape)
                .size(64.dp),
            image = info?.avatar
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            // Prefixes the nickname with "Hi~", so "abc" becomes "Hi~abc". A missing info or
            // nickname yields empty text, not a bare prefix.
            Text(
                text = info?.nickname?.let { "Hi~$it" } ?: "",
                style = BeeTheme.typography.buttonText
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A full-width Box lets the region label align to the right edge, independent of the
            // Column's start alignment.
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    text = "${info?.regionName ?: ""}  地区代理人"
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
        }
    }
}

/**
 * The caller's modifier comes first, so the CenterEnd alignment from the toolbar Box applies. The
 * 16dp end padding then lines the button up with the content margin.
 */
@Composable
private fun StartButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Text-button colours give the outlined button a transparent background, with the given
    // content colour for its labels.
    val colors = ButtonDefaults.textButtonColors(
        contentColor = color_80222222
    )
    val shape = RoundedCornerShape(6.dp)
    // Only horizontal content padding is set, so the 10sp label fits inside the 24dp height.
    val padding = PaddingValues(horizontal = 6.dp)
    OutlinedButton(
        modifier = modifier
            .padding(end = 16.dp)
            .height(24.dp),
        colors = colors,
        shape = shape,
        contentPadding = padding,
        onClick = onClick
    ) {
        Text(
            text = "直播预览",
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
        // This sits in the button's row content after the bold label, as a separate, non-bold
        // arrow.
        Text(text = "  >", fontSize = 10.sp)
    }
}
