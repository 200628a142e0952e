/*
 * Passes a work type string to the recommend repository's category search and returns its Resource
 * result unchanged, as a suspend call.
 */
package com.example.ayun.workbee.ui.recommend.usecase

import com.example.ayun.workbee.data.remote.ConfigData
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.Resource

class SearchTopicsUseCase(private val recommendRepository: RecommendRepository) {

    suspend operator fun invoke(workType: String): Resource<List<ConfigData.Category>> =
        recommendRepository.searchCategories(workType)
}
