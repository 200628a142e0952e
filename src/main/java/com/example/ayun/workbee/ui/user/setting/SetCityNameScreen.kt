/*
 * Lets the user edit their resident city, following the same route/screen split as the age editor.
 * The route observes the view model's update result and goes back after a SUCCESS. Unlike the age
 * editor, the text is passed to updateUserInfo without any validation.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.tooling.preview.Preview
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.user.userInfoResource
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SetCityNameRoute(navigator: DestinationsNavigator) {
    val userViewModel = App.userViewModel
    val userInfo = userViewModel.userInfo
    val updateResult = userViewModel.updateResult.observeAsState()
    // The effect runs again for each new result value; only SUCCESS triggers the toast and the
    // back navigation.
    LaunchedEffect(key1 = updateResult.value) {
        if (updateResult.value?.status == Status.SUCCESS) {
            toast("修改成功")
            navigator.navigateUp()
        }
    }
    SetCityNameScreen(userInfo.value) {
        // Any text is forwarded unchanged, including an empty string.
        userViewModel.updateUserInfo(cityName = it)
    }
}

@Composable
fun SetCityNameScreen(info: UserInfo?, onSaveClick: (String) -> Unit) {
    // initValue may be null here, whereas the age screen falls back to an empty string.
    CommonEditUserInfoScreen(title = "常驻城市", initValue = info?.cityName, onSaveClick = onSaveClick)
}



@Preview(showBackground = true)
@Composable
private fun SetScreenPreview() {
    // This preview is wrapped in BeeTheme, unlike the age preview, so it renders with the app
    // theme.
    BeeTheme {
        SetCityNameScreen(userInfoResource) {}
    }
}
