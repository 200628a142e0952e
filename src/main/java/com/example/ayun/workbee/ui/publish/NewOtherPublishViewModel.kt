/*
 * Loads the paged topic list for the user's current poster area into noticeList and remembers
 * which area the last load used. requestPublishNoticeList records that area id and then collects
 * the repository flow. isNeedRefresh reports whether the area has changed since then.
 */
package com.example.ayun.workbee.ui.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.ListBean
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.OldResource
import kotlinx.coroutines.launch

class NewOtherPublishViewModel (
        private val recommendRepository: RecommendRepository,
        private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Starts at 0, so isNeedRefresh is true before the first request unless the current area id is
     * also 0.
     */
    private var prePosterAreaId = 0
    /**
     * 推荐列表
     */
    val noticeList = MutableLiveData<OldResource<ListBean<Recommend>>>()

    /**
     * 当前选择的街道名称
     */
    val selectedStreetName: String
        get() = userRepository.posterAreaName

    /**
     * 是否需要刷新
     */
    fun isNeedRefresh(): Boolean {
        return prePosterAreaId != userRepository.posterAreaId
    }



    fun needShowCustomContentDialog(): Boolean {
        return (userRepository.isLogin() && !userRepository.hadShowCustomContentDialog
                && !UserRepository.isCustomContentSwitch)
    }

    /**
     * 请求发布列表
     * @param page 列表查询页码
     */
    fun requestPublishNoticeList(page: Int) {
        // This is stored before launching, so isNeedRefresh reflects the latest requested area
        // even before any results arrive.
        prePosterAreaId = userRepository.posterAreaId
        viewModelScope.launch {
            recommendRepository.getAgentTopicList(page, prePosterAreaId)
                .collect {
                    noticeList.value= it
                }
        }
    }
}
