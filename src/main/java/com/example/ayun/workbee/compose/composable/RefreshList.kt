/*
 * Builds paged lists and grids with pull-to-refresh around a Resource holding a list. Each list
 * keeps a saveable page number. A page value of 0 requests page 1, and a pull resets it to 1 and
 * requests again. A load-more handler watches the lazy state's layout and, once the last visible
 * item nears the end of the loaded data, asks for the next page. The Resource decides what is
 * shown: null or Loading on page 1 spins the indicator, and an empty first page swaps in the empty
 * view, as does an Error in RefreshList. The header and footer always add one item each, which the
 * handlers subtract.
 */
package com.example.ayun.workbee.compose.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Shows the optional header at the top left, then a centered icon and title pushed down by a gap
 * tied to screen height.
 */
@Composable
fun ListEmptyView(
    modifier: Modifier = Modifier,
    title: String = "暂无消息",
    @DrawableRes emptyIcon: Int,
    header: @Composable (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .height(IntrinsicSize.Max)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        header?.invoke()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gap is 20% of the screen height, so an 800dp-tall screen gets a 160dp gap.
            Spacer(modifier = Modifier.height((LocalConfiguration.current.screenHeightDp * 0.2).dp))
            Image(
                painter = painterResource(id = emptyIcon),
                contentDescription = "空布局",
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)
            )
            Spacer(modifier = Modifier.height(30.dp))
            Text(text = title, style = BeeTheme.typography.darkBody)
        }
    }

}

/**
 * Decides in each composition whether the grid is close enough to its end to need more data, and
 * calls loadMoreRequest when that answer turns true.
 */
@Composable
private fun LoadMoreGridHandler(
    state: LazyGridState,
    buffer: Int = 2,
    pageSize: Int = 10,
    loadMoreRequest: () -> Unit,
) {
    // Reading value during composition makes this handler recompose on every layout change, so
    // shouldLoadMore is recomputed as the user scrolls.
    val layoutInfo = remember { derivedStateOf { state.layoutInfo } }
    // the header and footer items are not counted
    val totalItemsNumber = layoutInfo.value.totalItemsCount - 2

    // Lists shorter than one page never load more. With pageSize 10, 10 data items (12 total) and
    // buffer 2, the threshold is 8: the last visible index 8 gives 9 > 8, so it returns true.
    val shouldLoadMore = if (totalItemsNumber >= pageSize) {
        val lastVisibleItemIndex = (layoutInfo.value.visibleItemsInfo.lastOrNull()?.index
            ?: 0) + 1
        lastVisibleItemIndex > (totalItemsNumber - buffer)
    } else false
    // The effect restarts whenever shouldLoadMore changes. The snapshotFlow reads a captured plain
    // Boolean, so it emits that single value, and the request fires once each time the value flips
    // to true.
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore }
            .distinctUntilChanged()
            .filter { it }
            .collect { loadMoreRequest() }
    }
}

/**
 * Does the same job as the grid handler, but for a LazyListState. Both assume their caller adds
 * exactly one header item and one footer item.
 */
