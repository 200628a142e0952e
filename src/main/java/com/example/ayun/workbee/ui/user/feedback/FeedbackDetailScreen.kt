/*
 * Shows one feedback entry: the route gets a Hilt view model, collects its StateFlow and passes
 * the current Resource to the screen, which only reads resource.data. Any field that is null falls
 * back to an empty string, and the image grid is given a null source. The screen shows the text, a
 * read-only picture grid, the creation time, and then a reply section only when a reply exists.
 * The preview renders the screen with a fixed Success resource, with no view model involved.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.example.ayun.workbee.compose.composable.ImageDataSource
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.PictureSelectorGridView
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.Feedback
import com.example.ayun.workbee.domain.routearg.DataIdNavArgs
import com.example.ayun.workbee.domain.util.Resource
import com.ramcosta.composedestinations.annotation.Destination

import kotlin.collections.listOf

/**
 * 反馈详情
 *
 */
@Destination(navArgsDelegate = DataIdNavArgs::class)
@Composable
fun FeedbackDetailRoute() {
    // The view model reads the feedback id itself from the destination's navigation arguments, so
    // the route takes no parameters.
    val viewModel: FeedbackDetailViewModel = hiltViewModel()
    // collectAsState recomposes this route on each emission and starts from the StateFlow's
    // current value, which is Loading until the repository emits.
    FeedbackDetailScreen(resource = viewModel.feedbackDetail.collectAsState().value)
}

@Composable
fun FeedbackDetailScreen(
    resource: Resource<Feedback>
) {
    // Every later read of data is null-safe because a Resource here may carry no data.
    val data = resource.data

    // Keyed on data, so the list is built again when the detail arrives after Loading. It is null
    // when data or images is null.
    val mImageList = remember(data) {
        data?.images?.map { ImageDataSource(it) }?.toMutableStateList()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "反馈详情")
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = data?.content ?: "",
                fontSize = 13.sp,
                style = BeeTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(24.dp))
            // canEdit = false makes the grid display-only, and mImageList may be null when there
            // are no images.
            PictureSelectorGridView(dataSource = mImageList, canEdit = false)
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = data?.createdAtFmt ?: "",
                fontSize = 13.sp,
                style = BeeTheme.typography.darkBody
            )
            Spacer(modifier = Modifier.height(68.dp))
            Divider()
            Spacer(modifier = Modifier.height(16.dp))
            // A null or empty reply hides the whole section, both the "系统回复：" label and its text,
            // so "" renders nothing below the divider.
            if (data?.reply.isNullOrEmpty().not()) {
                Text(
                    text = "系统回复：",
                    style = BeeTheme.typography.title
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = data?.reply ?: "",
                    style = BeeTheme.typography.body1
                )
            }
        }
    }
}

/**
 * The positional arguments give content, a formatted time, a number, one image URL and a reply, so
 * the preview also shows the reply section.
 */
private val feedbackResource = Resource.Success(
    Feedback(
        "反馈1",
        "2022-5-12 12:32",
        1,
        listOf("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1114%2F113020142315%2F201130142315-1-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1657270213&t=79845d1198f74354ff153db0e276f366"),
        "大家好我是回复"
    )
)

@Preview(showBackground = true)
@Composable
private fun FeedbackDetailScreenPreview() {
    FeedbackDetailScreen(resource = feedbackResource)
}
