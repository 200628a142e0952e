/*
 * Shows a list of MineRelated entries, each with an avatar, a nickname and a tappable text that
 * passes the entry's id to a removal callback. BlackListRoute gets a Hilt view model, collects its
 * data as Compose state, and hands that state plus the view model's requestData and removeBlack
 * functions to the stateless BlackListScreen. The preview calls the same screen with fixed data.
 */
package com.example.ayun.workbee.ui.user.agent.black

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.orange
import com.example.ayun.workbee.data.remote.MineRelated
import com.example.ayun.workbee.domain.util.Resource
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
@com.ramcosta.composedestinations.annotation.Destination
fun BlackListRoute(
    navigator: DestinationsNavigator
) {
    // hiltViewModel resolves the view model through Hilt, so the route needs no factory or
    // constructor arguments.
    val model = hiltViewModel<BlackListViewModel>()
    // The delegated value recomposes the screen each time the view model's data emits a new
    // Resource.
    val data by model.data.collectAsState()
    // Method references pass the view model's functions through unchanged, which keeps
    // BlackListScreen free of view-model types so the preview can call it.
    BlackListScreen(data, model::requestData, model::removeBlack)
}

@Composable
fun BlackListScreen(
    data: Resource<List<MineRelated>>,
    request: (Int) -> Unit,
    removeBlack: (Int)->Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "黑名单管理")

        // RefreshList gets the whole Resource and decides when to call request and with which Int,
        // so loading and empty states are handled there rather than here.
        RefreshList(emptyText = "暂无数据",
            resource = data,
            onRequest = request,
            contentPadding = PaddingValues(horizontal = 16.dp)) { _, item ->
            ItemView(item, onClick = {
                removeBlack(item.id ?: 0)
            })
        }
    }
}

@Composable
private fun ItemView(related: MineRelated, onClick:()->Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape),
            image = related.avatar,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // A null nickname shows as empty text instead of failing.
        Text(text = related.nickname ?: "", style = BeeTheme.typography.body1)
        // The weighted spacer takes all leftover width, so the action text sits at the right edge
        // however long the nickname is.
        Spacer(modifier = Modifier.weight(1f))
        Text(text = "取消", style = BeeTheme.typography.body1.copy(color = orange),
            modifier = Modifier.clickable{
                // Only this text is clickable; tapping elsewhere on the row does nothing.
                onClick.invoke()
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LiveDataListPreview() {

    // The three sample items share id 1, and both callbacks are empty, so nothing changes when the
    // preview is tapped.
    BlackListScreen(Resource.Success(listOf<MineRelated>(
        MineRelated(1, "aaaaa", "", false),
        MineRelated(1, "bbbbb", "", false),
        MineRelated(1, "cccccc", "", false)
    )), {}, {})
}
