/*
 * Shows a station's detail page: on first composition it asks StationDetailViewModel to load the
 * station by id, then renders whatever its stationDetail state holds and recomposes when that
 * state changes. A white card holds the name, an address row that opens a map when both
 * coordinates exist, and a two-column photo grid, and feedback rows follow in the same lazy list.
 * Each photo tile reports its window bounds to the view model as it is laid out. A tap passes the
 * stored bounds and the full URL list to the image-preview library, which is started from the
 * hosting activity.
 */
package com.example.ayun.workbee.ui.home.station

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.example.ayun.workbee.R
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.NetworkImage
import com.example.ayun.workbee.compose.composable.hexagonShape
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.compose.theme.backgroundGrey
import com.example.ayun.workbee.compose.theme.white
import com.example.ayun.workbee.data.remote.PhotoInfo
import com.example.ayun.workbee.data.remote.StationFeedback
import com.example.ayun.workbee.util.MapUtil
import com.example.ayun.workbee.util.findActivity
import com.previewlibrary.GPreviewBuilder

@Composable
fun StationDetailScreen(id: Int) {
    val viewModel = hiltViewModel<StationDetailViewModel>()
    // Keyed on Unit, so the request fires once when the screen enters composition and not again on
    // each recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.requestStation(id)
    }

    // Reading the delegated state here subscribes the whole screen, so it redraws when the loaded
    // station replaces the initial value.
    val station by viewModel.stationDetail

    val context = LocalContext.current

    Column(
        modifier
        = Modifier
            .background(backgroundGrey)
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "用户评价", backgroundColor = Color.Transparent)
        LazyColumn(
            contentPadding = PaddingValues(start = 15.dp, end = 15.dp, bottom = 23.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            item {
                Column(
                    modifier
                    = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(white)
                        .padding(13.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = station.name, style = BeeTheme.typography.h6)
                    StationListItem(
                        modifier
                        = Modifier
                            .clickable {
                                // The tap does nothing unless both coordinates are present; the
                                // address is forwarded as is.
                                if (station.lat != null && station.lng != null) {
                                    MapUtil.openMap(
                                        context = context,
                                        lat = station.lat!!,
                                        lng = station.lng!!,
                                        address = station.address
                                    )
                                }
                            },
                        title = "地址  ",
                        value = station.address,
                        tailWidget = {
                            Image(
                                painter = painterResource(id = R.drawable.arrow_right_drak_grey),
                                contentDescription = null,
                                modifier = Modifier.size(9.dp, 14.dp)
                            )
                        }
                    )
                    Text(text = "驿站照片", style = BeeTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold))
                    Spacer(modifier = Modifier.height(17.dp))
                    // The grid lives inside a LazyColumn item, and Compose rejects a nested
                    // vertical lazy layout measured with unbounded height, so heightIn caps the
                    // grid at 1000dp.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.heightIn(max = 1000.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(13.dp)
                    ){
                        // The index picks both the label under each photo and the slot in the view
                        // model's stored bounds, so the two stay aligned with the order of
                        // station.pictures.
                        itemsIndexed(station.pictures) { index, picture ->
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                NetworkImage(
                                    modifier = Modifier
                                            .clickable {
                                                // The bounds come from the slot that
                                                // onGloballyPositioned last filled for this tile,
                                                // and they are passed on unchanged.
                                                startImagePreview(
                                                    context,
                                                    station.pictures,
                                                    index,
                                                    viewModel.rects[index]
                                                )
                                            }
                                            .fillMaxWidth()
                                            .onGloballyPositioned {
                                                // This runs after each layout pass that places the
                                                // tile, so the stored bounds follow the tile as the
                                                // list scrolls.
                                                viewModel.setRect(index, it.boundsInWindow())
                                            }
                                            .height(142.dp)
                                            .clip(RoundedCornerShape(8.dp)),
                                    image = picture,
                                )
                                Spacer(modifier = Modifier.height(6.dp))
                                Text(text = getIndexDesc(index), style = BeeTheme.typography.body1)
                            }
                        }
                    }
                }
            }
            // A separate item, so the heading scrolls with the list rather than staying inside the
            // card.
            item {
                Text(text = "用户反馈", style = BeeTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold))
            }
            // Each feedback becomes its own lazy item, so only the visible rows are composed.
            items(station.feedbacks) { feedback ->
                StationFeedbackItem(feedback = feedback)
            }
        }
    }
}

/**
 * 获取下标描述 返回字符正面描述
 * @param index 下标
 * @return (@param: index -> 0:正面 1:背面 2:左侧面 3:右侧面)
 */
private fun getIndexDesc(index: Int): String {
    // Indices above 3 fall back to the label for index 0, so a fifth photo at index 4 is labelled
    // the same as the first.
    return when(index) {
        0 -> "正面"
        1 -> "背面"
        2 -> "左侧面"
        3 -> "右侧面"
        else -> "正面"
    }
}

@Composable
private fun StationListItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    tailWidget: (@Composable () -> Unit)? = null
) {
    // The fixed 40dp height keeps the row the same size however long the value text is.
    Row(
        modifier
        = modifier
            .height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, style = BeeTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold))
        Spacer(modifier = Modifier.width(4.dp))
        // weight(1f) gives the value all the width left after the title and tail, which keeps the
        // tail widget at the row's end edge.
        Text(text = value, modifier = Modifier.weight(1f), style = BeeTheme.typography.lightBody)
        // With no tail widget, both the spacer and the widget are skipped, so the value runs to
        // the row's edge.
        if (tailWidget != null) {
            Spacer(modifier = Modifier.width(4.dp))
            tailWidget.invoke()
        }
    }
}

/**
 * 预览图片预览
 */
private fun startImagePreview(context: Context, urls: List<String>, position: Int, rect: Rect?) {
    // If no activity can be reached from the context, the preview is not opened and no error is
    // raised.
    val activity = findActivity(context) ?: return
    val builder = GPreviewBuilder.from(activity)
    // Every PhotoInfo receives the same bounds, those of the tapped tile; when rect is null, no
    // photo gets bounds.
    val photoInfos = urls.map { url ->
        PhotoInfo(url).also { photoInfo ->
            rect?.let { rect ->
                photoInfo.bounds = android.graphics.Rect(
                    rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()
                )
            }
        }
    }
    // setCurrentIndex opens the viewer on the tapped photo, while the other calls pass fixed
    // library options and start() launches it.
    builder.setData(photoInfos)
        .setSingleShowType(false)
        .setCurrentIndex(position)
        .setSingleFling(true)
        .isDisableDrag(false, 0.6f)
        .start()
}

/**
 * 驿站反馈Item
 */
@Composable
private fun StationFeedbackItem(
    feedback: StationFeedback,
    modifier: Modifier = Modifier
) {
    Row(
        modifier
        = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 48dp avatar is clipped to hexagonShape before sizing, so the image fills the
        // hexagon.
        NetworkImage(
            modifier
            = Modifier
                .clip(hexagonShape)
                .size(48.dp),
            image = feedback.avatar
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(6.dp))
            // SpaceBetween pins the nickname to the left and recruitedQty to the right edge of the
            // text column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(text = feedback.nickname, style = BeeTheme.typography.darkBody)
                Text(text = feedback.recruitedQty, style = BeeTheme.typography.darkBody)
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The evaluation text sits below the name row and wraps within the width left beside
            // the avatar.
            Text(text = feedback.evaluate, style = BeeTheme.typography.darkBody)
        }
    }
}
