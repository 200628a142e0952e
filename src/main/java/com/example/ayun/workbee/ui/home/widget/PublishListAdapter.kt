/*
 * Binds PublishEntity rows into a RecyclerView with a linear layout, titling each row by posting
 * time or by region and distance depending on a mode flag. Rows with isPartyA show a cover image
 * sized from the screen width, and other rows show a preview view filled from toPreviewModel.
 * Tapping a row's background opens the job detail screen and, for logged-in users, then shows the
 * row's image in a full-screen viewer. The mode flag is read only while binding, so update affects
 * rows bound after it is called.
 */
package com.example.ayun.workbee.ui.home.widget

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ListItemHomePublishBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.publish.toPreviewModel
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide
import com.flyjingfish.openimagelib.OpenImage
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.flyjingfish.openimagelib.enums.MediaType

class PublishListAdapter {
    /**
     * Runs on the Main dispatcher so the delayed viewer launch builds its UI on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * True gives a posting-time title and false gives a region-and-distance title.
     */
    private var isLatest = true

    fun bindAdapter(rv: RecyclerView) {
        rv.linear().setup {
            addType<PublishEntity>(R.layout.list_item_home_publish)
            onBind {
                // Binds the item view once per holder and caches the binding in viewBinding for
                // later rebinds.
                val binding = viewBinding as ListItemHomePublishBinding?
                    ?: ListItemHomePublishBinding.bind(itemView).also { viewBinding = it }
                val item = getModel<PublishEntity>()
                if (isLatest) {
                    binding.tvTitle.text = "发布时间：${item.time}"
                } else {
                    val distance = item.distance
                    val distanceText = if (distance == null) "距离未知"
                    else "距离我${DecimalFormat("######0.0").format(distance / 1000.0)}km"
                    binding.tvTitle.text = "${item.regionName}·$distanceText"
                }
                binding.imgMore.isVisible = item.isUrgent
                if(item.isPartyA){
                    binding.img.isVisible = true
                    binding.vFindJobAddPreview.isVisible = false
                    // cover height is 1.414 times the available width
                    binding.img.updateLayoutParams {
                        // For example, 900 px of available width gives 1272.6, which is truncated
                        // to 1272.
                        height = (1.414 * (ScreenUtil.getScreenWidth(context) - dip2px(54F))).toInt()
                    }
                    binding.img.loadWithGlide(item.image, null)
                }else{
                    binding.img.isVisible = false
                    binding.vFindJobAddPreview.isVisible = true
                    binding.vFindJobAddPreview.setData(item.toPreviewModel())
                }
            }

            onClick(R.id.viewBg){
                val item = getModel<PublishEntity>()
                JobDetailActivity.start(context, item.id, item.isPartyA)
                // Guests only get the detail screen.
                if(!App.isLogin()) return@onClick
                scope.launch {
                    // Waits 100 ms before looking up the current activity, so the lookup runs
                    // after the detail start has been issued.
                    delay(100)
                    OpenImage.with(ActivityStackManager.getInstance().currentActivity())
                        .setNoneClickView()
                        .setImageUrlList(listOf(item.image), MediaType.IMAGE)
                        .show()
                }
            }
        }
    }

    /**
     * No rows are rebound here, so visible rows keep their old titles until they are bound again.
     */
    fun update(isLatest: Boolean) {
        this.isLatest = isLatest
    }
}
