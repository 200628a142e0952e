/*
 * Shows a publisher's avatar, nickname, company name and an authentication icon in a horizontal
 * row. All of these are filled from the one UserInfo passed to setData.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.ViewPublishEnterpriseUserInfoBinding
import com.example.ayun.workbee.widget.PentagonalTransform
import com.luck.picture.lib.tools.ScreenUtils

class PublishEnterpriseUserInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewPublishEnterpriseUserInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    /**
     * Crops the image to fill the view, then applies PentagonalTransform with 48dp converted to
     * pixels; the url is handed to Glide as it is, even when null.
     */
    private fun loadAvatar(url: String?) {
        Glide.with(context).load(url)
            .transform(CenterCrop(), PentagonalTransform(ScreenUtils.dip2px(context, 48f).toFloat()))
            .into(binding.avatarView)
    }

    fun setData(user: UserInfo?) {
        // A null user leaves every view as it was.
        user?.run {
            loadAvatar(avatar)
            binding.infoView.text = nickname
            binding.iconView.visibility = if (isRealnameAuthenticated == UserInfo.AUTHENTICATED_SUCCESS) View.VISIBLE else View.GONE
            // Icon rule: real-name success shows the icon from the layout; neither real-name nor
            // enterprise success shows ic_un_realname; enterprise success alone hides the icon.
            if (isRealnameAuthenticated != UserInfo.AUTHENTICATED_SUCCESS && isEnterpriseAuthenticated != UserInfo.AUTHENTICATED_SUCCESS) {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageResource(R.drawable.ic_un_realname)
            }
            binding.nameView.text = companyName
        }
    }
}
