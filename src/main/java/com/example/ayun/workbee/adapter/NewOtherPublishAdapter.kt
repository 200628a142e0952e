/*
 * Binds Recommend items into publish rows that show content, time, a party-dependent icon and an
 * unread-topic marker. Implementing LoadMoreModule lets the quick-adapter library attach its
 * load-more module, so the list can request further pages, and the override keeps the library
 * default. getCategoryPair maps the item's top category and party to a label and an icon, and
 * convert sets the row's icon from that pair.
 */
package com.example.ayun.workbee.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.ListItemNewPublishBinding

class NewOtherPublishAdapter :
    BaseBindingAdapter<Recommend, ListItemNewPublishBinding>(),LoadMoreModule{

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Load-more handling for this adapter is LoadMoreModule's own default.
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemNewPublishBinding {
        return ListItemNewPublishBinding.inflate(inflater, parent, false)
    }

    /**
     * The label depends on topCategoryId (1, 2 or 3, otherwise empty) and on party, but the icon
     * depends only on party. For example, category 2 with party 1 gives "买材料" and ic_new_project,
     * while party 2 gives "卖材料" and ic_new_find_job.
     */
    private fun getCategoryPair(item: Recommend): Pair<String, Int> {
        val party = item.party
        //1是服务 2是材料 3是机械
        val categoryValue = when (item.topCategoryId) {
            1 -> {
                if (party == 1) "招人" else "找活"//服务
            }

            2 -> {
                if (party == 1) "买材料" else "卖材料" //材料
            }

            3 -> {
                if (party == 1) "找机械" else "出租机械" //机械
            }

            else -> {
                ""
            }
        }
        val availableDrawable = if (party == 1) R.drawable.ic_new_project else R.drawable.ic_new_find_job
        return Pair(categoryValue, availableDrawable)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ListItemNewPublishBinding>, item: Recommend) {
        val categoryPair = getCategoryPair(item)
        holder.vb.apply {
            secondText.text = item.content
            thirdText.text = item.timeFormat
            image1.setImageResource(categoryPair.second)
            //用户是否已经保存过工种主题，并还未读
            image2.visibility =
                if (item.userWantsTopicId > 0 && !item.userWantsTopicReadAt) View.VISIBLE else View.GONE
        }
    }
}
