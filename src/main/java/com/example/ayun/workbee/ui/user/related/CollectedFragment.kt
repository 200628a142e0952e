/*
 * Shows the user's collected posts in two forms that share CollectedViewModel and the app-wide
 * collect notification: a view-based fragment backed by a RecyclerView adapter, and a Compose
 * route with a refreshable grid of cards. Both watch the app view model's collectTopic pair of
 * topic id and collected flag. When that pair reports an uncollect, they drop the matching item
 * from the shown list and clear the notification. Paging requests go to the view model with the
 * number that the refresh helper or the grid passes in. HomepageCardItem draws one card, and the
 * recommend sample feeds the previews.
 */
package com.example.ayun.workbee.ui.user.related

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.App
import com.example.ayun.workbee.adapter.HomePagePublishAdapter
import com.example.ayun.workbee.databinding.FragmentCollectedBinding
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.ui.publish.detail.PublishDetailActivity
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.DrawableWrapper
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.composable.RefreshGridList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.locationBlue
import com.example.ayun.workbee.compose.theme.white
import com.example.ayun.workbee.compose.theme.workTypeBg
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.user.userInfoResource

/**
 * View-based variant: the adapter holds the loaded items itself, so removal on uncollect edits the
 * adapter data rather than the view model's state.
 */
@AndroidEntryPoint
class CollectedFragment : Hilt_CollectedFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCollectedBinding

    private val viewModel: CollectedViewModel by viewModels()
    /**
     * Taken lazily from the App-level instance, so this fragment observes the same collect
     * notifications as every other user of App.appViewModel.
     */
    private val appViewModel: AppViewModel by lazy { App.appViewModel }

    /**
     * Created once per fragment instance, so it outlives a recreated view and is attached again to
     * the new RecyclerView in onCreateView.
     */
    private val adapter = HomePagePublishAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectedBinding.inflate(inflater, container, false).apply {
            recyclerView.adapter = adapter
        }

        // The position comes from the adapter's click callback, and the item at that position
        // supplies the id and party passed to the detail activity.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).let {
                PublishDetailActivity.start(requireContext(), it.id, it.party)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Connects the swipe-refresh layout with the adapter's load-more module; the lambda
        // forwards the value it receives to requestCollectList.
        RefreshHelper<Recommend>(
            binding.refresh,
            adapter.loadMoreModule
        ) { viewModel.requestCollectList(it) }

        // Observed with the view lifecycle owner, so the callback stops when the view is destroyed
        // even if the fragment itself is kept.
        appViewModel.collectTopic.observe(viewLifecycleOwner) {
            (it ?: return@observe).also {
                appViewModel.clearNotifyCollect()
            }

            val topicId = it.first // 话题id
            val isCollected = it.second // 是否收藏

            // Only an uncollect removes anything, and a pair whose second value is true leaves the
            // list unchanged. For example (42, false) removes the first item with id 42, and
            // nothing happens if no item has that id.
            if (!isCollected) { // 取消收藏
                val index = adapter.data.indexOfFirst { it.id == topicId }
                if (index > -1) {
                    adapter.removeAt(index)
                }
            }
        }
    }
}

/**
 * Compose entry point: gets CollectedViewModel from Hilt and reads both its StateFlow and the
 * collectTopic LiveData as state during composition.
 */
@Composable
fun CollectRoute() {
    val appViewModel = App.appViewModel
    val viewModel = hiltViewModel<CollectedViewModel>()
    val data by viewModel.collectedList.collectAsState()
    val collectTopic by appViewModel.collectTopic.observeAsState()
    // watch notify of topic collected and remove item when uncollected
    LaunchedEffect(key1 = collectTopic) {
        // The effect restarts whenever collectTopic changes, and a null value means there is
        // nothing to handle.
        if (collectTopic == null) return@LaunchedEffect
        // The !! reads are needed because a delegated state property cannot be smart-cast after
        // the null check.
        val id = collectTopic!!.first
        if (!collectTopic!!.second) viewModel.removeById(id)
        // Cleared whether or not an item was removed, so a collect notification (second true) is
        // consumed here too without touching the list.
        appViewModel.clearNotifyCollect()
    }
    // The view model's requestCollectList is passed in as the paging callback.
    CollectScreen(data, viewModel::requestCollectList)
}

/**
 * Stateless screen: it takes the resource and a request callback, so previews can pass fixed data
 * without a view model.
 */
