/*
 * An overlay for the room's anchor. A long press shows a menu of three actions, and a tap on the
 * overlay hides it again. The actions toggle mute, pause the live and flip the camera. Each one
 * sends a RoomOperatorEvent to the callback and closes the menu. Mute and camera state are tracked
 * only locally and flip after each tap. setUserId supplies the id used in mute events and decides
 * whether the long press opens the menu.
 */
package com.example.ayun.workbee.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.example.ayun.workbee.databinding.ViewOperatorMenuBinding
import com.example.ayun.workbee.domain.room.RoomOperatorEvent
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.toast

class OperatorMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewOperatorMenuBinding
    /**
     * Id sent with mute and open events; it is 0 until setUserId is called.
     */
    private var anchorUserId  = 0
    /**
     * Local toggle that starts unmuted and is never synced from outside.
     */
    private var isMute = false
    private var isAnchor = false

    private var onClickEvent: ((RoomOperatorEvent) -> Unit)? = null
    /**
     * Assumes the front camera at start.
     */
    private var frontCamera = true

    fun hide(){
        binding.containerLayout.visibility = View.GONE
    }

    init {
        binding = ViewOperatorMenuBinding.inflate(LayoutInflater.from(context))
        frontCamera = true

        addView(binding.root)
        setOnClickListener {
            binding.containerLayout.visibility = View.GONE
        }
        // Returning false for non-anchors leaves the long click unconsumed and the menu closed.
        setOnLongClickListener {
            if (!isAnchor) {
                false
            }else{
                binding.containerLayout.visibility = View.VISIBLE
                true
            }

        }
        binding.firstItemText.blockingClickListener {
            // The label always names the next action: when muted, a tap sends OpenWheat and the
            // label goes back to "mute".
            if (isMute) {
                toast("取消静音")
                binding.firstItemText.text = "静音"
                onClickEvent?.invoke(RoomOperatorEvent.OpenWheat(anchorUserId))
            } else {
                toast("开启静音")
                binding.firstItemText.text = "取消静音"
                onClickEvent?.invoke(RoomOperatorEvent.Mute(anchorUserId))
            }
            binding.containerLayout.visibility = View.GONE
            // Flipped after the event is sent, so the next tap sends the other event.
            isMute = !isMute
        }

        binding.secondItemText.blockingClickListener {
            binding.containerLayout.visibility = View.GONE
            onClickEvent?.invoke(RoomOperatorEvent.PauseLive)
        }
        binding.thirdItemText.blockingClickListener {
            // The argument is always the opposite of the current frontCamera, so it names the
            // camera to switch to.
            if (frontCamera) {
                onClickEvent?.invoke(RoomOperatorEvent.ReverseCamera(false))
            } else {
                onClickEvent?.invoke(RoomOperatorEvent.ReverseCamera(true))
            }
            frontCamera = !frontCamera
            binding.containerLayout.visibility = View.GONE
        }
    }

    fun setOnClickEvent(event: (RoomOperatorEvent) -> Unit) {
        onClickEvent = event
    }

    /**
     * Until this is called with isAnchor true, the long press never opens the menu.
     */
    fun setUserId(id: Int,isAnchor:Boolean) {
        anchorUserId = id
        this.isAnchor = isAnchor
    }
}
