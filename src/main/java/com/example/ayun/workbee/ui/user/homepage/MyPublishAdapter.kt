/*
 * Builds the list of the user's own posts in a RecyclerView, using the BRV setup DSL to pick one
 * of two row layouts per post and bind it. bindAdapter registers the layout choice, the per-row
 * binding and the click routes; every row action goes to an optional caller callback along with
 * the row's modelPosition and its PublishEntity. Recruitment rows that passed review also get a
 * nested list of seat views, rebuilt on each bind by setStationView. The two private helpers are
 * used only from inside onBind.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.OrderItemSeat
import com.example.ayun.workbee.databinding.ListItemHomeJobSeekerBinding
import com.example.ayun.workbee.databinding.ListItemMyPublishRecruitmentBinding
import com.example.ayun.workbee.databinding.ListItemPublishOrderBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.publish.PublishStatus
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide
import com.luck.picture.lib.tools.ScreenUtils

class MyPublishAdapter {

    /**
     * Two-part status label: the second part is set to an absolute 13dp text size, converted to
     * pixels with the receiver Context, so it renders smaller than the first line.
     */
    private fun Context.getFailStr(): SpannableString = SpannableBuilder()
        .append("审核未通过\n")
        .append(" (请前往我的消息查看原因并修改) ") { absoluteSize(ScreenUtils.dip2px(this@getFailStr, 13f)) }
        .build()

    /**
     * Rebuilds the seat views inside part3 for one recruitment row. The callback receives only the
     * seat; bindAdapter wraps it to add the row position and model.
     */
    private fun ListItemMyPublishRecruitmentBinding.setStationView(
        orderItemSeats: List<OrderItemSeat>,
        onRemovedClickItem: ((OrderItemSeat) -> Unit)?
    ) {
        val llStationContainer = part3
        // Visibility depends on the whole list, including seats with isPaste 0 that are filtered
        // out below.
        divider.isVisible = orderItemSeats.isNotEmpty()
        llStationContainer.isVisible = orderItemSeats.isNotEmpty()
        // Rows are recycled, so views added by an earlier bind must be cleared or seats would pile
        // up.
        llStationContainer.removeAllViews()
        val inflater = LayoutInflater.from(llStationContainer.context)
        // Seats with isPaste 0 get no view. Value 1 shows the contentLayout and value 2 shows
        // statusText, so each value gives its own look.
        orderItemSeats.filter { it.isPaste != 0 }.forEach { item ->
            val binding = ListItemPublishOrderBinding.inflate(inflater, llStationContainer, false)
            val llOperator = binding.contentLayout
            llOperator.isVisible = item.isPaste == 1
            // The click listener captures this exact seat, so a tap reports the seat that was
            // tapped, not one read back from a position.
            binding.priceText.setOnClickListener { onRemovedClickItem?.invoke(item) }
            binding.statusText.isVisible = item.isPaste == 2
            binding.detailInfo.setData(item)
            llStationContainer.addView(binding.root)
        }
    }

    /**
     * Every callback is optional. A null callback makes its action do nothing, except the row
     * click, which falls back to opening the detail screen.
     */
    fun bindAdapter(
        rv: RecyclerView,
        onClickItem: ((PublishEntity) -> Unit)? = null,
        onSwitchClickItem: ((Int, PublishEntity) -> Unit)? = null,
        onEditClickItem: ((Int, PublishEntity) -> Unit)? = null,
        onMoreClickItem: ((View, Int, PublishEntity) -> Unit)? = null,
        onDeleteClickItem: ((Int, PublishEntity) -> Unit)? = null,
        onFeedbackClickItem: ((Int, PublishEntity) -> Unit)? = null,
        onRemovedClickItem: ((Int, PublishEntity, OrderItemSeat) -> Unit)? = null,
    ) {
        // Uses a vertical linear layout with 10dp of spacing between rows.
        rv.linear().dividerSpace(dip2px(10f), DividerOrientation.VERTICAL).setup {
            // The layout resource id also serves as the view type, which is why onBind switches on
            // itemViewType against the same ids.
            addType<PublishEntity> {
                if (isPartyA) {
                    R.layout.list_item_my_publish_recruitment
                } else {
                    R.layout.list_item_home_job_seeker
                }
            }
            onBind {
                val model = getModel<PublishEntity>()
                when (itemViewType) {
                    R.layout.list_item_home_job_seeker -> {
                        val binding = getBinding<ListItemHomeJobSeekerBinding>()
                        val userInfo = model.userInfo
                        binding.run {
                            val text8 = tvUName
                            val text6 = tvUSex
                            val tvIntroduction = tvUIntroduce
                            val text1 = tvJRange
                            val workTypes = rcUTypes
                            val ivAvatar = imgUAvatar
                            val tvDistance = tvUDistance
                            val tvStatus = findView<TextView>(R.id.tvStatus)
                            val flTimeDistance = findView<View>(R.id.flTimeDistance)
                            val tvTime = findView<TextView>(R.id.tvTime)
                            val tvClose = findView<TextView>(R.id.tvClose)
                            val llOperator = findView<View>(R.id.llOperator)
                            text8.text = userInfo?.nickname
                            text6.text = userInfo?.info
                            tvIntroduction.text = model.content
                            text1.text = "| ${model.regionName} | ${model.salaryDesc}"
                            workTypes.setData(model.topicCategories)
                            // Uses the post image first and falls back to the poster's avatar when
                            // image is null.
                            ivAvatar.loadWithGlide(model.image ?: userInfo?.avatar)
                            val isSuccess = model.status == PublishStatus.SUCCESS
                            // The status label appears only for posts that have not succeeded.
                            // Only the under-review and failed states set an icon here.
                            tvStatus.isVisible = !isSuccess
                            tvStatus.text = model.statusDesc
                            when (model.status) {
                                PublishStatus.UNDER_REVIEW ->
                                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_under_review, 0, 0, 0)
                                PublishStatus.FAILED -> {
                                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_failed, 0, 0, 0)
                                }
                                else -> {}
                            }
                            flTimeDistance.isVisible = true
                            tvIntroduction.isVisible = true
                            tvTime.isVisible = true
                            tvDistance.isVisible = false
                            tvTime.text = "发布时间:${model.time}"
                            // The open/close toggle appears only for successful posts, and its
                            // text follows isHome.
                            tvClose.isVisible = isSuccess
                            llOperator.isVisible = true
                            tvClose.text = if (model.isHome) "关闭" else "开启"
                        }
                    }
                    R.layout.list_item_my_publish_recruitment -> {
                        val binding = getBinding<ListItemMyPublishRecruitmentBinding>()
                        val isSuccess = model.status == PublishStatus.SUCCESS
                        binding.run {
                            val ivCover = image
                            val tvClose = findView<TextView>(R.id.tvClose)
                            val tvStationStatus = text5
                            val tvStatus = text4
                            val btnFeedback = button
                            val tvFeedbackTip = text6
                            val llStationContainer = part3
                            ivCover.loadWithGlide(model.image, null)
                            text7.text = "发布时间：${model.time}"
                            tvClose.isVisible = isSuccess
                            // Selected state is the inverse of isHome, so the toggle can be styled
                            // differently when the post is off the home list.
                            tvClose.isSelected = !model.isHome
                            tvClose.text = if (model.isHome) "关闭" else "开启"
                            tvStationStatus.isVisible = isSuccess && model.hasStationOrder
                            tvStatus.isVisible = !isSuccess
                            // The feedback button appears only when no feedback exists yet and
                            // every seat has isPaste 2 in a non-empty list. For example, three
                            // seats all with 2 and feedbackCount 0 show it; if one seat has 1, or
                            // the list is empty, it stays hidden.
                            btnFeedback.isVisible =
                                model.feedbackCount == 0 && model.orderItemSeats.filter { it.isPaste == 2 }.size ==
                                        model.orderItemSeats.size && model.orderItemSeats.isNotEmpty()
                            tvFeedbackTip.isVisible = btnFeedback.isVisible
                            tvStatus.text =
                                when (model.status) {
                                    PublishStatus.UNDER_REVIEW -> "审核中"
                                    // The failed status uses the smaller-text spannable from
                                    // getFailStr. Any other status gets an empty string, and for
                                    // success the label is already hidden above.
                                    PublishStatus.FAILED -> context.getFailStr()
                                    else -> ""
                                }
                            if (isSuccess) binding.setStationView(model.orderItemSeats) {
                                onRemovedClickItem?.invoke(modelPosition, model, it)
                            } else {
                                // This hides both views explicitly because a recycled row may
                                // still show them from an earlier successful post.
                                llStationContainer.isVisible = false //未审核通过时不显示站位
                                divider.isVisible = false
                            }
                        }
                    }
                }
            }

            // The same handler serves both the card and the root view id, whichever one the layout
            // has.
            onClick(R.id.cardView, R.id.root) {
                val model = getModel<PublishEntity>()
                // If onClickItem is given, invoke returns Unit, which is non-null, so the activity
                // is not started. If onClickItem is null, the safe call yields null and the elvis
                // opens JobDetailActivity with the post id.
                onClickItem?.invoke(model) ?: JobDetailActivity.start(context, model.id, true)
            }

            // Both layouts use tvClose for the toggle, so this single handler covers both row
            // types.
            onClick(R.id.tvClose) {
                val model = getModel<PublishEntity>()
                onSwitchClickItem?.invoke(modelPosition, model)
            }

            onClick(R.id.tvEdit) {
                val model = getModel<PublishEntity>()
                onEditClickItem?.invoke(modelPosition, model)
            }

            onClick(R.id.iconMore) {
                val model = getModel<PublishEntity>()
                // Passes the tapped iconMore view itself along with the position and model.
                onMoreClickItem?.invoke(findView(R.id.iconMore), modelPosition, model)
            }

            // The target is the id btnFeedback, whose visibility was set in the recruitment bind.
            onClick(R.id.btnFeedback) {
                val model = getModel<PublishEntity>()
                onFeedbackClickItem?.invoke(modelPosition, model)
            }

            // Delete only reports the position and model to the caller; this adapter does not
            // remove the row from its data.
            onClick(R.id.tvDelete) {
                val model = getModel<PublishEntity>()
                onDeleteClickItem?.invoke(modelPosition, model)
            }
        }
    }

}
