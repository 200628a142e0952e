/*
 * A two-option filter toggle laid out vertically. secondFilterText maps to index 0 and
 * firstFilterText to index 1. selectItem marks one option selected and bold and leaves the other
 * plain, and taps report the index to an optional listener.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.example.ayun.workbee.databinding.ViewHomeCardFilterBinding
import com.example.ayun.workbee.util.MyLocationListener
import com.example.ayun.workbee.util.blockingClickListener

class HomeCardFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ViewHomeCardFilterBinding.inflate(LayoutInflater.from(context), this)
    private var filterItemClickListener: ((filterIndex: Int) -> Unit)? = null

    init {
        orientation = VERTICAL
        // Index 0 is highlighted before the listener is told.
        binding.secondFilterText.blockingClickListener {
            selectItem(0)
            filterItemClickListener?.invoke(0)
        }
        // Index 1 is reported to the listener first. It is highlighted only if
        // MyLocationListener.checkLocationPermission returns true for this context; otherwise the
        // previous highlight stays.
        binding.firstFilterText.blockingClickListener {
            filterItemClickListener?.invoke(1)
            if (MyLocationListener.checkLocationPermission(context)) {
                selectItem(1)
            }
        }
    }

    fun selectItem(value: Int) {
        // Any value other than 0 selects index 1.
        val isLatest = value == 0
        binding.secondFilterText.isSelected = isLatest
        binding.firstFilterText.isSelected = !isLatest
        binding.secondFilterText.typeface = if (isLatest) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.firstFilterText.typeface = if (isLatest) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
    }

    fun setOnFilterItemClick(listener: ((filterIndex: Int) -> Unit)?) {
        // Passing null removes the listener, after which clicks only restyle the options.
        this.filterItemClickListener = listener
    }
}
