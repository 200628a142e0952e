/*
 * Shows a refreshable list of live sessions, each row giving a start and end time, grouped under
 * date headers, and opens a session's room data screen when a row is tapped. LiveDataListRoute
 * gets a Hilt view model, collects its data as Compose state and passes it, with the model's
 * requestData, into LiveDataListScreen. Because that screen takes everything as parameters, the
 * preview can drive it with fixed data and a no-op request. RefreshList receives the resource and
 * request callback and renders each item through ItemView, after the screen works out whether that
 * row needs a date header.
 */
package com.example.ayun.workbee.ui.user.agent.live

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.grey7
import com.example.ayun.workbee.data.remote.LiveStatistics
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.destinations.LiveRoomDataRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

@Preview(showBackground = true)
@Composable
fun LiveDataListPreview() {
  // Two of these three rows share a date, so headers appear above rows 0 and 1 but not above row
  // 2. All use id 1, so every tap would target the same room.
  LiveDataListScreen(
      navigator = EmptyDestinationsNavigator,
      data =
          Resource.Success(
              listOf(
                  LiveStatistics(1, "2022年7月1日", "18:00", "22:00"),
                  LiveStatistics(1, "2022年7月2日", "18:00", "22:00"),
                  LiveStatistics(1, "2022年7月2日", "20:00", "22:00"),
              )),
      request = {},
  )
}

@Composable
fun LiveDataListRoute(navigator: DestinationsNavigator) {
  val model = hiltViewModel<LiveDataListViewModel>()
  // Each new resource the model emits recomposes the screen with it.
  val data by model.data.collectAsState()
  LiveDataListScreen(
      navigator = navigator,
      data = data,
      request = model::requestData,
  )
}

@Composable
fun LiveDataListScreen(
    navigator: DestinationsNavigator,
    data: Resource<List<LiveStatistics>>,
    request: (Int) -> Unit
) {
  // systemBarsPadding keeps the toolbar and list clear of the status and navigation bars.
  Column(
      modifier =
          Modifier.fillMaxSize()
              .systemBarsPadding()) {
        MyToolBar(title = "更多场次")
        val contentPadding = PaddingValues(horizontal = 16.dp)
        RefreshList(
            resource = data,
            onRequest = request,
            contentPadding = contentPadding,
        ) { index, statistics ->
          // The date header is shown only where the date differs from the row above.
          val showDate = index == 0 || data.data?.getOrNull(index - 1)?.date != statistics.date
          // If the resource holds no list, the lookup of the previous row yields null, which
          // differs from any date, so a header is shown.
          ItemView(showDate = showDate, statistics = statistics) {
            navigator.navigate(
                LiveRoomDataRouteDestination(statistics.id))
          }
        }
      }
}

@Composable
private fun ItemView(showDate: Boolean, statistics: LiveStatistics, onClick: () -> Unit) {
  Column(
      modifier =
          Modifier.fillMaxWidth(),
  ) {
    // A header adds 18 dp of spacing around the date text, on top of the 4 dp every row gets.
    if (showDate) {
      Spacer(modifier = Modifier.height(8.dp))
      Text(
          text = statistics.date,
          style = BeeTheme.typography.lightBody,
      )
      Spacer(modifier = Modifier.height(10.dp))
    }
    Spacer(modifier = Modifier.height(4.dp))
    // Modifiers apply in order, so the click area spans the full width, then the rounded grey card
    // is drawn with 12 dp of inner padding.
    Text(
        text = "${statistics.startTime} - ${statistics.endTime} 场",
        modifier =
            Modifier.fillMaxWidth()
                .clickable { onClick.invoke() }
                .clip(RoundedCornerShape(8.dp))
                .background(grey7)
                .padding(12.dp),
        style = BeeTheme.typography.body1,
    )
  }
}
