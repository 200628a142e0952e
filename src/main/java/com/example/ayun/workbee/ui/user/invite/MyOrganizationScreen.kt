/*
 * Builds a screen showing a header of daily counters above a refreshable list of people.
 * MyOrganizationScreen gets an InviteViewModel through Hilt and collects its myOrganization flow
 * as state. It hands that resource to RefreshList, with a request callback that calls
 * requestOrganization(1). The header reads the counter fields straight from the view model and
 * shows them through InviteLabel. Each list item becomes a row; tapping it opens HomePageActivity
 * with that item's id.
 */
package com.example.ayun.workbee.ui.user.invite

import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.composable.RefreshList
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.colorPrimary
import com.example.ayun.workbee.compose.theme.lightGrey
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity

/**
 * Stacks a large number, drawn in the primary colour, above a small caption, both centred
 * horizontally, with a fixed 6dp gap between them.
 */
@Composable
fun InviteLabel(
    modifier: Modifier = Modifier,
    title: String,
    value: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            style = BeeTheme.typography.h4.copy(color = colorPrimary)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = title,
            style = BeeTheme.typography.caption
        )
    }
}

@Composable
fun MyOrganizationScreen() {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model and its loaded data.
    val viewModel = hiltViewModel<InviteViewModel>()
    // collectAsState subscribes to myOrganization, and each new emission recomposes the screen
    // with the latest resource.
    val viewState by viewModel.myOrganization.collectAsState()

    // These counters come from separate view model fields rather than from viewState, so the
    // header does not depend on what the list resource holds.
    val downloadCount = viewModel.value1
    val publishCount = viewModel.value2
    val teacherCount = viewModel.value3

    // The context is read here because the click lambda below runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(), contentAlignment = Alignment.TopStart
    ) {
        // onRequest always calls requestOrganization with the fixed argument 1, whichever request
        // RefreshList makes.
        RefreshList(
            resource = viewState,
            emptyText = "您还没有邀请过好友下载的记录",
            onRequest = { viewModel.requestOrganization(1) },
            contentPadding = PaddingValues(vertical = 8.dp),
            header = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both labels take weight 1F, so they split the width that remains after the
                    // divider. For example, a 360dp-wide row loses 48dp to padding and 0.5dp to
                    // the divider, leaving 155.75dp for each label.
                    Row(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        InviteLabel(
                            modifier = Modifier.weight(1F),
                            title = "今日下载数(个)",
                            value = downloadCount.intValue.toString()
                        )
                        Divider(
                            Modifier
                                .height(38.dp)
                                .width(0.5.dp), color = lightGrey
                        )
                        InviteLabel(
                            modifier = Modifier.weight(1F),
                            title = "今日发布数(个)",
                            value = publishCount.intValue.toString()
                        )
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        "邀请列表",
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp),
                        style = BeeTheme.typography.title
                    )
                }
            },
            content = { _, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { HomePageActivity.actionStart(context, item.id) }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    // In the row above, clickable comes before padding, so the tap area and ripple
                    // also cover the padded margin. Here, clip is applied before size, so the 64dp
                    // avatar is cut to a circle.
                    NetworkImage(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(64.dp), image = item.avatar
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(text = item.nickname, style = BeeTheme.typography.title)
                        Spacer(modifier = Modifier.height(20.dp))
                        // This is the same id passed to HomePageActivity.actionStart when the row
                        // is tapped.
                        Text(text = item.id.toString(), style = BeeTheme.typography.darkBody)
                    }
                }
            }
        )
    }
}
