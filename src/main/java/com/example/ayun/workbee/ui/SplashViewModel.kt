/*
 * Exposes the stored agreement flag and loads categories once the global config succeeds,
 * publishing each Resource state through the categories LiveData.
 */
package com.example.ayun.workbee.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.launch

class SplashViewModel(
    private val configRepository: ConfigRepository
) : ViewModel() {

    /**
     * This is read once at construction, and agreeUserAgent writes only to the repository, not to
     * this field.
     */
    var isAgreeUserAgent: Int = configRepository.getAgreeUserAgentArgs()

    fun agreeUserAgent() {
        configRepository.setAgreeUserAgentArgs(SplashActivity.AGREEMENT_AGREE)
    }

    val categories = MutableLiveData<Resource<Boolean>>()

    fun requestConfig() {
        viewModelScope.launch {
            val configResult = configRepository.getGlobalConfig()
            // Only data exactly true continues, so null or false posts Error and skips loading
            // categories.
            if (configResult.data != true) {
                categories.value = Resource.Error()
                return@launch
            }
            // Every emitted Resource replaces the LiveData value in order until the flow ends or
            // viewModelScope is cancelled.
            configRepository.getCategories().collect {
                categories.value = it
            }
        }
    }
}
