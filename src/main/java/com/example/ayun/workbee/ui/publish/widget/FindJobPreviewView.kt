/*
 * Preview card that fills text and the first image from a PublishPreviewModel, and always sizes
 * its height from its width.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.example.ayun.workbee.databinding.ViewFindJobPreviewBinding
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.util.loadWithGlide
import kotlin.jvm.JvmOverloads

class FindJobPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewFindJobPreviewBinding =
        ViewFindJobPreviewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Clears any padding so the inflated content fills the frame.
        setPadding(0, 0, 0, 0)
    }

    /**
     * Height is forced to EXACTLY width × 1.4096774, truncated, whatever the parent asks for. A
     * width of 100 px gives a height of 140 px. The width spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //固定比例
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * 1.4096774f).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setData(data: PublishPreviewModel?) {
        // A null model returns early and leaves the previous contents showing.
        if (data == null) return

        binding.addressText.text = data.title
        binding.titleText.text = data.region?.name
        binding.timeText.text = data.salaryDesc
        binding.salaryText.text = data.content
        // A null or empty images list passes null to loadWithGlide.
        binding.avatarImage.loadWithGlide(data.images?.firstOrNull(), null)
    }
}
