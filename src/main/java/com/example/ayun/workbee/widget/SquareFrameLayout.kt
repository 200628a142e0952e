package com.example.ayun.workbee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Height is measured with the width's spec, so an exact 300px width also gives 300px height.
 */
class SquareFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    // height follows the width spec to keep the layout square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
