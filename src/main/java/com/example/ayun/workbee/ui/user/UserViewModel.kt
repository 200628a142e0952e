/*
 * Holds the signed-in user's profile and unread-dot flag as observable state for the user screens,
 * and sends profile, phone, identity and logout requests through the two repositories. Each
 * request collects a repository flow inside viewModelScope and writes the emitted resources into
 * userInfo, isRefreshing, updateResult or logoutResult. Successful profile edits are patched into
 * the cached UserInfo by setUserData, which also increments modifyCount. refreshUserInfo uses that
 * count to decide whether to reload from the server.
 */
package com.example.ayun.workbee.ui.user

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.domain.repository.LoginRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.SingleLiveEvent
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.AppViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * UserRepository supplies the login state, party, share code and the nickname-dialog flag, while
 * LoginRepository handles verification codes and logout.
 */
class UserViewModel(
    private val userRepository: UserRepository,
    private val loginRepository: LoginRepository
) : ViewModel() {

    // 用户信息 - 使用 Compose State
    val userInfo = mutableStateOf<UserInfo?>(null)

    // 是否显示未读小点
    val showUnreadDot = MutableStateFlow(false)

    // 刷新状态 - 使用 Compose State
    val isRefreshing = mutableStateOf(false)

    // 更新结果
    val updateResult = SingleLiveEvent<OldResource<Any>>()

    // 退出登录结果
    val logoutResult = SingleLiveEvent<OldResource<Any?>>()

    /**
     * 是否显示编辑昵称弹窗
     */
    var showEditNicknameDialog by mutableStateOf(
        userRepository.showEditNicknameDialog && userRepository.isLogin()
    )

    /**
     * 是否已登录
     */
    val isLogin: Boolean get() = userRepository.isLogin()

    /**
     * 获取分享码
     */
    val shareCode: String
        get() = userRepository.shareCode

    /**
     * 清除用户数据
     */
    private fun onClearUserData() {
        // updateResult and logoutResult are set back to none here, so a screen that observes them
        // later does not see a stale result.
        userInfo.value = null
        updateResult.value = OldResource.none()
        logoutResult.value = OldResource.none()
    }

    fun refreshUserInfo() {
        // A null userInfo counts as 0, so nothing is requested until a profile is loaded and
        // edited locally at least once.
        val modifyCount = userInfo.value?.modifyCount ?: 0
        if (modifyCount > 0) {
            requestUser()
        }
    }

    /**
     * 读取/清除消息的数量 - 精确更新消息数量
     */
    fun readMessageCount(isClear: Boolean = false) {
        // For example, a count of 3 becomes 2 and the dot stays on, while 1 becomes 0 and the dot
        // goes off; isClear always sets 0 and hides the dot.
        val count = userInfo.value?.notificationCount ?: 0
        // The UserInfo object is changed in place, and userInfo.value is not reassigned here; only
        // showUnreadDot gets a new value.
        userInfo.value?.notificationCount = if (isClear) 0 else (count - 1)
        showUnreadDot.value = count - 1 > 0 && !isClear  // 使用 .value
    }

    /**
     * 设置用户数据 - 精确更新用户信息字段
     * @param avatar 新头像
     * @param nickname 新昵称
     * @param description 新简介
     * @param mobile 新手机号（可选）
     */
    private fun setUserData(
        avatar: String?,
        nickname: String?,
        description: String?,
        mobile: String? = null,
        isCustomAd: Int? = null,
        isCustomContentRecommand: Int? = null,
        cityName: String? = null,
        education: String? = null,
        job: String? = null,
        age: Int? = null,
        sex: Int? = null
    ) {
        // If no profile is loaded, apply and also are both skipped and the call does nothing.
        userInfo.value?.apply {
            // 只更新非空的字段
            if (!avatar.isNullOrBlank()) {
                this.avatar = avatar
            }
            if (!nickname.isNullOrBlank()) {
                this.nickname = nickname
            }
            if (!description.isNullOrBlank()) {
                this.description = description
            }
            if (!mobile.isNullOrBlank()) {
                this.mobile = mobile
            }
            isCustomAd?.let { this.isCustomAd = it }
            isCustomContentRecommand?.let { this.isCustomContentRecommand = it }
            cityName?.let { this.cityName = it }
            education?.let { this.education = it }
            job?.let { this.job = it }
            age?.let { this.age = it }
            sex?.let { this.sex = it }
        }?.also {
            // Replacing the value with a copy gives the state a new instance, and the incremented
            // modifyCount is what refreshUserInfo checks.
            userInfo.value = it.copy(
                modifyCount = it.modifyCount + 1
            )
        }
    }


    /**
     * 切换用户身份
     */
    fun changeUserIdentity(appViewModel: AppViewModel) {
        val party = userRepository.party
        // Party values 0 and 2 map to true, and any other value maps to false.
        val isDemand = party == 0 || party == 2
        viewModelScope.launch {
            userRepository.changeUserIdentity(isDemand).collect {
                if (it.status == Status.SUCCESS) {
                    // The profile is reloaded before the app-wide view model is notified, and this
                    // only happens on a SUCCESS emission.
                    requestUser()
                    appViewModel.notifyIdentityChanged()
                }
            }
        }
    }

    /**
     * 关闭编辑昵称弹窗
     */
    fun closeEditNicknameDialog() {
        // The dialog flag is cleared both in local state and in the repository, so the dialog's
        // initial value in a new UserViewModel is false as well.
        showEditNicknameDialog = false
        userRepository.showEditNicknameDialog = false
    }

    /**
     * 请求用户数据
     */
    fun requestUser() {
        // When signed out, no request is made and isRefreshing keeps its current value.
        if (!userRepository.isLogin()) return
        
        viewModelScope.launch {
            userRepository.userInfo().collect {
                // 更新加载状态
                isRefreshing.value = it.status == Status.LOADING 
                
                it.doOnSuccess {
                    userInfo.value = it.data
                    showUnreadDot.value = it.data.notificationCount > 0  // 使用 .value
                }
            }
        }
    }

    /**
     * 获取手机验证码
     */
    fun getVerifyCode(mobile: String) {
        viewModelScope.launch {
            loginRepository.getVerifyCode("update_mobile", mobile, "")
                .collect {
                    // 结果不做处理
                }
        }
    }

    /**
     * 修改手机号
     */
    fun updatePhone(mobile: String, code: String) {
        viewModelScope.launch {
            userRepository.updateUserPhone(mobile, code).collect {
                if (it.data != null) {
                    // Only the mobile field is patched; the other arguments are null and leave the
                    // cached profile as it is.
                    setUserData(avatar = null, nickname = null, description = null, mobile = mobile)
                }
                // Every emission is forwarded to updateResult, loading and failure included, and
                // here it is not reset afterwards.
                updateResult.value = it
            }
        }
    }

    /**
     * 更新定制开关（简便方法）
     */
    fun updateCustomSwitch(
        isCustomAd: Int? = null,
        isCustomContentRecommand: Int? = null
    ) {
        updateUserInfo(
            isCustomAd = isCustomAd,
            isCustomContentRecommand = isCustomContentRecommand
        )
    }

    /**
     * 更新用户信息
     * @param avatar 头像
     * @param nickname 昵称
     * @param description 简介
     * @param isCustomAd 是否定制广告（可选）
     * @param isCustomContentRecommand 是否定制内容推荐（可选）
     * @param cityName 城市名称（可选）
     * @param education 学历（可选）
     * @param job 作业/工作（可选）
     * @param age 年龄（可选）
     * @param sex 性别（可选）
     */
    fun updateUserInfo(
        avatar: String? = null,
        nickname: String? = null,
        description: String? = null,
        isCustomAd: Int? = null,
        isCustomContentRecommand: Int? = null,
        cityName: String? = null,
        education: String? = null,
        job: String? = null,
        age: Int? = null,
        sex: Int? = null
    ) {
        viewModelScope.launch {
            userRepository.updateUserInfo(
                avatar, nickname, description,
                isCustomAd, isCustomContentRecommand,
                cityName, education, job, age, sex
            ).collect {
                // The local copy is patched only from the arguments that were sent, not from the
                // response data.
                if (it.data != null) {
                    setUserData(
                        avatar, nickname, description, null,
                        isCustomAd, isCustomContentRecommand,
                        cityName, education, job, age, sex
                    )
                }
                updateResult.value = it
                if (it.status == Status.SUCCESS) {
                    // After a success, the result stays visible for 300 ms and is then cleared to
                    // none, so a one-shot observer does not handle it again.
                    delay(300)
                    updateResult.value = OldResource.none()
                }
            }
        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        viewModelScope.launch {
            loginRepository.loginOut().collect {
                logoutResult.value = it
                if (it.status == Status.SUCCESS) {
                    // 延迟后清除用户数据
                    delay(100)
                    onClearUserData()
                }
            }
        }
    }
}
