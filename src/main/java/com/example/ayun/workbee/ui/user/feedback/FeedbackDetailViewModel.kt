/*
 * Turns the feedback id from the navigation arguments into a StateFlow of the repository's detail
 * Resource, held in viewModelScope for the screen to collect.
 */
package com.example.ayun.workbee.ui.user.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.ayun.workbee.data.remote.Feedback
import com.example.ayun.workbee.domain.repository.FeedbackRepository
import com.example.ayun.workbee.domain.routearg.DataIdNavArgs
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.navArgs

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FeedbackDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    feedbackRepository: FeedbackRepository
) : ViewModel() {

    /**
     * Read once at construction, so the flow below always queries the same id for this view
     * model's lifetime.
     */
    private val feedbackId = savedStateHandle.navArgs<DataIdNavArgs>().id

    /**
     * Lazily starts the repository flow on the first collector and keeps it running until
     * viewModelScope is cancelled, and collectors see Loading before the first emission.
     */
    val feedbackDetail: StateFlow<Resource<Feedback>> = feedbackRepository.feedbackDetail(feedbackId).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        initialValue = Resource.Loading
    )

}
