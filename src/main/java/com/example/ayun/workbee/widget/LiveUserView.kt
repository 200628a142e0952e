/*
 * Shows one live-room user's avatar and nickname over a blurred cover, and forwards avatar taps to
 * a callback with that user's id. setMineWaitingData pins the avatar top-start and turns the cover
 * on. showCurrentLiveUser pins it bottom-start, or hides the cover when given null. The user field
 * is shared by both paths and by the click handler. isLoadBg keeps the cover image from loading
 * more than once.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.LayoutLiveUserBinding
import com.example.ayun.workbee.domain.room.RoomUserInfo
import com.example.ayun.workbee.ui.live.widget.AudienceVideoView
import com.example.ayun.workbee.util.loadWithGlide

//辅助展示直播视图的用户信息
class LiveUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by the first loadBlurImage call and never reset, so the cover drawable loads once per
     * view.
     */
    private var isLoadBg = false

    private val binding: LayoutLiveUserBinding =
        LayoutLiveUserBinding.inflate(LayoutInflater.from(context), this)

    private var callback: AudienceVideoView.Callback? = null

    private var user: RoomUserInfo? = null


    init {
        binding.cvPhoto.setOnClickListener {
            // A tap before any user is set, or with no callback registered, does nothing.
            user?.let { user ->
                callback?.showUserCard(user.id)
            }
        }
        binding.blurView.setupWith(this).setBlurRadius(5f)
    }


    private fun loadBlurImage() {
        if (!isLoadBg) {
            isLoadBg = true
            Glide.with(context).load(R.drawable.bg_default_cover).error(R.drawable.bg_default_cover)
                .into(binding.ivFirst)
        }
    }

    fun bottomAvatar() {
        val params = binding.cvPhoto.layoutParams as LayoutParams
        // topToTop is unset so the bottom constraint alone places the avatar; keeping both would
        // centre it between them.
        params.topToTop = LayoutParams.UNSET
        params.bottomToBottom = LayoutParams.PARENT_ID
        // Converts dp to px with rounding. At density 3, 20*3+0.5=60.5 truncates to 60 px.
        params.bottomMargin = (20 * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        params.marginStart = (16 * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        binding.cvPhoto.layoutParams = params
    }


    fun setMineWaitingData(user: RoomUserInfo) {
        this.user = user
        val params = binding.cvPhoto.layoutParams as LayoutParams
        params.topToTop = LayoutParams.PARENT_ID
        params.bottomToBottom = LayoutParams.UNSET
        params.topMargin = (8 * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        params.marginStart = (8 * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        binding.cvPhoto.layoutParams = params
        //默认展示头像
        binding.cvPhoto.loadWithGlide(user.avatar)
        binding.tvName.text = user.nickname

        // showCover already calls loadBlurImage, so the following call returns at once because
        // isLoadBg is set.
        showCover(true)
        loadBlurImage()
    }

    fun setOnClickCallback(callback: AudienceVideoView.Callback) {
        this.callback = callback
    }

    fun showCover(show: Boolean) {
        binding.ivFirst.visibility = if (show) View.VISIBLE else View.GONE
        binding.ivSecond.visibility = if (show) View.VISIBLE else View.GONE
        binding.ivThird.visibility = if (show) View.VISIBLE else View.GONE
        loadBlurImage()
    }

    fun showCurrentLiveUser(roomUserInfo: RoomUserInfo?) {


        // Matching ids mean no change, including when both are null. Switching from user id 5 to
        // null passes this check and hides the cover.
        if (roomUserInfo?.id == user?.id) return
        user = roomUserInfo
        if (roomUserInfo == null) {
            showCover(false)
        } else {
            binding.cvPhoto.loadWithGlide(roomUserInfo.avatar)
            bottomAvatar()
            binding.tvName.text = roomUserInfo.nickname
            binding.blurView.visibility = View.VISIBLE
        }
    }
}
