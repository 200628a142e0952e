/*
 * Keeps one shared list state that the fans, followings and contact-history requests each fill
 * page by page through addSource, and that the follow and invite actions then read or edit. Each
 * action starts a coroutine in viewModelScope. followOrCancel edits the current list by position,
 * so the list must already hold Success data, or the data!! call throws.
 */
package com.example.ayun.workbee.ui.user.related

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.MineRelated
import com.example.ayun.workbee.domain.repository.GroupRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.addSource
import com.example.ayun.workbee.util.toast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MineRelatedViewModel(private val userRepository: UserRepository,private val groupRepository: GroupRepository) : ViewModel() {

    /**
     * Starts as Loading, and whichever request wrote last decides what the screen shows.
     */
    val userList = MutableStateFlow<Resource<List<MineRelated>>>(value = Resource.Loading)
    fun isAgent() = userRepository.isAgent

    /**
     * A null userId is sent as 0; a type other than 0 or 1 still sends the follow call but leaves
     * the list unchanged.
     */
    fun followOrCancel(type:Int,userId: Int?,isFollow: Boolean,position: Int) {
        viewModelScope.launch {
            userRepository.follow(userId ?: 0,isFollow).collect {
                if (it.status == Status.SUCCESS){
                    // Edits a copy and assigns a new Success, so the old list is not changed in
                    // place; position must index this list or removeAt and set throw.
                    val list = userList.value.data!!.toMutableList()
                    // type 0 drops the entry, type 1 updates its follow state
                    when(type){
                        0->{
                            list.removeAt(position)
                            userList.value = Resource.Success(list)
                        }
                        1->{
                            list[position] = list[position].copy(hasFollowed = isFollow)
                            userList.value = Resource.Success(list)
                        }
                    }

                }
            }
        }

    }




    fun inviteUserToGroup(userId:Int) {
        viewModelScope.launch {
            // Only a Success result shows a toast; any other result is silent.
            groupRepository.inviteChatGroups(userId).let {
                if (it is Resource.Success){
                    toast("邀请成功")
                }
            }
        }
    }

    fun requestContactHistory(page : Int) {
        viewModelScope.launch {
            userRepository.contactHistory(page).collect {
                // A Success with null data matches no branch below and becomes None. Mapped
                // entries always get hasFollowed false, and the 0/1 flags become true only for 1.
                val data =(if (it is Resource.Success && it.data != null) {
                    Resource.Success(it.data!!.map {
                        MineRelated(
                            id = it.contact?.id,
                            nickname = it.contact?.nickname,
                            avatar = it.contact?.avatar,
                            time = it.createdAtFmt,
                            hasFollowed = false,
                            hasContactMe = it.hasContactMe == 1,
                            hasJoinChatGroup = it.hasJoinChatGroup == 1
                        )
                    })
                } else if (it is Resource.Loading){
                    Resource.Loading
                }else if (it is Resource.Error){
                    Resource.Error(it.code,it.message,null)
                }else{
                    Resource.None
                })
                userList.run { addSource(page,data) }
            }
        }

    }

    fun requestFansList(page: Int) {
        viewModelScope.launch {
            userRepository.fans(page).collect {
                // Fans and followings results pass through unchanged, unlike contact history.
                userList.run { addSource(page,it) }
            }
        }
    }

    fun requestFollowingsList(page: Int) {
        viewModelScope.launch {
            userRepository.followings(page).collect {
                userList.run { addSource(page,it) }
            }
        }
    }
}
