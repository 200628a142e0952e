/*
 * Holds app-wide event channels in LiveData fields. Each notify or publish method writes a value
 * that observers elsewhere react to: starring, deleting, marking all read, new posts, identity
 * changes, leaving a group and incoming share messages. Writes use the value setter, so LiveData
 * requires these methods to be called on the main thread.
 */
package com.example.ayun.workbee.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.ayun.workbee.domain.message.WxShareMessage
import com.example.ayun.workbee.domain.util.SingleLiveEvent
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AppViewModel : ViewModel() {

    /**
     * clearNotifyCollect sets this back to null, so observers must accept null as well as a Pair.
     */
    val collectTopic = MutableLiveData<Pair<Int, Boolean>>() //topicId to isStar

    val allRead = MutableLiveData<Boolean>()

    val newPublishTopic = UnPeekLiveData<Boolean>()

    val identityChanged = UnPeekLiveData<Unit>()

    //全部已读
    fun allReadPublish() {
        allRead.value = true
    }

    //设置为null
    fun clearNotifyCollect() {
        collectTopic.value = null
    }

    //携带收藏或取消收藏对应的动态ID
    fun notifyCollect(id: Int, isStar: Boolean) {
        collectTopic.value = Pair(id, isStar)
    }

    val deleteTopic = UnPeekLiveData<Int>()

    fun notifyDeleteTopic(topicId: Int) {
        deleteTopic.value = topicId
    }

    private val _quitGroup = UnPeekLiveData<Unit>()

    val quitGroup: LiveData<Unit> = _quitGroup

    fun quitGroup() {
        _quitGroup.value = Unit
    }

    fun notifyIdentityChanged() {
        identityChanged.value = Unit
    }

    fun notifyNewPublish() {
        newPublishTopic.value = true
    }

    private val _wxMessage = SingleLiveEvent<WxShareMessage>()
    val wxMessage: LiveData<WxShareMessage> = _wxMessage

    /**
     * If convertMapToMessage returns null, nothing is posted, so observers only receive messages
     * that converted successfully.
     */
    fun showWxMessage(map: Map<String, String>) {
        WxShareMessage.convertMapToMessage(map)?.let {
            _wxMessage.value = it
        }
    }
}
