/*
 * Builds a toolbar from XML attributes: background colour, title text, an optional back icon and
 * an optional right-hand text or icon action. The back button calls onBackPressed on the hosting
 * activity until setLeftClickListener replaces that. setRightClickListener attaches only to
 * right-hand views the attributes made visible, so it does nothing when neither attribute was set.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.LayoutToolbarBinding
import com.example.ayun.workbee.util.findActivity

class MyToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutToolbarBinding =
        LayoutToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MyToolBar, defStyleAttr, 0);
        val backgroundColor = array.getColor(R.styleable.MyToolBar_bg_color, Color.WHITE);
        val subTitle = array.getString(R.styleable.MyToolBar_subtitle)
        val leftDrawable = array.getDrawable(R.styleable.MyToolBar_left_icon)
        array.getString(R.styleable.MyToolBar_left_text)
        val rightColor = array.getColor(R.styleable.MyToolBar_right_color, Color.BLACK)
        val rightIcon = array.getDrawable(R.styleable.MyToolBar_right_icon)
        val rightText = array.getString(R.styleable.MyToolBar_right_text)
        binding.contentLayout.setBackgroundColor(backgroundColor)

        if (leftDrawable != null) {
            binding.ivBack.setImageDrawable(leftDrawable)
        }

        binding.ivBack.setOnClickListener {
            // If findActivity returns null, the tap does nothing.
            context.findActivity()?.onBackPressed()
        }

        // Right text and right icon are independent. Both can be shown at once, and
        // setRightClickListener then gives them the same listener.
        if (rightText != null) {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = rightText
            binding.tvMessage.setTextColor(rightColor)
        }

        if (rightIcon != null) {
            binding.ivToolbarAction.visibility = View.VISIBLE
            binding.ivToolbarAction.setImageDrawable(rightIcon)
        }

        // The subtitle attribute fills the main title view. When it is absent the title shows no
        // text.
        binding.tvToolbarTitle.text = subTitle

        array.recycle()
    }

    fun setLeftClickListener(listener: OnClickListener) {
        binding.ivBack.setOnClickListener(listener)
    }

    fun setRightClickListener(listener: OnClickListener) {
        if (binding.tvMessage.visibility == View.VISIBLE) {
            binding.tvMessage.setOnClickListener(listener)
        }

        if (binding.ivToolbarAction.visibility == View.VISIBLE) {
            binding.ivToolbarAction.setOnClickListener(listener)
        }

    }


    fun setTitle(title: String?) {
        binding.tvToolbarTitle.text = title
    }
}
