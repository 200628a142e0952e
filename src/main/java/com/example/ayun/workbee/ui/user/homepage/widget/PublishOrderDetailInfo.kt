/*
 * A compound view that inflates its own layout into this ConstraintLayout and fills it from an
 * OrderItemSeat through setData. It opens the image in the OpenImage viewer when tapped. setData
 * stores the image URL in a field that the click listener reads at tap time, so a tap before
 * setData passes an empty URL.
 */
package com.example.ayun.workbee.ui.user.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ayun.workbee.data.remote.OrderItemSeat
import com.example.ayun.workbee.databinding.ViewPublishOrderDetailInfoBinding
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.loadWithGlide
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType

class PublishOrderDetailInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the layout's views directly to this view, which is why
     * the binding needs no addView call.
     */
    private val binding = ViewPublishOrderDetailInfoBinding.inflate(
        LayoutInflater.from(context), this
    )
    /**
     * Starts as an empty string and is overwritten with pasteImageFmt by each setData call.
     */
    private var imageUrl: String? = ""

    init {
        // Opens the cover image in the image viewer
        binding.imageView.setOnClickListener {
            OpenImage.with(findActivity(context))
                .setClickImageView(binding.imageView)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrl(imageUrl, MediaType.IMAGE)
                .show()
        }
    }

    /**
     * Prices are suffixed with the 蜂蜜 unit and days are prefixed with "x ", so days 3 shows "x 3".
     */
    fun setData(topicDetail: OrderItemSeat) {
        imageUrl = topicDetail.pasteImageFmt

        binding.textView5.text = "服务周期：${topicDetail.dateRange}"
        binding.textView3.text = "${topicDetail.price}蜂蜜"
        binding.textView2.text = "x ${topicDetail.days}"
        binding.textView4.text = topicDetail.seatRemark
        binding.textView1.text = "${topicDetail.amount}蜂蜜"
        binding.imageView.loadWithGlide(imageUrl, null)
    }
}
