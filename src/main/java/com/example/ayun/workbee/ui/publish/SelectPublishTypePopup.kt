/*
 * Popup that lets the user pick one of three post types, shown as buttons with the current choice
 * checked. The chosen index comes from the constructor and must be 0, 1 or 2 to index buttonList.
 * Picking a different button moves the check, closes the popup and passes the new index to the
 * registered listener.
 */
package com.example.ayun.workbee.ui.publish

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.example.ayun.workbee.R
import com.google.android.material.button.MaterialButton
import razerdp.basepopup.BasePopupWindow

class SelectPublishTypePopup(
    activity: Activity,
    private var selectIndex: Int
) : BasePopupWindow(activity) {
    private lateinit var buttonList: List<MaterialButton>
    private var onMenuItemClickListener :((index: Int) -> Unit) ?= null

    init {
        setContentView(R.layout.popup_select_request_type)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setBackgroundColor(Color.TRANSPARENT)
        val verticalPost = findViewById<MaterialButton>(R.id.vertical_post)

        verticalPost.setOnClickListener {
            setButtonView(0)
        }

        val nearbyDemand = findViewById<MaterialButton>(R.id.nearby_demand)

        nearbyDemand.setOnClickListener {
            setButtonView(1)
        }

        val partJobs = findViewById<MaterialButton>(R.id.part_jobs)

        partJobs.setOnClickListener {
            setButtonView(2)
        }

        buttonList = listOf(verticalPost, nearbyDemand, partJobs)

        // Marks the initial choice; an index outside the three buttons throws here.
        buttonList[selectIndex].apply {
            isSelected = true
            setIconResource(R.drawable.ic_check)
        }

    }

    fun setOnMenuItemClickListener(listener: (index: Int) -> Unit) {
        onMenuItemClickListener = listener
    }

    private fun setButtonView(position: Int) {
        // Tapping the button that is already selected does nothing and leaves the popup open.
        if (selectIndex == position) return
        buttonList[selectIndex].apply {
            isSelected = false
            setIconResource(0)
        }
        selectIndex = position
        buttonList[selectIndex].apply {
            isSelected = true
            setIconResource(R.drawable.ic_check)
        }
        // Dismisses before calling the listener, so the popup is already closing when the caller
        // reacts; with no listener set, the choice only updates the buttons.
        dismiss()
        onMenuItemClickListener?.invoke(position)
    }


}
