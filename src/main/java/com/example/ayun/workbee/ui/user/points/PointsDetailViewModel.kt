/*
 * Gives the points detail screen one record as a StateFlow of Resource, keyed by an id that is
 * read from the navigation arguments once, when the view model is built.
 */
package com.example.ayun.workbee.ui.user.points

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.domain.repository.IncomeRepository
import com.example.ayun.workbee.domain.routearg.DataIdNavArgs
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.navArgs

/** 积分详情页 ViewModel：根据路由携带的 id 拉取积分详情。 */
class PointsDetailViewModel(
    savedStateHandle: SavedStateHandle,
    incomeRepository: IncomeRepository
) : ViewModel() {

    private val id: Int = savedStateHandle.navArgs<DataIdNavArgs>().id

    /**
     * With Lazily, collection of the repository flow starts at the first subscriber and then runs
     * until viewModelScope is cleared; until the first emission, collectors see Resource.Loading.
     */
    val detail: StateFlow<Resource<HoneyDetail>> =
        incomeRepository.pointsDetailById(id)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                Resource.Loading
            )

}
