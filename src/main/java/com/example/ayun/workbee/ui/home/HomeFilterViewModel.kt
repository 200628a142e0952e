/*
 * Shares the repository's category LiveData with observers and starts one category-flow collection
 * per ViewModel instance.
 */
package com.example.ayun.workbee.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.CategoryData
import com.example.ayun.workbee.domain.repository.ConfigRepository
import kotlinx.coroutines.launch

class HomeFilterViewModel (
    configRepository: ConfigRepository
) : ViewModel() {

    val categories: MutableLiveData<CategoryData> = configRepository.categoriesData

    init {
        // 触发分类数据加载，结果通过 categoriesData 提供
        viewModelScope.launch {
            // Emissions are ignored here, and collection is cancelled with viewModelScope when the
            // ViewModel is cleared.
            configRepository.getCategories().collect { }
        }
    }
}
