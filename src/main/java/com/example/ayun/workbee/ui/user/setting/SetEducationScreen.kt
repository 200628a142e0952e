/*
 * Edits the user's highest-education field: the route takes the shared App.userViewModel, feeds
 * the current UserInfo into the generic CommonEditUserInfoScreen, saves through updateUserInfo and
 * navigates up once the update succeeds.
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
fun SetEducationRoute(navigator: DestinationsNavigator) {
    val userViewModel = App.userViewModel
    val userInfo = userViewModel.userInfo
    val updateResult by userViewModel.updateResult.observeAsState()
    // Keyed on updateResult, so it reruns on each new emitted result; only a SUCCESS status shows
    // the toast and pops back, and any other status keeps the page open.
    LaunchedEffect(updateResult) {
        if (updateResult?.status == Status.SUCCESS) {
            toast("修改成功")
            navigator.navigateUp()
        }
    }
    SetEducationScreen(userInfo.value) {
        // Only the education argument is passed, so the update targets just that one field.
        userViewModel.updateUserInfo(education = it)
    }
}

@Composable
fun SetEducationScreen(
    info: UserInfo?,
    onSaveClick: (education: String) -> Unit,
) {
    CommonEditUserInfoScreen("最高学历", info?.education, onSaveClick = onSaveClick)
}

@Preview(showBackground = true)
@Composable
private fun SetScreenPreview() {
    BeeTheme {
    }
}
