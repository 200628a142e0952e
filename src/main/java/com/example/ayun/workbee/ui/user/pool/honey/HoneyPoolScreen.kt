/*
 * Builds the honey pool page, which shows the user's honey balance and a grid of recharge packages
 * to pay for. HoneyPoolRoute reads two state flows from HoneyPoolViewModel and passes their data,
 * the current selection index and callbacks into the stateless HoneyPoolScreen. HoneyPoolScreen
 * renders the balance card and HoneyRechargeCard. Tapping a tile sends its index back up to the
 * view model. Pressing the button runs onRecharge, which checks that a package is selected, opens
 * the payment dialog, and on success calls requestHoneys on the view model.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.color_3b4b7c
import com.example.ayun.workbee.compose.theme.grey7
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.data.remote.Integrals
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.destinations.HoneyPoolRecordRouteDestination
import com.example.ayun.workbee.ui.live.recharge.PaymentHoneyBottomDialog
import com.example.ayun.workbee.ui.user.pool.radiusBackground
import com.example.ayun.workbee.ui.user.pool.composable.HoneyPoolCard
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState

/**
 * The navigation entry point. Collecting both flows as Compose state makes the page recompose
 * whenever the balance or the package list changes.
 */
@Destination
@Composable
fun HoneyPoolRoute(navigator: DestinationsNavigator) {
    val viewModel = hiltViewModel<HoneyPoolViewModel>()
    val integralsState by viewModel.integrals.collectAsState()
    // A null package list is passed on as an empty list, so the grid renders no tiles rather than
    // failing.
    val honeyRechargeState by viewModel.honeyRecharge.collectAsState()
    // The activity is needed because the payment dialog is shown through a FragmentActivity's
    // supportFragmentManager below.
    val activity = findActivity(LocalContext.current)
    HoneyPoolScreen(
        navigator,
        integralsState.data,
        honeyRechargeState.data ?: emptyList(),
        viewModel.selectRechargeIndex,
        viewModel::selectRechargeIndex,
        onRecharge = {
            if (viewModel.selectRechargeIndex < 0) {
                "请先选择".toast()
                return@HoneyPoolScreen
            }
            if (viewModel.selectRechargeIndex >= 0) {
                // This indexes the same list the grid was built from, so the stored index and the
                // tile's position refer to the same package.
                val selectedItem = honeyRechargeState.data!![viewModel.selectRechargeIndex]
                // The payment success callback calls requestHoneys on the view model.
                PaymentHoneyBottomDialog.newInstance(selectedItem).setPaySuccessCallback {
                    viewModel.requestHoneys()
                }.show((activity as FragmentActivity).supportFragmentManager, "")
            }
        })
}

/**
 * All data and callbacks come in as parameters, so the preview can drive this screen with null
 * integrals and no-op lambdas.
 */
@Composable
fun HoneyPoolScreen(
    navigator: DestinationsNavigator,
    integrals: Integrals?,
    honeyRecharge: List<GoodsBean.GoodsSku>? = emptyList(),
    selectedIndex: Int,
    onSelectedChanged: (Int) -> Unit,
    onRecharge: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The toolbar's right-hand text opens the honey record destination.
        MyToolBar(
            title = "蜂蜜池", rightText = "蜂蜜明细",
            rightModifier = Modifier.clickable { navigator.navigate(HoneyPoolRecordRouteDestination) },
        )
        // Box stacks its children in order. The 100dp white band is drawn first, so the card laid
        // over it sits partly on white and partly on the grey background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(grey7)
                .padding(bottom = 16.dp), contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .background(Color.White)
            )
            // Missing values fall back to zero. With null integrals the balance shows "0" and both
            // running totals show 0.
            HoneyPoolCard(
                title = "我的蜂蜜",
                honeyNumber = integrals?.integral?.toString() ?: "0",
                surplus = "蜂蜜充值累计：${integrals?.totalIntegral ?: 0L}",
                exchange = "蜂蜜消耗累计：${integrals?.consume ?: 0}"
            )
        }
        HoneyRechargeCard(
            honeyRecharge = honeyRecharge ?: emptyList(),
            selectedIndex = selectedIndex,
            onSelectedChanged = onSelectedChanged,
            onRecharge = onRecharge,
        )
    }
}

/**
 * The preview omits honeyRecharge, so the default empty list applies and the grid is empty. Index
 * -1 shows a total of 0.
 */
