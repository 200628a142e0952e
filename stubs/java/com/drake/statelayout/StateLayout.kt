// Stand-in for drake StateLayout (com.drake.statelayout.StateLayout), written from the app's calls:
// a FrameLayout that shows either its own children (content) or an empty view.
package com.drake.statelayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The layout that showEmpty shows (XML: app:empty_layout); with none, a plain text is built in code. */
    @LayoutRes
    var emptyLayout: Int = attrs?.getAttributeResourceValue(RES_AUTO, "empty_layout", View.NO_ID) ?: View.NO_ID
        set(value) {
            emptyView?.let { removeView(it) }
            emptyView = null
            field = value
        }

    private var emptyView: View? = null
    private val hiddenContent = mutableListOf<View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null

    /** [block] runs on the empty view each time it is shown. */
    fun onEmpty(block: View.(Any?) -> Unit): StateLayout = apply { onEmpty = block }

    fun showEmpty() {
        val empty = emptyView ?: createEmptyView().also {
            emptyView = it
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== empty && child.visibility == View.VISIBLE) {
                child.visibility = View.GONE
                hiddenContent.add(child)
            }
        }
        empty.visibility = View.VISIBLE
        onEmpty?.invoke(empty, null)
    }

    fun showContent() {
        emptyView?.visibility = View.GONE
        hiddenContent.forEach { it.visibility = View.VISIBLE }
        hiddenContent.clear()
    }

    private fun createEmptyView(): View =
        if (emptyLayout != View.NO_ID) {
            LayoutInflater.from(context).inflate(emptyLayout, this, false)
        } else {
            TextView(context).apply {
                text = "暂无内容"
                gravity = Gravity.CENTER
                setTextColor(Color.GRAY)
            }
        }

    private companion object {
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
    }
}
