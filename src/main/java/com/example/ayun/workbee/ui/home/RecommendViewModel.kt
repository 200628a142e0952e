/*
 * Backs the home recommendation list by launching repository and use-case calls in viewModelScope
 * and posting their outcomes to LiveData fields the UI observes. List pages stream into
 * recommendData, follow and collect outcomes go to followResult and collectResult, and refreshData
 * is a counter the UI can watch to reload.
 */
package com.example.ayun.workbee.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ListBean
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.CallPhoneUseCase
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RecommendViewModel(
    private val recommendRepository: RecommendRepository,
    private val userRepository: UserRepository,
    private val callPhoneUseCase: CallPhoneUseCase
):ViewModel() {
    val recommendData = MutableLiveData<OldResource<ListBean<Recommend>>>()
    val collectResult = MutableLiveData<OldResource<Int>>()
    val followResult = MutableLiveData<OldResource<Int>>()

    /**
     * A StateFlow emits only when its value changes, so shouldRefreshData increments it to
     * guarantee a new emission on every call.
     */
    val refreshData = MutableStateFlow(0)

    fun callPhone(activity: FragmentActivity,userId:Int,publishTime:String){
        viewModelScope.launch { callPhoneUseCase(activity,userId, publishTime) }
    }

    fun shouldRefreshData(){
        refreshData.value++
    }

    fun showCallPhoneSecureTip(id: Int, time:String):Boolean{
        return recommendRepository.showCallPhoneSecureTip(id,time)
    }

    fun followUser(userId: Int) {
        viewModelScope.launch {
            userRepository.follow(userId, true).collect {
                // A follow counts as done only with SUCCESS status and non-null data; the posted
                // value is the followed userId, and any other outcome is passed on through
                // copyNothing.
                val result = if (it.status == Status.SUCCESS && it.data != null){
                    OldResource.success(userId)
                } else {
                    it.copyNothing()
                }
                followResult.value = result
            }
        }
    }
    fun collectRecommend(position: Int, id: Int, isCollected: Boolean) {
        viewModelScope.launch {
            val result = recommendRepository.collectTopic(id, isCollected)
            // Only a Success posts, carrying the list position so the UI can update that row;
            // failures leave collectResult unchanged.
            if (result is Resource.Success) collectResult.value = OldResource.success(position)
        }
    }

    fun requestRecommendList(page: Int, categoryId: Int){
        viewModelScope.launch {
            recommendRepository.recommendList(page, categoryId).collect {
                // Each emission replaces the previous value, so observers see every state the flow
                // produces, in order.
                recommendData.value = it
            }
        }
    }

}
