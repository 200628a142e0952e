/*
 * Draws a scrollable tab row above a horizontal pager, and both share one PagerState. Tapping a
 * tab scrolls the pager. The pager's scroll position moves the indicator. On each recomposition,
 * the indicator modifier reads currentPage, targetPage and currentPageOffsetFraction. It uses them
 * to place and size a span between two tab positions, then centers a fixed-width bar inside that
 * span.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import com.example.ayun.workbee.compose.theme.BeeTheme

import kotlinx.coroutines.launch

import kotlin.math.max
import kotlin.math.min

/**
 * 可滚动Tab组件，带摇摆动画的指示器，以及与Pager联动
 */
@Composable
fun CommonScrollableTabRow(
    titles: Array<String> = arrayOf(),
    pagerState: PagerState = rememberPagerState { titles.size },
    indicatorWidth: Dp = 20.dp,
    divider: @Composable () -> Unit = {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black.copy(alpha = 0.1f),
            thickness = 0.5.dp
        )
    },
    content: @Composable (PagerScope.(Int) -> Unit)
) {
    // onClick is not a suspend context, so this composition-scoped scope runs the suspending
    // animateScrollToPage call.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = Color.White,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.indicatorOffset(
                        pagerState,
                        tabPositions,
                        indicatorWidth
                    ),
                    color = BeeTheme.colors.primaryColor
                )
            },
            divider = {},
            tabs = {
                titles.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                // While this animation runs, currentPage and targetPage change,
                                // which moves both the selected flag and the indicator.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = { Text(title) },
                        selectedContentColor = Color.Black,
                        unselectedContentColor = Color.Gray,
                    )
                }
            }
        )
        // The row's own divider is switched off above, so this caller-supplied divider is drawn
        // below the tabs instead.
        divider()
        // Page count comes from pagerState, not from titles. Allowing titles.size pages beyond the
        // viewport keeps the other pages composed.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = titles.size,
            pageContent = { page -> content(page) }
        )
    }
}

/**
 * Interpolated widths pass through absoluteValue before use.
 */
private val Dp.absoluteValue get() = kotlin.math.abs(value).dp

/**
 * 横向展开或收起的动画的indicator
 * @param width 指示器宽度
 */
fun Modifier.indicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
    width: Dp
): Modifier = composed {
    // With no pages there is no tab to index, so the modifier adds nothing.
    if (pagerState.pageCount == 0) return@composed this
    // currentPage is clamped to the last tab in case the pager has more pages than tabs.
    val currentTabPosition = tabPositions[min(tabPositions.lastIndex, pagerState.currentPage)]
    // This is null when targetPage has no tab, and the indicator then stays on the current tab.
    val nextTabPosition = tabPositions.getOrNull(pagerState.targetPage)
    val (indicatorOffset, indicatorWidthValue) = if (nextTabPosition != null) {
        val count = kotlin.math.abs(pagerState.targetPage - pagerState.currentPage)
        // The offset fraction is spread over the page distance. For example, moving from page 1 to
        // 3 with fraction 0.5 gives count 2 and fraction 0.25, so left and width move a quarter of
        // the way.
        val fraction = kotlin.math.abs(pagerState.currentPageOffsetFraction / max(count, 1))
        lerp(
            currentTabPosition.left,
            nextTabPosition.left,
            fraction
        ) to lerp(
            currentTabPosition.width,
            nextTabPosition.width,
            fraction
        ).absoluteValue
    } else {
        currentTabPosition.left to currentTabPosition.width
    }
    // The bar is pinned bottom-start and shifted to the span's left edge. Equal side padding then
    // centers the fixed width: an 80dp span with width 20dp gives 30dp on each side.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart, false)
        .offset(x = indicatorOffset)
        .padding(horizontal = (indicatorWidthValue - width) / 2)
        .width(width)
}
