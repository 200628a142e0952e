/*
 * Builds the user profile tab in Jetpack Compose. UserRoute reads the user info, unread-dot flag,
 * refreshing flag, guide flag and login flag from UserViewModel and passes them as plain values
 * into the stateless UserScreen. It requests the user once on entry and again on each
 * pull-to-refresh. UserScreen stacks the header card, the quick-entry row and the options list in
 * one scrolling column, with an optional dimmed guide overlay on top. Most taps open other
 * activities, either directly or through NavigatorUtils, and some first stop when
 * NavigatorUtils.isShowLoginDialog returns true.
 */
package com.example.ayun.workbee.ui.user

import android.Manifest
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ripple
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.ListItemTile
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.black
import com.example.ayun.workbee.compose.theme.orange
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.ui.message.MessageActivity
import com.example.ayun.workbee.ui.setting.SettingActivity
import com.example.ayun.workbee.ui.user.agent.AgencyCenterActivity
import com.example.ayun.workbee.ui.user.homepage.MyParticipateActivity
import com.example.ayun.workbee.ui.user.homepage.MyPublishActivity
import com.example.ayun.workbee.ui.user.invite.InviteActivity
import com.example.ayun.workbee.ui.user.points.PointsCenterActivity
import com.example.ayun.workbee.ui.user.pool.honey.HoneyPoolActivity
import com.example.ayun.workbee.ui.user.related.CollectedActivity
import com.example.ayun.workbee.ui.user.related.MineRelatedActivity
import com.example.ayun.workbee.ui.user.related.TYPE_DITCH_THROUGH
import com.example.ayun.workbee.ui.user.related.TYPE_FANS
import com.example.ayun.workbee.ui.user.related.TYPE_MY_FOLLOW
import com.example.ayun.workbee.ui.user.service.ServiceActivity
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.util.NavigatorUtils
import com.example.ayun.workbee.util.findActivity
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.hjq.permissions.XXPermissions

// Sample user data for previews
val userInfoResource = UserInfo(
    1, 1, "张三", "", "13800000000", 1, "大家好啊", 0, "qq0000000", 1, 12, 11, 100, 20, 5, 1, 1, 1, false, 1, 1, 1, 1, ""
)

/**
 * Icon-above-caption button used in the header. The ripple is unbounded, so it spreads as a circle
 * around the touch point instead of being clipped to the column's rectangle. The padding comes
 * after clickable, so the 8dp border is still part of the touch area.
 */
@Composable
private fun CircleRippleImage(modifier: Modifier = Modifier, @DrawableRes drawableId: Int, word: String, onClick: () -> Unit) {
    // Remembered so the same source survives recomposition and an ongoing press ripple is not lost
    // when the parent redraws.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = onClick
            )
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = drawableId), contentDescription = null)
        Text(text = word, style = BeeTheme.typography.caption)
    }
}

/**
 * Stat cell that shows the number large and in italics, with its caption below it, as in "12" over
 * "关注".
 */
@Composable
private fun MineLabel(modifier: Modifier = Modifier, title: String, value: String) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            fontStyle = FontStyle.Italic,
            style = BeeTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = title, style = BeeTheme.typography.caption.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * The Box stacks its children in order, so the Column is drawn over the fixed 270dp background
 * image rather than below it.
 */
@Composable
private fun UserCard(userInfo: UserInfo?, isLogin: Boolean = false, showUnreadDot: Boolean = false, onClick: () -> Unit = {}) {
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(id = R.drawable.user_header),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp),
            contentScale = ContentScale.FillBounds
        )
        // statusBarsPadding pushes the icons below the system status bar, because the background
        // image is meant to run up behind it.
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row, the user bar and the stat row are laid out top to bottom over the
            // image.
            UserCardHeader(showUnreadDot)
            Spacer(modifier = Modifier.height(16.dp))
            UserInfoBar(userInfo, isLogin, onClick)
            UserCardBottomTab(userInfo)
        }
    }
}

/**
 * Four cells of equal weight share the row width evenly. Each count falls back to 0 when userInfo
 * is null, so a logged-out user sees "0" everywhere instead of a blank. None of these taps checks
 * login first.
 */
