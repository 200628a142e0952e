/*
 * Moves a chosen work type to the front of the repository's search history, caps the list and
 * saves it to preferences.
 */
package com.example.ayun.workbee.ui.recommend.usecase

import com.example.ayun.workbee.data.local.SharedPreferenceStorage
import com.example.ayun.workbee.domain.publish.WorkTypeEntity
import com.example.ayun.workbee.domain.repository.RecommendRepository

class SaveSearchWorkTypeUseCase(
    private val recommendRepository: RecommendRepository,
    private val preferenceStorage: SharedPreferenceStorage
) {

    operator fun invoke(workType: WorkTypeEntity): List<WorkTypeEntity> {
        val list = recommendRepository.searchHistory.toMutableList()
        if (list.contains(workType)) {
            list.remove(workType)
        }

        list.add(0, workType)
        // Only one item can overflow per call: a new type added to a full list of 20 gives 21, and
        // the last entry is dropped.
        if (list.size > MAX_HISTORY_SIZE) {
            list.removeAt(list.size - 1)
        }
        preferenceStorage.searchWorkHistorires = list
        return list
    }

    companion object {
        const val MAX_HISTORY_SIZE = 20
    }
}
