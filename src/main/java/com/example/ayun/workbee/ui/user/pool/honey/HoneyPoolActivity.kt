/*
 * Hosts the honey pool screens in one activity: a fixed back row sits above a NavHost that starts
 * at HONEY_TOTAL_ROUTE and gets its destinations from honeyPoolNavGraph. Both the toolbar back
 * button and the graph's navigateBack callback finish the whole activity rather than popping a
 * destination.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.MyCenterText
import com.example.ayun.workbee.compose.composable.MyIconButton
import com.example.ayun.workbee.compose.theme.BeeTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HoneyPoolActivity : Hilt_HoneyPoolActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BeeTheme {
                // The theme's light background fills the whole window, behind both the back row
                // and the navigation content.
                Column(modifier = Modifier.fillMaxSize().background(BeeTheme.colors.lightBackground)){
                    Row (modifier = Modifier.fillMaxWidth().systemBarsPadding(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start){
                        // Finishing closes the activity even when the NavHost has deeper
                        // destinations on its back stack, so this button never steps back within
                        // the graph.
                        MyIconButton(icon = R.drawable.back_icon_24px, iconTintColor = Color.Black, onClick = { finish() })
                        MyCenterText(text = "返回", fontSize = 16.sp, textColor = Color.Black)
                    }
                    // The controller is remembered inside composition, so it survives
                    // recomposition of this content and cannot be reached from outside setContent.
                    NavHost(
                        navController = rememberNavController(),
                        startDestination = HONEY_TOTAL_ROUTE,
                    ){
                        honeyPoolNavGraph(
                            navigateBack = { finish() },
                            onClickHoney = {}
                        )
                    }
                }
            }
        }
    }
}
