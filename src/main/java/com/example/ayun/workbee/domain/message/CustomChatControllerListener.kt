/*
 * Hooks the app's custom chat messages into the Tencent chat UI kit.
 * createCommonInfoFromTimMessage turns a custom element's JSON into a MessageInfo. The JSON type
 * becomes msgType, and a bracketed summary label goes into extra. createCommonViewHolder inflates
 * a custom holder only for types that CustomMessageHelper.isShowMessage accepts.
 * bindCommonViewHolder checks the same type set and hands drawing to CustomMessageDraw, which
 * parses the payload again to build the content view.
 */
package com.example.ayun.workbee.domain.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.MessageDto
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IBaseAction
import com.tencent.qcloud.tim.uikit.base.IBaseInfo
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import timber.log.Timber

/**
 * 实现聊天界面自定义消息的界面生成。识别 [CustomIMMessage] 并调用 [CustomTIMUIController] 绘制界面
 */
class CustomChatControllerListener : TUIChatControllerListener {
    private val gson = Gson()
    override fun bindCommonViewHolder(
        baseViewHolder: IBaseViewHolder?, baseInfo: IBaseInfo?, position: Int
    ): Boolean {
        // Any other holder or info class, and any type outside location and publish, falls through
        // to false because nothing was drawn here.
        if (baseViewHolder is ICustomMessageViewGroup && baseInfo is MessageInfo) {
            if (CustomMessageHelper.isShowMessage(baseInfo.msgType)) {
                CustomMessageDraw().onDraw(baseViewHolder, baseInfo, position)
                return true
            }
        }
        return false
    }

    override fun createCommonViewHolder(viewGroup: ViewGroup?, viewType: Int): IBaseViewHolder? {

        // Only types 100002 and 201 get a holder, so a viewType of 5 returns null.
        if (!CustomMessageHelper.isShowMessage(viewType)) {
            return null
        }

        if (viewGroup == null) {
            return null
        }

        val inflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        // attachToRoot is false because the holder's view is attached by the list, not by the
        // inflater.
        val view = inflater.inflate(R.layout.custom_message_adapter_content, viewGroup, false)
        return MessageCustomHolder(view)
    }

    override fun onRegisterMoreActions(): MutableList<IBaseAction>? {
        return null
    }

    /**
     * Filters in order: the message must be custom, it must have payload bytes, and those bytes
     * must parse as MessageDto; each failed check returns null.
     */
    override fun createCommonInfoFromTimMessage(timMessage: V2TIMMessage?): IBaseInfo? {

        // 必须是自定义消息
        if (timMessage!!.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return null

        // 不能没有数据
        val customElem = timMessage.customElem ?: return null
        // The payload bytes are decoded with String(ByteArray), so null data ends the method here.
        val dataString = customElem.data?.let { String(it) } ?: return null


        Timber.d("自定义消息: $dataString")

        // Both a malformed payload and a null parse result return null, so callers never see a
        // partly built info.
        val content = try {
            gson.fromJson(dataString, MessageDto::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } ?: return null


        val info = MessageInfo()

        // This msgType is what bindCommonViewHolder later tests with isShowMessage.
        info.msgType = content.type
        MessageInfoUtil.setMessageInfoCommonAttributes(info, timMessage)


        // Without an app context the info is still returned, just without its summary label.
        if (TUIKit.getAppContext() == null) return info

        // For example, type 201 gets the publish label, and an unknown type such as 7 gets the
        // generic custom label.
        info.extra = CustomMessageHelper.getExtrasByType(info.msgType)

        return info
    }

}
