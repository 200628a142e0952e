/*
 * Builds the about-us page as a full-height column with a toolbar, an image, the company name, a
 * set of tile rows and a footer with service hours. AboutUsRoute is the navigation entry point and
 * only forwards its DestinationsNavigator to AboutUsScreen. Some tiles only show a title and a
 * value. Others act on tap in one of three ways: they open WebViewActivity with a fixed URL, open
 * LocationPreviewActivity with fixed coordinates, or navigate through the navigator to
 * CompanyInfoRouteDestination.
 */
package com.example.ayun.workbee.ui.user.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.ListItemTile
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.destinations.CompanyInfoRouteDestination
import com.example.ayun.workbee.ui.location.LocationPreviewActivity
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
@Destination
fun AboutUsRoute(navigator: DestinationsNavigator) {
    AboutUsScreen(navigator)
}

@Preview(showBackground = true)
@Composable
fun AboutUsScreen(navigator: DestinationsNavigator) {
    // The context is read during composition because LocalContext is a composition local; the
    // click lambdas below only capture it to start activities.
    val context = LocalContext.current
    // fillMaxSize is needed for the weighted spacer near the end to push the footer down, and
    // statusBarsPadding keeps the toolbar out from under the status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MyToolBar(title = "关注我们")
        Spacer(Modifier.height(16.dp))
        Image(
            painter = painterResource(id = R.drawable.gz_img),
            contentDescription = "",
            modifier = Modifier.clip(RoundedCornerShape(6.dp))
        )
        Spacer(Modifier.height(12.dp))
        Text(text = "示例公司", fontSize = 15.sp, style = BeeTheme.typography.title)
        Spacer(Modifier.height(20.dp))
        // With showArrow false and no click handler, this row only displays its value.
        ListItemTile(
            title = "联系客服",
            value = "0000-00000000",
            showArrow = false,
        )

        // Each policy tile opens WebViewActivity with the tile title as the page title and a URL
        // that differs only in page_id (1 or 2).
        ListItemTile(
            title = "隐私政策",
            modifier = Modifier.clickable {
                WebViewActivity.start(context, "隐私政策", "https://wap.company.example/page.html?page_id=1")
            }
        )
        ListItemTile(
            title = "用户协议",
            modifier = Modifier.clickable {
                WebViewActivity.start(context, "用户协议", "https://wap.company.example/page.html?page_id=2")
            }
        )
        ListItemTile(
            title = "宁波网警",
            value = "110",
            showArrow = false,
        )

        // The coordinates, name and full address sent to the preview are fixed here, while the
        // tile itself shows a shorter address; CompanyAddressActivity instead reads its
        // coordinates from ConfigRepository.
        ListItemTile(
            title = "公司地址",
            modifier = Modifier.clickable {
                LocationPreviewActivity.actionStart(
                    context,
                    latitude = 29.808114,
                    longitude = 121.556616,
                    name = "示例公司",
                    address = "示例省示例市示例路1号"
                )
            },
            value = "示例省示例市示例路",
            showArrow = false,
        )

        // This is the one tile that uses onClick and the navigator, so it stays inside the Compose
        // navigation graph instead of launching an activity.
        ListItemTile(title = "公司资质", onClick = {
            navigator.navigate(CompanyInfoRouteDestination)
        })
        // weight(1f) gives this spacer all leftover column height, which pins the service-hours
        // text near the bottom edge.
        Spacer(Modifier.weight(1f))
        Text(text = "客服时间: 工作日09:00-17:30", style = BeeTheme.typography.darkBody)
        Spacer(Modifier.height(16.dp))
    }
}
