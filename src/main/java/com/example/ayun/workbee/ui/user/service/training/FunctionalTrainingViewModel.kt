/*
 * Loads a list of Lawyer entries from ServiceRepository.getTrainingInstitutions once, when the
 * ViewModel is created, and exposes it as a read-only StateFlow. Observers see an empty list until
 * the lambda passed to doOnSuccess stores the result.
 */
package com.example.ayun.workbee.ui.user.service.training

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Lawyer
import com.example.ayun.workbee.domain.repository.ServiceRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FunctionalTrainingViewModel(
    private val serviceRepository: ServiceRepository
) : ViewModel() {

    private val _lawyers: MutableStateFlow<List<Lawyer>> = MutableStateFlow(emptyList())
    val lawyers: StateFlow<List<Lawyer>> = _lawyers

    init {
        viewModelScope.launch {
            val result = serviceRepository.getTrainingInstitutions()
            result.doOnSuccess { _lawyers.value = it }
        }
    }
}
