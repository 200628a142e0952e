/*
 * Shows a help-and-feedback page built from a route composable and a private screen. The route
 * gets a Hilt view model, observes its feedbackHomeList LiveData as Compose state and hands the
 * result to the screen. The screen stacks a toolbar, a refreshable list and a submit button. The
 * list gets its data through the view model's feedbackHomepageList, and tapping a row passes that
 * row's value to startWxKeFu. The toolbar opens MyFeedbackListRoute and the button opens
 * FeedbackRoute.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.HomeFeedback
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.FeedbackRouteDestination
import com.example.ayun.workbee.ui.destinations.MyFeedbackListRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun FeedbackListRoute(
    navigator: DestinationsNavigator
) {
    val viewModel: FeedbackViewModel = hiltViewModel()
    // observeAsState with no initial value yields null until the LiveData emits, so the screen
    // must accept a nullable Resource.
    val feedbackList by viewModel.feedbackHomeList.observeAsState()
    // The view model is passed down so the screen can trigger loading and row actions without
    // obtaining its own instance.
    FeedbackListScreen(navigator, feedbackList, viewModel)
}

@Composable
private fun FeedbackListScreen(
    navigator: DestinationsNavigator,
    feedbackList: Resource<List<HomeFeedback>>?,
    viewModel: FeedbackViewModel) {
    Column(Modifier.fillMaxSize().statusBarsPadding(),
        Arrangement.Top, Alignment.Start
    ) {
        MyToolBar(
            title = "帮助反馈",
            rightText = "我的反馈",
            modifier = Modifier.clickable {
                // This clickable is handed to MyToolBar as its modifier, so which area reacts to
                // taps depends on where MyToolBar applies it.
                navigator.navigate(MyFeedbackListRouteDestination)
            }
        )
        // weight(1f) gives the list all height left over after the toolbar, button and spacer,
        // which keeps the button at the bottom.
        RefreshList(
            modifier = Modifier
                .weight(1f),
            resource = feedbackList,
            onRequest = {
                viewModel.feedbackHomepageList()
            },
            content = { _, feedback ->
                Box(
                    modifier = Modifier
                        .clickable {
                            viewModel.startWxKeFu(feedback.value)
                        }
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = feedback.label,
                        style = BeeTheme.typography.title
                    )
                    // Both texts share one Box: the label sits top-start, and the remark is pinned
                    // center-end with its width capped at 200dp so a long remark wraps.
                    Text(
                        text = feedback.remark,
                        style = BeeTheme.typography.darkBody,
                        modifier = Modifier
                            .widthIn(max = 200.dp)
                            .align(Alignment.CenterEnd)
                    )

                }
            }
        )
        Button(
            onClick = {
                navigator.navigate(FeedbackRouteDestination)
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            Text(
                text = "提交反馈",
                style = BeeTheme.typography.buttonText
            )

        }
        // Leaves a 24dp gap between the button and the bottom edge of the column.
        Spacer(Modifier.height(24.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun FeedbackListScreenPreview() {

}
