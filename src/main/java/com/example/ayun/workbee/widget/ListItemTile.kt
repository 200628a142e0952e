/*
 * Builds a vertical row with a title, a value text, optional images, an arrow and a divider,
 * chosen from XML attributes. The constructor reads the ListItemTile styleable once and applies
 * it. The public setters change the title, value, colour and arrow visibility later.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ListItemTileBinding

class ListItemTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates with this tile as parent, so the bound views are children of the tile. Declared
     * before init, so they already exist when the attributes are applied.
     */
    private val binding: ListItemTileBinding =
        ListItemTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ListItemTile, defStyleAttr, 0)
        val firstDrawable = array.getDrawable(R.styleable.ListItemTile_img3)
        val secondDrawable = array.getDrawable(R.styleable.ListItemTile_img1)
        val title = array.getString(R.styleable.ListItemTile_title)
        val value = array.getString(R.styleable.ListItemTile_value)
        // title_style is read as a Typeface style int and defaults to NORMAL when absent.
        // Typeface.defaultFromStyle turns it into the typeface applied below.
        val textStyle = array.getInt(R.styleable.ListItemTile_title_style, Typeface.NORMAL)
        val hideArrow = array.getBoolean(R.styleable.ListItemTile_hide_arrow, false)
        // The divider shows by default. Only an explicit false hides both firstView and spacer
        // together.
        val showDivide = array.getBoolean(R.styleable.ListItemTile_show_divide, true)
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        layoutParams = params
        if (firstDrawable != null) {
            binding.thirdImage.setImageDrawable(firstDrawable)
        } else {
            // Without img3 the image view is collapsed entirely rather than left empty.
            binding.thirdImage.visibility = View.GONE
        }
        if (secondDrawable != null) {
            binding.firstImage.visibility = View.VISIBLE
            binding.firstImage.setImageDrawable(secondDrawable)
        }
        binding.firstText.text = title
        binding.firstText.typeface = Typeface.defaultFromStyle(textStyle)
        binding.secondText.text = value
        binding.secondImage.visibility = if (hideArrow) View.GONE else View.VISIBLE
        binding.firstView.visibility = if (showDivide) View.VISIBLE else View.GONE
        binding.spacer.visibility = if (showDivide) View.VISIBLE else View.GONE

        // Runs after every attribute read, because the TypedArray must not be used once recycled.
        array.recycle()
    }


    fun setArrowVisible(visible: Boolean) {
        binding.secondImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(value: String?) {
        // Null becomes empty text, so clearing the value also removes the previous title.
        binding.firstText.text = value ?: ""
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.firstText.setTextColor(color)
    }

    fun setValue(value: String?) {
        binding.secondText.text = value ?: ""
    }


}
