/*
 * Lists district sections, each with a header and an arrow that shows whether it is expanded. An
 * expanded section also shows a four-column grid of streets. Each bind of an expanded section
 * creates a new StreetAdapter and grid layout manager for the nested list and forwards its item
 * clicks to the listener set through setOnMenuItemClickListener. Nothing here changes isExpanded,
 * so the row must be rebound for a change to show.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.databinding.ListItemDistrictStreetBinding

class DistrictStreetAdapter(data: List<DistrictSectionEntity>) :
    BaseBindingAdapter<DistrictSectionEntity, ListItemDistrictStreetBinding>(data) {

    /**
     * Stays null until set, and while null, street clicks do nothing.
     */
    private var onMenuItemClickListener: ((item: RegionDto, position: Int) -> Unit)? = null

    fun setOnMenuItemClickListener(listener: (item: RegionDto, position: Int) -> Unit) {
        onMenuItemClickListener = listener
    }

    override fun convert(holder: VBViewHolder<ListItemDistrictStreetBinding>, item: DistrictSectionEntity) {
        val isExpanded = item.isExpanded
        with(holder.vb) {
            streetNameText.text = item.header
            streetIconImage.setImageResource(if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)

            if(isExpanded){
                //初始化二级菜单列表
                val adapter = StreetAdapter()
                //设置布局管理器
                streetList.layoutManager=GridLayoutManager(context,4)
                //设置适配器
                streetList.adapter=adapter
                //注册item被点击监听器
                adapter.setOnItemClickListener { _, _, position ->
                    val item = adapter.getItem(position)
                    // This position is the index within the nested street grid, not this section's
                    // position in the outer list.
                    onMenuItemClickListener?.invoke(item, position)
                }
                //设置列表数据
                adapter.setList(item.data)
                streetList.isVisible = true
            }
            else {
                // GONE rather than INVISIBLE, so a collapsed section takes up no space.
                streetList.isGone = true
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ListItemDistrictStreetBinding {
        return ListItemDistrictStreetBinding.inflate(inflater, parent, false)
    }
}
