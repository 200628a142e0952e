/*
 * Shows a month's honey records in a pull-to-refresh list, with a date header that opens a bottom
 * date picker. HoneyPoolRecordRoute reads state from a Hilt view model, sends picked dates to
 * selectDate and passes plain values and callbacks to HoneyPoolRecordScreen. Because
 * HoneyPoolRecordScreen holds no state of its own, the preview can drive it with fixed sample
 * data. Tapping a record navigates to its detail destination by id.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.HoneyDetailRouteDestination
import com.example.ayun.workbee.ui.user.pool.SelectDateBottomDialog
import com.example.ayun.workbee.ui.user.pool.composable.HoneyPoolItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Composable
fun HoneyPoolRecordRoute(
    navigator: DestinationsNavigator
) {
    val viewModel = hiltViewModel<HoneyPoolRecordViewModel>()
    // collectAsState subscribes to honeyList, so each new Resource it emits recomposes the route,
    // and value is read fresh on every pass.
    val resourceList = viewModel.honeyList.collectAsState()
    // The date picker needs an activity, so it is created once for each hosting activity
    run {
        // The cast needs the composition's context to be an AppCompatActivity itself; any other
        // context type throws ClassCastException here.
        val activity = LocalContext.current as AppCompatActivity
        // Recompositions in the same activity reuse the dialog; a recreated activity gets a new one.
        // A picked date goes to selectDate.
        viewModel.selectDateBottomDialog = remember(activity) {
            SelectDateBottomDialog(activity) { viewModel.selectDate(it) }
        }
    }
    // The view model's isRefresh and currentDate are read on each recomposition, and
    // requestIncomeBreakdown becomes the list's request callback, called with whatever Int
    // RefreshList supplies.
    HoneyPoolRecordScreen(
        navigator,
        viewModel.isRefresh,
        resourceList.value,
        viewModel.currentDate,
        viewModel::requestIncomeBreakdown,
        viewModel.selectDateBottomDialog
    )
}

@Composable
fun HoneyPoolRecordScreen(
    navigator: DestinationsNavigator,
    isRefreshing: Boolean,
    data: Resource<List<HoneyDetail>>?,
    currentDate: String,
    requestData: (Int) -> Unit,
    selectDateBottomDialog: SelectDateBottomDialog?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "蜂蜜明细")
        // The list gets data as it is, including null, and shows the date header above the items.
        // Each item's click navigates to HoneyDetailRouteDestination with that item's id and
        // false.
        RefreshList(
            emptyText = "暂无记录",
            resource = data,
            onRequest = requestData,
            isRefreshing = isRefreshing,
            header = { SelectDateHeader(currentDate, selectDateBottomDialog) }
        ) { index, item -> HoneyPoolItem(item, { navigator.navigate(HoneyDetailRouteDestination(item.id, false)) }) }
    }
}

@Preview(showBackground = true)
@Composable
private fun HoneyPoolRecordScreenPreview() {
    // Passing null for the dialog makes the header tap do nothing in the preview, since the header
    // only calls show through a safe call.
    HoneyPoolRecordScreen(
        EmptyDestinationsNavigator,
        false,
        incomeListResource,
        "2022年3月",
        { },
        null
    )
}

/**
 * Top-level sample data for the preview: two records, one with "+5" and one with "-2".
 */
val incomeListResource = Resource.Success(
    listOf(
        HoneyDetail(
            1,
            "+5",
            "",
            "",
            "一级推广积分",
            createdTime = "2022-12-06 11:23",
            createdFormatTime = "",
            totalQty = 100,
            remark = "暂无备注",
            amount = "100"
        ),
        HoneyDetail(
            2,
            "-2",
            "",
            "",
            "二级推广积分",
            createdTime = "2022-11-06 11:23",
            createdFormatTime = "",
            totalQty = 90,
            remark = "备注1",
            amount = "100"
        )
    )
)

@Composable
private fun SelectDateHeader(date: String, selectDateBottomDialog: SelectDateBottomDialog?) {
    // Modifier order matters: the first padding is an outer margin outside the clickable area,
    // while the padding after clickable enlarges the touch target around the icon and text.
    DrawableWrapper(
        modifier = Modifier
            .padding(start = 8.dp)
            .clickable { selectDateBottomDialog?.show() }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        drawableStart = R.drawable.ic_sofa
    ) {
        Text(
            text = date,
            style = BeeTheme.typography.lightBody
        )
    }
}
