/*
 * Shows the company's details and licence images. CompanyInfoRoute is the animated navigation
 * destination: it gets CompanyInfoViewModel through Hilt and passes the view model's Config to
 * CompanyInfoScreen. CompanyInfoScreen holds no state. It draws a toolbar, then a padded column
 * with the company body, followed by the business licence and HR licence images fetched by
 * URL-like fields of Config.
 */
package com.example.ayun.workbee.ui.user.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.spec.DestinationStyle

import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.Config

@Destination(style = DestinationStyle.Animated::class)
@Composable
fun CompanyInfoRoute(){
    // hiltViewModel returns the instance tied to this destination's back stack entry, so
    // recomposition reuses the same config.
    val model: CompanyInfoViewModel = hiltViewModel()
    // Only the Config value reaches the screen, so CompanyInfoScreen can be called with any Config
    // and no Hilt setup.
    CompanyInfoScreen(model.config)
}


@Composable
fun CompanyInfoScreen(config: Config){
    // statusBarsPadding moves the toolbar below the system status bar instead of under it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MyToolBar(title = "公司资质")
        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween puts the label at the start edge and companyBody at the end edge of the
            // full row width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(text = "公司主体：", style = BeeTheme.typography.darkBody)
                Text(text = config.companyBody, style = BeeTheme.typography.darkBody)
            }
            Spacer(modifier = Modifier.height(14.dp))
            Text(text = "资质详情：", style = BeeTheme.typography.darkBody)
            Spacer(modifier = Modifier.height(22.dp))
            // The align modifier from the Column scope centres only this heading; its siblings
            // stay at Start.
            Text(text = "营业执照",modifier = Modifier.align(Alignment.CenterHorizontally), style = BeeTheme.typography.h4)
            Spacer(modifier = Modifier.height(14.dp))
            // FillBounds stretches the licence to the full width and 220dp, ignoring its aspect
            // ratio.
            NetworkImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp),
                image = config.businessLicense,
                contentScale = ContentScale.FillBounds,
                null,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(text = "人力资源许可证",modifier = Modifier.align(Alignment.CenterHorizontally), style = BeeTheme.typography.h4)
            Spacer(modifier = Modifier.height(14.dp))
            NetworkImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp),
                image = config.hrLicense,
                contentScale = ContentScale.FillBounds,
                null,
            )
        }
    }

}
