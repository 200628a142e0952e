/*
 * Shows the detail page for one withdrawal request. WithdrawDetailRoute asks the Hilt view model
 * to load a record by id, collects its state, and passes the possibly null Withdraw to the
 * stateless WithdrawDetailScreen. The screen draws a status header, a card with method, account,
 * name and order number, a card with times, and a reply card only for status 2. A null record
 * renders fallback text or empty values instead of failing.
 */
package com.example.ayun.workbee.ui.user.pool.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.Withdraw
import com.example.ayun.workbee.ui.user.pool.radiusBackground
import com.example.ayun.workbee.ui.user.pool.composable.RecordItem

/**
 * Sample record used only by the preview below, so the layout can render without the view model.
 */
private val resource = Withdraw("账号1", "100", "2022-2-22 12:12", "2022-2-22 12:12",1,1,"我是谁","dksldkasda","回复" , 2)
@Preview
@Composable
private fun WithdrawDetailPreview() {
    WithdrawDetailScreen(resource)
}

@Composable
fun WithdrawDetailRoute(id:Int){
    // Hilt supplies the view model from the current ViewModelStoreOwner, so recompositions reuse
    // the same instance and its loaded state.
    val viewModel: WithdrawViewModel = hiltViewModel()

    //获取详情
    LaunchedEffect(Unit){
        // The Unit key runs this once per entry into composition, so a later change of id alone
        // does not trigger a new fetch.
        viewModel.getWithdrawDetailById(id)
    }
    // Recomposes on each emission; data is null until loading finishes, and the screen accepts
    // null.
    val data = viewModel.withdrawDetail.collectAsState().value.data
    WithdrawDetailScreen(data)

}

@Composable
fun WithdrawDetailScreen(withdraw:Withdraw?) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(BeeTheme.colors.lightBackground)
    ) {

        MyToolBar(title = "提现详情")
        Spacer(Modifier.height(8.dp))

        Column(
            Modifier.radiusBackground(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(16.dp))
            Box(
                Modifier.height(126.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // A missing record or status becomes -1, which getStatusDrawable maps to null, so
                // only the plain title is drawn; status 1, for example, adds the success icon
                // above the title.
                if (getStatusDrawable(withdraw?.status?:-1)!=null ) {

                    DrawableWrapper(
                        drawableTop = getStatusDrawable(withdraw?.status?:-1),
                        drawablePadding = 14.dp,
                    ) {
                        Text(text = "申请提现", style = BeeTheme.typography.h4)
                    }

                } else {
                    Text(text = "申请提现", style = BeeTheme.typography.h4)
                }
            }
            Spacer(Modifier.height(8.dp))
            // Falls back to the default label when the record or its status text is null.
            Text(text = (withdraw?.statusString ?: "审核中"), style = BeeTheme.typography.darkBody)

            Spacer(Modifier.height(16.dp))

        }

        Spacer(Modifier.height(16.dp))
        Column(
            Modifier.radiusBackground(),
        ) {
            // Method 1 gets one label and every other value gets the second; a null record gives
            // an empty string.
            RecordItem(title = "提现方式：", value = withdraw?.let {
                when(it.method){
                    1 -> "支付宝"
                    else -> "微信"
                }
            }?:"")
            RecordItem(title = "提现账号：", value = withdraw?.account)
            RecordItem(title = "真实姓名：", value = withdraw?.name)
            RecordItem(title = "订单编号：", value = withdraw?.out_trade_no)
        }

        Spacer(Modifier.height(16.dp))
        Column(
            Modifier.radiusBackground(),
        ) {
            RecordItem(title = "创建时间：", value = withdraw?.created_at_fmt)
            // The arrival time row appears only for status 1.
            if (withdraw?.status == 1){
                RecordItem(title = "到账时间：", value = withdraw?.audited_at_fmt)
            }
        }

        // The reply card appears only for status 2; its text falls back to empty when reply is
        // null.
        if (withdraw?.status == 2){
            Spacer(Modifier.height(16.dp))
            Column(
                Modifier.radiusBackground(),
            ) {
                RecordItem(title = "系统回复：", value = withdraw?.audited_at_fmt)
                Text(text = withdraw?.reply?:"", Modifier.padding(horizontal = 18.dp), style = BeeTheme.typography.darkBody)
            }
        }
    }
}

// Maps withdraw status to its drawable resource id
private fun getStatusDrawable(status: Int):Int? {
    // Only statuses 0, 1 and 2 have icons; any other value returns null so the caller skips the
    // icon.
    return when(status){
        0 -> R.drawable.ic_withdraw_review
        1 -> R.drawable.ic_withdraw_success
        2 -> R.drawable.ic_withdraw_failed
        else -> null
    }
}
