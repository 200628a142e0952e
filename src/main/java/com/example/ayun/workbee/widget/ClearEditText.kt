/*
 * Wraps an inflated EditText and a clear icon in a FrameLayout. The icon shows only while there is
 * text, and tapping it empties the field. Editor actions pass trimmed text to action, and every
 * change passes the full text to watcher. Styled attributes set the hint, the enabled state and
 * whether compound drawables are kept.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.LayoutClearEdittextBinding
import com.example.ayun.workbee.util.value

/**
 * 带有清除内容功能的EditText组件
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Holds one callback at a time; setActionListener replaces the previous one.
     */
    private var action: ((String) -> Unit)? = null
    /**
     * Holds one callback at a time; addTextChangedListener replaces the previous one instead of
     * adding to a list.
     */
    private var watcher: ((String) -> Unit)? = null
    private var binding: LayoutClearEdittextBinding = LayoutClearEdittextBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        binding.imgClear.setOnClickListener {
            binding.edittext.setText("")
        }

        // Returning true consumes every editor action even when no listener is set, and "  ab " is
        // passed on as "ab".
        binding.edittext.setOnEditorActionListener { _, _, _ ->
            val text = binding.edittext.text.toString().trim()
            action?.invoke(text)
            true
        }

        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This also runs for setText from the clear button or from value, so clearing
                // hides the icon and notifies watcher with "".
                binding.imgClear.visibility =
                    if (s == null || s.isEmpty()) View.GONE else View.VISIBLE
                watcher?.invoke(s.toString())
            }
        })

        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyle, 0)

        // 属性下标：0 是否可用，1 提示文字，2 是否显示输入框图标
        val hint = ta.getString(1)
        val clearVisible = ta.getBoolean(2, true)
        val enable = ta.getBoolean(0, true)

        // Falls back to "搜索" when the hint attribute is absent.
        binding.edittext.hint = hint ?: "搜索"
        binding.edittext.isEnabled = enable


        // Must come after all reads from ta.
        ta.recycle()

        // When false, removes all four compound drawables, including any the layout gives the
        // EditText.
        if (!clearVisible) {
            binding.edittext.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
    }

    fun addTextChangedListener(action: (String) -> Unit) {
        watcher = action
    }

    var value: String
        get() = binding.edittext.value()
        set(value) {
            // Setting this fires afterTextChanged, so watcher and the icon state update as well.
            binding.edittext.setText(value)
        }

    fun isCursorVisible(b: Boolean) {
        binding.edittext.isCursorVisible = b
    }

    fun setActionListener(action: (String) -> Unit) {
        this.action = action
    }
}
