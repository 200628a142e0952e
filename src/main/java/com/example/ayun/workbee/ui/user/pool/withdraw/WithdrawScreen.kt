/*
 * Renders a withdrawal form and connects it to a Hilt-provided WithdrawViewModel. WithDrawRoute
 * handles the view-model side: it watches withdrawResult, shows an explanatory dialog while the
 * model's flag allows it, and passes model::withdraw down. WithDrawScreen keeps the three text
 * inputs in saveable local state, checks them in a fixed order, and only then calls the withdraw
 * callback. A Success result shows a toast and navigates back, returning true to the previous
 * screen.
 */
package com.example.ayun.workbee.ui.user.pool.withdraw

import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.CommonTextFiled
import com.example.ayun.workbee.compose.composable.ComposeCommonDialog
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.WithdrawRecordRouteDestination
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * Navigation entry point; isLive selects the string resources for both the dialog body and the
 * footnote under the form.
 */
@Destination
@Composable
fun WithDrawRoute(
    resultNavigator: ResultBackNavigator<Boolean>,
    navigator: DestinationsNavigator,
    isLive: Boolean
) {
    val model = hiltViewModel<WithdrawViewModel>()
    val state by model.withdrawResult.collectAsState()
    if (state is Resource.Success) {
        // Keyed on the state value, so the toast and navigateBack(true) run once per distinct
        // Success value rather than on every recomposition while the state stays Success.
        LaunchedEffect(state) {
            "提现申请已提交".toast()
            resultNavigator.navigateBack(true)
        }
    }

    // remember reads model.showWithdrawDialog only on first composition. The view model's flag,
    // not this local state, decides whether a fresh composition of the route shows the dialog
    // again.
    val showDialog: MutableState<Boolean> = remember { mutableStateOf(model.showWithdrawDialog) }
    if (showDialog.value)
        ComposeCommonDialog(
            state = showDialog, title = "提现说明",
            content = stringResource(id = if (isLive) R.string.live_withdraw_info else R.string.subclass_withdraw_info),
            confirmText = "好的", cancelText = "",
        ) {
            // Clearing the flag on the model means the dialog stays hidden when this state is next
            // created from it.
            model.showWithdrawDialog = false
        }

    WithDrawScreen(
        navigator = navigator,
        isLive = isLive,
        withdraw = model::withdraw
    )
}

@Composable
fun WithDrawScreen(
    navigator: DestinationsNavigator,
    isLive: Boolean,
    withdraw: (amount: String, realName: String, alipayName: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(BeeTheme.colors.lightBackground)
            .verticalScroll(rememberScrollState())
    ) {
        // Keyed on navigator so the lambda instance stays the same across recompositions. Despite
        // the name, it opens the withdrawal record screen rather than going back.
        val onBack = remember(navigator) {
            { navigator.navigate(WithdrawRecordRouteDestination) }
        }
        MyToolBar(
            title = "提现",
            rightText = "提现记录",
            modifier = Modifier
                .clickable(
                    onClick = onBack
                )
        )

        Spacer(modifier = Modifier.height(10.dp))

        WithdrawTopCard()

        Spacer(modifier = Modifier.height(20.dp))

        // 提现表格
        var amount by rememberSaveable { mutableStateOf("") }
        // All three fields use rememberSaveable, so typed text survives configuration changes.
        // Each starts as an empty string, which the submit check treats as missing.
        var realName by rememberSaveable { mutableStateOf("") }
        var alipayName by rememberSaveable { mutableStateOf("") }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(BeeTheme.colors.background)
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            Text(text = "提现金额", style = BeeTheme.typography.title)
            Spacer(modifier = Modifier.height(12.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = "¥")
                Spacer(modifier = Modifier.width(10.dp))
                // KeyboardType.Number only picks the soft keyboard. The amount is never parsed
                // here and reaches withdraw as the raw string.
                CommonTextFiled(value = amount,
                    onValueChange = { amount = it },
                    placeholder = "请输入金额",
                    backgroundColor = Color.Transparent,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = false)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Divider()

            Spacer(modifier = Modifier.height(20.dp))

            Text("收款人真实姓名", style = BeeTheme.typography.title)
            Spacer(modifier = Modifier.height(12.dp))
            CommonTextFiled(value = realName,
                onValueChange = { realName = it },
                placeholder = "请输入收款人真实姓名",
                backgroundColor = Color.Transparent,
                singleLine = false)
            Spacer(modifier = Modifier.height(12.dp))
            Divider()

            Spacer(modifier = Modifier.height(20.dp))

            Text("收款人支付宝账号", style = BeeTheme.typography.title)
            Spacer(modifier = Modifier.height(12.dp))
            CommonTextFiled(value = alipayName,
                onValueChange = { alipayName = it },
                placeholder = "请输入收款人支付宝账号",
                backgroundColor = Color.Transparent,
                singleLine = false)
            Spacer(modifier = Modifier.height(12.dp))
            Divider()
            Spacer(modifier = Modifier.height(10.dp))
        }

        Spacer(modifier = Modifier.height(12.dp))
        // Short form of the same live or subclass explanation shown in the dialog.
        Text(
            text = stringResource(id = if (isLive) R.string.live_withdraw_info_brief else R.string.subclass_withdraw_info_brief),
            Modifier
                .padding(horizontal = 8.dp)
                .align(
                    Alignment.CenterHorizontally
                ),
            style = BeeTheme.typography.darkCaption
        )
        Spacer(modifier = Modifier.weight(1f))
        // Keyed on all three inputs and the callback, so the lambda is rebuilt after every edit.
        // Without these keys it would keep the values from first composition, which are the empty
        // strings.
        val onWithdraw = remember(amount, realName, alipayName, withdraw) {
            {
                // Only the first failing check fires. With amount "" and realName "", the user
                // sees just the amount toast. A value of only spaces is not empty, so it passes.
                when {
                    amount.isEmpty() -> "请输入提现金额".toast()

                    realName.isEmpty() -> "请输入真实姓名".toast()

                    alipayName.isEmpty() -> "请输入支付宝账号".toast()

                    else -> withdraw(amount, realName, alipayName)
                }
                // Gives the lambda an explicit Unit result, so its type is () -> Unit as Button's
                // onClick expects, whichever branch ran.
                Unit
            }
        }
        // The padding calls stack outside the 44dp height. The button therefore takes 40 + 16 + 44
        // + 16 = 116dp of vertical space.
        Button(
            onClick = onWithdraw,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 40.dp)
                .padding(16.dp)
                .height(44.dp),
            shape = MaterialTheme.shapes.medium
        ) {
            Text(text = "提现", style = BeeTheme.typography.normalText)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun WithDrawScreenPreview() {
    // Preview with a no-op navigator and a no-op withdraw callback, in the live variant.
    WithDrawScreen(EmptyDestinationsNavigator, true) { _, _, _ -> }
}

/**
 * Static header card naming Alipay as the payout target. It holds no state and takes no
 * parameters.
 */
@Composable
private fun WithdrawTopCard() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(BeeTheme.colors.background)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        Text(text = "提现至", style = BeeTheme.typography.title)
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DrawableWrapper(
                drawableStart = R.drawable.icon_alipay,
                drawablePadding = 12.dp,
            ) {

            }
            // Fixed as selected, with a click handler that does nothing, so this row cannot change
            // the payout method.
            RadioButton(selected = true, onClick = {})
        }
    }
}
