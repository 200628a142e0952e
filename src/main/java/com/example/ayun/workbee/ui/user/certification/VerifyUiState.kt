/*
 * Shared by both certification ViewModels; only verification sets Success.
 */
package com.example.ayun.workbee.ui.user.certification

sealed interface VerifyUiState {
    object Loading : VerifyUiState
    object Nothing : VerifyUiState
    object Success : VerifyUiState
}
