/*
 * The view model's collected list is collected as state and passed to RefreshGridList, which calls
 * requestCollectList for loads. Collect changes published on App.appViewModel.collectTopic are
 * applied to that list as they arrive.
 */
package com.example.ayun.workbee.ui.user.related

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshGridList
import com.example.ayun.workbee.data.remote.Recommend

/**
 * 我的收藏 as a grid of cards, one column when onlyOne is set and two otherwise; a tap on a card
 * goes to onItemClick with its index. A topic un-collected elsewhere leaves the list.
 */
@Composable
fun CollectListScreen(
    viewModel: CollectedViewModel,
    onlyOne: Boolean,
    onItemClick: (index: Int, item: Recommend) -> Unit,
) {
    // Read from App rather than passed in, so changes published by other screens reach this one.
    val appViewModel = App.appViewModel
    val data by viewModel.collectedList.collectAsState()
    val collectTopic by appViewModel.collectTopic.observeAsState()
    // Restarts for each new collectTopic value. For example, a pair (id, false) removes that id
    // from the list, while (id, true) leaves the list alone. Either way, clearNotifyCollect is
    // called afterwards.
    LaunchedEffect(key1 = collectTopic) {
        // A null value means there is nothing to handle. It returns before clearNotifyCollect is
        // called.
        val topic = collectTopic ?: return@LaunchedEffect
        if (!topic.second) viewModel.removeById(topic.first)
        appViewModel.clearNotifyCollect()
    }
    Column(Modifier.fillMaxWidth().statusBarsPadding()) {
        MyToolBar(title = "我的收藏")
        // For example, onlyOne true gives GridCells.Fixed(1) and false gives Fixed(2). Cards are
        // 16 dp apart both ways, with 8 dp side padding.
        RefreshGridList(
            emptyText = "您还没有收藏过发布信息",
            resource = data,
            onRequest = viewModel::requestCollectList,
            columns = GridCells.Fixed(if (onlyOne) 1 else 2),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) { index, item -> HomepageCardItem(item) { onItemClick(index, item) } }
    }
}
