/*
 * Shows a total-amount label with the amount highlighted, plus a confirm button whose text can
 * come from an XML attribute. Callers push the amount through setAmount and register the confirm
 * action through setOnConfirmListener. The button forwards each click to whichever listener is
 * current at that moment.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ViewPublishAmountBinding
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.dip2px

class PublishAmountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPublishAmountBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as a no-op, so a click before setOnConfirmListener is called does nothing.
     */
    private var onConfirmListener: () -> Unit = {}

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.PublishAmountView, defStyleAttr, 0
        )
        // Index 0 is the first attribute of the PublishAmountView styleable; a missing or empty
        // value keeps the button text from the layout.
        val action = ta.getString(0)
        if (!TextUtils.isEmpty(action)) {
            binding.button.text = action
        }
        setPadding(10f.dip2px(), 0, 10f.dip2px(), 0)
        setBackgroundResource(R.drawable.bg_radius_white)
        binding.button.blockingClickListener { onConfirmListener() }
        // Renders the label with an empty amount so the surrounding text shows before real data
        // arrives.
        setAmount("")
        ta.recycle()
    }

    fun setAmount(amount: String) {
        binding.amountView.text = SpannableBuilder()
            .append("共计 ")
            .append(amount) {
                textColor(resources.getColor(R.color.colorPrimary, null))
                bold()
                absoluteSize(30f.dip2px())
            }
            .append(" 蜂蜜")
            .build()
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }
}
