/*
 * Builds two confirmation dialogs about spending honey, using CommonDialogFragment. The type
 * constants choose which action phrase opens the message. The shortage dialog offers a way to open
 * the honey pool screen. The usage dialog suspends its caller until the user confirms.
 */
package com.example.ayun.workbee.ui.user.pool

import androidx.fragment.app.FragmentActivity
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.user.UserActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConsumeHoneyDialog {
    companion object {
        const val TYPE_LACK_CALL = 1
        const val TYPE_LACK_JOIN_GROUP = 2
        const val TYPE_LACK_URGENT_PUBLISH = 3
        const val TYPE_LACK_PUBLISH = 4

        /**
         * Any type other than join group or urgent publish, including TYPE_LACK_CALL and
         * TYPE_LACK_PUBLISH, gets the phone phrase.
         */
        private fun getPrefixContentByType(type: Int) = when (type) {
            TYPE_LACK_JOIN_GROUP -> "加入此群聊"
            TYPE_LACK_URGENT_PUBLISH -> "将需求置顶三天"
            else -> "查看完整电话"
        }

        fun showLackDialog(
            activity: FragmentActivity,
            type: Int,
            onDismiss: (() -> Unit)? = null
        ) {
            // A publish shortage gets only the shortage question, with no action phrase and no
            // cost of 1.
            val content = if (type == TYPE_LACK_PUBLISH) {
                "您的蜂蜜不足抵扣，是否前往充值？"
            } else {
                "${getPrefixContentByType(type)}需要用掉您1个蜂蜜\n您的蜂蜜不足抵扣，是否前往充值？"
            }
            val dialog = CommonDialogFragment.newInstance(
                "蜂蜜不足",
                content,
                "立即充值",
                "取消"
            )
            dialog.setConfirmClickListener {
                // Confirming opens UserActivity on the honey pool route, then closes the dialog.
                UserActivity.actionStart(activity, "route_honey_pool")
                dialog.dismiss()
            }
            // The dismiss listener is attached only when the caller passes one.
            onDismiss?.let { dialog.setOnDismissClickListener(it) }
            dialog.show(activity.supportFragmentManager, "LackHoneyDialog")
        }

        suspend fun showUseTipDialog(
            activity: FragmentActivity,
            type: Int,
            honey: String,
        ) {
            // The honey text is inserted exactly as given, so "3" appears as 3 in the message.
            val content = getPrefixContentByType(type) + "需要用掉您${honey}个蜂蜜\n是否使用？"
            val dialog = CommonDialogFragment.newInstance(
                "使用蜂蜜",
                content,
                "确定",
                "取消"
            )
            // Suspends until the user confirms the dialog
            suspendCoroutine { continuation ->
                dialog.setConfirmClickListener {
                    // The caller is resumed before the dialog is dismissed.
                    continuation.resume(Unit)
                    dialog.dismiss()
                }
                dialog.show(activity.supportFragmentManager, "UseHoneyDialog")
            }
        }
    }
}
