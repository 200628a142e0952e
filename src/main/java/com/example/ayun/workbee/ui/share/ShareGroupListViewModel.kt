/*
 * Loads the groups the user has joined from the IM SDK once, at construction, and filters them by
 * keyword. Each keyword passed to filterKeyword waits through a 200 ms debounce, blank keywords
 * are dropped, and the name matches are published as filterResult. The file also shares a
 * published item to chosen groups and exposes the result as a state flow.
 */
package com.example.ayun.workbee.ui.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.Resource
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ShareGroupListViewModel(
    private val recommendRepository: RecommendRepository
) : ViewModel() {
    private val _stateFlow = MutableStateFlow("")

    //所有数据
    private var allGroupList = listOf<V2TIMGroupInfo>()

    //过滤结果
    private fun getFilterListFlow(value: String): List<V2TIMGroupInfo> {
        val result = mutableListOf<V2TIMGroupInfo>()
        allGroupList.forEach { groupInfo ->
            if (groupInfo.groupName.contains(value)) result.add(groupInfo)
        }
        return result
    }

    init {
        initData()
    }

    /**
     * A blank keyword is filtered out, so clearing the search leaves the last result showing.
     * mapLatest cancels an older filter when a newer keyword arrives.
     */
    val filterResult = _stateFlow
        .debounce(200)
        .filter { it.isNotBlank() && it.isNotEmpty() }
        .mapLatest {
            getFilterListFlow(it)
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            emptyList()
        )

    private fun initData() {
        V2TIMManager.getGroupManager()
            .getJoinedGroupList(object : V2TIMValueCallback<MutableList<V2TIMGroupInfo>> {
                override fun onSuccess(v2TIMGroupInfos: MutableList<V2TIMGroupInfo>) {
                    allGroupList = v2TIMGroupInfos
                }

                // On error the group list stays as it was.
                override fun onError(code: Int, desc: String) {
                }
            })
    }

    fun filterKeyword(keyword: String) {
        // Setting the same keyword again emits nothing, because StateFlow skips equal values.
        _stateFlow.value = keyword
    }

    private val _shareResult = MutableStateFlow<Resource<Unit>>(Resource.None)
    val shareResult: StateFlow<Resource<Unit>> = _shareResult

    fun share(groupIds: List<String>, publishId: Int) {
        viewModelScope.launch {
            // Each call overwrites the previous share result.
            _shareResult.value = recommendRepository.shareTopToGroup(publishId, groupIds)
        }
    }
}