@Preview(showBackground = true)
@Composable
fun HoneyPoolScreenPreview() {
    BeeTheme {
        HoneyPoolScreen(
            EmptyDestinationsNavigator,
            null,
            selectedIndex = -1,
            onSelectedChanged = {},
            onRecharge = {},
        )
    }
}

/**
 * Lays out the recharge section: header, package grid, total with pay button, then the agreement
 * link. The selection state is owned by the caller.
 */
@Composable
fun HoneyRechargeCard(
    honeyRecharge: List<GoodsBean.GoodsSku>,
    selectedIndex: Int,
    onSelectedChanged: (Int) -> Unit,
    onRecharge: () -> Unit,
) {
    Box(
        modifier = Modifier
            .background(grey7)
            .fillMaxHeight(), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .radiusBackground()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DrawableWrapper(
                drawableStart = R.drawable.ic_rec,
                drawablePadding = 2.dp,
                content = {
                    Text(text = "蜂蜜充值", style = BeeTheme.typography.h5)
                })
            Spacer(modifier = Modifier.height(12.dp))
            HoneyRechargeList(
                honeyRecharge = honeyRecharge,
                selectedIndex = selectedIndex,
                onSelectedChanged = onSelectedChanged
            )
            Spacer(modifier = Modifier.height(30.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The total is the selected package's price. With index -1 it shows "0"; with
                // index 1 it shows the second package's price.
                Text(
                    text = "共计   ¥ ${
                        if (selectedIndex < 0) "0"
                        else honeyRecharge[selectedIndex].price
                    }", style = BeeTheme.typography.h5
                )
                // The button is always enabled, so the selection check happens inside onRecharge
                // instead.
                Button(
                    shape = RoundedCornerShape(22.dp),
                    onClick = onRecharge,
                    modifier = Modifier
                        .width(109.dp)
                        .height(40.dp), content = {
                        Text(text = "去充值", style = BeeTheme.typography.normalText)
                    })
            }
            Spacer(modifier = Modifier.height(16.dp))
            RechargeArgumentText(
                modifier = Modifier.align(
                    Alignment.CenterHorizontally
                )
            )
        }
    }
}

@Composable
private fun HoneyRechargeList(
    honeyRecharge: List<GoodsBean.GoodsSku>,
    selectedIndex: Int,
    onSelectedChanged: (Int) -> Unit
) {
    // The grid has three fixed columns, so five packages lay out as a full row of three and a
    // second row of two.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalArrangement = Arrangement.spacedBy(21.dp),
    ) {
        itemsIndexed(honeyRecharge) { index, item ->
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // Tapping the tile that is already selected does nothing. The selection
                        // can move to another tile but cannot be cleared.
                        if (index == selectedIndex) {
                            return@clickable
                        }
                        onSelectedChanged(index)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The image switches between the checked and unchecked drawables by comparing
                // indices. FillBounds stretches it to the full 50dp tile.
                Image(
                    painter = painterResource(
                        if (selectedIndex == index) R.drawable.ic_honey_check
                        else R.drawable.ic_honey_unckeck
                    ),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Text(text = item.name, style = BeeTheme.typography.normalText)
            }
        }
    }
}

/**
 * Renders the recharge agreement notice, in which only the bracketed title is a link.
 */
@Composable
private fun RechargeArgumentText(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val string = buildAnnotatedString {
        append("充值代表已阅读并同意")
        // The tagged annotation covers only the text appended before pop(), so just the styled
        // title carries the URL.
        pushStringAnnotation("rechargeArgument", "https://wap.recharge.example/page.html?page_id=9")
        withStyle(SpanStyle(color = color_3b4b7c)) {
            append("《用户充值协议》")
        }
        pop()
    }
    ClickableText(
        text = string,
        modifier = modifier,
        style = BeeTheme.typography.darkCaption,
        onClick = { position ->
            string.getStringAnnotations(
                tag = "rechargeArgument", start = position, end = position
            ).firstOrNull()?.let {
                // Opens the in-app web view with the annotation's stored URL and a fixed page
                // title.
                WebViewActivity.start(
                    context,
                    title = "工蜂充值协议",
                    url = it.item
                )
            }
        })
}

/**
 * Two packages that carry only a name, with every other field left at its default.
 */
internal val goodsListResource = listOf(GoodsBean.GoodsSku(name = "5蜂蜜"), GoodsBean.GoodsSku(name = "10蜂蜜"))
