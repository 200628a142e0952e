/*
 * Backs a user's homepage list of published topics by loading pages into a private cache and
 * publishing each response through a StateFlow. Delete, sticker-removal and show/hide actions each
 * run in viewModelScope and report back through shared flows or LiveData. deleteTopic leaves the
 * cache unchanged, and removeByTopicId drops a matching entry and returns its former index.
 */
package com.example.ayun.workbee.ui.user.homepage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.OrderItemSeat
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.asResult
import com.example.ayun.workbee.util.ToastUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomepagePublishViewModel(
    private val userRepository: UserRepository,
    private val recommendRepository: RecommendRepository
) : ViewModel() {

    /**
     * Starts at Resource.None so collectors see an idle state before the first load.
     */
    private val _data = MutableStateFlow<Resource<List<PublishEntity>>>(Resource.None)
    val data: StateFlow<Resource<List<PublishEntity>>>
        get() = _data

    val showTopic = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * With default settings this flow has no replay, so events emitted while nothing collects are
     * lost.
     */
    val revocationResult = MutableSharedFlow<Pair<Int,PublishEntity>>()

    val deleteResult = MutableSharedFlow<Resource<Int>>()

    /**
     * Accumulates every loaded page and is emptied when page 1 is requested again.
     */
    private var list = mutableListOf<PublishEntity>()

    fun deleteTopic(topicId: Int) {
        viewModelScope.launch {
            recommendRepository.deleteRecommend(topicId).collect { resource ->
                val result = resource.asResult()
                // A successful delete reports the deleted topic id
                val r: Resource<Int> = if (result is Resource.Success && result.data != null) {
                    // Any success with non-null data reports the requested id instead of the
                    // returned payload.
                    Resource.Success(topicId)
                } else when (result) {
                    is Resource.Loading -> Resource.Loading
                    is Resource.Error -> Resource.Error(result.code, result.message, null)
                    else -> Resource.None
                }
                deleteResult.emit(r)
            }
        }
    }

    /**
     * 拆除贴纸
     * @param position RIV下标
     * @param entity PublishEntity
     * @param item OrderItemSeat
     */
    fun dismantlePaste(position: Int, entity: PublishEntity, item: OrderItemSeat) {
        viewModelScope.launch {
            // Only a successful call changes the item or emits; failures are silent.
            val r = recommendRepository.dismantlePaste(item.id)
            if (r.isCodeSuccess) {
                // Updates the seat in place so the list can rebind the row at position.
                item.isPaste = 2
                revocationResult.emit(Pair(position, entity))
            }
        }
    }

    fun getMyTopics(userId: Int, page: Int) {
        // The clear runs before the coroutine starts, so a page-1 reload empties the cache at
        // once, while later pages append.
        if (page == 1)
            list.clear()
        viewModelScope.launch {
            val r = recommendRepository.getHomepageTopicsV3(userId, page, 0)
            r.data?.also {
                list.addAll(it)
            }
            // Emits only this page's response, not the accumulated list.
            _data.emit(r)
        }
    }

    fun getUserId(): Int {
        return userRepository.userId
    }

    fun isPartyA(): Boolean {
        return userRepository.party == 1
    }

    fun removeByTopicId(topId: Int): Int {
        val index = list.indexOfFirst {
            topId == it.id
        }
        // indexOfFirst gives -1 when no id matches, and that -1 is returned so callers can skip
        // the removal.
        if (index > -1)
            list.removeAt(index)
        return index
    }

    fun toggleShowTopic(
        entity: PublishEntity,
        position: Int,
        isShow: Boolean
    ) {
        viewModelScope.launch {
            val r = recommendRepository.toggleShowTopic(entity.id, isShow)
            if (r.isSuccess) {
                if (isShow) {
                    ToastUtils.showXToast("APP内已开启展示")
                } else {
                    ToastUtils.showXToast (
                        if (entity.haveStationOrderInfo()) {
                            "APP内已关闭展示，如需下架贴纸请继续点击下架按钮"
                        } else {
                            "APP内已关闭展示"
                        }
                    )
                }
                // setValue is allowed here because viewModelScope runs on the main dispatcher.
                showTopic.value = Pair(position, isShow)
            }
        }
    }
}
