/*
 * Shows a bottom-sheet dialog for typing a live comment, with an optional emoji panel, on top of
 * KeyboardDialog. createKeyboardAwareLayout builds the inner DialogKeyboardLayout, seeds it with
 * the stored keyboard height and reports each new height through saveKeyboardHeight. The inner
 * layout has three parts: a blank content area, an input bar, and an emoji panel keyed by the
 * emoji button's id. Tapping send passes the text to sendContent and closes the dialog. The dialog
 * shares firstGetHeight with its bottom-height callback, which can schedule dismissTask; the
 * emoji-first start path cancels that task.
 */
package com.example.ayun.workbee.ui.live.comment

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.util.value
import com.example.ayun.workbee.widget.keyboard.KeyboardAwareLayout
import com.example.ayun.workbee.widget.keyboard.KeyboardBottomUi
import com.example.ayun.workbee.widget.keyboard.KeyboardDialog
import com.example.ayun.workbee.widget.keyboard.PanelUi
import com.tencent.qcloud.tim.uikit.component.face.FaceManager

class LiveCommentDialog(
    activity: Activity,
    var showEmoji: Boolean = false,
    var initKeyboardHeight: Int,
    private val saveKeyboardHeight: (Int) -> Unit,
    private val sendContent: (String) -> Unit
) : KeyboardDialog(activity) {

    /**
     * Stays false until the first bottom-UI height report, so that first report can never dismiss
     * the dialog.
     */
    private var firstGetHeight = false

    inner class DialogKeyboardLayout(context: Context, attrs: AttributeSet? = null) :
        KeyboardAwareLayout(context, attrs) {
        private val dismissRunnable: () -> Unit = {
            this@LiveCommentDialog.dismiss()
        }
        /**
         * A single Runnable instance lets removeCallbacks cancel exactly the task that
         * postDelayDismiss posted; a fresh lambda each time would not match.
         */
        private val dismissTask = Runnable { dismissRunnable() }

        /**
         * Fills the space above the input bar, so a tap outside the bar closes the dialog.
         */
        override fun createContentUi(): View {
            return View(context).apply {
                setOnClickListener {
                    this@LiveCommentDialog.dismiss()
                }
            }
        }

        private lateinit var etInput: EditText
        lateinit var ivSend: View

        override fun createKeyboardBottomUi(): KeyboardBottomUi {
            val view = inflateView(R.layout.keyboard_bottom_layout)
            etInput = view.findViewById(R.id.et_input)
            ivSend = view.findViewById(R.id.iv_send)
            val ivEmoji = view.findViewById<ImageView>(R.id.iv_emoji)
            // In emoji mode the button starts with the keyboard icon, and after 100 ms any pending
            // dismissal is cancelled before openSoftInput(false) runs.
            if (showEmoji) {
                ivEmoji.setImageResource(com.tencent.qcloud.tim.uikit.R.drawable.ic_input_keyboard_normal)
                etInput.postDelayed({
                    removeCallbacks(dismissTask)
                    openSoftInput(false)
                }, 100)

            }
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The send button shows only while the text is non-empty; a null Editable
                    // counts as length 0.
                    ivSend.visibility = if ((s?.length ?: 0) > 0) VISIBLE else GONE
                }
            })

            // The field takes focus only in keyboard mode.
            if (!showEmoji) {
                etInput.requestFocus()
            }

            ivSend.setOnClickListener {
                sendContent(etInput.value())
                this@LiveCommentDialog.dismiss()
            }
            // The icon follows the keyboard state: the emoji icon while the keyboard is open, the
            // keyboard icon while it is closed.
            registerKeyboardChanged { isOpen ->
                ivEmoji.setImageResource(
                    if (isOpen) R.drawable.ic_input_emoji
                    else com.tencent.qcloud.tim.uikit.R.drawable.ic_input_keyboard_normal
                )
            }
            // The bar view, background colour and a one-entry panel map are built here; the emoji
            // panel is tied to R.id.iv_emoji, uses ADJUST_KEYBOARD height and receives showEmoji.
            return KeyboardBottomUi(
                view, ContextCompat.getColor(
                    context,
                    R.color.color_f2f2f2
                ), ArrayMap<Int, PanelUi>().apply {
                    put(
                        R.id.iv_emoji, PanelUi(
                            getEmojiView(),
                            PanelUi.LayoutHeight(PanelUi.LayoutMode.ADJUST_KEYBOARD),
                            showEmoji
                        )
                    )
                }
            )
        }

        private fun getEmojiView(): View {
            val list = FaceManager.getEmojiList()
            val inflateView = inflateView(R.layout.keyboard_emoji_layout) as RecyclerView
            val recyclerView = inflateView.findViewById<RecyclerView>(R.id.rv)
            val faceAdapter = EmojiAdapter()
            recyclerView.adapter = faceAdapter
            faceAdapter.setList(list)
            // The emoji's filter text goes in at the cursor, and then the whole text is passed to
            // handlerEmojiText. For example, with "abcdef" and the cursor at 3, the filter lands
            // between "c" and "d".
            faceAdapter.setOnItemClickListener { _, _, position ->
                val emoji = faceAdapter.getItem(position)
                val start = etInput.selectionStart
                val editable = etInput.text
                editable.insert(start, emoji.filter)
                FaceManager.handlerEmojiText(etInput, editable.toString(), true)
            }
            return inflateView
        }

        /**
         * With a null parent, the root's layout params are not resolved against any container.
         */
        private fun inflateView(@LayoutRes id: Int): View =
            LayoutInflater.from(context).inflate(id, null)

        fun postDelayDismiss() {
            postDelayed(dismissTask, 200)
        }
    }

    /**
     * The stored height is applied before the listeners are registered.
     */
    override fun createKeyboardAwareLayout(context: Context): KeyboardAwareLayout {
        val keyboardAwareLayout = DialogKeyboardLayout(context)
        keyboardAwareLayout.setKeyboardHeight(initKeyboardHeight)
        keyboardAwareLayout.registerKeyboardHeightChanged { keyboardHeight: Int ->
            saveKeyboardHeight(keyboardHeight)
        }
        // After the first height report, a bottom UI lower than the keyboard height closes the dialog
        keyboardAwareLayout.registerBottomUiHeightChanged { bottomHeight: Int ->
            if (bottomHeight < initKeyboardHeight && firstGetHeight) {
                // With initKeyboardHeight 800, a first report of 0 only sets the flag, and a later
                // report of 300 schedules dismissal after 200 ms.
                keyboardAwareLayout.postDelayDismiss()
            } else {
                // Any report at or above initKeyboardHeight also lands here and just keeps the
                // flag set.
                firstGetHeight = true
            }
        }
        return keyboardAwareLayout
    }
}
