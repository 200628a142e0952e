/*
 * Supplies the apply list one page at a time. requestData collects the repository flow for the
 * requested page in viewModelScope and publishes each emission to a StateFlow. callPhone forwards
 * to the call use case.
 */
package com.example.ayun.workbee.ui.user.homepage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.usecase.CallPhoneUseCase
import com.example.ayun.workbee.domain.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MyApplyViewModel(
    private val recommendRepository: RecommendRepository,
    private val callPhoneUseCase: CallPhoneUseCase
) : ViewModel() {

    /**
     * Starts as Loading so collectors have a state before the first request; each emission
     * replaces the value, so earlier pages are not kept here.
     */
    val data: MutableStateFlow<Resource<List<Recommend>>> =
        MutableStateFlow(Resource.Loading)

    fun requestData(page: Int) {
        viewModelScope.launch {
            recommendRepository.getMyApplyList(page).collect {
                data.value = it
            }
        }
    }

    fun callPhone(activity: FragmentActivity, userId: Int) {
        viewModelScope.launch {
            callPhoneUseCase.invoke(activity, userId, publishTime = null)
        }
    }
}
