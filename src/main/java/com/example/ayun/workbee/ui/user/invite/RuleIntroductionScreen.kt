/*
 * Draws a full-screen points introduction page: a cropped background image fills the area below
 * the status bar, and a toolbar titled for points introduction sits on top of it.
 */
package com.example.ayun.workbee.ui.user.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.MyToolBar

@Composable
fun RuleIntroductionScreen() {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart // 顶部布局
    ) {

        // Box stacks its children in order, so the image is drawn first and the toolbar laid after
        // it stays visible over the background.
        Image(
            painter = painterResource(id = R.drawable.rule_introduction_bg),
            contentDescription = "规则页面",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        MyToolBar(
            title = "积分介绍"
        )
    }
}
