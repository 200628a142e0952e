/*
 * Lets the user bind a new phone number by typing it and a verification code, then sending both to
 * the shared user view model. SetPhoneRoute reads the current mobile, observes the update result,
 * and passes the view model's verify-code and update methods into SetPhoneScreen as callbacks. The
 * screen itself holds only local input state. When the observed result reaches success, the route
 * shows a toast and navigates back.
 */
package com.example.ayun.workbee.ui.user.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.composable.BeeButton
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.composable.ComposeVerifyCodeEditText
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SetPhoneRoute(
    navigator: DestinationsNavigator
) {
    val userViewModel = App.userViewModel
    // A snapshot of userInfo's current value, null when no user info is present; the screen treats
    // null as unbound.
    val userMobile = userViewModel.userInfo.value?.mobile
    val updateResult = userViewModel.updateResult.observeAsState()
    // Keyed on the result value, so the effect runs again each time a new result arrives; any
    // status other than success does nothing.
    LaunchedEffect(updateResult.value) {
        if (updateResult.value?.status == Status.SUCCESS) {
            toast("更换手机号成功")
            navigator.navigateUp()
        }
    }
    // Method references keep SetPhoneScreen free of view model access, which is what lets the
    // preview pass empty lambdas.
    SetPhoneScreen(userMobile, userViewModel::getVerifyCode, userViewModel::updatePhone)
}

@Composable
fun SetPhoneScreen(
    userMobile: String?,
    getVerifyCode: (String) -> Unit,
    updateMobile: (String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "设置手机号")
        // Null and empty mobile both fall back to the unbound label.
        val headText = if (userMobile.isNullOrEmpty()) "未绑定手机" else userMobile
        Text(
            text = "当前绑定：${headText}",
            modifier = Modifier.padding(start = 24.dp, top = 18.dp),
            style = BeeTheme.typography.buttonText,
        )
        // rememberSaveable keeps the typed number and code across recreation of the screen's
        // state.
        var mobile by rememberSaveable { mutableStateOf("") }
        var verifyCode by rememberSaveable { mutableStateOf("") }

        Spacer(modifier = Modifier.height(30.dp))

        CommonTextFiled(
            value = mobile,
            onValueChange = { mobile = it },
            placeholder = "手机号",
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Gets the current mobile as typed, and its click requests a code for that mobile through
        // getVerifyCode.
        ComposeVerifyCodeEditText(
            modifier = Modifier.padding(horizontal = 24.dp),
            value = verifyCode,
            mobile = mobile,
            onValueChange = { verifyCode = it },
            onClick = { getVerifyCode(mobile) }
        )
        // The weighted spacer takes the leftover height, pushing the button and note to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        BeeButton(
            text = "确定",
            modifier = Modifier.padding(horizontal = 24.dp),
            onClick = {
                if (mobile.length != 11) {
                    toast("请输入正确的手机号")
                } else if (verifyCode.isEmpty()) {
                    toast("请输入验证码")
                } else updateMobile(mobile, verifyCode)
            },
        )
        Text(
            text = "更换手机号后，下次可使用新手机号登录",
            style = BeeTheme.typography.body1.copy(fontSize = 13.sp),
            modifier = Modifier
                .padding(vertical = 20.dp)
                .align(Alignment.CenterHorizontally)
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun SetPhoneScreenPreview() {
    // Renders with a sample mobile and no-op callbacks.
    SetPhoneScreen("1300000000", {}, { _, _ -> })
}
