/*
 * Header view that inflates its layout into this ConstraintLayout at construction. setData fills
 * it from a UserInfo with an avatar, a shortened nickname, the company name and three badge icons.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.LayoutUserInfoHeaderBinding
import com.example.ayun.workbee.util.loadWithGlide

/**
 * 用户信息头部控件
 */
class UserInfoHeader @JvmOverloads constructor(context: Context,attrs: AttributeSet? =null,defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutUserInfoHeaderBinding.inflate(LayoutInflater.from(context),this)
    
    fun setData(data: UserInfo) {
        binding.cvContent.loadWithGlide(data.avatar)
        // Nicknames longer than 10 characters are cut: a 12-character name becomes its first 10
        // characters plus "...".
        binding.tvName.text = if (data.nickname.length > 10)  {
            data.nickname.substring(0,10) + "..."
        }else {
            data.nickname
        }
        binding.tvTips.text = data.ltdName

        // Each badge is VISIBLE only on success and GONE otherwise, so an absent badge takes no
        // space in the layout.
        binding.ivFirst.visibility = if (data.isRealnameAuthenticated == UserInfo.AUTHENTICATED_SUCCESS) {
            View.VISIBLE
        } else View.GONE

        binding.ivSecond.visibility = if (data.isEnterpriseAuthenticated ==UserInfo.AUTHENTICATED_SUCCESS) {
            View.VISIBLE
        } else View.GONE

        binding.ivThird.visibility = if (data.isVeteranVerified) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * Setting any listener, null included, shows the ivUp arrow, and nothing here hides it again.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.ivUp.visibility = VISIBLE
    }
}
