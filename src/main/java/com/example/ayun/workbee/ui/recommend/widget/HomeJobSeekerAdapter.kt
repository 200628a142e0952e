/*
 * Sets up a RecyclerView through the BRV setup DSL to show PublishEntity posts as cards. The
 * constructor flags and the mutable isLatest decide which views each card shows. bindAdapter
 * clears old decorations, applies a linear layout with spacing, fills each row on bind, and sends
 * taps on the card and its close, edit and delete views to optional callbacks. update only changes
 * isLatest, so rows already on screen keep their look until they are bound again.
 */
package com.example.ayun.workbee.ui.recommend.widget

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ListItemHomeJobSeekerBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.publish.PublishStatus
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide

class HomeJobSeekerAdapter(
    private val isMine: Boolean = false,
    private val isRecommend: Boolean = false
) {
    /**
     * Read on every bind: true shows the publish time, false shows the distance text instead.
     */
    private var isLatest: Boolean = true

    fun bindAdapter(
        rv: RecyclerView,
        onClickItem: ((PublishEntity) -> Unit)? = null,
        onSwitchClickItem: ((Int, PublishEntity) -> Unit)? = null,
        onEditClickItem: ((Int, PublishEntity) -> Unit)? = null,
        onDeleteClickItem: ((Int, PublishEntity) -> Unit)? = null
    ) {
        // Drop earlier decorations so repeated binding does not stack dividers
        while (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }
        rv.linear().dividerSpace(8f.dip2px()).setup {
            addType<PublishEntity>(R.layout.list_item_home_job_seeker)
            onBind {
                val binding = getBinding<ListItemHomeJobSeekerBinding>()
                val userInfo = getModel<PublishEntity>().userInfo
                binding.tvUIntroduce.text = userInfo?.nickname
                binding.tvJType.text = userInfo?.info
                binding.tvUDistance.text = getModel<PublishEntity>().content
                // The text starts with a separator bar, so region "A" and salary "B" give "| A |
                // B".
                binding.tvJAmountHour.text = "| ${getModel<PublishEntity>().regionName} | ${getModel<PublishEntity>().salaryDesc}"
                binding.rcUTypes.setData(getModel<PublishEntity>().topicCategories)
                // The post's own image wins, and the user's avatar is used only when image is
                // null.
                binding.imgUAvatar.loadWithGlide(getModel<PublishEntity>().image ?: userInfo?.avatar)
                val isSuccess = getModel<PublishEntity>().status == PublishStatus.SUCCESS
                // The status line appears only in the owner's list, and only while the post is not
                // SUCCESS.
                binding.tvUName.isVisible = isMine && !isSuccess
                binding.tvUName.text = getModel<PublishEntity>().statusDesc
                // Only UNDER_REVIEW and FAILED set a leading icon here.
                if (getModel<PublishEntity>().status == PublishStatus.UNDER_REVIEW){
                    binding.tvUName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_broadcast_make, 0, 0, 0);
                }else if (getModel<PublishEntity>().status == PublishStatus.FAILED){
                    binding.tvUName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_publish_fail, 0, 0, 0);
                }
                // Recommendation lists hide both the avatar block and the content text.
                binding.flUAvatar.isGone = isRecommend
                binding.tvUDistance.isGone = isRecommend
                binding.tvUPrestige.isVisible = isLatest
                binding.tvJName.isGone = isLatest
                if (isLatest) {
                    binding.tvUPrestige.text = "发布时间:${getModel<PublishEntity>().time}"
                } else {
                    binding.tvJName.text = getModel<PublishEntity>().distanceDes
                }
                // The on/off toggle appears only for the owner's successful posts, and its label
                // depends on isHome.
                binding.tvJAmountDay.isVisible = isMine && isSuccess

                binding.llInfo.isVisible = isMine

                binding.tvJAmountDay.text = if (getModel<PublishEntity>().isHome) "关闭" else "开启"

            }
            onClick(R.id.root) {
                val model = getModel<PublishEntity>()
                // A supplied callback replaces the default navigation to the detail page, which
                // uses id and isPartyA.
                if (onClickItem != null) {
                    onClickItem(model)
                } else {
                    JobDetailActivity.start(context, model.id, model.isPartyA)
                }
            }
            onClick(R.id.tvClose) {
                val model = getModel<PublishEntity>()
                // modelPosition is passed so the caller can refresh that row, and a null callback
                // makes the tap do nothing.
                onSwitchClickItem?.let { it(modelPosition, model) }
            }
            onClick(R.id.tvEdit) {
                val model = getModel<PublishEntity>()
                onEditClickItem?.let { it(modelPosition, model) }
            }
            onClick(R.id.tvDelete) {
                val model = getModel<PublishEntity>()
                onDeleteClickItem?.let { it(modelPosition, model) }
            }
        }
    }

    fun update(isLatest: Boolean) {
        this.isLatest = isLatest
    }

}
