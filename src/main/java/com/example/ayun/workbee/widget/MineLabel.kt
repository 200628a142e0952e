/*
 * Shows a fixed title from the title XML attribute next to a value that callers replace through
 * setValue.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ayun.workbee.R

class MineLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val tvValue: TextView

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MineLabel, defStyleAttr, 0)
        val title = array.getString(R.styleable.MineLabel_title)
        // With this label as root, inflate attaches the layout and returns the label, so
        // findViewById searches its own children.
        val view = inflate(context, R.layout.layout_mine_label, this)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        tvValue = view.findViewById(R.id.tvValue)
        tvTitle.text = title
        array.recycle()
    }


    fun setValue(value: String) {
        tvValue.text = value
    }
}
