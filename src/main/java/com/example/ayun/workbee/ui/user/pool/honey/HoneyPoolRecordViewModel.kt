/*
 * Holds the state for a month-filtered list of honey income and expense records, with paging and
 * refresh state taken from a shared list use case. The selected month is read on each page
 * request, and picking a new month updates it before asking the use case to refresh.
 */
package com.example.ayun.workbee.ui.user.pool.honey

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HoneyDetail
import com.example.ayun.workbee.domain.repository.IncomeRepository
import com.example.ayun.workbee.domain.usecase.RefreshListUseCase
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.user.pool.SelectDateBottomDialog
import com.example.ayun.workbee.util.TimeUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date

class HoneyPoolRecordViewModel constructor(
    private val repository: IncomeRepository,
    private val refreshListUseCase: RefreshListUseCase<HoneyDetail>
) : ViewModel() {

    val honeyList: StateFlow<Resource<List<HoneyDetail>>> = refreshListUseCase.list

    val isRefresh by refreshListUseCase.isRefresh


    /**
     * Starts at the current month in a year-month display pattern; requestIncomeBreakdown converts
     * this string to the request date on every call.
     */
    var currentDate by mutableStateOf(TimeUtils.getDateTimeString(Date().time, "yyyy年MM月"))
        private set

    // 蜜收支记录
    fun requestIncomeBreakdown(page: Int) {
        viewModelScope.launch {
            val apiRequest = repository.honeyList(
                page = page,
                date = TimeUtils.convertToRequestDate(currentDate),
            )
            refreshListUseCase.invoke(page, apiRequest)
        }
    }

    var selectDateBottomDialog: SelectDateBottomDialog? = null
    fun selectDate(date: String) {
        // The month is set before refresh so any page request made afterwards reads the new month.
        currentDate = date
        refreshListUseCase.refresh()
    }

}
