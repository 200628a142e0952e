/*
 * Handles push SDK callbacks through the base PushMessageReceiver. Custom messages and arrived
 * notifications both write a raw string into one LiveData, which the companion object shares
 * across all receiver instances, so observers see whichever came last. Opening a notification
 * parses its extras JSON, maps it to a click type and launches the matching screen. On any error
 * it opens the main screen instead.
 */
package com.example.ayun.workbee.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.example.ayun.baseability.notification.PushMessageReceiver
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.data.mappers.toNotificationClickType
import com.example.ayun.workbee.data.remote.NotificationExtraDto
import com.example.ayun.workbee.domain.notification.NotificationClickType
import com.example.ayun.workbee.ui.message.MessageDetailActivity
import com.example.ayun.workbee.ui.publish.NewOtherPublishActivity
import com.google.gson.Gson
import timber.log.Timber

class MyPushMessageReceiver : PushMessageReceiver() {

    companion object{
        /**
         * Companion scope makes this one process-wide holder. LiveData's setValue must run on the
         * main thread, so the callbacks that write it rely on being delivered there.
         */
        private val privatePushMessageData: MutableLiveData<String> = MutableLiveData<String>()

        /**
         * This is the same instance as the private field, so observers here receive every value
         * the callbacks set.
         */
        val pushMessageData: MutableLiveData<String> = privatePushMessageData

    }

    private val tag = "MyPushMessageReceiver"

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        // Observers cannot tell this message body apart from the extras JSON that is set on
        // arrival.
        privatePushMessageData.value = customMessage.message
    }

    override fun onNotifyMessageArrived(
        context: Context,
        message: NotificationMessage
    ) {
        super.onNotifyMessageArrived(context, message)
        // This is the same extras JSON string that onNotifyMessageOpened later parses.
        privatePushMessageData.value = message.notificationExtras
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Timber.tag(tag).d("[onNotifyMessageOpened] %s",message)
        // Any failure, including malformed JSON or null extras (Gson returns null, so the !!
        // throws), is logged and the main screen opens instead.
        kotlin.runCatching {
            val notificationExtraDto = Gson().fromJson(message.notificationExtras, NotificationExtraDto::class.java)

            val bundleNew = Bundle()
            // Only VerifyResult and NewPublish have dedicated screens. Any other click type opens
            // MainActivity.
            val intent = when(val type = notificationExtraDto!!.toNotificationClickType()){
                is NotificationClickType.VerifyResult -> {
                    MessageDetailActivity.getIntent(
                        context,
                        type.title,
                        type.content,
                        type.time
                    )
                }
                is NotificationClickType.NewPublish -> {
                    Intent(context, NewOtherPublishActivity::class.java)
                }
                else -> {
                    Intent(context, MainActivity::class.java)
                }
            }
            with(message){
                // Title and content are added on every branch. putExtras merges them into any
                // extras the chosen intent already holds.
                bundleNew.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationTitle)
                bundleNew.putString("cn.jpush.android.ALERT", notificationContent)
                intent.putExtras(bundleNew)
                // NEW_TASK is needed because this context is not an Activity. CLEAR_TOP finishes
                // the activities above an existing instance of the target.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }.onFailure {
            Timber.tag(tag).e(it, "[onNotifyMessageOpened] failed to handle notification")
            val fallback = Intent(context, MainActivity::class.java)
            fallback.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(fallback)
        }

    }

}
