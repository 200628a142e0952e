/*
 * Provides the self-introduction editing screen. The route composable reads the current
 * description from the shared user view model and seeds a stateless screen with it. It forwards
 * the edited text back as a profile update. It watches the update result so that a success closes
 * the screen. The screen holds the draft text locally and hands it out only when the finish button
 * is pressed.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.user.UserViewModel
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SelfIntroductionRoute(navigator: DestinationsNavigator) {
    // Taken from App rather than created here, so the profile being edited and the update result
    // are the ones held there.
    val userViewModel: UserViewModel = App.userViewModel
    val userInfoState: MutableState<UserInfo?> = userViewModel.userInfo
    val updateUserInfoResource = userViewModel.updateResult.observeAsState()
    // Keyed on the observed resource, so the effect reruns each time a new update result arrives;
    // non-success statuses do nothing.
    LaunchedEffect(updateUserInfoResource.value) {
        if (updateUserInfoResource.value?.status == Status.SUCCESS) {
            "修改成功".toast()
            navigator.navigateUp()
        }
    }
    // A null user or null description seeds the field with an empty string.
    SelfIntroductionScreen(
        defaultText = userInfoState.value?.description.orEmpty()
    ) {
        // Only a zero-length string is rejected here, with a toast and no update call;
        // whitespace-only text is passed on.
        if (it.isEmpty()) {
            "个人简介不可为空".toast()
            return@SelfIntroductionScreen
        }
        userViewModel.updateUserInfo(description = it)
    }
}

@Composable
fun SelfIntroductionScreen(
    defaultText: String,
    onSaveClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MyToolBar(title = "简介")
        Spacer(modifier = Modifier.height(10.dp))
        // Remembered without a key, so a later change to defaultText does not replace text already
        // in the field.
        val text = remember { mutableStateOf(defaultText) }
        CommonTextFiled(
            value = text.value,
            onValueChange = { text.value = it },
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            placeholder = "个人简介不超过200字",
            modifier = Modifier
                .height(280.dp)
                .padding(horizontal = 16.dp)
        )
        // Takes the remaining height, pushing the button to the bottom; with imePadding above, the
        // button moves up with the keyboard.
        Spacer(modifier = Modifier.weight(1f))
        // The lambda reads text.value when clicked, so it sends the current draft even though it
        // is only rebuilt when onSaveClick changes.
        val onSaveClickRemember = remember(onSaveClick) {
            { onSaveClick(text.value) }
        }
        BeeButton(text = "完成", onClick = onSaveClickRemember)
        Spacer(modifier = Modifier.height(30.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun SelfIntroductionScreenPreview() {
    BeeTheme {
        SelfIntroductionScreen("你好呀，我是小蜜蜂") { }
    }
}
