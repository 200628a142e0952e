/*
 * Hilt-injected view model that asks RecommendRepository for an article detail by id.
 */
package com.example.ayun.workbee.ui.publish.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PublishPreviewViewModel @Inject constructor(
    private val recommendRepository: RecommendRepository
) : ViewModel() {
    /**
     * Returns at once; the request runs in viewModelScope, so clearing the view model cancels it.
     */
    fun getDetailById(id: Int) {
        viewModelScope.launch {
            val response = recommendRepository.getArticleDetailById(id)
            response.doOnSuccess {

            }
        }
    }
}
