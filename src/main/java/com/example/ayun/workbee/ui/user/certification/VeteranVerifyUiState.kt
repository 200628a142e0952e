/*
 * Three screen states: idle or failed, in progress, and verified.
 */
package com.example.ayun.workbee.ui.user.certification

sealed interface VeteranVerifyUiState {
    object Nothing : VeteranVerifyUiState
    object Loading : VeteranVerifyUiState
    object Success : VeteranVerifyUiState
}
