/*
 * Shows the statistics of one live broadcast on a dark full-screen page. The page has a title and
 * time range at the top, a four-column grid of labelled numbers, an optional link to more data,
 * and a feedback link at the bottom. LiveRoomDataRoute reads the state held by LiveDataViewModel
 * and turns a missing result into an empty time text and an empty list. It hands these, with
 * navigation callbacks, to LiveRoomDataScreen, which swaps an empty list for six zero-valued
 * default entries. LiveRoomDataItem draws each entry as one grid cell, and the screen keeps no
 * state of its own beyond what its parameters give it.
 */
package com.example.ayun.workbee.ui.user.agent.live

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.color_80ffffff
import com.example.ayun.workbee.ui.destinations.FeedbackRouteDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Destination
@Composable
fun LiveRoomDataRoute(
    navigator: DestinationsNavigator,
) {
    val viewModel = hiltViewModel<LiveDataViewModel>()
    // Each new value emitted by info recomposes this route, so the screen redraws when loaded data
    // arrives.
    val stateIn = viewModel.info.collectAsState()
    // Before the data is loaded, data can be null; the elvis fallbacks below then give an empty
    // time line and an empty list, which the screen shows as the zero defaults.
    val info = stateIn.value.data
    // No lookMore is passed here, so the link to more data stays hidden when the page is opened
    // through this route.
    LiveRoomDataScreen(
        duration = info?.duaring ?: "",
        data = info?.data ?: emptyList(),
        onClose = {
            navigator.navigateUp()
        },
        feedback = {
            navigator.navigate(FeedbackRouteDestination)
        }
    )
}

/**
 * Labels paired with zero, shown whenever the list passed in is empty, so the grid keeps its six
 * cells instead of collapsing to nothing.
 */
private val defaultLiveRoomData = listOf(
        "观看人数" to 0,
        "同时最高" to 0,
        "收获积分" to 0,
        "送礼人数" to 0,
        "评论人数" to 0,
        "获赞次数" to 0,
    )

@Composable
fun LiveRoomDataScreen(
    title: String = "单次直播数据",
    duration: String,
    data: List<Pair<String, Int>>,

    onClose: () -> Unit,
    feedback: () -> Unit,
    lookMore: (() -> Unit)? = null,
) {
    // Only an empty list is replaced; a non-empty list is shown as given, even when it holds fewer
    // or more than six entries.
    val realData = if (data.isEmpty()) defaultLiveRoomData else data
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFF282C38))
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(70.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    style = BeeTheme.typography.h4.copy(
                        color = Color.White
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = duration,
                    color = Color.White.copy(alpha = 0.5f)
                )
            }

            // clickable is applied before padding, so the 16 dp end padding is part of the tap
            // area too.
            Image(
                modifier = Modifier
                    .clickable(onClick = onClose)
                    .align(Alignment.TopEnd)
                    .padding(end = 16.dp)
                ,
                painter = painterResource(id = R.drawable.ic_close_zzz),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(46.dp))

        // With four fixed columns, the six default entries fill two rows, four in the first and
        // two in the second.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalArrangement = Arrangement.spacedBy(29.dp, Alignment.CenterHorizontally),
        ) {
            items(realData) { item ->
                LiveRoomDataItem(item)
            }
        }

        if (lookMore != null) {
            Spacer(modifier = Modifier.height(90.dp))
            // Width, border and padding come after clickable, so the whole 258 dp bordered pill
            // reacts to taps, including its 12 dp vertical padding.
            Text(
                text = "前往代理商中心查看更多数据",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = lookMore)
                    .width(258.dp)
                    .border(
                        width = 1.dp,
                        color = Color(0xFF979797),
                        shape = RoundedCornerShape(22.dp)
                    )
                    .padding(vertical = 12.dp),
                textAlign = TextAlign.Center,
                style = BeeTheme.typography.normalText.copy(
                    color = Color.White,
                    fontSize = 15.sp
                ),
            )
        }

        // The weight takes up the height left over in the column, pushing the feedback link and
        // the last spacer to the bottom of the page.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "反馈问题",
            modifier = Modifier
                .clickable(onClick = feedback)
                .padding(8.dp)
                .align(Alignment.CenterHorizontally),
            style = BeeTheme.typography.body1.copy(
                color = color_80ffffff,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
    }

}

/**
 * One cell of the grid: the value above its label, white on the dark page.
 */
@Composable
private fun LiveRoomDataItem(item: Pair<String, Int>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The number is turned into text with toString, so no digit grouping or units are added.
        Text(
            text = item.second.toString(),
            style = BeeTheme.typography.h5.copy(color = Color.White)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = item.first,
            style = BeeTheme.typography.body1.copy(color = color_80ffffff)
        )
    }
}

@Preview
@Composable
private fun SingleDataScreenPreview() {
    // Uses the zero defaults and a fixed time text, so the layout can be rendered without a view
    // model or navigator.
    LiveRoomDataScreen(
        duration = "18:00-19:00 共计2.1小时",
        data = defaultLiveRoomData,
        onClose = {},
        feedback = {},
    )
}
