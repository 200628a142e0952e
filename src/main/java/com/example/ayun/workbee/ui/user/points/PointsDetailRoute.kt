/*
 * Shows the detail page for one points record: PointsDetailRoute gets PointsDetailViewModel
 * through Hilt, collects its detail StateFlow as Compose state and passes the current data to
 * PointsDetailScreen. The screen holds no state and takes a nullable HoneyDetail, so it draws its
 * layout before data arrives and recomposes when the flow emits. The sign of changeQty chooses
 * between gained and spent wording in the status card and in the first two record rows.
 */
package com.example.ayun.workbee.ui.user.points

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.ui.user.pool.composable.RecordItem
import com.example.ayun.workbee.ui.user.pool.composable.RecordStatusCard
import com.example.ayun.workbee.ui.user.pool.honey.incomeListResource
import com.example.ayun.workbee.ui.user.pool.radiusBackground

@Preview
@Composable
private fun PointsDetailPreview() {
    // The preview shows the first entry of the sample incomeListResource list, and the !! makes
    // the preview fail if that sample holds no data.
    PointsDetailScreen(detail = incomeListResource.data!![0])
}

@Composable
fun PointsDetailRoute() {
    val vm: PointsDetailViewModel = hiltViewModel()
    // Each emission of the view model's StateFlow recomposes the screen; since the screen takes
    // nullable data, a Resource without data still renders the empty layout.
    val resource by vm.detail.collectAsState()
    PointsDetailScreen(
        detail = resource.data,
    )
}

/**
 * 积分详情
 */
@Composable
fun PointsDetailScreen(
    detail: HoneyDetail?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(BeeTheme.colors.lightBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "积分详情")
        Spacer(modifier = Modifier.height(8.dp))
        // A non-negative change means points were gained, a negative one means they were spent
        val isIncoming = (detail?.changeQty?.toInt() ?: 0) >= 0
        val source = detail?.source ?: ""
        RecordStatusCard(
            R.drawable.bg_points_center,
            source,
            if (isIncoming) "获取成功" else "消费成功"
        )

        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.radiusBackground(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RecordItem(
                if (isIncoming) "积分来源：" else "消费来源：",
                detail?.source
            )
            RecordItem(
                if (isIncoming) "获得积分：" else "消耗积分：",
                detail?.changeQty
            )
            // The description row appears only when the text is non-empty, and it puts that text
            // in the label slot with an empty value.
            if (detail?.description?.isNotEmpty() == true) {
                RecordItem(detail.description, "")
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.radiusBackground(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RecordItem("创建时间", detail?.createdFormatTime)
            RecordItem("到账时间", detail?.createdFormatTime)
        }
    }
}
