/*
 * Lists job-wall posts as their content plus a labelled publish-time line, mixing in
 * LoadMoreModule so the library's load-more paging can be attached.
 */
package com.example.ayun.workbee.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.ListItemJobWallBinding

class JobWallAdapter : BaseBindingAdapter<Recommend, ListItemJobWallBinding>(),
    LoadMoreModule {

    override fun convert(holder: VBViewHolder<ListItemJobWallBinding>, item: Recommend) {
        holder.vb.apply {
            firstText.text = item.content
            // The label is joined to timeFormat as already formatted; no date formatting happens
            // here.
            secondText.text = "发布时间：" + item.timeFormat
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemJobWallBinding {
        return ListItemJobWallBinding.inflate(inflater, parent, false)
    }
}
