/*
 * Binds published recommendation posts into cards with image, region, excerpt, category and a
 * review-status label, with the library's load-more paging via LoadMoreModule. Status 2 counts as
 * approved and drives image opacity, the status label and, when isMinePage is set, a toggle bound
 * to isHome.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.ListItemHomepagePublishBinding
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.loadWithGlide
import com.luck.picture.lib.tools.ScreenUtils

class HomePagePublishAdapter : BaseBindingAdapter<Recommend, ListItemHomepagePublishBinding>(),
    LoadMoreModule {
    private var isMinePage = false

    /**
     * Only stores the flag without notifying, so rows already bound keep their old look until
     * rebound.
     */
    fun isMinePage(value: Boolean) {
        this.isMinePage = value
    }

    override fun convert(holder: VBViewHolder<ListItemHomepagePublishBinding>, item: Recommend) {
        val status = item.status
        val isPass = status == 2
        holder.vb.apply {
            img.loadWithGlide(item.images.firstOrNull())
            tvUDistance.visibility = if(item.region != null)View.VISIBLE else View.GONE
            tvUDistance.text = item.region?.name?:""
            tvE.text = item.excerpt
            imgUAdd.visibility = if (item.isUrgent) View.VISIBLE else View.GONE
            tvJRange.text = item.topicCategories.firstOrNull()?.categoryName
            switchUPut.visibility =
                if (isMinePage && isPass) View.VISIBLE else View.GONE
            switchUPut.isChecked = item.isHome == 0
            tvU.text = if (item.party == 1) "项目信息" else "找活信息"
            // Example on the mine page: isHome 0 gives 0.3 even when approved; otherwise approved
            // rows get 1 and other statuses 0.6.
            if (isMinePage) {
                img.alpha = if (item.isHome == 0) 0.3f else if (isPass) 1f else 0.6f
            } else {
                img.alpha = if (isPass) 1f else 0.6f
            }
            tvUExpire.visibility = if (isPass) View.GONE else View.VISIBLE
            // Only statuses 1 and 3 get text; any other unapproved status shows an empty label.
            tvUExpire.text = when(status){
                1->"审核中"
                3->failStr
                else-> ""
            }
        }
    }

    /**
     * Rebuilt on each access; the second line uses an absolute size of 16dp converted to pixels.
     */
    private val failStr
        get() = SpannableBuilder()
            .append("不通过\n")
            .append("（点击修改）"){
                absoluteSize(ScreenUtils.dip2px(context, 16f))
            }.build()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemHomepagePublishBinding {
        return ListItemHomepagePublishBinding.inflate(inflater, parent, false)
    }
}
