package com.example.ayun.workbee.ui.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.SwitchItemTile
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.user.UserViewModel

/**
 * Asks for the user only while no info is held, so the switches can read the flags once loaded.
 */
@Composable
fun PersonalRecommendRoute(viewModel: UserViewModel) {
    if (viewModel.userInfo.value == null) {
        viewModel.requestUser()
    }
    // Only the value 1 counts as on, so a missing user or any other flag value shows both switches
    // off.
    val userInfo by viewModel.userInfo
    PersonalRecommendScreen(
        isAdSwitch = userInfo?.isCustomAd == 1,
        isRecommendSwitch = userInfo?.isCustomContentRecommand == 1,
        viewModel::updateCustomSwitch
    )
}

@Composable
fun PersonalRecommendScreen(
    isAdSwitch: Boolean,
    isRecommendSwitch: Boolean,
    updateCustomSwitch: (Int?, Int?) -> Unit
) {
    // The local state lets each switch flip at once on tap rather than waiting for the server
    // value to come back.
    var isAdSwitchOn by remember {
        mutableStateOf(isAdSwitch)
    }
    var isRecommendSwitchOn by remember {
        mutableStateOf(isRecommendSwitch)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "个性化推荐")
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "个性化广告（待开发）", modifier = Modifier.padding(start = 28.dp),
            style = BeeTheme.typography.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = BeeTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(R.string.setting_explanation_advertise),
            modifier = Modifier.padding(horizontal = 28.dp),
            style = BeeTheme.typography.darkCaption
        )
        // Sends 1 or 0 for the ad flag and null for the recommendation flag, so only the changed
        // setting is passed on.
        SwitchItemTile(
            checked = isAdSwitchOn,
            onCheckedChange = {
                isAdSwitchOn = it
                updateCustomSwitch(if (it) 1 else 0, null)
            }, modifier = Modifier.padding(horizontal = 12.dp), title = "允许使用“个性化广告“"
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "个性化内容推荐", modifier = Modifier.padding(start = 28.dp),
            style = BeeTheme.typography.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = BeeTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(13.dp))
        Text(
            text = stringResource(id = R.string.setting_explanation_recommend),
            modifier = Modifier.padding(horizontal = 28.dp),
            style = BeeTheme.typography.darkCaption
        )
        // Mirror of the ad switch: the ad argument is null and only the recommendation flag
        // carries 1 or 0.
        SwitchItemTile(
            checked = isRecommendSwitchOn,
            onCheckedChange = {
                isRecommendSwitchOn = it
                updateCustomSwitch(null, if (it) 1 else 0)
            }, modifier = Modifier.padding(horizontal = 12.dp), title = "允许使用“个性化内容推荐“"
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PersonalRecommendScreenPreview() {
    // A no-op callback keeps the preview independent of UserViewModel.
    PersonalRecommendScreen(isAdSwitch = true, isRecommendSwitch = true, { _, _ -> })
}
