/*
 * Holds the collected list as a StateFlow of Resource, filled page by page from the user
 * repository and trimmed locally when an item is uncollected.
 */
package com.example.ayun.workbee.ui.user.related

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CollectedViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {

    /**
     * Starts as Loading, so removeById does nothing until a Success value has arrived.
     */
    val collectedList = MutableStateFlow<Resource<List<Recommend>>>(Resource.Loading)


    fun removeById(id: Int) {
        val collected = collectedList.value
        if (collected !is Resource.Success || collected.data == null) return
        // A copy is edited and a new Success is emitted; when the id is absent, nothing is
        // emitted.
        val list = collected.data.toMutableList()
        val index = list.indexOfFirst { it.id == id }
        if (index > -1) {
            list.removeAt(index)
            collectedList.value = Resource.Success(list)
        }
    }

    fun requestCollectList(page: Int) {
        // Each call launches a separate collection in viewModelScope, cancelled when the view
        // model is cleared; every emitted value goes to addSource together with the page.
        viewModelScope.launch {
            userRepository.collectList(page).collect {
                collectedList.addSource(page, it)
            }
        }
    }
}
