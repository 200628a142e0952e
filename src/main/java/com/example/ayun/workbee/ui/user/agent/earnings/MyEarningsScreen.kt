/*
 * Shows the user's earnings: a toolbar, then a refreshable list of honey income entries topped by
 * a summary card. The route gets a Hilt view model and collects its summary and list flows. It
 * passes their values, plus the view model's request function, to the stateless screen.
 * RefreshList calls that function with an Int when it needs data, and tapping an entry opens the
 * honey detail destination.
 */
package com.example.ayun.workbee.ui.user.agent.earnings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.data.remote.Integrals
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.HoneyDetailRouteDestination
import com.example.ayun.workbee.ui.user.pool.composable.HoneyPoolCard
import com.example.ayun.workbee.ui.user.pool.composable.HoneyPoolItem
import com.example.ayun.workbee.ui.user.pool.honey.incomeListResource
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Composable
@Destination
fun MyEarningsRoute(
    navigator: DestinationsNavigator,
) {
    val myEarningsViewModel = hiltViewModel<MyEarningsViewModel>()
    // Only the Resource's data is passed on, so the card gets null until the summary has loaded,
    // and the card then shows zeros.
    val integrals by myEarningsViewModel.honey.collectAsState()
    val honeyList by myEarningsViewModel.honeyList.collectAsState()

    MyEarningsScreen(
        navigator = navigator,
        integrals = integrals.data,
        resource = honeyList,
        requestData = myEarningsViewModel::requestIncomeBreakdown
    )
}

@Composable
fun MyEarningsScreen(
    navigator: DestinationsNavigator,
    integrals: Integrals?,
    resource: Resource<List<HoneyDetail>>?,
    requestData: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MyToolBar(title = "我的收益")

        // RefreshList gets the Resource, the empty-state text and the request callback, and it
        // draws the header above the entries.
        RefreshList(
            resource = resource,
            emptyText = "还没有蜂蜜明细",
            onRequest = requestData,
            header = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HoneyPoolCard(
                        navigator = navigator,
                        title = "可提现收益",
                        honeyNumber = (integrals?.totalIntegral ?: 0L).toString(),
                        surplus = "昨日直播收益：${integrals?.yesterdayIntegral ?: 0}",
                        exchange = "累计直播收益：${integrals?.totalIntegral ?: 0L}",
                        showWidth = true
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        ) { _, honey ->
            val navigationToDetailWithHoneyId =
                remember(navigator, honey) {
                    {
                        // Opens the detail for this entry's id, with isEarnings set to true.
                        navigator.navigate(
                            HoneyDetailRouteDestination(
                                id = honey.id,
                                isEarnings = true
                            )
                        )
                    }
                }

            HoneyPoolItem(honey = honey, onClick = navigationToDetailWithHoneyId)
        }
    }
}


@Composable
@Preview
fun MyEarningsScreenPreview() {
    // The preview uses fixed sample data, a navigator that does nothing and a request callback
    // that does nothing.
    MyEarningsScreen(
        navigator = EmptyDestinationsNavigator,
        integrals = Integrals(20L, 12L, 29),
        resource = incomeListResource,
        requestData = {}
    )
}
