/*
 * Shows the user's own feedback entries as a refreshable list, where tapping a row opens that
 * entry's detail destination. The route gets a Hilt view model, collects its feedbackList state
 * and passes it, together with the view model's feedbackList function that takes an Int, to the
 * stateless screen. The screen hands both to RefreshList and draws each item as a fixed-height
 * row. The preview feeds the screen fixed sample data and a navigator that does nothing, so no
 * view model is needed.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.data.remote.Feedback
import com.example.ayun.workbee.data.remote.createListResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.FeedbackDetailRouteDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Destination
@Composable
fun MyFeedbackListRoute(
	navigator: DestinationsNavigator
) {
	// hiltViewModel scopes the view model to the current navigation back stack entry, so it
	// survives recomposition and keeps its state while this destination stays on the back stack.
	val viewModel = hiltViewModel<FeedbackViewModel>()
	// collectAsState recomposes the screen on every new emission, and the declared type lets the
	// value be null.
	val feedback by viewModel.feedbackList.collectAsState()
	// The method reference resolves to the feedbackList function, not the property, because the
	// parameter's expected type is (Int) -> Unit.
	MyFeedbackListScreen(
		navigator = navigator,
		feedback = feedback,
		request = viewModel::feedbackList
	)
}

@Composable
fun MyFeedbackListScreen(
	navigator: DestinationsNavigator,
	feedback: Resource<List<Feedback>>?,
	request: (Int) -> Unit,
) {
	Column(
		Modifier
			.fillMaxSize()
			.statusBarsPadding(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		MyToolBar(title = "我的反馈")
		// RefreshList receives the resource, the empty-state text and the request callback, and
		// draws a Divider between rows.
		RefreshList(
			emptyText = "暂无反馈",
			resource = feedback,
			onRequest = request,
			divider = { Divider() }
		) { _, item ->
			Box(modifier = Modifier
				.fillMaxWidth()
				.clickable {
					// Each row passes only its own id to the detail destination, so in the preview
					// data both rows lead to id 0.
					navigator.navigate(FeedbackDetailRouteDestination(item.id))
				}
				.height(88.dp)
				.padding(horizontal = 16.dp),
				contentAlignment = Alignment.TopStart
			) {

				// The Box stacks its children: content sits at the top, the date at the bottom
				// start and the arrow at the center end, all within 88 dp.
				Text(item.content, modifier = Modifier.padding(top = 12.dp), style = BeeTheme.typography.title)
				Text(item.createdAtFmt,
					modifier = Modifier
						.align(Alignment.BottomStart)
						.padding(bottom = 16.dp)
					,
					style = BeeTheme.typography.darkBody)

				Image(painter = painterResource(id = R.drawable.ic_arrow_right),
				"",
					modifier = Modifier.align(Alignment.CenterEnd))
			}
		}
	}
}

/**
 * Fixed sample data used only by the preview below.
 */
private val feedbackResource = createListResource(
	Feedback(
		content = "反馈内容",
		createdAtFmt = "2022-02-22 11:42",
		id = 0,
		images = listOf("")
	,
		reply = "回复内容"
	),

	Feedback(
		content = "反馈内容2",
		createdAtFmt = "2022-02-22 11:42",
		id = 0,
		images = listOf("")
	,
		reply = "回复内容2"
	)
)

@Preview(showBackground = true)
@Composable
fun PreviewMyFeedbackListScreen() {
	MyFeedbackListScreen(feedback = feedbackResource, navigator = EmptyDestinationsNavigator, request = {})
}
