/*
 * Loads feedback topic options once at creation into a state flow, and submits chosen options for
 * a topic, signalling success through a shared flow.
 */
package com.example.ayun.workbee.ui.user.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.FeedbackTopicOption
import com.example.ayun.workbee.domain.repository.FeedbackRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * @class      FeedbackStationViewModel
 * @description 反馈站页面的 ViewModel
 */
class FeedbackStationViewModel(private val feedbackRepository: FeedbackRepository) : ViewModel() {

    /**
     * Stays empty until the load started in init completes.
     */
    val options = MutableStateFlow<List<FeedbackTopicOption>>(emptyList())

    /**
     * Has no replay, so a success emitted while nothing collects is dropped.
     */
    val result = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            options.value = feedbackRepository.feedbackTopicOptions()
        }
    }

    fun submit(topicId: Int, options: List<Int>) {
        viewModelScope.launch {
            val response = feedbackRepository.feedbackTopic(topicId, options)
            // A failed response emits nothing, so observers hear only of success.
            if (response.isCodeSuccess) {
                result.emit(Unit)
            }
        }
    }
}
