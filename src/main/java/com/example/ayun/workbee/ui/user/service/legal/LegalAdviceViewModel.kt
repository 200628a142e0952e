/*
 * Loads the lawyer list once, when the view model is created: a coroutine in the view model's
 * scope asks the repository for lawyers, and doOnSuccess writes the result into a state flow that
 * starts empty and is exposed read-only.
 */
package com.example.ayun.workbee.ui.user.service.legal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Lawyer
import com.example.ayun.workbee.domain.repository.ServiceRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LegalAdviceViewModel @Inject constructor(
    private val serviceRepository: ServiceRepository
) : ViewModel() {

    private val _lawyers = MutableStateFlow<List<Lawyer>>(emptyList())
    /**
     * Collectors see the empty list until the load has finished.
     */
    val lawyers: StateFlow<List<Lawyer>> = _lawyers

    init {
        viewModelScope.launch {
            serviceRepository.getLawyers().doOnSuccess {
                _lawyers.value = it
            }
        }
    }
}
