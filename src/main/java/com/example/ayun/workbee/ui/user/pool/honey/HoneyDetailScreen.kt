/*
 * Shows one honey change record. HoneyDetailRoute gets a Hilt view model, collects its honeyDetail
 * state and hands the current data to HoneyDetailScreen. HoneyDetailScreen holds no state of its
 * own, so the preview can call it directly with sample data. The screen decides once, from the
 * sign of the quantity, whether the record is income or spending, and uses that choice for the
 * status card and the first two row labels. A null record still renders, with empty or null values
 * in every field.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.ui.user.pool.composable.RecordItem
import com.example.ayun.workbee.ui.user.pool.composable.RecordStatusCard
import com.example.ayun.workbee.ui.user.pool.radiusBackground

@Preview
@Composable
private fun HoneyDetailPreview() {
    // Uses the first element of incomeListResource, so that list must hold data for the preview to
    // render.
    HoneyDetailScreen(incomeListResource.data!![0])
}

@Composable
fun HoneyDetailRoute() {
    val viewModel = hiltViewModel<HoneyDetailViewModel>()

    val detailResource=viewModel.honeyDetail.collectAsState()
    HoneyDetailScreen(detailResource.value.data)

}


@Composable
fun HoneyDetailScreen(data: HoneyDetail?){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(BeeTheme.colors.lightBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        MyToolBar(title = "蜂蜜详情")
        Spacer(modifier = Modifier.height(8.dp))
        // A non-negative change quantity means honey was earned, otherwise it was spent
        val inCome = (data?.changeQty?.toInt() ?: 0) >= 0
        RecordStatusCard(title = data?.sourceDesc?:"", value = if (inCome)"获取成功" else "消费成功")
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.radiusBackground(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            RecordItem(if (inCome) "蜂蜜来源：" else "消费来源：",data?.sourceDesc)
            RecordItem(if (inCome) "获得蜂蜜：" else "消耗蜂蜜：",data?.changeQty)
            val desc = data?.description
            val relDesc = data?.relDesc
            // The extra row appears only when both the description and the related text are
            // non-empty; the description itself becomes the label, with a full-width colon
            // appended.
            if (!desc.isNullOrEmpty() && !relDesc.isNullOrEmpty())
                RecordItem("${desc}：",relDesc)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.radiusBackground(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            RecordItem("创建时间",data?.createTimeFormat)
            RecordItem("到账时间",data?.createTimeFormat)
        }
    }
}
