/*
 * Loads one published job topic by the id in saved state and shows it to the screen through flows,
 * then handles the actions on it: calling the poster, toggling the collect flag, building a share
 * code, deleting, and opening its map location. The init block fills the private _detail copy that
 * most actions read, and those actions return without doing anything until the load succeeds.
 * Results go out through shared flows with no replay, so an event emitted while nothing collects
 * is lost.
 */
package com.example.ayun.workbee.ui.publish.detail

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.ShareRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.usecase.CallPhoneUseCase
import com.example.ayun.workbee.domain.usecase.ShareUseCase
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.asResult
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.util.MapUtil
import com.example.ayun.workbee.util.ShareType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class JobDetailViewModel(
    private val recommendRepository: RecommendRepository,
    private val userRepository: UserRepository,
    private val shareRepository: ShareRepository,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val shareUseCase: ShareUseCase,
    configRepository: ConfigRepository,
    stateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the saved state has no "id", so the view
     * model cannot be built without one.
     */
    val topicId: Int = checkNotNull(stateHandle.get<Int>("id"))

    private var _detail: PublishEntity? = null

    val detail = MutableStateFlow<PublishEntity?>(null)

    val collectResult = MutableSharedFlow<Boolean>()

    val deleteResult = MutableSharedFlow<Resource<Any>>()

    val shareResult = MutableSharedFlow<Resource<Boolean>>()

    /**
     * True only when the stored agreement answer equals SplashActivity.AGREEMENT_REJECT; it is
     * read once, at construction.
     */
    val isSimpleMode = configRepository.getAgreeUserAgentArgs() == SplashActivity.AGREEMENT_REJECT

    init {
        viewModelScope.launch {
            val resource = recommendRepository.getTopicsDetailV3(topicId)
            // A failed or empty load leaves _detail null, so every action that checks it stays
            // inert.
            val data = resource.data ?: return@launch
            _detail = data
            // isMine is written onto the entity by comparing the poster's id with the current
            // user's id.
            data.isMine = data.userId == userRepository.userId
            collectResult.emit(data.isCollected)
            detail.emit(data)
        }
    }

    fun callPhone(activity: FragmentActivity) {
        val item = _detail ?: return
        viewModelScope.launch {
            callPhoneUseCase(activity, item.userId, item.time)
        }
    }

    fun collectOrNot() {
        val item = _detail ?: return
        // The requested value is the opposite of the current flag; the entity and collectResult
        // change only on Resource.Success, so a failed request keeps the old state.
        val collect = !item.isCollected
        viewModelScope.launch {
            val result = recommendRepository.collectTopic(item.id, collect)
            if (result is Resource.Success) {
                item.isCollected = collect
                collectResult.emit(collect)
            }
        }
    }

    fun createShareCode(shareType: ShareType) {
        if (_detail == null) return
        viewModelScope.launch {
            // Loading goes out first so the screen can show progress while the share code is
            // built.
            shareResult.emit(Resource.Loading)
            val result = shareUseCase(shareType, _detail!!)
            shareResult.emit(result)
        }
    }

    fun deleteTopic() {
        viewModelScope.launch {
            // Each emission of the repository flow is mapped through asResult and passed on, so
            // one call can produce several deleteResult states.
            recommendRepository.deleteRecommend(topicId).collect {
                deleteResult.emit(it.asResult())
            }
        }
    }

    /**
     * Returns 1 only when the loaded detail is party A; otherwise it returns 2, also before the
     * detail has loaded.
     */
    fun getParty(): Int {
        if (_detail?.isPartyA == true) return 1
        return 2
    }

    fun openMap(context: Context) {
        // A missing coordinate skips opening the map; a null address is passed as an empty string.
        if (_detail?.lat == null || _detail?.lng == null) return
        _detail?.apply {
            MapUtil.openMap(context, lat!!, lng!!, address ?: "")
        }
    }
}
