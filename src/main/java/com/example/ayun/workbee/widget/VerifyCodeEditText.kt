/*
 * Verification-code input with a send button. Tapping the button calls the listener from
 * setClickVerifyListener; the caller then calls startTimer, which locks the button for a 60-second
 * countdown. The single timer is shared, and detaching the view cancels it and restores the
 * button.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.example.ayun.workbee.databinding.LayoutVerifyCodeEditTextBinding
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.value

class VerifyCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutVerifyCodeEditTextBinding.inflate(LayoutInflater.from(context),this,true)
    private var clickVerifyListener: (()->Unit)? = null
    /**
     * Runs 60,000 ms and ticks every second; the label shows whole seconds left, so 59,500 ms
     * shows "59s后重试".
     */
    private val timer:CountDownTimer = object : CountDownTimer(1000*60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Skips UI updates while the view is detached from the window.
            if (this@VerifyCodeEditText.isAttachedToWindow) {
                binding.btnSend.isEnabled = false
                binding.btnSend.text = "${millisUntilFinished / 1000}s后重试"
            }
        }
        override fun onFinish() {
            if (this@VerifyCodeEditText.isAttachedToWindow) {
                binding.btnSend.isEnabled = true
                binding.btnSend.text = "获取验证码"
            }
        }
    }
    init {
        // A tap does not start the countdown itself; the caller calls startTimer once the code
        // request is made.
        binding.btnSend.blockingClickListener {
            clickVerifyListener?.invoke()
        }
    }

    /**
     * Current text of the code input, read through the value() helper.
     */
    val value get() = binding.codeInput.value()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown once the view leaves the window and re-enables the button; a later
        // startTimer restarts it from 60 seconds.
        timer.cancel()
        binding.btnSend.isEnabled = true
        binding.btnSend.text = "获取验证码"
    }

    fun setClickVerifyListener(listener: ()->Unit) {
        clickVerifyListener = listener
    }

    fun startTimer() {
        timer.start()
    }
}
