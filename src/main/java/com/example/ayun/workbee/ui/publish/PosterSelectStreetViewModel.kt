/*
 * Drives a four-level region picker (province, city, district, street) and saves the chosen area
 * either on the user side or the station side, depending on the screen that opened it. adapterList
 * holds one section per loaded level, and initData rebuilds those sections from comma-separated
 * ids saved earlier. The selected index kept for each level, together with selectedType, decides
 * which sections stay loaded and which one is expanded. Every change of selection goes through
 * setSelectedPosition and setSelectedArea, which rebuild the breadcrumb text and save it. The view
 * redraws when needRefreshList emits.
 */
package com.example.ayun.workbee.ui.publish

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.adapter.DistrictSectionEntity
import com.example.ayun.workbee.data.remote.RegionDto
import com.example.ayun.workbee.domain.config.SaveStreetSource
import com.example.ayun.workbee.domain.repository.LocationRepository
import com.example.ayun.workbee.domain.repository.StationRepository
import com.example.ayun.workbee.domain.repository.UserRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.util.DoubleClickGuard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PosterSelectStreetViewModel(savedStateHandle: SavedStateHandle,
                                  private val userRepository: UserRepository,
                                  private val stationRepository: StationRepository,
                                  private val locationRepository: LocationRepository) : ViewModel() {

    /**
     * The level values also serve as indexes into adapterList, because section N is always the
     * list of level N.
     */
    companion object {
        const val LEVEL_PROVINCE = 0
        const val LEVEL_CITY = 1
        const val LEVEL_DISTRICT = 2
        const val LEVEL_STREET = 3
    }

    /**
     * A missing "intent_source" counts as HOME, so only an explicit non-HOME source switches reads
     * and writes to stationRepository.
     */
    private val isHomeSource: Boolean by lazy {
        val defValue = SaveStreetSource.HOME
        (savedStateHandle.get<SaveStreetSource>("intent_source") ?: defValue) == defValue
    }

    /**
     * Starts true and is cleared by initData, either at once when nothing was saved or after the
     * saved chain has been requested.
     */
    private val _showLoading = MutableStateFlow(true)
    val showLoading: StateFlow<Boolean> = _showLoading
    private val _selectedArea = MutableStateFlow("全国")
    val selectedArea: StateFlow<String> = _selectedArea
    /**
     * Has no replay or buffer, so an emit that happens while nothing is collecting is dropped
     * rather than queued.
     */
    private val _needRefreshList = MutableSharedFlow<Boolean>()
    val needRefreshList: SharedFlow<Boolean> = _needRefreshList
    /**
     * Sections are only ever appended by requestData, after callers have trimmed the list, so a
     * section's position matches its level.
     */
    val adapterList = mutableListOf<DistrictSectionEntity>()

    /**
     * The deepest level currently chosen; isNeedExpanded expands the section one level below it.
     */
    private var selectedType = 0
    /**
     * Holds the child request started by the latest click, so a newer click can cancel an older
     * one that is still loading.
     */
    private var clickRequestJob: Job? = null
    /**
     * Clears every mark in the section at level and expands it, then drops all deeper sections so
     * the next requestData appends at index level + 1.
     */
    private fun clearDataByLevel(level: Int) {
        if (adapterList.size > level) {
            val data = adapterList[level].data
            data?.forEach { it.isSelected = false }
            adapterList[level].isExpanded = true
        }
        adapterList.slice(0..level).also {
            adapterList.clear()
            adapterList.addAll(it)
        }
    }

    /**
     * 被选中的省份数据索引
     */
    private var selectedProvincePosition = -1

    /**
     * 被选中的城市数据索引
     */
    private var selectedCityPosition = -1

    /**
     * 被选中的区县数据索引
     */
    private var selectedDistrictPosition = -1

    /**
     * 被选中的街道数据索引
     */
    private var selectedStreetPosition = -1

    init {
        viewModelScope.launch {
            initData()
        }
        // The breadcrumb text is taken from the saved description rather than rebuilt from the
        // saved ids.
        _selectedArea.value = if (isHomeSource) {
            userRepository.posterAreaDesc
        } else {
            stationRepository.stationAreaDesc
        }
    }

    private suspend fun initData() {

        val ids: String = if (isHomeSource) {
            userRepository.posterAreaIds
        } else {
            stationRepository.stationAreaIds
        }

        val list = ids.split(",")

        // For saved ids "11,1101" this gives 1, so isNeedExpanded later expands the district
        // section.
        selectedType = list.size - 1
        // The province section is loaded first so that it sits at index 0 before any saved child
        // level is requested.
        requestData(0, 0)

        if (ids.isEmpty()) {
            _showLoading.value = false
            return
        }

        // For ids "11,1101,110105" this requests the cities of 11, the districts of 1101 and the
        // streets of 110105 in turn. A request runs only while the previous level has actually
        // been appended, so a failed level stops the deeper ones.
        viewModelScope.launch {
            //请求地址数据
            list.forEachIndexed { index, id ->
                if (adapterList.size == index + 1) {
                    requestData(id.toInt(), index + 1)
                }
                if (index == list.size - 1) {
                    //最后一个请求结束，hideLoading
                    _showLoading.value = false
                }
            }
            //选择地址
            list.forEachIndexed { index, id ->
                val entity = adapterList.getOrNull(index) ?: return@forEachIndexed
                // The saved ids are matched against the loaded items to restore the selection
                // marks and positions, since only the ids were saved.
                val selectedIndex = entity.data?.indexOfFirst { it.id == id.toInt() }
                if (selectedIndex != null && selectedIndex > -1) {
                    entity.data!![selectedIndex].isSelected = true
                    when (entity.level) {
                        LEVEL_PROVINCE -> selectedProvincePosition = selectedIndex
                        LEVEL_CITY -> selectedCityPosition = selectedIndex
                        LEVEL_DISTRICT -> selectedDistrictPosition = selectedIndex
                        LEVEL_STREET -> selectedStreetPosition = selectedIndex
                    }
                }
            }
        }

    }

    /**
     * 是否需要设置某一级地址列表默认展开
     */
    private fun isNeedExpanded(level: Int): Boolean {
        // Returns true for the section right after the last chosen level; the street section is
        // always expanded.
        return if (selectedType + 1 == level) { //最后一个选择的地址级别，如果未选完，则展开
            true
        } else if (3 == level) { //如果选到街道级别，则全部展开
            true
        } else {
            false
        }
    }

    /**
     * Runs in its own coroutine so that non-suspending callers can signal the view.
     */
    private fun refreshData() {
        viewModelScope.launch {
            _needRefreshList.emit(true)
        }
    }

    /**
     * Appends a new section and does not replace an existing one, so callers must trim adapterList
     * to this level first. Levels above street are ignored.
     */
    private suspend fun requestData(pid: Int, level: Int) {
        if (level > 3) return
        val sectionHeader = when (level) {
            LEVEL_CITY -> {
                "城市"
            }
            LEVEL_DISTRICT -> {
                "区/县"
            }
            LEVEL_STREET -> {
                "街道/乡镇"
            }
            else -> {
                "省份"
            }
        }
        val result = locationRepository.getRegionList(pid, level)

        result.doOnSuccess {
            // Above street level, only items flagged as directories are kept.
            val list = mutableListOf<RegionDto>()
            it.forEach { item ->
                //最后一级（街道），不区分是否是目录
                if (level == LEVEL_STREET || item.isDirectory) {
                    list.add(item)
                }
            }
            // Nothing is appended when the request does not succeed.
            DistrictSectionEntity(sectionHeader, level, list).also { item ->
                item.isExpanded = isNeedExpanded(level)
                adapterList.add(item)
                refreshData()
            }
        }
    }

    /**
     * 保存地址数据
     */
    private fun saveAreaInfo(id: Int? = null,
                             name: String? = null,
                             desc: String? = null,
                             ids: String? = null) {
        // Only the non-null arguments are written, which lets callers update ids alone or id, name
        // and description together.
        if (isHomeSource) {
            if (id != null) {
                userRepository.posterAreaId = id
            }
            if (name != null) {
                userRepository.posterAreaName = name
            }
            if (desc != null) {
                userRepository.posterAreaDesc = desc
            }
            if (ids != null) {
                userRepository.posterAreaIds = ids
            }
        } else {
            if (id != null) {
                stationRepository.stationAreaId = id
            }
            if (name != null) {
                stationRepository.stationAreaName = name
            }
            if (desc != null) {
                stationRepository.stationAreaDesc = desc
            }
            if (ids != null) {
                stationRepository.stationAreaIds = ids
            }
        }

    }

    /**
     * 设置已选择地址
     */
    private fun setSelectedArea() {
        var region: RegionDto? = null
        val ids = StringBuilder()
        val names = StringBuilder()
        if (selectedProvincePosition > -1) {
            val province = adapterList[LEVEL_PROVINCE]
            region = province.data?.get(selectedProvincePosition)
            ids.append("${region?.id ?: ""},")
            names.append("${region?.name ?: ""} > ")
        }
        if (selectedCityPosition > -1) {
            val city = adapterList[LEVEL_CITY]
            region = city.data?.get(selectedCityPosition)
            ids.append("${region?.id ?: ""},")
            names.append("${region?.name ?: ""} > ")
        }
        if (selectedDistrictPosition > -1) {
            val district = adapterList[LEVEL_DISTRICT]
            region = district.data?.get(selectedDistrictPosition)
            ids.append("${region?.id ?: ""},")
            names.append("${region?.name ?: ""} > ")
        }
        if (selectedStreetPosition > -1) {
            val street = adapterList[LEVEL_STREET]
            region = street.data?.get(selectedStreetPosition)
            ids.append("${region?.id ?: ""},")
            names.append("${region?.name ?: ""}")
        }
        // "A > B > " loses two characters and becomes "A > B ", so the text keeps one '>' for each
        // level chosen after the first, which is the count clickClear reads.
        if (names.endsWith(" ")) {
            _selectedArea.value = names.substring(0, names.length - 2)
        } else {
            _selectedArea.value = if (names.isEmpty()) "全国" else names.toString()
        }

        // "11,1101," is saved as "11,1101"; with nothing selected, an empty id string is saved.
        if (ids.endsWith(",")) {
            val item = ids.substring(0, ids.length - 1)
            saveAreaInfo(ids = item)
        } else {
            saveAreaInfo(ids = "")
        }
        // With nothing selected, this saves id 0 and the name "全国".
        saveAreaInfo(region?.id ?: 0, region?.name ?: "全国", _selectedArea.value)
    }


    /**
     * @param level 高于此级别的已选位置会被重置
     */
    private fun setSelectedPosition(level: Int) {
        // Passing -1 resets all four positions; passing LEVEL_CITY keeps province and city and
        // resets district and street. The area is then rebuilt and saved.
        if (level < LEVEL_PROVINCE) {
            selectedProvincePosition = -1
        }
        if (level < LEVEL_CITY) {
            selectedCityPosition = -1
        }
        if (level < LEVEL_DISTRICT) {
            selectedDistrictPosition = -1
        }
        if (level < LEVEL_STREET) {
            selectedStreetPosition = -1
        }
        setSelectedArea()
    }

    /**
     * 取消已选择的面包屑
     */
    fun clickClear() {
        // For a breadcrumb of "A > B " the count is 1, so the city position and everything below
        // it are reset, and the city section is cleared and trimmed back to index 1.
        val beCleared = _selectedArea.value.count { it == '>' }
        selectedType--
        setSelectedPosition(beCleared - 1)
        clearDataByLevel(beCleared)
        refreshData()
    }

    /**
     *  点击“全国”
     */
    fun clickCountry() {
        // Only the province mark needs clearing, because every deeper section is dropped just
        // below.
        if (selectedProvincePosition > -1) {
            val province = adapterList[LEVEL_PROVINCE]
            val region = province.data?.get(selectedProvincePosition)
            region?.isSelected = false
        }
        adapterList.take(1).also {
            adapterList.clear()
            adapterList.addAll(it)
        }
        refreshData()
        // Level -1 resets every position, so setSelectedArea saves "全国" with empty ids and id 0.
        setSelectedPosition(LEVEL_PROVINCE - 1)
    }

    /**
     * 点击地址
     */
    fun onClickItem(region: RegionDto, position: Int) {
        // Clicks on an item that is already selected are ignored, so reselecting does not reload
        // the child level.
        if (DoubleClickGuard.isDoubleClick())
            return
        val level = region.level
        if (region.isSelected) {
            return
        }
        saveAreaInfo(region.id,region.name)
        // The positions below the clicked level are reset before trimming, and the clicked level's
        // own position is set inside the coroutine before the area is saved again.
        setSelectedPosition(level)
        clearDataByLevel(level)
        region.isSelected = true
        // A chosen upper level collapses so the new child section is easier to see; a chosen
        // street stays expanded.
        adapterList[level].isExpanded = level == LEVEL_STREET
        selectedType = region.level
        // Cancelling the earlier job stops a stale child list from being appended after the list
        // was trimmed for this click.
        clickRequestJob?.cancel()
        clickRequestJob = viewModelScope.launch {
            when (region.level) {
                LEVEL_PROVINCE -> {
                    selectedProvincePosition = position
                    setSelectedArea()
                    requestData(region.id, LEVEL_PROVINCE + 1)
                }
                LEVEL_CITY -> {
                    selectedCityPosition = position
                    setSelectedArea()
                    requestData(region.id, LEVEL_CITY + 1)
                }
                LEVEL_DISTRICT -> {
                    selectedDistrictPosition = position
                    setSelectedArea()
                    requestData(region.id, LEVEL_DISTRICT + 1)
                }
                LEVEL_STREET -> {
                    selectedStreetPosition = position
                    setSelectedArea()
                    refreshData()
                }
            }
        }
    }


}