@Composable
private fun UserCardBottomTab(userInfo: UserInfo?) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The first three cells open the same MineRelatedActivity and differ only in the type
        // constant they pass.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            MineLabel(
                modifier = Modifier.clickable { MineRelatedActivity.actionStart(context, TYPE_MY_FOLLOW) },
                title = "关注", value = (userInfo?.followingsCount ?: 0).toString()
            )
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            MineLabel(
                modifier = Modifier.clickable { MineRelatedActivity.actionStart(context, TYPE_FANS) },
                title = "粉丝", value = (userInfo?.followerCount ?: 0).toString()
            )
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            MineLabel(
                modifier = Modifier.clickable { MineRelatedActivity.actionStart(context, TYPE_DITCH_THROUGH) },
                title = "联系记录", value = (userInfo?.contactsCount ?: 0).toString()
            )
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // Collections have their own screen, which is started with a plain Intent and no type
            // argument.
            MineLabel(modifier = Modifier.clickable { context.startActivity(Intent(context, CollectedActivity::class.java)) }, title = "收藏", value = (userInfo?.starsCount ?: 0).toString())
        }
    }
}

/**
 * The icons are pushed to the right edge by Arrangement.End. The Activity is looked up from the
 * composition context because the permission library needs an Activity, not just a Context.
 */
@Composable
private fun UserCardHeader(showUnreadDot: Boolean) {
    val context = LocalContext.current
    val activity = findActivity(context)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        CircleRippleImage(drawableId = R.drawable.scan_code, word = "扫一扫") {
            // When the login dialog is shown instead, the handler returns before any permission
            // request, so the camera prompt never appears to a logged-out user.
            if (NavigatorUtils.isShowLoginDialog()) return@CircleRippleImage
            // Request the camera permission before scanning a code
            XXPermissions.with(activity!!).permission(Manifest.permission.CAMERA).request(ScanCodePermissionCallback(activity))
        }
        Box(contentAlignment = Alignment.TopStart) {
            // Messages open directly, with no login check, unlike the scan action beside it.
            CircleRippleImage(drawableId = R.drawable.message, word = "消息") {
                context.startActivity(Intent(context, MessageActivity::class.java))
            }
            // The Box is sized by the message icon and its word plus their 8dp padding. TopEnd
            // alignment with a 4dp inset puts the 10dp dot on the icon's upper-right corner.
            if (showUnreadDot) {
                Spacer(
                    modifier = Modifier
                        .padding(top = 4.dp, end = 4.dp)
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(orange)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * isLogin keeps its default of false here, so the preview shows the "点击登录" prompt and not the
 * sample nickname.
 */
@Preview(showBackground = true)
@Composable
private fun UserCardPreview() {
    UserCard(userInfoResource)
}

/**
 * The whole row is one click target. A logged-out tap goes to the login flow, and only a logged-in
 * tap reaches onClick.
 */
@Composable
private fun UserInfoBar(userInfo: UserInfo?, isLogin: Boolean = false, onClick: () -> Unit = {}) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Checked on every tap instead of once at composition. A stale isLogin value still
                // routes correctly as soon as the caller recomposes with the new value.
                if (!isLogin) {
                    IntentUtils.startToLogin()
                    return@clickable
                }
                onClick()
            }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // userInfo can be null before the first load, so NetworkImage receives a null avatar in
        // that case.
        NetworkImage(Modifier.clip(CircleShape).size(64.dp), userInfo?.avatar)
        Spacer(modifier = Modifier.width(12.dp))
        // The fixed 64dp height matches the avatar, so the text column centres against the avatar.
        // The end images are placed by Box alignment, overlapping the column's end.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(64.dp)
                .padding(top = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                if (isLogin) {
                    // Missing fields fall back to empty strings, so the Text composables never
                    // receive null.
                    val nickname = userInfo?.nickname ?: ""
                    val description = userInfo?.descriptionText ?: ""
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = nickname, style = BeeTheme.typography.title.copy(fontSize = 15.sp))
                    }
                    Spacer(Modifier.height(12.dp))
                    // The 72dp end padding keeps the description clear of the invite and arrow
                    // images, which are drawn at CenterEnd in the same Box.
                    Text(
                        text = description,
                        modifier = Modifier.padding(end = 72.dp),
                        overflow = TextOverflow.Ellipsis,
                        style = BeeTheme.typography.darkBody.copy(fontSize = 13.sp)
                    )
                } else {
                    Text(
                        text = "点击登录",
                        style = BeeTheme.typography.title.copy(fontSize = 15.sp),
                    )
                }
            }
            // The invite button exists only for logged-in users, so a logged-out tap in that area
            // falls through to the row's login handler.
            if (isLogin) {
                // The 40dp end padding comes before clickable and sits outside the touch area,
                // which keeps the button left of the arrow. The trailing 8dp padding enlarges the
                // touch area around the image.
                Image(
                    painter = painterResource(id = R.drawable.invite_immediately),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 40.dp)
                        .align(Alignment.CenterEnd)
                        .clickable {
                            NavigatorUtils.navigate(context, InviteActivity::class.java)
                        }
                        .padding(8.dp)
                )
            }
            // This arrow has no click handler of its own, so taps on it reach the row's handler.
            Image(
                painter = painterResource(id = R.drawable.user_info),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun UserInfoBarPreview() {
    UserInfoBar(userInfoResource)
}

/**
 * The first three tiles and the settings tile react through Modifier.clickable, while the agency
 * tile uses ListItemTile's own onClick parameter.
 */
@Composable
private fun UserOptionsList(userInfo: UserInfo?, changeIdentity: () -> Unit) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        ListItemTile(
            modifier = Modifier.clickable {
                context.startActivity(Intent(context, ServiceActivity::class.java))
            },
            drawableResId = R.drawable.more_service, title = "更多服务", titleStyle = BeeTheme.typography.normalText,
            showArrow = false
        )
        ListItemTile(
            modifier = Modifier.clickable {
                NavigatorUtils.navigate(context, HoneyPoolActivity::class.java)
            },
            drawableResId = R.drawable.honey, title = "蜂蜜池", titleStyle = BeeTheme.typography.normalText,
            showArrow = false
        )
        ListItemTile(
            modifier = Modifier.clickable {
                NavigatorUtils.navigate(context, PointsCenterActivity::class.java)
            },
            drawableResId = R.drawable.award, title = "积分中心", titleStyle = BeeTheme.typography.normalText,
            showArrow = false
        )
        ListItemTile(
            drawableResId = R.drawable.agency_center,
            title = "代理商中心",
            titleStyle = BeeTheme.typography.normalText,
            showArrow = false,
            onClick = {
                if (userInfo?.isAgent == 1) UserActivity.actionStart(context, UserActivity.ROUTE_AGENT)
                else NavigatorUtils.navigate(context, AgencyCenterActivity::class.java)
            }
        )
        ListItemTile(
            modifier = Modifier.clickable {
                context.startActivity(Intent(context, SettingActivity::class.java))
            },
            drawableResId = R.drawable.setting, title = "设置", titleStyle = BeeTheme.typography.normalText, showArrow = false
        )
    }
}

