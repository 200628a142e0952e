/*
 * Exposes an income summary and a paged income list as state flows, both filled by collecting
 * repository flows in viewModelScope. The summary is requested once at construction, and the list
 * is requested page by page by the caller.
 */
package com.example.ayun.workbee.ui.user.agent.earnings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.data.remote.Integrals
import com.example.ayun.workbee.domain.repository.IncomeRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MyEarningsViewModel(private val repository: IncomeRepository) : ViewModel() {

    /**
     * Both flows start as Loading, so observers see a loading state before the first emission.
     */
    val honey = MutableStateFlow<Resource<Integrals>>(Resource.Loading)
    val honeyList = MutableStateFlow<Resource<List<HoneyDetail>>>(Resource.Loading)

    init {
        requestHoneys()
    }

    private fun requestHoneys() {
        viewModelScope.launch {
            repository.honeysOverview(true).collect {
                honey.value = it
            }
        }
    }

    /**
     * Each call launches its own collector, so overlapping calls for several pages can interleave
     * their emissions into honeyList.
     */
    fun requestIncomeBreakdown(page: Int) {
        viewModelScope.launch {
            repository.honeyList(page, "", true)
                .collect {
                    honeyList.addSource(page, it)
                }
        }
    }
}
