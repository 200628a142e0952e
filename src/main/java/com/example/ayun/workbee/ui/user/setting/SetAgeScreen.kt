/*
 * Lets the user edit their age. SetAgeRoute takes the current user info and the observed update
 * result from the shared App.userViewModel, then renders SetAgeScreen. It checks the typed text
 * before asking the view model to save it. When the update result becomes SUCCESS, it shows a
 * toast and navigates back. SetAgeScreen only maps UserInfo onto the shared numeric edit form.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.example.ayun.workbee.App
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.user.userInfoResource
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SetAgeRoute(navigator: DestinationsNavigator) {
    val userViewModel = App.userViewModel
    val userInfo = userViewModel.userInfo
    val updateResult = userViewModel.updateResult.observeAsState()
    // The effect is keyed on the result value, so it runs again whenever a new result arrives;
    // failures leave the screen open.
    LaunchedEffect(key1 = updateResult.value) {
        if (updateResult.value?.status == Status.SUCCESS) {
            toast("修改成功")
            navigator.navigateUp()
        }
    }
    // For example, "25" is sent to the view model as 25, while "15" or "2a" only produces the hint
    // toast.
    SetAgeScreen(userInfo.value) { text ->
        val age = text.toIntOrNull()
        // Non-numeric input and ages under 16 are both rejected with the same hint
        if (age != null && age >= 16) {
            userViewModel.updateUserInfo(age = age)
        } else {
            toast("最少需要年满16周岁")
        }
    }
}

@Composable
fun SetAgeScreen(info: UserInfo?, onSaveClick: (String) -> Unit) {
    CommonEditUserInfoScreen(
        title = "年龄",
        initValue = info?.age?.toString() ?: "",
        onSaveClick = onSaveClick,
        keyboardType = KeyboardType.Number
    )
}

@Preview(showBackground = true)
@Composable
private fun SetAgeScreenPreview() {
    SetAgeScreen(userInfoResource) {}
}
