/*
 * Lets voice input fill an EditText. open finds the field's activity and asks for microphone
 * permission. Only when every permission is granted does showVoiceToTextDialog open the dialog,
 * whose result text is written into the same field.
 */
package com.example.ayun.workbee.util

import android.Manifest
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.ui.publish.VoiceToTextDialogFragment
import com.hjq.permissions.XXPermissions

object VoiceToTextDialogHelper {
    fun open(input: EditText) {
        // Returns without doing anything when the lookup gives null; the dialog needs the
        // AppCompatActivity's supportFragmentManager.
        val activity = findActivity(input.context) as AppCompatActivity? ?: return
        if (activity.isFinishing) return

        XXPermissions.with(activity)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request { _, allGranted ->
                if (allGranted) showVoiceToTextDialog(activity, input)
            }
    }

    private fun showVoiceToTextDialog(activity: AppCompatActivity, input: EditText) {
        val dialog = VoiceToTextDialogFragment()
        // The callback edits the captured field in place; for example, with cursor 2 in "abcd",
        // "X" gives "abXd".
        dialog.setOnResultListener { text ->
            input.run {
                val editable = editableText
                val cursor = selectionStart
                // 光标位置有效时在光标处插入，否则追加到末尾
                if (cursor < 0 || cursor >= editable.length) editable.append(text) else
                    editable.insert(cursor, text)
            }
        }
        dialog.show(activity.supportFragmentManager, "")
    }

}
