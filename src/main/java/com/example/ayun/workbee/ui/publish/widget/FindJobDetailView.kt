/*
 * Vertical detail card for one PublishEntity, filled through the inflated view binding. setData
 * stores the entity, which the two click handlers set up in init read later. Tapping the user info
 * opens that user's home page, and tapping the picture opens it full-screen through OpenImage. The
 * text views receive fields that differ from their view ids, for example addressText shows the
 * categories.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.example.ayun.workbee.databinding.ViewDetailFindJobBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.util.findActivity
import com.example.ayun.workbee.util.loadWithGlide
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import kotlin.jvm.JvmOverloads

class FindJobDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as parent attaches the layout straight to this LinearLayout.
     */
    val binding: ViewDetailFindJobBinding =
        ViewDetailFindJobBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until setData runs, so a tap on the user info before that does nothing.
     */
    private var entity: PublishEntity? = null

    init {
        orientation = VERTICAL
        binding.userInfoView.setOnClickListener {
            entity?.let {
                HomePageActivity.actionStart(context, it.userId)
            }
        }
        binding.avatarImage.setOnClickListener {
            // The clicked avatar view is the source of the viewer's opening animation, shown with
            // CENTER_CROP scaling.
            OpenImage.with(findActivity(context))
                .setClickImageView(binding.avatarImage)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrl(entity!!.image, MediaType.IMAGE)
                .show()
        }

    }

    fun setData(data: PublishEntity) {
        entity = data
        binding.userInfoView.setData(data.userInfo)
        // Category names are joined with " / ", so ["A", "B"] becomes "A / B", and an empty list
        // gives an empty string.
        binding.addressText.text = data.topicCategories.joinToString(" / ") {
            it.categoryName
        }
        binding.experienceText.text = "发布时间：${data.time}"
        binding.titleText.text = data.regionName
        binding.educationText.text = data.salaryDesc
        binding.salaryText.text = data.content

        // The time text and the picture are made visible and the image is loaded only when the
        // entity has a non-empty image.
        if (!data.image.isNullOrEmpty()) {
            binding.timeText.isVisible = true
            binding.avatarImage.isVisible = true
            binding.avatarImage.loadWithGlide(
                data.image,
                null,
            )
        }
    }
}
