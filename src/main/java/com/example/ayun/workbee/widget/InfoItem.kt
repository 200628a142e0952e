/*
 * A label-and-value row: title, value and title colour are read from the InfoItem styleable in XML
 * at construction, and setValue replaces the value text later.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.LayoutInfoItemBinding

/**
 * 一个简单的标签 和 值 展示列表
 */
class InfoItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutInfoItemBinding.inflate(LayoutInflater.from(context), this)

    fun setValue(value: String?) {
        // Null shows as empty text.
        binding.tvDes.text = value ?: ""
    }

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoItem, defStyleAttr, 0)
        // Raw indices 0, 1 and 2 are read here rather than named constants, so they depend on the
        // order of entries in the R.styleable.InfoItem array.
        val title = typedArray.getString(0)
        val value = typedArray.getString(2)
        // Falls back to black_99 when no colour attribute is set.
        val titleColor = typedArray.getColor(
            1,
            ContextCompat.getColor(context, R.color.black_99)
        )

        binding.tvTitle.setText(title)
        binding.tvTitle.setTextColor(titleColor)
        binding.tvDes.setText(value)
        // Recycled only after all reads; the TypedArray must not be used after this call.
        typedArray.recycle()
    }
}
