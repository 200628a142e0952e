/*
 * Loads the home scroll article list once, when this ViewModel is created, and gives it to the UI
 * as a read-only StateFlow that starts as an empty list.
 */
package com.example.ayun.workbee.ui.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HomeArticle
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InformationListViewModel @Inject constructor(
    private val recommendRepository: RecommendRepository
) : ViewModel(){

    private val _publishNotice = MutableStateFlow<List<HomeArticle>>(emptyList())
    val publishNotice: StateFlow<List<HomeArticle>> = _publishNotice

    init {
        viewModelScope.launch {
            // A null payload is skipped, so the flow keeps its previous value, the initial empty
            // list, instead of taking null.
            recommendRepository.getHomeScrollList().doOnSuccess { it?.let {
                  _publishNotice.value = it
                }
            }
        }
    }

}