@Composable
fun CollectScreen(
    data: Resource<List<Recommend>>,
    request: (lastId: Int) -> Unit
) {
    Column(Modifier.fillMaxWidth().statusBarsPadding()) {
        MyToolBar(title = "我的收藏")
        // RefreshGridList receives the whole Resource along with the empty-state text, and each
        // item is drawn with HomepageCardItem.
        RefreshGridList(
            emptyText = "您还没有收藏过发布信息",
            resource = data,
            onRequest = request,
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) { _, item -> HomepageCardItem(item) {} }
    }
}

@Composable
@Preview(showBackground = true)
fun CollectScreenPreview() {
    // Three copies of the sample recommend wrapped as Success.
    CollectScreen(Resource.Success(listOf(recommend, recommend, recommend)), {})
}

/**
 * Card for one Recommend: the image with a status overlay, an optional urgent badge, region and
 * category chips, then up to three lines of content. The home switch shows only when isMinePage is
 * true and status is 2.
 */
@Composable
internal fun HomepageCardItem(
    data: Recommend,
    isMinePage: Boolean = false,
    onClickItem: () -> Unit
) {
    // Starts checked when isHome is 0. remember has no key, so this state is kept even if a
    // different data object is later passed at the same position.
    var switchShow by remember { mutableStateOf(data.isHome == 0) }
    // Status 2 draws the image fully opaque; every other status dims it to 0.6 alpha.
    val isPass = data.status == 2
    Column(Modifier.fillMaxWidth()) {
        Box(
            Modifier
                .height(248.dp)
                .clickable { onClickItem() }
        ) {
            // Only the first image is shown, and an empty list passes null to NetworkImage.
            NetworkImage(
                image = data.images.firstOrNull(),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .alpha(if (isPass) 1f else 0.6f)
            )
            if (data.isUrgent) {
                Image(
                    painter = painterResource(R.drawable.ic_urgent),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
            // Status 1 renders the large 审核中 label. Status 3 renders 不通过 with a line break,
            // followed by the smaller （点击修改） hint. Any other status produces empty text.
            val text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 34.sp,
                        color = white
                    )
                ) {
                    append(
                        when (data.status) {
                            1 -> "审核中"
                            3 -> "不通过\n"
                            else -> ""
                        }
                    )
                }
                if (data.status == 3) {
                    withStyle(
                        SpanStyle(color = white, fontSize = 16.sp)
                    ) {
                        append("（点击修改）")
                    }
                }
            }
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center)
            )
            // The switch writes back to data.isHome directly: checked sets 0 and unchecked sets 1,
            // the same mapping used to initialize switchShow.
            if (isPass && isMinePage) {
                Switch(
                    checked = switchShow,
                    onCheckedChange = {
                        switchShow = it
                        data.isHome = if (!it) 1 else 0
                    },
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Row {
            // The region chip and its trailing spacer appear only when region is non-null; without
            // them, the category chip starts the row.
            if (data.region != null) {
                Box(
                    Modifier
                        .requiredWidthIn(min = 68.dp)
                        .height(24.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(locationBlue)
                        .padding(horizontal = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    DrawableWrapper(
                        drawableStart = R.drawable.ic_location_small,
                        drawablePadding = 4.dp
                    ) {
                        Text(
                            text = data.region.name,
                            style = BeeTheme.typography.caption.copy(
                                Color(0xFF80ACFF)
                            )
                        )
                    }
                }
                Spacer(Modifier.width(10.dp))
            }
            Box(
                Modifier
                    .width(68.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(workTypeBg)
                    .height(24.dp)
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                // An empty categories list gives an empty chip; the chip itself is still drawn.
                val category = data.topicCategories.firstOrNull()?.categoryName ?: ""
                Text(
                    text = category,
                    style = BeeTheme.typography.caption.copy(
                        Color(0xFFEE4D4D)
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = data.content,
            style = BeeTheme.typography.title,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun HomepageCardPreview() {
    HomepageCardItem(recommend) {}
}

/**
 * Sample data used only by the previews in this file.
 */
val recommend = Recommend(
    "内容", "2022-2-2 12:12",
    1000f, "摘抄", 1,
    listOf(), true, 1.1, 1.1, 1,
    Recommend.Region(1, "地址", "", "梅花村"),
    "我在哪里", null,
    1, 1, 1, listOf(),
    Recommend.TopicCategory.Category(1, "打工人"),
    userInfoResource, 1, 1, "", "2022-2-2 12:12", 1, 1, "2022-2-2 12:12"
)
