/*
 * A vertical preview card. It shows company, address and phone from the first model, then adds one
 * inflated row per model with title, content and salary range. Its height is forced from its
 * measured width, so the card keeps a fixed aspect ratio whatever its content.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ListItemPublishPreviewBinding
import com.example.ayun.workbee.databinding.ViewReleasePreviewBinding
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel

class ReleasePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = ViewReleasePreviewBinding.inflate(LayoutInflater.from(context), this)
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_release_preview)
    }

    private fun inflateListView(data: List<PublishPreviewModel>) {
        data.forEachIndexed { index, m ->
            val binding = ListItemPublishPreviewBinding.inflate(
                layoutInflater
            )
            with(binding) {
                titleView.text = m.title
                contentText.text = m.content
                // A missing bound becomes an empty string. For example, min 3000 with max null
                // gives "3000-元/月".
                timeText.text = (m.salaryMin ?: "") + "-" + (m.salaryMax ?: "") + "元/月"
                // Only the last row hides its divider.
                dividerView.visibility = if (index == data.size - 1) GONE else VISIBLE
            }
            // The outer class is named because the local row binding shadows the view's own
            // binding.
            this@ReleasePreviewView.binding.linearLayout.addView(binding.root)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always EXACTLY width times 1.4096774, replacing any height from layout
        // XML. For example, a 1000px width measures 1409px tall.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * 1.4096774f).toInt(), MeasureSpec.EXACTLY
            )
        )
    }

    fun update(data: List<PublishPreviewModel>, mobile: String) {
        // data must not be empty, since first() throws NoSuchElementException otherwise. The
        // header fields come from the first model only, and mobile is passed in separately.
        with(data.first()) {
            binding.textView2.text = company
            binding.textView1.text = "地址: ${address ?: ""}"
            binding.textView3.text = "电话：${mobile}"
        }
        inflateListView(data)
    }
}
