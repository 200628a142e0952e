/*
 * Builds the settings page, split into a stateful route and a stateless screen. SettingRoute gets
 * the Hilt view model and watches its versionInfo flow to show an update dialog. It also reads the
 * cache size and the push state, then passes those values and the view-model callbacks into
 * SettingScreen. SettingScreen keeps local UI state for the clear-cache dialog, the cache label
 * and the notification switch, and renders the rows. The version row calls checkUpdate, and the
 * answer comes back through versionInfo into SettingRoute's effect.
 */
package com.example.ayun.workbee.ui.setting

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.baseability.notification.PushUtils
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.composable.ComposeCommonDialog
import com.example.ayun.workbee.compose.composable.ListItemTile
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.ui.destinations.PersonalRecommendRouteDestination
import com.example.ayun.workbee.ui.user.about.AboutUsActivity
import com.example.ayun.workbee.ui.user.feedback.FeedbackListActivity
import com.example.ayun.workbee.util.CacheCleaner
import com.example.ayun.workbee.util.IntentUtils
import com.example.ayun.workbee.util.NavigatorUtils
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import me.simple.markethelper.MarketHelper

/**
 * Reads the system-level notification permission through the application instance rather than a
 * composable context, so it can also be called from click callbacks.
 */
private fun isAppSettingNotify(): Boolean {
    //判断应用通知权限是否开启
    return NotificationManagerCompat.from(App.instance).areNotificationsEnabled()
}

@Composable
fun SettingRoute(navigator: DestinationsNavigator) {
    val viewModel: SettingViewModel = hiltViewModel()
    val context = LocalContext.current
    val versionInfo = viewModel.versionInfo.collectAsState()
    // Keyed on the emitted value, so the block reruns on each new versionInfo emission; a null
    // value means there is no update dialog to show.
    LaunchedEffect(versionInfo.value, block = {
        if (versionInfo.value != null) {
            // The cast requires the hosting activity to be an AppCompatActivity, since the dialog
            // fragment needs its supportFragmentManager.
            val activity = context.findActivity()!! as AppCompatActivity
            val versionInfoNew = versionInfo.value!!
            UpdateVersionDialogFragment(versionInfoNew.isForce) {
                // A null return from MarketHelper.open counts as success; any non-null return
                // shows the failure toast.
                val isResult = MarketHelper.open(context, context.packageName) == null
                if (!isResult) {
                    "跳转应用商店失败".toast()
                }
            }.show(activity.supportFragmentManager, "")
        }
    })


    // This runs on every recomposition of the route, but SettingScreen copies it into remembered
    // state only on first composition.
    val cacheSizeValue = CacheCleaner.getTotalCacheSize(context)
    // The switch starts on only when push is not stopped and system notifications are allowed; if
    // either is false, it starts off.
    SettingScreen(navigator = navigator,
        cacheSizeValue = cacheSizeValue,
        isNotify = PushUtils.isPushStopped(context).not() && isAppSettingNotify(),
        resumePush = {
            viewModel.resumePush()
        },
        stopPush = {
            viewModel.stopPush()

        },
        checkVersion = {
            viewModel.checkUpdate()
        })
}

/**
 * 设置界面
 */
@Composable
fun SettingScreen(
    navigator: DestinationsNavigator,
    cacheSizeValue: String,
    isNotify: Boolean,
    resumePush: () -> Unit,
    stopPush: () -> Unit,
    checkVersion: () -> Unit
) {
    val showClearDialog = remember { mutableStateOf(false) }
    // remember has no keys, so later cacheSizeValue or isNotify arguments do not change these
    // states once they are created.
    val cacheSize = remember { mutableStateOf(cacheSizeValue) }
    val context = LocalContext.current
    val isNotifySwitchOn = remember { mutableStateOf(isNotify) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "设置")
        // The notification row appears only for a logged-in user.
        if (App.isLogin()) {
            ListItemTile(title = "应用内通知提醒", trailing = {
                Switch(checked = isNotifySwitchOn.value, onCheckedChange = { checked ->
                    isNotifySwitchOn.value = checked
                    if (checked) {
                        // When switched on without the system permission, it opens the
                        // notification settings instead, and resumePush is not called here.
                        if (isAppSettingNotify()) {
                            "通知已开启".toast()
                            resumePush()
                        } else {
                            IntentUtils.startToNotifySetting(context)
                        }

                    } else {
                        "通知已关闭".toast()
                        // Switching off always calls stopPush, whatever the system permission is.
                        stopPush()
                    }
                })
            }, showArrow = false)
        }

        // The click only raises the flag; the dialog itself is composed at the end of the column.
        ListItemTile(title = "清除缓存",
            modifier = Modifier.clickable { showClearDialog.value = true },
            value = cacheSize.value
        )
        // The shown version is a literal, while checkVersion asks the view model, whose result is
        // handled in SettingRoute.
        ListItemTile(
            title = "版本更新",
            modifier = Modifier.clickable {
               checkVersion()
            },
            value = "3.6.1"
        )
        ListItemTile(title = "个性化推荐",
            modifier = Modifier.clickable {
                // This row navigates inside Compose, while the feedback and about rows start
                // separate activities.
                navigator.navigate(PersonalRecommendRouteDestination)
            }
        )

        ListItemTile(title = "帮助反馈",
            modifier = Modifier.clickable {
                NavigatorUtils.navigate(context, FeedbackListActivity::class.java)
            }
        )

        ListItemTile(title = "关于我们",
            modifier = Modifier.clickable {
                // 打开关于我们界面
                context.startActivity(Intent(context, AboutUsActivity::class.java))
            }
        )

        if (showClearDialog.value) {
            // The dialog receives the state so it can dismiss itself. On confirm, the label is set
            // to "0M" directly rather than recomputed from CacheCleaner.
            ComposeCommonDialog(state = showClearDialog, title = "清除缓存",
                content = "确定清除缓存吗？",
                onClick = {
                    CacheCleaner.clearCache(context)
                    cacheSize.value = "0M"
                    "缓存已清空".toast()

                })
        }

    }

}

@Preview(showBackground = true)
@Composable
fun SettingScreenPreview() {
    // Renders with a no-op navigator, a "0M" cache label, the switch off and empty callbacks.
    SettingScreen(
        EmptyDestinationsNavigator,
        "0M",
        false,
        {},
        {},
        {}
    )
}
