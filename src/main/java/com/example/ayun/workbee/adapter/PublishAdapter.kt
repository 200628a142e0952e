/*
 * Binds Recommend items into list rows: author details, badges, distance, categories and a cover
 * image that goes to one of two image views depending on its shape. The avatar shape comes from
 * the constructor's type. The cover load is tracked per row in coverTargets, so a recycled row
 * cancels its earlier load before a new one starts. The isSimpleMode hiding runs after the normal
 * binding so that it wins.
 */
package com.example.ayun.workbee.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.ListItemPublishBinding
import com.example.ayun.workbee.widget.PentagonalTransform
import com.luck.picture.lib.tools.ScreenUtils
import java.text.DecimalFormat
import java.util.WeakHashMap

class PublishAdapter(
    private val myUserId: Int,
    private val type: Int,
    private val isSimpleMode: Boolean = false
) :
    BaseBindingAdapter<Recommend, ListItemPublishBinding>(), LoadMoreModule {

    /**
     * Maps each row's itemView to the Glide target of its pending or last cover load. Weak keys
     * let the map drop rows once their views are garbage-collected.
     */
    private val coverTargets = WeakHashMap<View, CustomTarget<Bitmap>>()

    /**
     * A low-priority thumbnail request draws the default drawable with the same shape transform
     * until the url loads. The main request center-crops before shaping, so the shape covers the
     * whole view.
     */
    private fun loadAvatar(iv: ImageView, url: String) {
        // type 2 gives 12dp rounded corners and type 3 uses PentagonalTransform with 48dp. Type 1
        // and any other value give a circle.
        val transformation: BitmapTransformation = when (type) {
            1 -> CircleCrop()
            2 -> RoundedCorners(ScreenUtils.dip2px(context, 12f))
            3 -> PentagonalTransform(ScreenUtils.dip2px(context, 48f).toFloat())
            else -> CircleCrop()
        }
        val builder = Glide.with(context)
            .load(R.drawable.yt_sexdefault)
            .transform(transformation)
        Glide.with(context)
            .load(url)
            .thumbnail(builder)
            .transform(CenterCrop(), transformation)
            .into(iv)
    }

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(holder: VBViewHolder<ListItemPublishBinding>, item: Recommend) {
        val label = item.getPartyLabel(1)
        holder.vb.apply {
            categoryText.text = item.user?.nickname?: ""
            loadAvatar(avatarImage, item.user?.avatar?: "")
            statusIcon.visibility = if (item.isUrgent) View.VISIBLE else View.GONE
            tagText.visibility = if (item.region != null) View.VISIBLE else View.GONE
            tagText.text = item.region?.name?: ""
            dateText.text = item.user?.descriptionText
            nameText.text = item.content
            remarkText.isSelected = item.isStar
            remarkText.text = if (item.isStar) "已收藏" else "收藏"
            // Shown only when the viewer doesn't follow the author and the post isn't the viewer's
            // own. INVISIBLE keeps the icon's space in the layout.
            likeIcon.visibility = if (!item.isFollowing && myUserId != item.userId) View.VISIBLE else View.INVISIBLE
            addressText.text = item.user?.ltdName
            favoriteIcon.visibility =
                if (item.user?.isVeteranVerified == true) View.VISIBLE else View.GONE
            countText.text = label
            countText.setBackgroundResource(R.drawable.bg_yellow_corner4)
            val distance = item.distance
            if (distance == null) {
                titleView.text = "距离未知"

            } else {
                // distance is divided by 1000 and formatted to one decimal place, so 1234 shows as
                // 1.2 and 500 as 0.5.
                titleView.text = "距我${
                    DecimalFormat("######0.0").format(distance.toFloat() / 1000)
                }km"
            }

            descriptionText.text = item.topicCategories[0].categoryName
            // Only the first category's name is shown; typeText appears only when there is more
            // than one category.
            typeText.visibility = if (item.topicCategories.size > 1) View.VISIBLE else View.GONE
            if (isSimpleMode) {
                remarkText.visibility = View.GONE
                phoneText.visibility = View.INVISIBLE
                titleView.visibility = View.GONE
                likeIcon.visibility = View.GONE
            }
            // Clearing the row's earlier target stops a slower load for the previous item from
            // drawing into this reused row.
            coverTargets.remove(holder.itemView)?.let { Glide.with(context).clear(it) }
            // Both image views are emptied so the previous item's cover isn't shown while the new
            // one loads.
            shareIcon.setImageBitmap(null)
            coverImage.setImageBitmap(null)
            val coverTarget = object :
                    CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // A landscape bitmap goes to shareIcon and hides moreIcon. A portrait or
                        // square one goes to coverImage and shows moreIcon. The other view is
                        // always nulled, so only one view shows the cover.
                        if (resource.width > resource.height) {
                            holder.vb.shareIcon.setImageBitmap(resource)
                            holder.vb.coverImage.setImageBitmap(null)
                            holder.vb.moreIcon.visibility = View.GONE
                        } else {
                            holder.vb.shareIcon.setImageBitmap(null)
                            holder.vb.coverImage.setImageBitmap(resource)
                            holder.vb.moreIcon.visibility = View.VISIBLE
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
            // The target is stored before the load starts, so the next bind of this row can find
            // it and cancel it.
            coverTargets[holder.itemView] = coverTarget
            Glide.with(context)
                .asBitmap()
                .load(item.images.firstOrNull())
                .into(coverTarget)
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) = ListItemPublishBinding.inflate(inflater, parent, false)

    companion object {
        // Fills at most three views with category names in list order and hides every remaining
        // view. For example, 2 categories and 4 views show views 0 and 1 and hide 2 and 3. views
        // needs at least min(list.size, 3) entries, or the indexing throws.
        fun setWorkType(list: List<Recommend.TopicCategory>, views: List<TextView>) {
            var index = 0
            for (classLabel in list) {
                if (index >= 3) break // 不超过三个
                views[index].visibility = View.VISIBLE
                views[index++].text = classLabel.categoryName
            }
            // 剩下的隐藏
            if (index < views.size) {
                for (i in index until views.size) {
                    views[i].visibility = View.GONE
                }
            }
        }
    }
}
