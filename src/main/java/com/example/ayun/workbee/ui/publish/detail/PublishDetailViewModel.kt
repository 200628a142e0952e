/*
 * Backs a topic detail screen by loading a Recommend by id into recommendDetail. The apply,
 * share-code and share-button logic all read that loaded value, so each does nothing, or returns
 * false, until getDetailById has succeeded. The other actions (collect, delete, toggling an
 * applicant's check, calling) launch coroutines in viewModelScope and post their results to
 * LiveData fields the screen observes. Most one-shot calls post only on Resource.Success and stay
 * silent on failure.
 */
package com.example.ayun.workbee.ui.publish.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ApplyMember
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.ShareRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.CallPhoneUseCase
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.SplashActivity
import kotlinx.coroutines.launch

class PublishDetailViewModel(
    private val recommendRepository: RecommendRepository,
    private val userRepository: UserRepository,
    private val shareRepository: ShareRepository,
    private val callPhoneUseCase: CallPhoneUseCase,
    configRepository: ConfigRepository
) : ViewModel() {

    val userId = userRepository.userId
    val isAgent = userRepository.isAgent
    val collectResult = MutableLiveData<OldResource<Boolean>>()
    val deleteResult = MutableLiveData<OldResource<Any>>()
    val notifyMemberItem = MutableLiveData<Int>()
    val recommendDetail = MutableLiveData<OldResource<Recommend>>()
    val shareCode = MutableLiveData<OldResource<String>>()
    val applyResult = MutableLiveData<Boolean>()
    /**
     * Computed once at construction: true only when the stored agreement argument equals
     * AGREEMENT_REJECT.
     */
    val isSimpleMode = configRepository.getAgreeUserAgentArgs() == SplashActivity.AGREEMENT_REJECT
    fun apply() {
        // Skipped entirely when the detail isn't loaded; applyResult is only ever set to true,
        // never false.
        recommendDetail.value?.data?.run {
            viewModelScope.launch {
                val resp = recommendRepository.applyTopic(id)
                if (resp is Resource.Success) applyResult.value = true
            }
        }
    }

    fun callPhone(
        activity: FragmentActivity,
        userId: Int,
        publishTime: String?
    ) {
        viewModelScope.launch {
            callPhoneUseCase.invoke(activity, userId, publishTime)
        }
    }

    fun checkTopicApply(item: ApplyMember, position: Int) {
        viewModelScope.launch {
            // c is true when the item is currently unchecked, so the request asks to check it. For
            // example, isChecked 0 gives c true, and success sets isChecked to 1.
            val c = item.isChecked == 0
            val resp = recommendRepository.checkTopicApply(item.id, c)
            if (resp is Resource.Success) {
                item.isChecked = if (c) 1 else 0
                // The position is posted only after a successful local flip, so the list refreshes
                // only the changed row.
                notifyMemberItem.value = position
            }
        }
    }

    fun collect(id: Int, isCollected: Boolean) {
        viewModelScope.launch {
            val resp = recommendRepository.collectTopic(id, isCollected)
            // Echoes the requested state back on success; a failure posts nothing.
            if (resp is Resource.Success) collectResult.value = OldResource.success(isCollected)
        }
    }

    fun createShareCode() {
        recommendDetail.value?.data?.id?.let { topicId ->
            viewModelScope.launch {
                shareRepository.createShareCode(2, topicId = topicId.toString()).collect {
                    // A success with non-null data is unwrapped to its inner data; any other
                    // emission goes through copyNothing, so loading and error states also reach
                    // the observer.
                    shareCode.value = if (it.status == Status.SUCCESS && it.data != null)
                        OldResource.success(it.data!!.data)
                    else
                        it.copyNothing()
                }
            }
        }
    }

    fun deleteTopic(id: Int) {
        viewModelScope.launch {
            recommendRepository.deleteRecommend(id).collect {
                deleteResult.value = it
            }
        }
    }

    fun getDetailById(id: Int) {
        viewModelScope.launch {
            recommendRepository.recommendDetail(id).collect {
                recommendDetail.value = if (it.status == Status.SUCCESS && it.data != null)
                    OldResource.success(it.data!!.data)
                else
                    it.copyNothing()
            }
        }
    }

    fun isShowShareButton(): Boolean {
        // Returns false while no detail is loaded.
        val recommend = recommendDetail.value?.data?: return false
        val pid = recommend.userId
        // Shown only for party 1 topics owned by this user. isAgent is read from the repository
        // here rather than from the field captured at construction.
        return recommend.party == 1 && userId == pid && userRepository.isAgent
    }
}
