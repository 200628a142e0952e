/*
 * Builds the invite page: the user's avatar over a background image, a QR code for a download
 * address carrying the share code, a button that opens a WeChat share popup, and a link to the
 * rules screen. InviteRoute reads the user info and share code from UserViewModel and hands them
 * to InviteScreen, which holds no data of its own beyond UI state. That state is one boolean,
 * showSharePopup: the button sets it to true, and the popup's dismiss callback sets it back to
 * false.
 */
package com.example.ayun.workbee.ui.user.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.ui.destinations.RuleIntroductionScreenDestination
import com.example.ayun.workbee.ui.user.UserViewModel
import com.example.ayun.workbee.util.QRCodeUtils
import com.example.ayun.workbee.util.ShareType
import com.example.ayun.workbee.util.ShareUtils
import com.example.ayun.workbee.util.findActivity
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Composable
fun InviteRoute(navigator: DestinationsNavigator, viewModel: UserViewModel) {
    // userInfo is read with .value inside this composable, so a change to it recomposes the route
    // and passes the new info down.
    val userInfo = viewModel.userInfo
    val shareCode = viewModel.shareCode

    // The share code is passed on as given, and InviteScreen builds both the QR content and the
    // share payload from it.
    InviteScreen(navigator, userInfo.value, shareCode)
}

@Composable
fun InviteScreen(
    navigator: DestinationsNavigator,
    info: UserInfo?,
    shareCode: String
) {
    val context = LocalContext.current
    // Only the visible screen reads this flag, and SharePopupWindow receives the same MutableState
    // so it can close itself.
    val showSharePopup = remember {
        mutableStateOf(false)
    }
    // Sizes the QR bitmap to match the 160dp Image in pixels. At density 3.0 this gives 480f,
    // which becomes 480 px per side after toInt.
    val width = with(LocalDensity.current) { 160.dp.toPx() }
    // remember has no keys here, so the QR bitmap is built on first composition only. A later
    // change to shareCode or to the density does not rebuild it.
    val bitmap = remember {
        QRCodeUtils.createQRCode("https://wap.invite-host.example/download.html?code=$shareCode", width.toInt())
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFAF8F1))
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // findActivity may return null. In that case the safe call makes the back button do
            // nothing.
            IconButton(
                onClick = { findActivity(context)?.onBackPressed() }
            ) { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }
        }
        Spacer(Modifier.height(12.dp))
        Text(
            "我的二维码",
            style = BeeTheme.typography.h2,
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.height(64.dp))
        // All three children stack in one Box, so their order sets the drawing order. The
        // background image is drawn first and the avatar and QR code are drawn over it.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.drawable.invite_bg),
                "中间背景"
            )
            // The negative y offset lifts the 64dp avatar 30dp above the top edge of the
            // background, so it overlaps the border. A null info shows NetworkImage with a null
            // image.
            NetworkImage(
                image = info?.avatar,
                modifier = Modifier
                    .size(64.dp)
                    .offset(y = (-30).dp)
                    .align(Alignment.TopCenter)
            )
            // The QR code is anchored to the bottom centre, and the bottom padding keeps it 48dp
            // above the background's lower edge.
            Image(
                bitmap = bitmap!!.asImageBitmap(),
                contentDescription = "二维码",
                modifier = Modifier
                    .padding(bottom = 48.dp)
                    .size(160.dp)
                    .align(Alignment.BottomCenter),
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            "扫以上二维码，加入我们",
            style = BeeTheme.typography.darkCaption,
        )

        // The weighted spacer takes up all leftover height, which pins the button and the rules
        // link to the bottom of the screen.
        Spacer(Modifier.weight(1f))

        // The popup stays in composition only while the flag is true. Setting the flag to false
        // removes the popup window.
        if (showSharePopup.value) {
            SharePopupWindow(
                showSharePopup, IntOffset(
                    0, with(LocalDensity.current) {
                        // A negative y offset moves the popup upward from its anchor. At density
                        // 3.0 this is -360 px.
                        120.dp.roundToPx() * -1
                    }
                )
            ) { shareType ->
                ShareUtils.share(
                    "您收到一条好友邀请",
                    "邀请您加入工蜂,一起招工找活吧",
                    shareCode,
                    ShareUtils.convertBitMap(context, R.drawable.app_logo_icon),
                    shareType
                )
            }
        }

        // Despite its label, tapping the button only opens the share popup.
        Button(
            onClick = {
                showSharePopup.value = true
            },
            modifier = Modifier
                .width(253.dp)
                .height(44.dp),
            content = { Text(text = "点击关注微信公众号", style = BeeTheme.typography.normalText) }
        )
        Spacer(modifier = Modifier.height(28.dp))
        // The clickable comes before the padding, so the 8dp padding is part of the tap target.
        DrawableWrapper(
            modifier = Modifier
                .clickable { navigator.navigate(RuleIntroductionScreenDestination) }
                .padding(8.dp),
            drawableStart = R.drawable.ic_wx_tips,
            drawablePadding = 8.dp,
        ) { Text(text = "了解收益模式规则") }
        Spacer(modifier = Modifier.height(24.dp))
    }

}

@Preview(showBackground = true)
@Composable
fun InviteScreenPreview() {
    BeeTheme {
        // Preview with an empty navigator, no user info and an empty share code. The QR code still
        // renders, and the avatar gets a null image.
        InviteScreen(EmptyDestinationsNavigator, null, "")
    }
}

/**
 * Wraps a Compose Popup that shows a share panel. The chosen ShareType is reported through
 * onClick, and showSharePopup is cleared when the popup is dismissed.
 */
@Composable
private fun SharePopupWindow(
    showSharePopup: MutableState<Boolean>,
    offset: IntOffset = IntOffset(0, 0),
    onClick: (type: ShareType) -> Unit
) {
    // The popup's TopCenter alignment and its offset are measured against this wrapper Box, which
    // sits in the Column just above the button.
    Box {
        Popup(
            alignment = Alignment.TopCenter,
            onDismissRequest = {
                // 当用户点击对话框以外的地方或者按下系统返回键将会执行的代码
                showSharePopup.value = false
            },
            offset = offset,
            properties = PopupProperties(
                focusable = false
            )
        ) {
            Box(
                modifier = Modifier
                    .width(240.dp)
                    .height(130.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.share_panel_bg),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                )

                // SpaceEvenly places the single WeChat entry in the centre of the panel's width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    DrawableWrapper(
                        drawableTop = R.drawable.ic_share_panel_wechat,
                        modifier = Modifier
                            .alignByBaseline()
                            .clickable {
                                // Tapping the entry calls onClick only and leaves showSharePopup
                                // unchanged, so the popup stays open after the share is started.
                                onClick(ShareType.WECHAT)
                            }
                            .padding(8.dp),
                        drawablePadding = 4.dp
                    ) {}
                }
            }
        }
    }
}
