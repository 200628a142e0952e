/*
 * Builds a horizontal form row with a title label beside an edit field, configured once at
 * construction from XML attributes. The styled attributes supply the title, hint and length cap,
 * and the typed text is read back through inputText.
 */
package com.example.ayun.workbee.ui.user.bill.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ItemBillInputBinding
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.value

class BillInputItem @JvmOverloads
constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attr, defStyleAttr) {

    // Inflating with this row as root attaches the layout's views to it directly, and because this
    // initializer runs before init, they exist when init configures them.
    private val binding: ItemBillInputBinding =
        ItemBillInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        val attrArray = context.obtainStyledAttributes(attr, R.styleable.BillInputItem, defStyleAttr, 0)
        // Indices into the BillInputItem styleable: 2 = title, 0 = hint, 1 = max length
        val leftTitle = attrArray.getString(2)
        val hintString = attrArray.getString(0) ?: "必填"
        // Without the attribute, the cap is Int.MAX_VALUE, so LengthFilter sets no practical
        // limit.
        val maxLength = attrArray.getInt(1, Int.MAX_VALUE)

        binding.textView.text = leftTitle
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.editText.hint = hintString

        orientation = HORIZONTAL
        setPadding(dip2px(15f), 0, dip2px(15f), 0)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // Recycle only after every read, since the TypedArray must not be used afterwards.
        attrArray.recycle()
    }

    val inputText: String
        get() = binding.editText.value()
}
