/*
 * Shows a user's withdrawal history as a refreshable, clickable list. WithdrawRecordRoute gets a
 * Hilt view model, collects its withdrawRecord state and passes that state, plus the view model's
 * getWithdrawRecord method, to WithdrawRecordScreen. The screen holds no state of its own: it
 * draws a toolbar and hands the data and the request callback to RefreshList, which renders each
 * Withdraw as a WithdrawItem. Tapping a row navigates to the withdrawal detail destination, keyed
 * by that record's id. A preview feeds the screen a fixed two-entry resource and a no-op request
 * callback.
 */
package com.example.ayun.workbee.ui.user.pool.withdraw

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.blue
import com.example.ayun.workbee.compose.theme.orange
import com.example.ayun.workbee.data.remote.Withdraw
import com.example.ayun.workbee.data.remote.createListResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.WithdrawDetailRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/**
 * Sample data used only by the preview, so the list can render rows without a view model or
 * network. Both entries are identical, including id 1.
 */
private val withdrawResource = createListResource(
    Withdraw(
        account = "账号1",
        amount = "100",
        created_at_fmt = "2022-2-22 12:12",
        audited_at_fmt = "2022-2-22 12:12",
        id = 1,
        status = 1,
        name = "我是谁",
        out_trade_no = "dksldkasda",
        reply = "回复",
        method = 1,
    ),
    Withdraw(
        account = "账号1",
        amount = "100",
        created_at_fmt = "2022-2-22 12:12",
        audited_at_fmt = "2022-2-22 12:12",
        id = 1,
        status = 1,
        name = "我是谁",
        out_trade_no = "dksldkasda",
        reply = "回复",
        method = 1,
    ),
)

/**
 * Row layout: the amount sits on the left with a detail label on the right, then the creation time
 * and a status text below. clickable comes before padding, so the padded area also responds to
 * taps.
 */
@Composable
private fun WithdrawItem(
    withdraw: Withdraw,
    onItemClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clickable { onItemClick() }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("提现金额：", style = BeeTheme.typography.title)
                // The amount string is shown as given, in italic orange h2 style, with no number
                // formatting.
                Text(
                    withdraw.amount,
                    fontStyle = FontStyle.Italic,
                    style = BeeTheme.typography.h2.copy(
                        color = orange,
                    )
                )
            }
            // This label is plain text with no click handler of its own. Taps anywhere on the row
            // reach onItemClick through the Column.
            Text(
                "详情",
                style = TextStyle(
                    color = blue
                )
            )
        }
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                withdraw.created_at_fmt,
                style = BeeTheme.typography.darkCaption
            )
            // Shows the model's derived statusString rather than the numeric status field.
            Text(
                withdraw.statusString,
                style = BeeTheme.typography.caption.copy(color = orange)
            )
        }
    }
}

@Composable
fun WithdrawRecordRoute(navigator: DestinationsNavigator) {
    // hiltViewModel() scopes the view model to the current navigation back stack entry, so the
    // loaded records survive recomposition.
    val model: WithdrawViewModel = hiltViewModel()
    // collectAsState without an initial value requires a StateFlow, and each new value recomposes
    // the screen.
    val withdrawRecord by model.withdrawRecord.collectAsState()
    // The method reference is passed uncalled. RefreshList decides when to invoke it and with
    // which Int.
    WithdrawRecordScreen(
        navigator = navigator,
        data = withdrawRecord,
        requestData = model::getWithdrawRecord
    )
}

/**
 * data may be null, and RefreshList decides what to show for null, loading or empty states.
 * Because the screen takes plain parameters, the preview can drive it directly.
 */
@Composable
fun WithdrawRecordScreen(
    navigator: DestinationsNavigator,
    data: Resource<List<Withdraw>>?,
    requestData: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        MyToolBar(
            title = "提现记录",
        )
        RefreshList(
            resource = data,
            onRequest = requestData,
            emptyText = "还没有提现过的记录"
        ) { index, item ->
            WithdrawItem(
                withdraw = item,
                onItemClick = {
                    navigator.navigate(WithdrawDetailRouteDestination(item.id))
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun WithdrawRecordScreenPreview() {
    // The trailing lambda fills requestData as a no-op, so refresh gestures in the preview do
    // nothing.
    WithdrawRecordScreen(
        EmptyDestinationsNavigator,
        withdrawResource
    ) {

    }
}
