/*
 * Holds the paged list of users on a group's blacklist, with the group taken from the navigation
 * argument, in one shared state flow. requestData passes each page the repository emits to
 * addSource, along with its page number. removeBlack removes a user on the server first. It then
 * drops that user from the list already held only when the call reports success.
 */
package com.example.ayun.workbee.ui.user.agent.black

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.MineRelated
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.routearg.DataStringIdNavArgs
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.addSource
import com.example.ayun.workbee.ui.navArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BlackListViewModel(
    savedStateHandle: SavedStateHandle,
    private val groupRepository: GroupRepository
) : ViewModel() {

    /**
     * checkNotNull throws if the navigation argument carries no id, so the view model can't be
     * built without a group.
     */
    private val groupId = checkNotNull(savedStateHandle.navArgs<DataStringIdNavArgs>().id)

    val data = MutableStateFlow<Resource<List<MineRelated>>>(Resource.Loading)

    fun removeBlack(userId: Int) {
        viewModelScope.launch {
            groupRepository.removePullback(groupId, userId)
                .also {
                    if(it is Resource.Success){
                        // Nothing changes while data holds no list, for example while it is still
                        // Loading.
                        data.value.data?.let { list->
                            val index = list.indexOfFirst { it.id == userId }
                            // indexOfFirst gives -1 when no entry has this id. The list is then
                            // left as it is. Otherwise a new list is built so the state flow emits
                            // a changed value.
                            if(index>-1){
                                data.value = Resource.Success(list.toMutableList().apply { removeAt(index) })
                            }
                        }
                    }
                }
        }
    }



    fun requestData(page: Int) {
        viewModelScope.launch {
            // Each call launches its own collector, so requesting several pages runs them side by
            // side.
            groupRepository.getBlackList(groupId, page).collect {
                data.addSource(page, it)
            }
        }
    }

}
