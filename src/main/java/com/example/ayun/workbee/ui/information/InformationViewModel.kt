/*
 * Fetches one article's detail on demand and publishes it through a StateFlow that holds null
 * until a non-null result arrives.
 */
package com.example.ayun.workbee.ui.information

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
class InformationViewModel @Inject constructor(
    private val recommendRepository: RecommendRepository
) : ViewModel(){

    /**
     * This flow is public and mutable, so callers can write it too; null means no article has
     * loaded yet.
     */
    val article = MutableStateFlow<HomeArticle?>(null)

    /**
     * Each call starts its own coroutine, so the call that finishes last sets article, and a null
     * result keeps the old article.
     */
    fun getDetailById(id: Int) {
        viewModelScope.launch {
            recommendRepository.getArticleDetailById(id).doOnSuccess {
                it?.let {
                    article.value = it
                }
            }
        }
    }
}
