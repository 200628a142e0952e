/*
 * Shows the points center: a header with the user's point balance and links to the rules and
 * withdrawal screens, then a date-filtered, refreshable list of point records. PointsCenterRoute
 * reads state from a Hilt PointsViewModel and hands plain values and callbacks to
 * PointsCenterScreen, which stacks PointsCenterTop above PointsCenterList. The view model keeps
 * one date picker dialog, created by the route on first composition, and a picked date goes to
 * viewModel.selectDate. Coming back from withdrawal with a result refreshes the data, and tapping
 * a record opens its detail route by id.
 */
package com.example.ayun.workbee.ui.user.points

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.color_80ffffff
import com.example.ayun.workbee.compose.theme.color_cc222222
import com.example.ayun.workbee.compose.theme.color_ff8383
import com.example.ayun.workbee.compose.theme.orange
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.data.remote.Integrals
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.PointsDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.RuleIntroductionScreenDestination
import com.example.ayun.workbee.ui.destinations.WithDrawRouteDestination
import com.example.ayun.workbee.ui.user.pool.SelectDateBottomDialog
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * Holds the stateful wiring and passes everything down, so the composables below stay free of the
 * view model and can be previewed.
 */
@Composable
fun PointsCenterRoute(
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<WithDrawRouteDestination, Boolean>,
) {
    val viewModel: PointsViewModel = hiltViewModel()
    // The no-argument collectAsState exists only for StateFlow, so both values always have a
    // current value and no initial value is needed here.
    val integrals by viewModel.integrals.collectAsState()
    val integralsList by viewModel.integralsList.collectAsState()
    // Only NavResult.Value triggers a refresh, and both true and false count. A canceled result,
    // such as leaving withdrawal with back and no result, leaves the data as it is.
    resultRecipient.onNavResult { result ->
        if (result is NavResult.Value<Boolean>) {
            viewModel.refresh()
        }
    }
    // The null check keeps one dialog per view model across recompositions. This requires the
    // composition's context to be an AppCompatActivity, or the cast throws.
    if (viewModel.selectDateBottomDialog == null) {
        viewModel.selectDateBottomDialog = SelectDateBottomDialog(LocalContext.current as AppCompatActivity) {
            viewModel.selectDate(it)
        }
    }
    // The dialog is bound to the hosting activity, so it is dropped when this screen leaves
    // composition and built again for the next host.
    DisposableEffect(viewModel) {
        onDispose { viewModel.selectDateBottomDialog = null }
    }
    val navController = rememberNavController()
    val entry = navController.currentBackStackEntryAsState()
    // The key is the State holder returned by currentBackStackEntryAsState, not its value. That
    // holder is remembered, so getIntegrals runs when the route enters composition and not on
    // every recomposition.
    LaunchedEffect(entry) {
        viewModel.getIntegrals()
    }
    // getIncomeBreakdownList is passed as the (Int) -> Unit request callback, and RefreshList
    // decides when to call it and with which number.
    PointsCenterScreen(
        navigator,
        integrals,
        viewModel.currentDate,
        viewModel.isRefreshing,
        integralsList,
        viewModel::getIncomeBreakdownList,
        viewModel.selectDateBottomDialog
    )
}

/**
 * Stateless: every value and callback arrives as a parameter, which lets the preview render it
 * with EmptyDestinationsNavigator and a null dialog.
 */
@Composable
fun PointsCenterScreen(
    navigator: DestinationsNavigator,
    integrals: Integrals,
    currentDate: String,
    isRefreshing: Boolean,
    integralsList: Resource<List<HoneyDetail>>,
    onRequestList: (Int) -> Unit,
    dialog: SelectDateBottomDialog?,
) {
    Column {
        PointsCenterTop(
            navigator,
            integrals.integral
        )
        // A thick 10dp divider in the theme color forms a band between the header and the list.
        Divider(color = BeeTheme.colors.divider, thickness = 10.dp)
        PointsCenterList(
            navigator,
            isRefreshing,
            currentDate,
            integralsList,
            onRequestList,
            dialog
        )
    }
}

/**
 * A fixed 260dp header. The background image is stretched with FillBounds, and the toolbar, rules
 * pill, balance and withdraw button are layered on it by alignment inside the Box.
 */
