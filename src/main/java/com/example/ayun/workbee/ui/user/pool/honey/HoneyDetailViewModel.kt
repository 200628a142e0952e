/*
 * Supplies the detail screen with one honey record. The id and isEarnings navigation arguments are
 * read from the saved state and passed to the repository, and the flow it returns is turned into a
 * StateFlow that the screen collects.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.domain.repository.IncomeRepository
import com.example.ayun.workbee.domain.routearg.HoneyDetailNavArgs
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.navArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class HoneyDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    incomeRepository: IncomeRepository
) : ViewModel() {
    private val id = savedStateHandle.navArgs<HoneyDetailNavArgs>().id
    private val isEarnings = savedStateHandle.navArgs<HoneyDetailNavArgs>().isEarnings
    
    /**
     * Lazily starts collecting at the first subscriber and then keeps collecting until
     * viewModelScope is cleared; Loading is the value until the repository emits.
     */
    val honeyDetail: StateFlow<Resource<HoneyDetail>> =incomeRepository.honeysDetailById(id,isEarnings)
        .stateIn(viewModelScope,SharingStarted.Lazily,Resource.Loading)
}
