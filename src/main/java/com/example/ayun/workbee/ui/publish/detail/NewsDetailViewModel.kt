/*
 * Loads one article by id through the recommend repository and keeps it in a state flow that the
 * detail screen collects.
 */
package com.example.ayun.workbee.ui.publish.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ayun.workbee.data.remote.HomeArticle
import com.example.ayun.workbee.domain.repository.RecommendRepository
import com.example.ayun.workbee.domain.util.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewsDetailViewModel @Inject constructor(
    private val recommendRepository: RecommendRepository
) : ViewModel() {

    /**
     * Starts as null and is set only inside the doOnSuccess block, so any other result leaves the
     * last value in place.
     */
    val article: MutableStateFlow<HomeArticle?> = MutableStateFlow(null)

    /**
     * Each call starts its own coroutine, so if calls overlap, the last one to finish sets the
     * value.
     */
    fun getDetailById(id: Int) {
        viewModelScope.launch {
            recommendRepository.getArticleDetailById(id).doOnSuccess {
                article.value = it
            }
        }
    }
}
