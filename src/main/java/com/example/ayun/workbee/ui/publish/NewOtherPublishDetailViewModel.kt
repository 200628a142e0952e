/*
 * Fetches one agent topic by id inside viewModelScope and puts the item that doOnSuccess hands
 * over into data, which the detail screen observes.
 */
package com.example.ayun.workbee.ui.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.launch

class NewOtherPublishDetailViewModel(private val recommendRepository: RecommendRepository)  : ViewModel() {
    val data = MutableLiveData<Recommend>()
    fun requestAgentTopic(id : Int){
        viewModelScope.launch {
            val result = recommendRepository.getAgentTopicById(id)
            result.doOnSuccess {
                // Assigning value directly needs the main thread, which viewModelScope's
                // dispatcher provides.
                data.value = it
            }
        }
    }
}
