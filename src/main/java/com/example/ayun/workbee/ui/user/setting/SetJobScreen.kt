/*
 * Edits the user's job field in the same way: the route reads App.userViewModel, renders
 * SetJobScreen with the current UserInfo, forwards the entered text to updateUserInfo as job, and
 * leaves the page after a successful update.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.tooling.preview.Preview
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination
@Composable
fun SetJobRoute(navigator: DestinationsNavigator) {
    val userViewModel = App.userViewModel
    val userInfo = userViewModel.userInfo
    val updateResult by userViewModel.updateResult.observeAsState()
    // Runs again for every new updateResult value; a SUCCESS result toasts and returns to the
    // previous screen.
    LaunchedEffect(updateResult) {
        if (updateResult?.status == Status.SUCCESS) {
            toast("修改成功")
            navigator.navigateUp()
        }
    }
    SetJobScreen(userInfo.value) {
        userViewModel.updateUserInfo(job = it)
    }
}

@Composable
fun SetJobScreen(
    info: UserInfo?,
    onSaveClick: (job: String) -> Unit,
) {
    // Passes info?.job as the initial text, which is null whenever info itself is null.
    CommonEditUserInfoScreen("擅长职业", info?.job, onSaveClick = onSaveClick)
}

@Preview(showBackground = true)
@Composable
private fun SetScreenPreview() {
    BeeTheme {
    }
}
