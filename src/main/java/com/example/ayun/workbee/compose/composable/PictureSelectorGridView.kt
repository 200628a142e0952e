/*
 * Shows a three-column grid of images with an optional add tile first, backed by a caller-owned
 * SnapshotStateList of ImageDataSource. Tapping the add tile passes the current Activity, maxCount
 * and the remembered picker result to PhotoChooseUtil.showDialog. Its callback replaces the whole
 * list with one path per LocalMedia, chosen by getImagePathByMedia. Delete icons remove the same
 * index from both the remembered result and the list, so the two stay in step. PictureSelectorItem
 * draws one square cell.
 */
package com.example.ayun.workbee.compose.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.R
import com.example.ayun.workbee.util.PhotoChooseUtil
import com.example.ayun.workbee.util.findActivity
import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片选择控件，提供对外可修改实体返回
 */

@Composable
fun PictureSelectorGridView(
    dataSource: SnapshotStateList<ImageDataSource>? = mutableStateListOf(),
    maxCount: Int = 0, //最大数量，不大于已有数量时不展示添加
    canEdit: Boolean = true, //可以编辑
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    val context = LocalContext.current
    // Holds the last picker result across recompositions; it is handed back to showDialog on each
    // later tap.
    var chooseResult: MutableList<LocalMedia> by remember {
        mutableStateOf<MutableList<LocalMedia>>(arrayListOf<LocalMedia>())
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (canEdit) {
            // The add tile appears only while there is room, e.g. maxCount 9 with 3 images shows
            // it, while the default maxCount 0 never does; a null dataSource counts as 0.
            if (maxCount > (dataSource?.size ?: 0)) {
                item {
                    PictureSelectorItem(
                        Modifier.clickable(onClick = {
                            context.findActivity()?.let {
                                PhotoChooseUtil.showDialog(
                                    it,
                                    maxCount,
                                    chooseResult
                                ) { result ->
                                    dataSource?.clear()
                                    chooseResult = result
                                    // Entries are built in the order of result, so index i here
                                    // matches index i of chooseResult.
                                    dataSource?.addAll(result.map { location ->
                                        ImageDataSource(
                                            getImagePathByMedia(location)
                                        )
                                    })
                                }
                            }
                        }), showAdd = true
                    )
                }
            }
        }

        if (dataSource?.isNotEmpty() == true) {
            itemsIndexed(dataSource) { index, imageDataSource ->
                PictureSelectorItem(
                    url = imageDataSource.url,
                    canEdit = canEdit,
                    deleteIconClick = {
                        chooseResult.removeAt(index)
                        dataSource.removeAt(index)
                    })
            }
        }
    }
}

/**
 * 展示图片 单元格
 */
@Composable
fun PictureSelectorItem(
    modifier: Modifier = Modifier,
    url: String? = null,
    showAdd: Boolean = false,
    canEdit: Boolean = false,
    deleteIconClick: (() -> Unit)? = null
) {
    Box(
        modifier.aspectRatio(1f),
        contentAlignment = Alignment.TopStart
    ) {
        if (showAdd) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = R.drawable.btn_addimg_normal),
                contentDescription = "添加图片"
            )
        } else {
            NetworkImage(
                modifier = Modifier.clip(
                    RoundedCornerShape(8.dp)
                ), image = url, placeHolder = 0
            )
        }


        // The delete icon needs both a handler and canEdit, so the add tile, which passes neither,
        // never shows one.
        if (deleteIconClick != null && canEdit) {
            Image(
                modifier = Modifier.align(Alignment.TopEnd)
                    .clickable { deleteIconClick() }
                    .padding(8.dp),
                painter = painterResource(id = R.drawable.img_lvtu_cha),
                contentDescription = "删除图片按钮"
            )
        }
    }
}

/**
 * Returns cutPath when cut and not compressed, path when neither cut nor compressed, and
 * compressPath whenever compressed, e.g. isCut true and isCompressed true gives compressPath.
 */
fun getImagePathByMedia(media: LocalMedia): String {
    return if (media.isCut && !media.isCompressed) {
        media.cutPath!!
    } else if (!media.isCompressed && (!media.isCut || !media.isCompressed)) {
        media.path!!
    } else {
        media.compressPath!!
    }
}
