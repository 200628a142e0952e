/*
 * Sits between callers and two sources: ApiService for network calls and PreferenceStorage for
 * locally persisted user state. Most properties just read or write storage through getters and
 * setters. Each network method wraps one ApiService call in an anonymous NetworkResource (emitting
 * OldResource) or NewNetworkResource (emitting Resource) and returns its asFlow(). The identity,
 * profile-update and user-info flows pass each emitted item through transformLatest, copying
 * fields into storage before re-emitting the same item unchanged, so later reads of the local
 * properties match the server. The companion flag isCustomContentSwitch is shared by all instances
 * and set by two of those flows.
 */
package com.example.ayun.workbee.domain.repository

import com.example.ayun.workbee.data.local.PreferenceStorage
import com.example.ayun.workbee.data.remote.ApiService
import com.example.ayun.workbee.data.remote.BaseResult
import com.example.ayun.workbee.data.remote.ContactHistory
import com.example.ayun.workbee.data.remote.DataBean
import com.example.ayun.workbee.data.remote.MineRelated
import com.example.ayun.workbee.data.remote.NetworkResponse
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.data.remote.UserHomepage
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.data.remote.request.EnterpriseBody
import com.example.ayun.workbee.domain.util.NetworkResource
import com.example.ayun.workbee.domain.util.NewNetworkResource
import com.example.ayun.workbee.domain.util.OldResource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.GlobalData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import retrofit2.Response

