/*
 * Shows the user's profile detail screen and sends each edit back to the shared user view model.
 * UserInfoDetailRoute reads the current user info from App.userViewModel and passes it, along with
 * edit callbacks, into UserInfoDetailScreen, which draws one tile per field. Nickname and age are
 * edited inline through remembered text field state. Avatar, city and real-name verification open
 * other destinations, and education opens SelectOptionActivity for a result. Education and
 * verification can only be started while their value is still null.
 */
package com.example.ayun.workbee.ui.user.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.BeeScaffold
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.ui.destinations.SetCityNameRouteDestination
import com.example.ayun.workbee.ui.destinations.UserAvatarRouteDestination
import com.example.ayun.workbee.ui.destinations.VerifiedRouteDestination
import com.example.ayun.workbee.ui.user.userInfoResource
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/**
 * 用户信息明细
 */
@Composable
fun UserInfoDetailRoute(navigator: DestinationsNavigator) {
    val userViewModel = App.userViewModel
    UserInfoDetailScreen(
        navigator = navigator,
        info = userViewModel.userInfo.value,
        onEditNickname = {
            userViewModel.updateUserInfo(nickname = it)
        },
        onEditSex = {
            userViewModel.updateUserInfo(sex = it)
        },
        onEditEducation = {
            userViewModel.updateUserInfo(education = it)
        },
        onEditAge = {
            it.toIntOrNull().also { age ->
                if (age != null && age >= 16) {
                    // Only a parsed age of 16 or more reaches the view model. For example, "20"
                    // updates the age to 20. "15" falls to the toast, and so does non-numeric text
                    // such as "abc", because toIntOrNull gives null.
                    userViewModel.updateUserInfo(age = age)
                } else {
                    "最少需要年满16周岁".toast()
                }
            }
        },
    )
}

/**
 * Every callback defaults to a no-op, so the preview can call this with only a navigator and user
 * info.
 */
@Composable
fun UserInfoDetailScreen(
    navigator: DestinationsNavigator,
    info: UserInfo?,
    onEditNickname: (String) -> Unit = { },
    onEditSex: (Int) -> Unit = { },
    onEditEducation: (String) -> Unit = { },
    onEditAge: (String) -> Unit = { },
) {
    // The hosting activity must resolve to a FragmentActivity, because the education tile hands it
    // to SelectOptionActivity.launch to get a result back.
    val activity = findActivity(LocalContext.current) as FragmentActivity
    // The keyboard controller and focus manager are not used here directly; they are handed to the
    // inline nickname and age field contents.
    val input = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current
    // A null info, or a missing nickname or age text, starts the fields as empty strings.
    val nickname = info?.nickname ?: ""
    val age = info?.ageText ?: ""
    // remember has no key, so the initial text is taken only on first composition and later
    // changes to info do not reset what the user typed. The selection is collapsed at the end of
    // the text, so for "Bee" the cursor sits at 3.
    val nicknameFieldValue = remember {
        mutableStateOf(TextFieldValue(nickname, TextRange(nickname.length)))
    }
    val ageFieldValue = remember {
        mutableStateOf(TextFieldValue(age, TextRange(age.length)))
    }

    // The scaffold title is the screen heading, and the content below fills the remaining space.
    BeeScaffold({ Text("个人信息") }) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The column scrolls so that all the tiles plus the footer note stay reachable on
            // short screens.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //用户头像
                UserItemTile(
                    title = "头像",
                    trailing = { UserInfoAvatarContent(info)(this) },
                    modifier = Modifier.clickable(onClick = {
                        navigator.navigate(UserAvatarRouteDestination())
                    }),
                )

                //用户昵称
                UserItemTile(
                    title = "昵称",
                    isMust = true,
                    showArrow = false,
                    trailing = { UserInfoNicknameContent(input, onEditNickname, nicknameFieldValue)(this) })
                //用户性别
                UserItemTile(
                    title = "性别",
                    isMust = true,
                    showArrow = false,
                    trailing = { SexItemContent(info, onEditSex) })

                //用户年龄
                UserItemTile(
                    title = "年龄", isMust = true, showArrow = false, trailing = {
                        AgeFieldContent(ageFieldValue, input, focus, onEditAge)
                    })

                //学历水平
                UserItemTile(
                    title = "最高学历",
                    subTitle = " (备填)",
                    value = info?.education,
                    modifier = Modifier.clickable(onClick = {
                        //只能第一次编辑
                        if (info?.education == null) {
                            // The field type is passed as the enum name Education.name. The
                            // callback is invoked by the launched activity when it returns.
                            SelectOptionActivity.launch(
                                activity,
                                ChangeInfoType.Education.name,
                                object : ActivityResultCallback<ActivityResult> {
                                    override fun onActivityResult(result: ActivityResult) {
                                        // A cancelled or empty result has no data or no "choice"
                                        // extra, and then nothing is updated. Only a returned
                                        // string reaches onEditEducation.
                                        result?.data?.getStringExtra("choice")?.let { edu ->
                                            onEditEducation(edu)
                                        }
                                    }
                                })
                        }
                    }),
                )
                //常驻地址
                UserItemTile(
                    title = "常驻地址",
                    subTitle = " (备填)",
                    value = info?.cityName,
                    modifier = Modifier.clickable(onClick = {
                        navigator.navigate(SetCityNameRouteDestination)
                    }),
                )
                //实名认证
                UserItemTile(
                    title = "实名认证",
                    subTitle = " (备填)",
                    value = info?.realNameStatus,
                    modifier = Modifier.clickable(onClick = {
                        //只能第一次实名认证
                        if (info?.realNameStatus == null) {
                            // This runs only while realNameStatus is null, so once a status exists
                            // the tile still shows it but tapping does nothing.
                            navigator.navigate(VerifiedRouteDestination)
                        }
                    }),
                )
                // The 60 dp gap separates the footer note from the last tile.
                Spacer(modifier = Modifier.height(60.dp))
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text("注：")
                    // The icon sits between the two texts so that the note reads as a single line,
                    // "注：" then icon then "号的为必填项". Its null contentDescription keeps
                    // accessibility services from announcing it.
                    Image(
                        painter = painterResource(id = R.drawable.icon_require),
                        modifier = Modifier
                            .size(20.dp)
                            .padding(horizontal = 2.dp),
                        contentDescription = null
                    )
                    Text("号的为必填项")
                }
            }
        }
    }
}

/**
 * The preview uses EmptyDestinationsNavigator, so taps navigate nowhere, and the sample
 * userInfoResource. All edit callbacks keep their no-op defaults.
 */
@Preview(showBackground = true)
@Composable
private fun UserInfoDetailScreenPreview() {
    UserInfoDetailScreen(
        EmptyDestinationsNavigator,
        userInfoResource
    )
}
