package com.example.ayun.workbee.ui.user.feedback

/**
 * Ui State for the feedback screen.
 */
sealed interface FeedbackUiState {
    /**
     * The states carry no data; each is a singleton object.
     */
    object Error : FeedbackUiState
    object Loading : FeedbackUiState
    object Nothing : FeedbackUiState
    object Success : FeedbackUiState
}
