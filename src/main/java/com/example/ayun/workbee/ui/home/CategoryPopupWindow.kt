/*
 * Shows a transparent popup that lists category strings and reports which row was tapped. show
 * builds the window, gives it bottom, horizontally centred gravity against the anchor, and
 * displays it. The init block sets the layout, and onViewCreated gives the data to the adapter and
 * attaches the adapter to the RecyclerView. A tap on a row passes its position to the listener, if
 * one is set, and then dismisses the popup.
 */
package com.example.ayun.workbee.ui.home

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import razerdp.basepopup.BasePopupWindow

class CategoryPopupWindow(
    fragment: Fragment,
    private val data: List<String>,
    categoryWidth: Int
) : BasePopupWindow(fragment) {

    private val adapter = CategoryPopupAdapter(categoryWidth)

    /**
     * This stays null until setOnItemClickListener is called, and a tap still dismisses the popup
     * while it is null.
     */
    private var onItemClickListener: ((index: Int) -> Unit)? = null

    companion object {
        fun show(
            fragment: Fragment,
            data: List<String>,
            categoryWidth: Int,
            anchorView: View
        ) = CategoryPopupWindow(
            fragment,
            data,
            categoryWidth
        ).apply {
            this.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            this.setBackgroundColor(Color.TRANSPARENT)
            this.showPopupWindow(anchorView)
        }
    }

    init {
        setContentView(R.layout.pop_category)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<RecyclerView>(R.id.recycler_view).let {
            it.adapter = adapter
            adapter.setList(data)
        }
        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener?.invoke(position)
            dismiss()
        }
    }

    /**
     * This can be called after show returns, because the listener is only read when a row is
     * tapped.
     */
    fun setOnItemClickListener(listener: ((index: Int) -> Unit)) {
        onItemClickListener = listener
    }
}
