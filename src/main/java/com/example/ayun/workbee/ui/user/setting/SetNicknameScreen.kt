/*
 * Shows a nickname editor backed by the shared App.userViewModel. Saving calls updateUserInfo with
 * the new nickname. When the observed update result becomes SUCCESS, the route shows a toast and
 * navigates up. SetNicknameScreen only passes the nickname from UserInfo to the common edit
 * screen, so the preview can render it with null info.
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
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SetNicknameRoute(navigator: DestinationsNavigator) {
  val viewModel = App.userViewModel
  val userInfo = viewModel.userInfo

  val updateResult = viewModel.updateResult.observeAsState()
  // Keyed on the observed result, so the effect runs again whenever a new result value arrives.
  LaunchedEffect(updateResult.value) {
    if (updateResult.value?.status == Status.SUCCESS) {
      toast("修改成功")
      navigator.navigateUp()
    }
  }
  SetNicknameScreen(
    info = userInfo.value,
    onSaveClick = { newNickname -> viewModel.updateUserInfo(nickname = newNickname) }
  )
}

@Composable
fun SetNicknameScreen(info: UserInfo?, onSaveClick: (String) -> Unit) {
  CommonEditUserInfoScreen(
    title = "昵称",
    initValue = info?.nickname,
    onSaveClick = onSaveClick
  )
}

@Preview(showBackground = true)
@Composable
private fun SetNicknameScreenPreview() {
  BeeTheme { SetNicknameScreen(info = null, onSaveClick = {}) }
}
