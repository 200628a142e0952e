package com.example.ayun.workbee.ui.user.certification

import androidx.compose.runtime.Composable

@Composable
fun VerifiedScreenContent() {
    // Empty token and state with the Nothing ui state; upload and submit do nothing.
    VerifiedScreen(
        token = "",
        currentState = "",
        uiState = VerifyUiState.Nothing,
        upload = { _, _ -> },
        submit = { _, _, _, _ -> }
    )
}
