/*
 * Sets up a two-column card grid of PublishEntity items on a caller's RecyclerView, with 8dp
 * spacing between cards. Each card shows an image, an urgent badge and a caption, and the caption
 * depends on the isLatest flag at the moment the card is bound. Tapping the image hands the model
 * to the optional callback if one is given. Otherwise it opens JobDetailActivity, and for party-A
 * items with a logged-in user a coroutine then shows the image in a viewer on top of that screen.
 */
package com.example.ayun.workbee.ui.recommend.widget

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ListItemPublishSearchBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.publish.PublishStatus
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.util.ActivityStackManager
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide
import com.flyjingfish.openimagelib.OpenImage
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.flyjingfish.openimagelib.enums.MediaType

class HomeSearchListAdapter {

    private var isLatest = true

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    fun bindAdapter(
        rv: RecyclerView,
        onClickItem: ((PublishEntity) -> Unit)? = null,
    ) {
        // Clears every existing decoration first, so calling bindAdapter again on the same
        // RecyclerView does not stack divider spacing on top of the old spacing.
        while (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }
        rv.grid(2)
            .dividerSpace(dip2px(8f), DividerOrientation.VERTICAL)
            .dividerSpace(dip2px(8f), DividerOrientation.HORIZONTAL).setup {
                addType<PublishEntity>(R.layout.list_item_publish_search)

                onBind {
                    val binding = getBinding<ListItemPublishSearchBinding>()
                    val model = getModel<PublishEntity>()
                    val isApply =
                        model.status == PublishStatus.SUCCESS
                    // The badge is visible only when the item is urgent and its status is SUCCESS;
                    // every other combination hides it.
                    binding.secondImage.isGone = !model.isUrgent || !isApply
                    binding.firstImage.layoutParams.apply {
                        // For a 1080px screen at density 3, 36dp is 108px, so (1080 - 108) / 2 =
                        // 486, and 486 * 1.4096774 gives a height of about 685px.
                        height = ((ScreenUtil.getScreenWidth(context) - dip2px(36f)) / 2 * 1.4096774f).toInt()
                        // The params are assigned back because setting layoutParams requests a new
                        // layout, which changing the height field alone does not do.
                        binding.firstImage.layoutParams = this
                    }
                    binding.firstImage.loadWithGlide(model.image, null)
                    // isLatest is read each time a row binds, so rows bound before a call to
                    // update keep their old caption until they are bound again.
                    if (isLatest) {
                        binding.titleText.text = "发布时间："+model.time
                    } else {
                        binding.titleText.text = model.distanceDes
                    }
                }

                R.id.firstImage.onClick {
                    val model = getModel<PublishEntity>()
                    // A supplied callback takes over the tap completely, so neither the detail
                    // screen nor the image viewer opens.
                    if (onClickItem != null) {
                        onClickItem(model)
                        return@onClick
                    }
                    JobDetailActivity.start(context,model.id,model.isPartyA)
                    if (model.isPartyA && App.isLogin()) {
                        scope.launch {
                            // Waits, checking every 100 ms, until the new JobDetailActivity is on
                            // top of the stack (not the finishing one this list may sit in), then
                            // runs against it.
                            delay(100)
                            while (ActivityStackManager.getInstance().getTopActivity().let { it !is JobDetailActivity || it.isFinishing }) {
                                delay(100)
                            }
                            // The viewer attaches to the activity the loop found on top of the
                            // stack, and shows only this item's single image.
                            OpenImage.with(ActivityStackManager.getInstance().getTopActivity())
                                .setNoneClickView()
                                .setImageUrlList(listOf(model.image), MediaType.IMAGE).show()
                        }
                    }
                }
            }
    }

    fun update(latest: Boolean) {
        // Only stores the flag; it does not notify the adapter.
        isLatest = latest

    }
}
