/*
 * Renders the user's profile screen and handles logging out. UserInfoRoute reads the user info and
 * the observed logout result from UserViewModel and passes them, along with the view model's
 * logout function, to the stateless UserInfoScreen. That screen shows profile rows that navigate
 * to edit or verification destinations, plus a bottom button that calls logout. When the logout
 * result turns SUCCESS, the route's effect relaunches MainActivity as a fresh task.
 */
package com.example.ayun.workbee.ui.user

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.compose.composable.BeeScaffold
import com.example.ayun.workbee.compose.composable.ListItemTile
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.destinations.EnterpriseCertificationRouteDestination
import com.example.ayun.workbee.ui.destinations.LogoutAccountRouteDestination
import com.example.ayun.workbee.ui.destinations.SetPhoneRouteDestination
import com.example.ayun.workbee.ui.destinations.UserInfoDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.VeteranVerifiedRouteDestination
import com.example.ayun.workbee.ui.destinations.VerifiedRouteDestination
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Destination
@Composable
fun UserInfoRoute(
    navigator : DestinationsNavigator,
    viewModel : UserViewModel
) {
    val userInfo = viewModel.userInfo
    // observeAsState turns the LiveData into Compose state that starts as null, so nothing below
    // sees a status until the view model posts one.
    val logoutInfo = viewModel.logoutResult.observeAsState()
    val context = LocalContext.current

    // Keyed on the logout result, so the effect runs again each time a new result arrives.
    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and the
    // pair removes the existing back stack, so Back cannot return to this screen after logout.
    LaunchedEffect(logoutInfo.value){
        if(logoutInfo.value?.status == Status.SUCCESS){
            ContextCompat.startActivity(
                context,
                Intent(
                    context,
                    MainActivity::class.java
                ).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                ),
                null
            )
        }
    }

    // Passing viewModel::logout keeps UserInfoScreen free of any view model dependency, which is
    // what lets the preview below call it with plain values.
    UserInfoScreen(
        navigator,
        userInfo.value,
        logoutInfo.value,
        viewModel::logout
    )
}

/**
 * Every value in info is read with safe calls, so a null info still renders all rows with empty or
 * null values instead of failing.
 */
@Composable
fun UserInfoScreen(
    navigator: DestinationsNavigator,
    info: UserInfo?,
    resource: OldResource<*>?,
    logout : () -> Unit
) {
    // The flag is true only for a SUCCESS status; a null resource or any other status gives false.
    BeeScaffold(
        { Text(text = "个人信息") },
        resource?.status == Status.SUCCESS,
        "正在退出..."
    ) {
        // The Box lets the logout button be aligned to the bottom independently of the scrolling
        // Column, which starts at the top.
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // remember keyed on navigator keeps the same lambda instance across
                // recompositions, so the clickable modifier is not rebuilt unless the navigator
                // changes.
                val onPersonalClick = remember<() -> Unit>(navigator){
                    {
                        navigator.navigate(UserInfoDetailRouteDestination)
                    }
                }
                ListItemTile(
                    title = "个人资料",
                    value = "修改",
                    modifier = Modifier
                        .clickable(onClick = onPersonalClick)
                )

                // This row has no click handler, so its arrow is hidden; a missing info or id
                // shows an empty string.
                ListItemTile(
                    title = "id",
                    value = info?.id?.toString() ?: "",
                    showArrow = false
                )

                Divider(color = BeeTheme.colors.divider, thickness = 10.dp)

                val mobile = info?.mobile
                val onPhoneClick = remember<() -> Unit>(navigator){
                    {
                        navigator.navigate(SetPhoneRouteDestination)
                    }
                }
                ListItemTile(
                    title = "手机号",
                    value = mobile,
                    modifier = Modifier.clickable(onClick = onPhoneClick)
                )

                Divider(color = BeeTheme.colors.divider, thickness = 10.dp)

                // This handler is not remembered and captures the current info. If
                // isRealnameVerified is true, it only shows a toast. A null info or a false flag
                // makes the comparison false, so it navigates to verification.
                ListItemTile(
                    title = "实名认证",
                    value = info?.realNameStatus,
                    modifier = Modifier.clickable(
                        onClick = {
                            if(info?.isRealnameVerified == true){
                                toast("已完成认证")
                            } else {
                                navigator.navigate(VerifiedRouteDestination)
                            }

                        }
                    )
                )

                // Same rule as real-name verification: only isEnterpriseVerified == true shows the
                // toast; anything else navigates to enterprise certification.
                ListItemTile(
                    title = "企业认证",
                    value = info?.enterpriseStatus,
                    modifier = Modifier.clickable(
                        onClick = {
                            if(info?.isEnterpriseVerified == true){
                                toast("已完成认证")
                            } else {
                                navigator.navigate(EnterpriseCertificationRouteDestination)
                            }

                        }
                    )
                )

                // Same rule again, keyed on isVeteranVerified and leading to the veteran
                // verification route.
                ListItemTile(
                    title = "退伍军人认证",
                    value = info?.veteranVerifyStatus,
                    modifier = Modifier.clickable(
                        onClick = {
                            if(info?.isVeteranVerified == true){
                                toast("已完成认证")
                            } else {
                                navigator.navigate(VeteranVerifiedRouteDestination)
                            }

                        }
                    )
                )

                Divider(color = BeeTheme.colors.divider, thickness = 10.dp)

                // Remembered on navigator like the other navigating rows. This leads to the
                // account-deletion route, which is separate from the logout button below.
                val onLogoutAccountClick = remember<() -> Unit> (navigator){
                    {
                        navigator.navigate(LogoutAccountRouteDestination)
                    }
                }
                ListItemTile(
                    title = "注销账号",
                    modifier = Modifier
                        .clickable(onClick = onLogoutAccountClick)
                )
            }

            // The button only calls logout. The screen's reaction comes later, when the new result
            // flows back through logoutInfo and the route's LaunchedEffect.
            TextButton(
                onClick = logout,
                colors = ButtonDefaults.textButtonColors(contentColor = Color.Black),
                modifier = Modifier
                    .align(
                        Alignment.BottomCenter
                )
                    .padding(
                        bottom = 16.dp
                    )
            ) {
                Text(text = "退出登录")
            }

        }
    }
}

/**
 * EmptyDestinationsNavigator ignores navigation calls, and a null resource keeps the logout flag
 * false, so the preview shows the plain profile list.
 */
@Preview(showBackground = true)
@Composable
fun UserInfoScreenPreview() {
    UserInfoScreen(
        EmptyDestinationsNavigator,
        userInfoResource,
        resource = null,
        logout = {}
    )
}
