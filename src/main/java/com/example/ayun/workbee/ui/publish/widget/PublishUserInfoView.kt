/*
 * A horizontal row that shows a user's avatar, nickname, info text and authentication badges.
 * setData is its only entry point, and a null user returns early, so whatever the row showed
 * before stays on screen.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.ViewPublishUserInfoBinding
import com.example.ayun.workbee.widget.PentagonalTransform
import com.luck.picture.lib.tools.ScreenUtils

class PublishUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding = ViewPublishUserInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    /**
     * CenterCrop runs before PentagonalTransform, which gets 48dp converted to pixels. A null url
     * is handed to Glide unchanged.
     */
    private fun loadAvatar(url: String?) {
        Glide.with(context)
            .load(url)
            .transform(CenterCrop(), PentagonalTransform(ScreenUtils.dip2px(context, 48f).toFloat()))
            .into(binding.avatarView)
    }

    fun setData(user: UserInfo?) {
        user ?: return
        loadAvatar(user.avatar)
        binding.infoView.text = user.nickname
        // iconView1 first shows or hides by real-name status. If neither real-name nor enterprise
        // authentication succeeded, it is shown again with the unauthenticated drawable. So a user
        // whose only success is enterprise ends with iconView1 hidden.
        binding.iconView2.visibility = if (user.isVeteranAuthenticated == UserInfo.AUTHENTICATED_SUCCESS) VISIBLE else GONE
        binding.iconView1.visibility =
            if (user.isRealnameAuthenticated == UserInfo.AUTHENTICATED_SUCCESS) VISIBLE else GONE
        if (user.isRealnameAuthenticated != UserInfo.AUTHENTICATED_SUCCESS && user.isEnterpriseAuthenticated != UserInfo.AUTHENTICATED_SUCCESS) {
            binding.iconView1.visibility = VISIBLE
            binding.iconView1.setImageResource(R.drawable.ic_publish_un_authen)
        }
        binding.nameView.text = user.info
    }
}
