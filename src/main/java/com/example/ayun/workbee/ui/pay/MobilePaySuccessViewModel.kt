/*
 * Starts communication for a user ID: initiateCommunication launches a coroutine in
 * viewModelScope, collects the repository flow and sets each emission on callPhoneResult for
 * observers.
 */
package com.example.ayun.workbee.ui.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HoneyCheck
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.launch

class MobilePaySuccessViewModel(private val recommendRepository: RecommendRepository): ViewModel() {

    val callPhoneResult = MutableLiveData<OldResource<HoneyCheck>>()

    //发起通信
    fun initiateCommunication(userId: Int){
        viewModelScope.launch {
            recommendRepository.initiateCommunication(userId).collect{
                // Success with non-null data is unwrapped one level to its inner HoneyCheck; other
                // emissions, including success with null data, pass through copyNothing.
                callPhoneResult.value = if (it.status == Status.SUCCESS && it.data != null){
                    OldResource.success(it.data!!.data)
                }else{
                    it.copyNothing()
                }
            }
        }
    }
}