@Composable
private fun PointsCenterTop(navigator: DestinationsNavigator, value: Long) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(260.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_points_center_top),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // systemBarsPadding keeps the toolbar and rules pill clear of the status bar while the
        // image behind them still reaches the top edge.
        Box(modifier = Modifier.systemBarsPadding()) {
            MyToolBar(title = "积分中心", backgroundColor = Color.Transparent)
            // Clip and background come before clickable, so the ripple follows the rounded shape.
            // Padding comes after clickable, so the whole padded pill is tappable.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                    .background(color_80ffffff)
                    .align(Alignment.CenterEnd)
                    .clickable { navigator.navigate(RuleIntroductionScreenDestination) }
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Draws a small ring as a 1dp stroke circle in the 10dp canvas, placed beside the
                // rules label.
                Canvas(modifier = Modifier.size(10.dp)) {
                    drawCircle(
                        color = color_ff8383,
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = "积分规则", style = BeeTheme.typography.body1.copy(color = color_cc222222))
            }
        }
        // Padding comes before clip and background, so the 22dp gap under the button stays
        // transparent. The tappable area is the 108 by 29dp rounded box.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 22.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .size(width = 108.dp, height = 29.dp)
                .clickable { navigator.navigate(WithDrawRouteDestination(false)) },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "去提现")
        }
        // The bottom padding is 70dp here and 22dp for the button, so the balance sits about 48dp
        // above the button's bottom edge.
        DrawableWrapper(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 70.dp),
            drawableStart = R.drawable.ic_coin
        ) {
            // The Long is shown raw with no grouping, so 12500 renders as "12500".
            Text(
                text = value.toString(),
                style = BeeTheme.typography.h2.copy(fontSize = 28.sp),
                fontStyle = FontStyle.Italic
            )
        }
    }
}

/**
 * weight(1f) on the middle column takes the remaining width, which pins the change amount to the
 * row's right edge however long the source text is.
 */
@Composable
private fun PointsDetailItem(detail: HoneyDetail, onClickItem: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onClickItem() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_points_detail),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(20.dp))
        Column(modifier = Modifier.weight(1f)) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(text = detail.source, style = BeeTheme.typography.body1)
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = detail.createdFormatTime,
                style = BeeTheme.typography.darkCaption
            )
        }
        // changeIntegral is already a String and is shown exactly as it arrives, so any sign or
        // format comes from the data.
        Text(text = detail.changeIntegral, color = orange, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Renders the records header, the date selector and the refreshable list. Paging is turned off, so
 * only refreshes call the request callback.
 */
@Composable
fun PointsCenterList(
    navigator: DestinationsNavigator,
    isRefreshing: Boolean,
    currentDate: String,
    integralsList: Resource<List<HoneyDetail>>,
    request: (Int) -> Unit,
    dialog: SelectDateBottomDialog?,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(18.dp))
        Text(text = "积分明细", style = BeeTheme.typography.h5)
        DrawableWrapper(
            modifier = Modifier
                .clickable { dialog?.show() }
                .padding(vertical = 6.dp),
            drawableEnd = R.drawable.ic_arrow_down
        ) {
            Text(text = currentDate, style = BeeTheme.typography.darkBody)
        }
        // RefreshList receives the whole Resource and shows "暂无记录" when the list is empty.
        RefreshList(
            emptyText = "暂无记录",
            resource = integralsList,
            onRequest = request,
            loadMore = false,
            isRefreshing = isRefreshing
        ) { _, item ->
            PointsDetailItem(detail = item) {
                // Each row opens the detail route with its own item.id taken from the lambda's
                // item.
                navigator.navigate(PointsDetailRouteDestination(id = item.id))
            }
        }
    }
}

/**
 * The preview passes Resource.Success with an empty list, so it shows the empty-state text instead
 * of records.
 */
@Preview(showBackground = true)
@Composable
fun PointsCenterScreenPreview() {
    PointsCenterScreen(
        EmptyDestinationsNavigator,
        Integrals(10, 10, 10),
        "2023年3月",
        false,
        Resource.Success(emptyList()),
        {},
        null
    )
}
