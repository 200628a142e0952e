/*
 * Holds the state of the main screen and reads and writes user, config, push and permission
 * settings through the injected repositories, exposing screen values as LiveData and flows.
 * Building it starts the masked word download, copies the poster area name into GlobalData,
 * registers the IM listener and starts the IM login, and starts the five-minute work type tip
 * timer. onCleared removes the IM listener again. Room lookups by region or by id both write into
 * the same roomInfo flow, and tabs are rebuilt from the saved categories after each category
 * fetch.
 */
package com.example.ayun.workbee

import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.data.remote.LiveStatus
import com.example.ayun.workbee.data.remote.LocationInfo
import com.example.ayun.workbee.domain.config.UpdateVersionInfo
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.domain.repository.LiveRoomDataRepository
import com.example.ayun.workbee.domain.repository.LoginRepository
import com.example.ayun.workbee.domain.repository.MaskedWordDownloadRepository
import com.example.ayun.workbee.domain.repository.PermissionRepository
import com.example.ayun.workbee.domain.repository.PushRepository
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.domain.usecase.RegisterImListener
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.util.GlobalData
import com.example.ayun.workbee.util.toast
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The StaticFieldLeak lint check is suppressed for the whole class, and every data source arrives
 * through the constructor.
 */
@SuppressLint("StaticFieldLeak")
class MainViewModel(
    private val userRepository: UserRepository,
    private val loginRepository: LoginRepository,
    private val configRepository: ConfigRepository,
    private val recommendRepository: RecommendRepository,
    private val permissionRepository: PermissionRepository,
    private val pushRepository: PushRepository,
    private val liveRoomDataRepository: LiveRoomDataRepository,
    private val registerImListener: RegisterImListener,
    private val maskedWordDownloadRepository: MaskedWordDownloadRepository,
) : ViewModel() {
    val isUserLogin get() = userRepository.isLogin()

    /**
     * Copies the login state into isLogin only when called, unlike isUserLogin, which asks the
     * repository on every read.
     */
    fun getLoginStatus() {
        isLogin.value = userRepository.isLogin()
    }

    /**
     * Stays Loading until a room lookup emits, and is then replaced by every Resource that
     * onClickHomeLive or startLiveFromWX collects.
     */
    private val _roomInfo = MutableStateFlow<Resource<LiveRoomUiState.RoomInfo>>(Resource.Loading)

    /**
     * Position of the saved category in tabs; resetTabs sets it, and it falls back to 0 when that
     * category is not in the list.
     */
    var tabInitialIndex = 0
    var isLogin = MutableLiveData<Boolean>()

    val location = MutableLiveData<LocationInfo>()
    val userId = userRepository.userId
    val appUpdate: MutableLiveData<UpdateVersionInfo> = configRepository.appUpdate
    /**
     * Read once when the view model is built, so later changes to the switch do not show up here.
     */
    val isNotifySwitch = pushRepository.isNotifySwitch()
    private val _liveStatus = MutableStateFlow<Resource<LiveStatus>>(Resource.Loading)
    val liveStatus: StateFlow<Resource<LiveStatus>> = _liveStatus

    val roomInfo: StateFlow<Resource<LiveRoomUiState.RoomInfo>> = _roomInfo
    /**
     * Has no replay, so an index emitted while nothing is collecting is dropped.
     */
    val tabDoubleClick = MutableSharedFlow<Int>()
    val filterCondition =
        MutableStateFlow<Int>(userRepository.filterCondition)

    val hasGetRecommendData = MutableLiveData<Boolean>()

    /**
     * True when the stored party is 1; changeUserIdentity and notifyChangeUserIdentity keep it
     * matched to the saved identity.
     */
    val notifyIdentityChanged = MutableStateFlow(userRepository.party == 1)
    var hasClickUnknownLocation = MutableLiveData<Boolean>()
    val isSaveLogin get() = userRepository.isLogin()
    var showWorkTypeTip = MutableStateFlow<Boolean>(false)
    var isPagerScrolled = MutableLiveData<Boolean>()
    val isAnchor get() = userRepository.isAnchor

    init {
        viewModelScope.launch {
            maskedWordDownloadRepository.download()
        }

        // Copied only at startup; updateSelectedArea changes location but does not update
        // GlobalData.
        GlobalData.address = userRepository.posterAreaName
        initIm()
        initCountdown()
    }


    /**
     * 启动倒计时, 5分钟后判断是否显示工作类型提示
     */
    private fun initCountdown() {
        // Runs in viewModelScope, so the wait is cancelled if the view model is cleared within
        // five minutes.
        viewModelScope.launch {
            delay(5.minutes)

            if (userRepository.showWorkTypeTip) {
                showWorkTypeTip.value = true
                // Clearing the stored flag after showing the tip means a later timer finds it
                // false and shows nothing.
                userRepository.showWorkTypeTip = false
            }
        }
    }

    fun closeBasicMode() {
        configRepository.setAgreeUserAgentArgs(SplashActivity.AGREEMENT_NOT_AGREE)
    }

    /**
     * 修改筛选条件
     */
    fun changeFilterCondition(condition: Int) {
        // Saves first and then updates the flow, so observers only ever get a condition that has
        // already been stored.
        userRepository.setFilterCondition(condition)
        filterCondition.value = condition
    }


    fun getShowGuide1(): Boolean {
        return userRepository.showGuide1
    }

    fun getShowGuide2(): Boolean {
        return userRepository.showGuide2
    }

    fun party(): Int {
        return userRepository.party
    }

    fun setNotShowGuide(isFirst: Boolean) {
        // true clears the first guide flag and false clears the second.
        if (isFirst) {
            userRepository.showGuide1 = false
        } else {
            userRepository.showGuide2 = false
        }
    }

    /**
     * 切换身份
     */
    fun changeUserIdentity() {
        // The party is read before the request; party 1 sends false and any other party sends
        // true. For example, party 2 sends true, and on SUCCESS notifyIdentityChanged becomes
        // true. Emissions with any other status are ignored.
        val isPartyA = party() == 1
        viewModelScope.launch {
            userRepository.changeUserIdentity(!isPartyA)
                .collect {
                    if (it.status == Status.SUCCESS) {
                        toast("切换身份成功")
                        notifyIdentityChanged.value = !isPartyA
                    }
                }
        }
    }

    /**
     * 身份已在别处切换（我的页面），按保存的身份通知
     */
    fun notifyChangeUserIdentity() {
        // Takes the saved party as it is rather than flipping it, since the switch was already
        // made and stored.
        notifyIdentityChanged.value = party() == 1
    }

    val tabs = MutableLiveData<List<ConfigData.Category>>()

    private fun initIm() {
        // Registered before the login starts; onCleared removes it.
        registerImListener.invoke()
        viewModelScope.launch {
            loginRepository.timLogin()
                .collect {

                }
        }
    }

    fun getConfigData() {
        viewModelScope.launch {
            configRepository.getCategories()
                .collect {
                    // Every emission triggers a rebuild from the stored selection; the emitted
                    // value itself is not read.
                    resetTabs()
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        registerImListener.remove()
    }

    fun onClickHomeLive() {
        viewModelScope.launch {
            // Every Resource emitted here overwrites _roomInfo, the same flow that startLiveFromWX
            // writes.
            liveRoomDataRepository.getLiveRoomInfoByRegion()
                .collect {
                    _roomInfo.value = it
                }
        }
    }

    fun onTabDoubleClick(index: Int) {
        viewModelScope.launch {
            tabDoubleClick.emit(index)
        }
    }

    fun updateSelectedArea() {
        location.value = LocationInfo(
            userRepository.posterAreaName,
            userRepository.posterAreaId
        )
    }

    fun getRegionName() = userRepository.posterAreaName

    fun getHomeLocationPermissionDenied() = userRepository.homeLocationPermissionDenied
    fun getOpenNotifyTip() = configRepository.getOpenNotifyTip()

    fun startLiveFromWX(roomId: Int) {
        viewModelScope.launch {
            liveRoomDataRepository.getLiveRoomInfoById(roomId)
                .collect {
                    _roomInfo.value = it
                }
        }
    }


    /**
     * 点击无法定位按钮
     */
    fun clickUnknownLocation() {
        hasClickUnknownLocation.value = true
    }


    fun getSelectedCategory() = configRepository.getSelectedCategory()
    fun saveSelectedCategory(item: ConfigData.Category?) {
        // A null item leaves the saved category unchanged.
        if (item == null) return
        configRepository.saveCategory(item)
    }

    fun setOpenNotifyTip(value: Boolean) {
        configRepository.setOpenNotifyTip(value)
    }

    fun resetTabs() {
        val category = configRepository.getSelectedCategory()
        val categories = configRepository.getSelectedAllCategory()
        // Example: saved id 7 with category ids [3, 7, 9] gives index 1; if id 7 is missing,
        // indexOfFirst returns -1 and coerceAtLeast turns it into 0. The index is set before tabs
        // is published, so observers of the new list read the matching index.
        tabInitialIndex =
            categories.indexOfFirst { it.id == category.id }.coerceAtLeast(0)
        tabs.value = categories
    }


    fun setHomeLocationPermissionDenied(value: Boolean) {
        userRepository.homeLocationPermissionDenied = value
        // Marks coarse location as denied with true, whatever value was passed in.
        permissionRepository.deniedPermission(Manifest.permission.ACCESS_COARSE_LOCATION, true)
    }

    fun setHasVerify() {
        userRepository.hasVerified = true
    }

    fun stopPush() {
        pushRepository.stopPush()
    }

    fun resumePush() {
        pushRepository.resumePush()
    }


    /**
     * A signal with no payload; UnPeekLiveData does not send the last value to observers that
     * subscribe later.
     */
    val reselectGroup = UnPeekLiveData<Unit>()

}
