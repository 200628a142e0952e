/*
 * A white detail panel with side padding for a recruitment PublishEntity, showing its image,
 * publish time and the poster's user info. setData stores the entity, and both click handlers read
 * it. Tapping the poster row opens that user's home page, and tapping the image opens it in
 * OpenImage. Before setData is called, both clicks do nothing because the entity is null.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.example.ayun.workbee.databinding.ViewDetailRecruitmentBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.util.dip2px
import com.example.ayun.workbee.util.loadWithGlide
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.luck.picture.lib.tools.ScreenUtils

class RecruitmentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var entity: PublishEntity? = null
    val binding = ViewDetailRecruitmentBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(dip2px(16f), 0, dip2px(16f), 0)
        binding.enterpriseInfoView.setOnClickListener {
            entity?.let {
                HomePageActivity.actionStart(context, it.userId)
            }
        }
        binding.logoImage.apply {
            // The height is screen width minus 76dp, times the fixed 1.4096774 ratio. For example,
            // if the screen is 1080px wide and dip2px(76f) gives 228px, the result is (1080 - 228)
            // * 1.4096774 ≈ 1201px.
            val imgHeight = ScreenUtils.getScreenWidth(context) - dip2px(76f)
            val params = layoutParams
            params.height = (imgHeight * 1.4096774f).toInt()
            // The params are assigned back so the view lays out again with the new height.
            layoutParams = params
        }
        binding.logoImage.setOnClickListener {
            entity?.let {
                OpenImage.with(context)
                    .setClickImageView(binding.logoImage)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(listOf(it.image), MediaType.IMAGE)
                    .show()
            }
        }
    }

    fun setData(data: PublishEntity) {
        entity = data
        binding.logoImage.loadWithGlide(data.image, null, false)
        binding.titleText.text = "发布时间：${data.time}"
        binding.enterpriseInfoView.setData(data.userInfo)
    }
}
