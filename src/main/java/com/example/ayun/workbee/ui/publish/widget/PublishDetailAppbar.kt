/*
 * Top bar for a publish detail screen: back closes the hosting activity, a complaint icon opens
 * ComplaintActivity for the current topic, and a share icon calls the registered share callback.
 * setData stores the topic id and decides which icons show; until it is called, the complaint
 * screen receives id 0.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.example.ayun.workbee.databinding.AppbarPublishDetailBinding
import com.example.ayun.workbee.ui.ComplaintActivity
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.findActivity

import razerdp.basepopup.BasePopupWindow

class PublishDetailAppbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AppbarPublishDetailBinding.inflate(LayoutInflater.from(context), this)
    private var topicId: Int = 0
    private var onShareClickListener: () -> Unit = {}
    private var onMenuClickListener: (BasePopupWindow) -> Unit = {}

    init {
        setBackgroundColor(Color.WHITE)
        // findActivity may return null, in which case the back click does nothing.
        binding.imageView1.setOnClickListener { findActivity(context)?.finish() }
        binding.imageView2.setOnClickListener {
            ComplaintActivity.actionStart(
                context, ComplaintActivity.TYPE_COMPLAIN_PUBLISH, "${topicId}"
            )
        }
        binding.imageView3.blockingClickListener { onShareClickListener() }
    }

    fun setData(id: Int, isMine: Boolean? = null, isPartyA: Boolean) {
        topicId = id
        // A null isMine leaves both icons' visibility unchanged. Example: isMine false and
        // isPartyA true shows imageView2 and hides imageView3.
        if (isMine != null) {
            binding.imageView2.visibility = if (!isMine) View.VISIBLE else View.GONE
            binding.imageView3.visibility = if (isMine || !isPartyA) View.VISIBLE else View.GONE
        }
    }

    fun setOnClickListener(
        onShareClickListener: () -> Unit,
        onMenuClickListener: (BasePopupWindow) -> Unit
    ) {
        this.onShareClickListener = onShareClickListener
        this.onMenuClickListener = onMenuClickListener
    }

    fun setTitle(isPartyA: Boolean) {
        // The title is chosen by role: party A gets the first label, and everyone else gets the
        // second.
        binding.textView.text = if (isPartyA) "招工详情" else "求职详情"
    }
}
