/*
 * Holds the state for a points screen: a summary of integrals read from the income repository, and
 * a paged income breakdown list whose loading and refreshing are delegated to the shared list use
 * case. The selected month, kept as a formatted string, is turned into the request date on each
 * page load, so changing it through selectDate and then refreshing makes later loads use the new
 * month.
 */
package com.example.ayun.workbee.ui.user.points

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.data.remote.Integrals
import com.example.ayun.workbee.domain.repository.IncomeRepository
import com.example.ayun.workbee.domain.usecase.RefreshListUseCase
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.user.pool.SelectDateBottomDialog
import com.example.ayun.workbee.util.TimeUtils
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PointsViewModel(
    private val incomeRepository: IncomeRepository,
    private val refreshListUseCase: RefreshListUseCase<HoneyDetail>
) : ViewModel() {
    /**
     * Starts as all zeros and is only replaced when the repository reports success.
     */
    private val _integrals = MutableStateFlow(Integrals(0, 0, 0))
    val integrals: StateFlow<Integrals> = _integrals
    val integralsList = refreshListUseCase.list
    var selectDateBottomDialog: SelectDateBottomDialog? = null
    val isRefreshing by refreshListUseCase.isRefresh
    /**
     * Starts as the current month in the year-month pattern; the private setter leaves selectDate
     * as the only way to change it.
     */
    var currentDate by mutableStateOf(
        TimeUtils.getDateTimeString(
            Date().time,
            "yyyy年MM月"
        )
    )
        private set

    fun getIncomeBreakdownList(page: Int) {
        viewModelScope.launch {
            // The repository call is built with the current page and month, and its result is
            // handed to the use case together with the page number.
            refreshListUseCase.invoke(
                page,
                incomeRepository.incomeBreakdownList(
                    page = page,
                    date = TimeUtils.convertToRequestDate(currentDate)
                )
            )
        }
    }

    fun refresh() {
        viewModelScope.launch {
            refreshListUseCase.refresh()
        }
    }

    fun selectDate(dateStr: String) {
        // Set before the refresh, because page requests read currentDate when they are built.
        this.currentDate = dateStr
        refreshListUseCase.refresh()
    }

    fun getIntegrals() {
        viewModelScope.launch {
            // Non-success results are ignored, so the last good summary stays on screen.
            incomeRepository.integrals().collect {
                it.doOnSuccess { data ->
                    this@PointsViewModel._integrals.value = data
                }
            }
        }
    }
}
