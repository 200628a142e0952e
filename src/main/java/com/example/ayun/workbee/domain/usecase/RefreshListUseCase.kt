/*
 * Collects a paged list request into a state flow, hands each emission to addSource with its page
 * number, and keeps a refresh flag that only page 1 drives.
 */
package com.example.ayun.workbee.domain.usecase

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RefreshListUseCase<T> {

    private val _isRefresh = mutableStateOf(true)
    var isRefresh: State<Boolean> = _isRefresh

    private val _list = MutableStateFlow<Resource<List<T>>>(Resource.Loading)
    val list: StateFlow<Resource<List<T>>> = _list


    suspend operator fun invoke(page: Int, request: Flow<Resource<List<T>>>) {
        request.collect {
            if (page == 1) {
                // For page 1 the flag stays true while loading and turns false on any other
                // result.
                _isRefresh.value = it is Resource.Loading
            }
            _list.addSource(page, it)
        }
    }

    fun refresh() {
        // Only raises the flag; loading page 1 again is up to the caller.
        _isRefresh.value = true
    }

}
