/*
 * Wires a RecyclerView to a list of apply members in one call, using the BRV setup builder with a
 * linear layout and a single row type. Each row shows the member's avatar, nickname and a checkbox
 * icon, and taps on the row, the call view or the status view are forwarded to the matching caller
 * callback.
 */
package com.example.ayun.workbee.ui.publish.detail

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.ApplyMember
import com.example.ayun.workbee.databinding.ListItemApplyMemberBinding
import com.example.ayun.workbee.util.loadWithGlide

object RecommendApplyMemberAdapter {
    fun call(
        rv: RecyclerView,
        members: List<ApplyMember>,
        onItemClick: (data: ApplyMember) -> Unit = {},
        onCallClick: (data: ApplyMember) -> Unit = {},
        onCheckedClick: (data: ApplyMember,position:Int) -> Unit
    ) {
        // With no item animator, rows redrawn after a check toggle update without a change
        // animation.
        rv.itemAnimator = null
        rv.linear()
            .setup {
                addType<ApplyMember>(R.layout.list_item_apply_member)
                onBind {
                    getBinding<ListItemApplyMemberBinding>().apply {
                        val data = getModel<ApplyMember>()
                        data.user.avatar.let { avatarImage.loadWithGlide(it) }
                        nameText.text = data.user.nickname
                        // Only isChecked equal to 1 shows the selected box; 0 or any other value
                        // shows the unselected one.
                        statusIcon.setImageResource(
                            if (data.isChecked == 1)
                                com.tencent.qcloud.tim.uikit.R.drawable.check_box_selected
                            else
                                com.tencent.qcloud.tim.uikit.R.drawable.check_box_unselected
                        )
                    }
                }
                onClick(
                    R.id.rootView,
                    R.id.call,
                    R.id.status
                ) {
                    // The clicked view id picks the callback; each receives the model bound to the
                    // tapped row.
                    when (it) {
                        R.id.rootView -> onItemClick(getModel<ApplyMember>())
                        R.id.call -> onCallClick(getModel<ApplyMember>())
                        // The status callback also gets the row's adapter position, which the
                        // caller can use to refresh just that row.
                        R.id.status -> onCheckedClick(getModel<ApplyMember>(),bindingAdapterPosition)
                    }
                }
            }.models = members
    }
}