/**
 * Two entries are centred with a fixed 44dp gap between them. Both go through the login-dialog
 * check, so a logged-out tap shows that dialog and starts nothing.
 */
@Composable
fun UserQuickEntryList() {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The icon sits above the caption with a 7dp gap, set through drawableTop and
        // drawablePadding.
        DrawableWrapper(
            modifier = Modifier.clickable {
                if (NavigatorUtils.isShowLoginDialog()) return@clickable
                context.startActivity(Intent(context, MyPublishActivity::class.java))
            },
            drawableTop = R.drawable.user_post,
            drawablePadding = 7.dp
        ) {
            Text(
                text = "我的发布", style = BeeTheme.typography.caption.copy(fontWeight = FontWeight.W500),
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.width(44.dp))
        DrawableWrapper(
            modifier = Modifier.clickable {
                if (NavigatorUtils.isShowLoginDialog()) return@clickable
                context.startActivity(Intent(context, MyParticipateActivity::class.java))
            },
            drawableTop = R.drawable.user_resume,
            drawablePadding = 7.dp
        ) {
            Text(
                text = "我的应聘", style = BeeTheme.typography.caption.copy(fontWeight = FontWeight.W500),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Connects the view model to the screen. It owns the pull-to-refresh state and the launcher that
 * refreshes data after the user-info screen closes.
 */
@OptIn(ExperimentalMaterialApi::class)
@RootNavGraph(start = true)
@Composable
fun UserRoute(viewModel: UserViewModel) {
    val statusUserInfo = viewModel.userInfo
    val statusShowUnreadDotState = viewModel.showUnreadDot.collectAsState()
    val statusRefreshing = viewModel.isRefreshing
    // As a lazy local delegate, obtainAppViewModel runs only when the value is first read. That
    // happens inside the changeIdentity lambda, not during composition, and a new lazy holder is
    // made on each recomposition.
    val appViewModel: AppViewModel by lazy { obtainAppViewModel() }
    val statusShowEditNicknameDialog = viewModel.showEditNicknameDialog
    val context = LocalContext.current
    // The callback ignores the result code, so any return from UserInfoActivity, whether saved or
    // cancelled, calls refreshUserInfo.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshUserInfo()
        }
    // Keyed on Unit, so it runs once when UserRoute enters composition and is not repeated on
    // recomposition. It runs again only if the route leaves and re-enters.
    LaunchedEffect(Unit) { viewModel.requestUser() }
    // The indicator stays visible while viewModel.isRefreshing is true. The swipe itself only
    // calls requestUser, so the view model has to set the flag back to false to hide the spinner.
    val refreshState = rememberPullRefreshState(refreshing = statusRefreshing.value, onRefresh = {
        viewModel.requestUser()
    })
    // pullRefresh on the outer Box catches the drag that the inner scrolling column passes on once
    // it reaches its top.
    Box(modifier = Modifier.pullRefresh(state = refreshState), contentAlignment = Alignment.TopStart) {
        UserScreen(
            userInfo = statusUserInfo.value,
            showUnreadDot = statusShowUnreadDotState.value,
            showGuide = statusShowEditNicknameDialog,
            isLogin = viewModel.isLogin,
            closeGuideName = viewModel::closeEditNicknameDialog,
            changeIdentity = { viewModel.changeUserIdentity(appViewModel) },
            onClickUser = {
                launcher.launch(Intent(context, UserInfoActivity::class.java))
            }
        )
        // Declared after UserScreen, so it draws on top of the content, centred 16dp below the top
        // edge.
        PullRefreshIndicator(
            refreshing = statusRefreshing.value,
            state = refreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 16.dp),
            contentColor = BeeTheme.colors.primaryColor
        )
    }
}

/**
 * Holds no state of its own; every value and callback comes from the caller. That lets previews
 * drive it with sample data.
 */
@Composable
fun UserScreen(
    userInfo: UserInfo?,
    showUnreadDot: Boolean = false,
    showGuide: Boolean,
    isLogin: Boolean = false,
    closeGuideName: () -> Unit,
    changeIdentity: () -> Unit,
    onClickUser: () -> Unit = {}
) {
    // The outer Box lets the guide overlay sit above the scrolling column rather than scroll with
    // it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The unread dot, login state and click callback reach the header and info bar only
            // through UserCard's parameters.
            UserCard(userInfo, isLogin, showUnreadDot, onClickUser)
            Divider(color = BeeTheme.colors.divider, thickness = 10.dp)
            UserQuickEntryList()
            Divider(color = BeeTheme.colors.divider, thickness = 10.dp)
            UserOptionsList(userInfo, changeIdentity = changeIdentity)
        }
        // Drawn after the Column so it sits on top. The full-size clickable Spacer takes taps that
        // would otherwise reach the content underneath.
        if (showGuide) {
            // Dimmed overlay with the guide image; tapping it closes the guide
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.4f)
                    .background(black)
                    .clickable(onClick = closeGuideName)
            )
            // The guide image is placed at a fixed offset of 68dp from the start and 168dp from
            // the top, not anchored to any element of the content.
            Image(
                painter = painterResource(id = R.drawable.guide_img),
                contentDescription = null,
                modifier = Modifier.padding(start = 68.dp, top = 168.dp)
            )
        }
    }
}

/**
 * The trailing empty lambda fills onClickUser, the last parameter, while unreadDot and isLogin
 * keep their false defaults.
 */
@Preview(showBackground = true)
@Composable
private fun UserScreenPreview() {
    BeeTheme {
        UserScreen(
            userInfo = userInfoResource,
            changeIdentity = { },
            showGuide = false,
            closeGuideName = { },
        ) {

        }
    }
}
