/*
 * Shows a list of fan groups, each with a switch, and lets the user turn at most one on from this
 * screen. GroupManagerRoute reads the group list, the checked index and the checkIndex callback
 * from a Hilt view model. It shows a toast when updateResult becomes Success and hands the rest to
 * GroupManagerScreen. That screen checks the row whose index equals checkedIndex and sends switch
 * changes up through the callback, but blocks turning on a second group with a toast.
 */
package com.example.ayun.workbee.ui.user.agent.group

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.compose.composable.BeeScaffold
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.grey7
import com.example.ayun.workbee.data.remote.FansGroup
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.util.ToastUtils

/**
 * One row: the group name sits at the left and a switch sits at the right, and the row's own state
 * comes only from isChecked.
 */
@Composable
fun GroupItems(item: FansGroup, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(grey7)
            .padding(horizontal = 12.dp)
    ) {
        Text(item.name, style = BeeTheme.typography.body1, modifier = Modifier.align(Alignment.CenterStart))
        // The switch gets a null onCheckedChange, so only this clickable box handles taps, and it
        // reports the negated current state.
        Box(modifier = Modifier
            .clickable {
                onCheckedChange(!isChecked)
            }
            .align(Alignment.CenterEnd)
        ) {
            Switch(checked = isChecked, onCheckedChange = null)
        }
    }
}

@Composable
fun GroupManagerRoute() {
    val model = hiltViewModel<GroupManagerViewModel>()
    val list by model.groupList.collectAsState()
    // With Loading as the initial value, the toast fires only after the flow emits Success, and
    // the effect reruns for each new value.
    val updateResult by model.updateResult.collectAsState(initial = Resource.Loading)
    LaunchedEffect(updateResult) {
        if (updateResult is Resource.Success) {
            ToastUtils.show("已为您在直播间展示该群")
        }
    }
    GroupManagerScreen(list, model.checkedIndex, model::checkIndex)
}

/**
 * Stateless screen: a checkedIndex of -1 or less marks no row as checked.
 */
@Composable
fun GroupManagerScreen(
    list: List<FansGroup>,
    checkedIndex: Int,
    onCheckedChange: (Int, Boolean) -> Unit,
) {
    BeeScaffold({}) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(contentPadding = PaddingValues(16.dp, 0.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // This empty item still takes a 14dp gap before the first row from spacedBy.
                item {
                }
                itemsIndexed(list) { index, item ->
                    val checked = index == checkedIndex
                    GroupItems(item, checked) {
                        // Only one group can be shown at a time
                        if (checkedIndex > -1 && checkedIndex != index && it) {
                            ToastUtils.show("暂时只能为您同时展示1个群聊")
                            return@GroupItems
                        }
                        onCheckedChange(index, it)
                    }
                }
            }
        }
    }
}