@Composable
fun LoadMoreListHandler(
    listState: LazyListState,
    buffer: Int = 2,
    pageSize: Int = 10,
    loadMoreRequest: () -> Unit,
) {
    val layoutInfo = remember { derivedStateOf { listState.layoutInfo } }
    // the header and footer items are not counted
    val totalItemsNumber = layoutInfo.value.totalItemsCount - 2

    val shouldLoadMore = if (totalItemsNumber >= pageSize) {
        val lastVisibleItemIndex = (layoutInfo.value.visibleItemsInfo.lastOrNull()?.index
            ?: 0) + 1
        lastVisibleItemIndex > (totalItemsNumber - buffer)
    } else false
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore }
            .distinctUntilChanged()
            .filter { it }
            .collect { loadMoreRequest() }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> RefreshGridList(
    modifier: Modifier = Modifier,
    emptyText: String = "暂无消息",
    @DrawableRes emptyIcon: Int = R.drawable.layout_default_empty_data,
    resource: Resource<List<T>>?,
    onRequest: (Int) -> Unit,
    columns: GridCells = GridCells.Fixed(2),
    pageSize: Int = 10,
    buffer: Int = 4,
    loadMore: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    header: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    content:
    @Composable
        LazyGridItemScope.(currentIndex: Int, currentData: T) -> Unit

) {

    // rememberSaveable keeps the page number across configuration changes, so a restored screen
    // does not request page 1 again.
    val page = rememberSaveable { Page() }
    // With no data yet, an empty list is used, so the grid still lays out its header and footer.
    val data = resource?.data ?: ArrayList()
    val state = rememberLazyGridState()

    // A page value of 0 means nothing has been requested. It is bumped before the call, so the
    // recomposition that follows does not request again.
    if (page.value == 0) {
        page.value++
        onRequest(1)
    }

    // An empty Success counts as empty only on page 1. An empty later page just ends the list.
    val isEmpty = if (resource is Resource.Success && page.value == 1) {
        resource.data?.isEmpty() == true
    } else false
    // Loading on later pages leaves the indicator hidden, so load-more does not spin the pull
    // indicator.
    val isRefreshing =
        (resource == null || resource is Resource.Loading) && page.value == 1
    // A pull always restarts from page 1, and the handler later counts pages up again from there.
    val pullRefreshState = rememberPullRefreshState(
        isRefreshing,
        { page.value = 1;onRequest(page.value) }
    )
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // An empty emptyText turns off the empty view and keeps the bare grid.
        if (isEmpty && emptyText.isNotEmpty()) {
            // The vertical scroll gives the pull gesture a scrollable child, so it can reach
            // pullRefresh even though the empty view has nothing to scroll.
            ListEmptyView(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                title = emptyText,
                emptyIcon = emptyIcon,
                header = header
            )
            PullRefreshIndicator(
                isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter),
                contentColor = BeeTheme.colors.primaryColor
            )
            // Box's content lambda is inline, so this returns from RefreshGridList itself and
            // skips the grid and the load-more handler.
            return
        }

        LazyVerticalGrid(
            columns = columns,
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement
        ) {
            // The header and footer each span the full row. They always exist as items even when
            // null, which is what the handler's minus 2 relies on.
            item(span = { GridItemSpan(maxLineSpan) }) { header?.invoke() }
            items(data.size, key = { it }) { content(it, data[it]) }
            item(span = { GridItemSpan(maxLineSpan) }) { footer?.invoke() }
        }
        if (loadMore)
            LoadMoreGridHandler(state, buffer, pageSize) {
                // The next page comes from the item count including header and footer. With
                // pageSize 10, 12 items give 12/10+1 = 2, and 22 items give 3.
                val pageNum =
                    state.layoutInfo.totalItemsCount / (pageSize) + 1
                // Repeated triggers at the same item count give the same page, so that page is
                // requested only once.
                if (pageNum != page.value) {
                    page.value = pageNum
                    onRequest(page.value)
                }
            }
        PullRefreshIndicator(
            isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter),
            contentColor = BeeTheme.colors.primaryColor
        )
    }

}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> RefreshList(
    modifier: Modifier = Modifier,
    emptyText: String = "暂无消息",
    @DrawableRes emptyIcon: Int = R.drawable.layout_default_empty_data,
    resource: Resource<List<T>>?,
    onRequest: (Int) -> Unit,
    pageSize: Int = 10,
    buffer: Int = 2,
    swipeEnabled: Boolean = true,
    isRefreshing: kotlin.Boolean? = null,
    loadMore: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    divider: (@Composable () -> Unit)? = { Divider() },
    header: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    content:
    @Composable
        LazyItemScope.(currentIndex: Int, currentData: T) -> Unit

) {
    // Works like RefreshGridList, but adds a divider after each row, a switch for the pull
    // gesture, and an optional refreshing flag from the caller.
    val page = rememberSaveable { Page() }
    // When the caller's flag turns true, the page is reset to 0 and page 1 is requested again
    // below; recompositions while it stays true request nothing more.
    val wasRefreshing = remember { booleanArrayOf(false) }
    if (isRefreshing == true && !wasRefreshing[0]) page.value = 0
    wasRefreshing[0] = isRefreshing == true
    val data = resource?.data ?: ArrayList()
    val state = rememberLazyListState()

    if (page.value == 0) {
        page.value++
        onRequest(1)
    }

    var showRefreshFlag =
        (resource == null || resource is Resource.Loading) && page.value == 1
    // An Error always counts as empty, so failures on any page show the empty view with emptyText.
    // Success with null data does not count as empty.
    val isEmpty = when {
        resource is Resource.Success && resource.data != null -> {
            if (page.value == 1)
                resource.data?.isEmpty() == true
            else false
        }
        resource is Resource.Error -> {
            true
        }
        else -> false
    }

    // A non-null isRefreshing from the caller overrides the computed flag for both the indicator
    // and the pull state.
    val isRefreshingPullFlag = isRefreshing ?: showRefreshFlag
    val pullRefreshState =
        rememberPullRefreshState(isRefreshingPullFlag, { page.value = 1;onRequest(page.value) })
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState, swipeEnabled),
        contentAlignment = Alignment.TopStart
    ) {
        if (isEmpty && emptyText.isNotEmpty()) {
            ListEmptyView(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                title = emptyText,
                emptyIcon = emptyIcon,
                header = header
            )
            PullRefreshIndicator(
                isRefreshingPullFlag, pullRefreshState, Modifier.align(Alignment.TopCenter),
                contentColor = BeeTheme.colors.primaryColor
            )
            // This is a non-local return through the inline Box, so the empty view replaces the
            // list entirely.
            return
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement
        ) {
            item { header?.invoke() }
            // The divider is drawn inside each row's item, so it moves with that row and is drawn
            // after the last row too.
            items(data.size, key = { it }) { content(it, data[it]);divider?.invoke() }
            item { footer?.invoke() }
        }
        if (loadMore)
            LoadMoreListHandler(state, buffer, pageSize) {
                // This is the same page arithmetic as the grid: 12 items with pageSize 10 request
                // page 2, once.
                val pageNum =
                    state.layoutInfo.totalItemsCount / (pageSize) + 1
                if (pageNum != page.value) {
                    page.value = pageNum
                    onRequest(page.value)
                }
            }
        PullRefreshIndicator(
            isRefreshingPullFlag, pullRefreshState, Modifier.align(Alignment.TopCenter),
            contentColor = BeeTheme.colors.primaryColor
        )
    }

}
