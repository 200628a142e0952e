/*
 * A vertical compound view that puts its inflated children directly inside itself and offers two
 * optional service rows. Clicks and checkbox changes on the station row go to lambdas that the
 * caller sets. The urgent row's frame toggles its own checkbox. The host calls isSelectedStation
 * to switch the station row between a checked checkbox and an image, and reads isUrgentChecked for
 * the urgent choice.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ViewPaidServiceBinding
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.getColor

class PaidServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewPaidServiceBinding
    fun getFlStation() = binding.frameLayout1

    /**
     * Both listeners default to no-ops, so events that fire before a setter is called do nothing.
     */
    private var onClickStationListener: () -> Unit = {}
    private var onCheckStationListener: (Boolean) -> Unit = {}

    init {
        binding = ViewPaidServiceBinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL

        binding.frameLayout1.setOnClickListener { onClickStationListener() }
        // A tap anywhere in the second frame flips checkBox2, so the whole row acts as its toggle.
        binding.frameLayout2.setOnClickListener { binding.checkBox2.isChecked = !binding.checkBox2.isChecked }
        binding.nameView.setOnClickListener {
            WebViewActivity.start(context,"\u5b89\u5168\u9632\u8303\u77e5\u8bc6","https://wap.service.example/page.html?page_id=4")
        }
        // This also fires on programmatic changes, so isSelectedStation reaches the check listener
        // whenever the checked state changes.
        binding.checkBox1.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckStationListener(isChecked)
        }
        binding.priceView.text = SpannableBuilder().append("\u4ed8\u8d39\u670d\u52a1")
            .append("\uff08\u53ef\u9009\u9879\uff09") { val s = this
                s.absoluteSize(dip2px(14f))
                s.textColor(getColor(R.color.mainColor))
                s.normal()
            }.build()
    }

    /**
     * Passing true shows and checks checkBox1 and hides imageView, and false does the reverse.
     */
    fun isSelectedStation(isSelected: Boolean) {
        binding.checkBox1.isVisible = isSelected
        binding.checkBox1.isChecked = isSelected
        binding.imageView.isVisible = !isSelected
    }

    fun isUrgentChecked() = binding.checkBox2.isChecked

    fun setOnStationCheckListener(listener: (Boolean) -> Unit){this.onCheckStationListener = listener}

    fun setOnStationClickListener(listener: () -> Unit) {
        this.onClickStationListener = listener
    }

    /**
     * A false value hides the station frame as GONE, so it takes no layout space.
     */
    fun visibleStation(isVisible: Boolean) {
        binding.frameLayout1.isVisible = isVisible
    }

}
