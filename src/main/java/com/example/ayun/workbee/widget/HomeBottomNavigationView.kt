/*
 * A home-screen bottom tab bar: a horizontal LinearLayout whose child views come from
 * ViewBottomNavigationBinding. Each child gets a single-click handler and a double-click handler,
 * and both call selectView with the child's position. selectView notifies the listener, records
 * currentIndex and restyles the labels and indicators. The textViews and indicatorViews lists are
 * indexed by the same child position, with null at position 2 for the centre button, so their
 * order must match the layout's child order.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ViewBottomNavigationBinding
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.dip2px

class HomeBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating into this makes the layout's views the children that init iterates over.
     */
    private val binding = ViewBottomNavigationBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Entry i styles child i. Null entries are skipped by the safe calls in selectView.
     */
    private val textViews = mutableListOf<TextView?>()
    private val indicatorViews = mutableListOf<View?>()

    var currentIndex = 0
        private set
    /**
     * The default is a no-op, so taps made before setOnTabSelectedListener are still restyled but
     * are not reported.
     */
    private var onTabSelectedListener: (Int, Boolean) -> Unit = { _, _ -> }

    init {
        orientation = HORIZONTAL

        textViews.add(binding.thirdTabLabel)
        textViews.add(binding.fourthTabLabel)
        textViews.add(null) // 2 - 中间按钮不需要高亮
        textViews.add(binding.firstTabLabel)
        textViews.add(binding.secondTabLabel)
        indicatorViews.add(binding.fourthTabIcon)
        indicatorViews.add(binding.fifthTabIcon)
        indicatorViews.add(null)
        indicatorViews.add(binding.secondTabIcon)
        indicatorViews.add(binding.thirdTabIcon)
        // Both handlers capture the child's index. The double-click handler, the
        // ViewUtils.doubleClick extension brought into scope by with, passes true so the listener
        // can tell the two kinds of tap apart.
        children.forEachIndexed { index, view ->
            view.setOnClickListener {
                selectView(index, false)
            }
            with(ViewUtils) {
                view.doubleClick {
                    selectView(index, true)
                }
            }
        }
    }

    /**
     * The listener runs before any styling, even for index 2. The centre button is therefore
     * reported and becomes currentIndex, but the previously highlighted tab stays highlighted.
     */
    internal fun selectView(index: Int, isDoubleClick: Boolean) {
        val primaryColor = ContextCompat.getColor(context, R.color.black_99)
        val secondaryColor = ContextCompat.getColor(context, R.color.black_55)
        onTabSelectedListener(index, isDoubleClick)
        currentIndex = index
        if (index == 2) {
            return
        }
        // Every label is reset to black_99 at normal weight and every indicator is hidden; then
        // only the chosen index is highlighted. For example, selectView(3, false) bolds
        // firstTabLabel in black_55 and shows secondTabIcon.
        textViews.forEach {
            it?.setTextColor(
                primaryColor
            )
            it?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        indicatorViews.forEach {
            it?.isVisible = false
        }

        textViews[index]?.setTextColor(
            secondaryColor
        )
        textViews[index]?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        indicatorViews[index]?.isVisible = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to exactly 56dp, converted to pixels, whatever the parent asks for.
        // Width keeps the parent's spec.
        val customHeight = dip2px(56f)
        val newHeightSpec =
            MeasureSpec.makeMeasureSpec(customHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    fun setOnTabSelectedListener(listener: (Int, Boolean) -> Unit) {
        onTabSelectedListener = listener
    }

    /**
     * 设置红点显示状态
     * @param isVisible 是否显示红点
     */
    fun showRedDot(isVisible: Boolean) {
        // Only sixthTabIcon's visibility changes here; tab selection never touches it.
        binding.sixthTabIcon.isVisible = isVisible
    }

}
