/*
 * Loads pages of publish entries for the selected category, keeps a running copy of the loaded
 * items, and emits each page on a shared flow. The selected category starts from the config
 * repository and is changed through it and a state flow. The poster area id read at each page-1
 * request lets callers ask whether a reload is due.
 */
package com.example.ayun.workbee.ui.recommend.videmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.GetPublishListUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewRecommendViewModel(
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val getPublishListUseCase: GetPublishListUseCase
) :
    ViewModel() {
    private var prePosterAreaId: Int = 0
    private val _data = MutableSharedFlow<List<PublishEntity>>()
    val data: SharedFlow<List<PublishEntity>> = _data


    private val _selectedCategory = MutableStateFlow(configRepository.getSelectedCategory())

    val selectedCategory: StateFlow<ConfigData.Category> = _selectedCategory

    /**
     * True once the user's poster area differs from the one stored at the last page-1 request;
     * before any request the stored id is 0.
     */
    fun isNeedRefresh(): Boolean {
        return prePosterAreaId != userRepository.posterAreaId
    }

    private var list: MutableList<PublishEntity> = mutableListOf()
    /**
     * Returns the index of the first entry with this id and removes it, or -1 if none matches.
     */
    fun removeByTopicId(topId: Int): Int {
        var removeIndex = -1
        for ((index, value) in list.withIndex()) {
            if (topId == value.id) {
                removeIndex = index
                break
            }
        }
        if (removeIndex > -1) {
            list.removeAt(removeIndex)
        }
        return removeIndex
    }

    fun requestTopics(page: Int) {
        if (page == 1) {
            prePosterAreaId = userRepository.posterAreaId
            list.clear()
        }

        viewModelScope.launch {
            val res =
                getPublishListUseCase.invoke(page, true, configRepository.getSelectedCategory().id)
            if (res.data != null) {
                list.addAll(res.data)
                // Only the new page is emitted, not the whole list; a null result emits an empty
                // list.
                _data.emit(res.data)
            } else {
                _data.emit(emptyList())
            }
        }
    }

    fun updateCategory(category: ConfigData.Category) {
        configRepository.saveCategory(category)
        viewModelScope.launch {
            _selectedCategory.emit(category)
        }
    }
}
