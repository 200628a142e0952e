/*
 * Turns custom payload JSON into CustomIMMessage objects and maps type codes to summary labels.
 * isShowMessage decides which types get a custom view. Keep it in step with convertDtoToMessage: a
 * type accepted by one and not the other gets a holder with nothing drawn in it.
 */
package com.example.ayun.workbee.domain.message

import com.example.ayun.workbee.App
import com.example.ayun.workbee.data.remote.MessageDto

object CustomMessageHelper {

    /**
     * Uses the app-wide Gson instance; any parse exception yields null rather than propagating.
     */
    fun convertDataToMessage(dataStr: String): CustomIMMessage? {
        val gson = App.instance.gson
        val messageDto = try {
            gson.fromJson(dataStr, MessageDto::class.java)
        } catch (_: Exception) {
            return null
        }
        val type = messageDto.type
        return convertDtoToMessage(type, messageDto)
    }

    private fun convertDtoToMessage(type: Int, messageDto: MessageDto): CustomIMMessage? {
        // Only publish (201) and location (100002) map to objects; every other type yields null,
        // so the controller adds no view.
        return when (type) {
            CustomMessageType.MSG_TYPE_PUBLISH -> {
                CustomIMMessage.Publish(
                    messageDto.topicId,
                    messageDto.party,
                    messageDto.title,
                    messageDto.content,
                )
            }

            CustomMessageType.MSG_TYPE_LOCATION -> {
                CustomIMMessage.Location(
                    messageDto.name,
                    messageDto.address,
                    messageDto.lat,
                    messageDto.lng,
                    messageDto.image,
                )
            }

            else -> null
        }
    }

    /**
     * Always returns a label, falling back to the generic custom label for types not listed.
     */
    fun getExtrasByType(type: Int): String {

        return when (type) {


            CustomMessageType.MSG_TYPE_PUBLISH -> {
                "[发布信息]"
            }

            CustomMessageType.MSG_TYPE_LOCATION -> {
                "[位置]"
            }

            else -> "[自定义消息]"
        }
    }

    fun isShowMessage(msgType: Int): Boolean {
        return msgType == CustomMessageType.MSG_TYPE_LOCATION ||

                msgType == CustomMessageType.MSG_TYPE_PUBLISH
    }
}