class UserRepository(
    private val apiService: ApiService,
    private val storage: PreferenceStorage
) {
    /**
     * Read once when the repository is built, unlike the getter-backed properties below, so a
     * later change to storage.userId is not seen through this instance.
     */
    val userId = storage.userId
    val shareCode get() = storage.shareCode

    val originMobile get() = storage.originMobile
    var hasVerified get() = storage.hasVerified
        set(value) {
            storage.hasVerified = value
        }
    val sex get() = storage.sex
    val age get() = storage.age
    val party get() = storage.party

    val userAvatar get() = storage.userAvatar
    val isAnchor get() = storage.isAnchor
    val isAgent get() = storage.isAgent
    var posterAreaId
        set(value) {
            storage.posterAreaId = value
        }
        get() = storage.posterAreaId

    var posterAreaIds
        set(value) {
            storage.posterAreaIds = value
        }
        get() = storage.posterAreaIds

    var posterAreaName
        set(value) {
            // The area name is also copied into GlobalData.address, keeping that in-memory value
            // in step with the stored one.
            GlobalData.address = value
            storage.posterAreaName = value
        }
        get() = storage.posterAreaName

    var posterAreaDesc
        set(value) {
            storage.posterAreaDesc = value
        }
        get() = storage.posterAreaDesc

    var showVerifiedDialog
        set(value) {
            storage.showVerifiedDialog = value
        }
        get() = storage.showVerifiedDialog

    val filterCondition get() = storage.filterCondition

    fun setFilterCondition(condition: Int) {
        storage.filterCondition = condition
    }

    /**
     * Login state depends only on whether a token is stored and non-empty; nothing is checked with
     * the server.
     */
    fun isLogin() = storage.token.isNotEmpty()

    fun bindWeChatAccount(token: String, openId: String?): Flow<OldResource<Any>> =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.bindWeChat(token, openId)
            }

        }.asFlow()

    /**
     * Logged out users only get the identity stored locally.
     */
    fun changeUserIdentity(isDemand: Boolean): Flow<OldResource<Any>> =
        (if (isDemand) 1 else 2).let { identity ->
            if (isLogin()) {
                // Identity is 1 for demand and 2 otherwise. When logged in, storage.party changes
                // only after an item with Status.SUCCESS arrives; other items pass through without
                // touching storage.
                object : NetworkResource<Any>() {
                    override suspend fun createCall() = apiService.changeIdentity(identity)
                }.asFlow().transformLatest {
                    if (it.status == Status.SUCCESS) {
                        storage.party = identity
                    }
                    // Re-emits the unchanged item after any storage write, so collectors see the
                    // same sequence the network resource produced.
                    emitAll(flow { emit(it) })
                }
            } else {
                // Logged out, the identity is stored at once and a single success with null data
                // is emitted, with no network call.
                storage.party = identity
                flow { emit(OldResource.success(null)) }
            }
        }

    fun updateUserInfo(
        avatar: String?,
        nickname: String?,
        description: String?,
        isCustomAd: Int?,
        isCustomContentRecommand: Int?,
        cityName: String?,
        education: String?,
        job: String?,
        age: Int?,
        sex: Int?
    ): Flow<OldResource<Any>> = object : NetworkResource<Any>() {
        override suspend fun createCall() = apiService.updateUserInfo(
            avatar,
            nickname,
            description,
            isCustomAd,
            isCustomContentRecommand,
            cityName,
            education,
            job,
            age,
            sex
        )
    }.asFlow().transformLatest {
        if (it.status == Status.SUCCESS) {
            // A value of 1 turns the shared switch on and any other non-null value turns it off;
            // null leaves it as it was.
            if (isCustomContentRecommand != null) isCustomContentSwitch = isCustomContentRecommand == 1
            // Null arguments skip their storage write, so only fields actually sent are mirrored
            // locally. cityName, education, job and isCustomAd go to the server but are never
            // stored here.
            nickname?.let {storage.nickname = it}
            avatar?.let { storage.userAvatar = it }
            description?.let { storage.description = it }
            age?.let { storage.age = it }
            sex?.let { storage.sex = it }
        }
        // The item is forwarded whatever its status, so callers still receive loading and error
        // results.
        emitAll(flow { emit(it) })
    }

    fun updateUserPhone(mobile: String, smsCode: String) =
        object : NetworkResource<Any>() {
            override suspend fun createCall() =
                apiService.updateUserPhone(mobile, smsCode)

        }.asFlow()

    fun regionName(): String {
        return storage.regionName
    }

    fun regionId(): Int {
        return storage.regionID
    }

    fun joinGroupTime(): Int {
        return storage.joinGroupTimes
    }

    /**
     * Adds to the stored count rather than replacing it; a negative argument lowers it.
     */
    fun addJoinGroupTimes(times: Int) {
        storage.joinGroupTimes += times
    }

    /**
     * Uses NewNetworkResource, so the flow carries Resource rather than the OldResource used by
     * the NetworkResource-based methods.
     */
    fun verify(
        avatar: String,
        back: String,
        name: String,
        idNumber: String
    ): Flow<Resource<Any>> =
        object : NewNetworkResource<Any>() {
            override suspend fun createCall() =
                apiService.verify(avatar, back, name, idNumber)
        }.asFlow()

    fun verifyVeteran(picture: String): Flow<Resource<Any>> =
        object : NewNetworkResource<Any>() {
            override suspend fun createCall() = apiService.verifyVeteran(picture)
        }.asFlow()

    fun userInfo() = object : NetworkResource<DataBean<UserInfo>>() {
        override suspend fun createCall() = apiService.userInfo()
    }.asFlow().transformLatest {
        // 更新本地用户信息
        if (it.data != null) {
            // The check is on data, not status, so any emitted item that carries data overwrites
            // the local profile.
            val userInfo = it.data!!.data
            storage.joinGroupTimes = userInfo.joinGroupTimes
            storage.isAgent = userInfo.isAgent == 1
            storage.party = userInfo.party
            storage.userAvatar = userInfo.avatar
            storage.originMobile = userInfo.originalMobile
            storage.nickname = userInfo.nickname
            // A missing sex or age is stored as 0. For example, a response with age null leaves
            // storage.age at 0 instead of keeping the previous value.
            storage.sex = userInfo.sex ?: 0
            storage.age = userInfo.age ?: 0
            storage.description = userInfo.description
            // isAnchor and isAgent arrive as integers and are stored as booleans that are true
            // only for 1.
            storage.isAnchor = userInfo.isAnchor == 1
            storage.hasVerified = userInfo.isRealnameVerified
            // Keeps the in-memory switch in line with the server each time user info is loaded.
            isCustomContentSwitch = userInfo.isCustomContentRecommand == 1
        }
        emitAll(flow { emit(it) })
    }

    /**
     * perPage defaults to 10 here; the fan, following and contact-history lists use a fixed page
     * size of 20, and the collection list uses 10.
     */
    fun userHomepage(
        userId: Int,
        page: Int,
        perPage: Int = 10
    ) = object : NetworkResource<UserHomepage>() {
        override suspend fun createCall() = apiService.userTopics(userId, page, perPage)
    }.asFlow()

    fun fans(page: Int): Flow<Resource<List<MineRelated>>> =
        object : NewNetworkResource<List<MineRelated>>() {
            override suspend fun createCall() = apiService.fans(page, 20)
        }.asFlow()

    fun followings(page: Int): Flow<Resource<List<MineRelated>>> =
        object : NewNetworkResource<List<MineRelated>>() {
            override suspend fun createCall() = apiService.followings(page, 20)
        }.asFlow()

    fun collectList(page: Int): Flow<Resource<List<Recommend>>> =
        object : NewNetworkResource<List<Recommend>>() {
            override suspend fun createCall() = apiService.collectList(page, 10)
        }.asFlow()

    fun follow(userId: Int, isFollow: Boolean) = object : NetworkResource<Any>() {
        // The flag is sent as 1 to follow and 0 to unfollow.
        override suspend fun createCall() = apiService.follow(userId, if (isFollow) 1 else 0)
    }.asFlow()

    fun contactHistory(page: Int): Flow<Resource<List<ContactHistory>>> =
        object : NewNetworkResource<List<ContactHistory>>() {
            override suspend fun createCall(): Response<NetworkResponse<List<ContactHistory>>> {
                return apiService.contactHistory(page, 20)
            }
        }.asFlow()

    var hadShowCustomContentDialog
        get() = storage.hadShowCustomContentDialog
        set(value) { storage.hadShowCustomContentDialog = value }

    fun enterpriseAuth(request: EnterpriseBody) =
        object : NetworkResource<Any>() {
            override suspend fun createCall(): Response<BaseResult<Any>> {
                return apiService.verifyEnterprise(request)
            }
        }.asFlow()

    var showEditNicknameDialog
        get() = storage.showEditNicknameDialog
        set(value) {storage.showEditNicknameDialog = value}

    var showEnterpriseCertificationDialog
        get() = storage.showEnterpriseCertificationDialog
        set(value) {storage.showEnterpriseCertificationDialog = value}

    var showWorkTypeTip
        get() = storage.showWorkTypeTip
        set(value) {storage.showWorkTypeTip = value}

    var showFirstCallTip
        get() = storage.showFirstCallTip
        set(value) {storage.showFirstCallTip = value}

    var showGuide1
        get() = storage.showGuide1
        set(value) {storage.showGuide1 = value}

    var showGuide2
        get() = storage.showGuide2
        set(value) {storage.showGuide2 = value}

    var homeLocationPermissionDenied get() = storage.homeLocationPermissionDenied
        set(value) { storage.homeLocationPermissionDenied = value }

    companion object {
        /**
         * Held in memory only and shared across all instances; it starts false in each process
         * until updateUserInfo or userInfo sets it.
         */
        var isCustomContentSwitch = false
    }
}
