/*
 * Renders VerifiedScreen with empty front and back images, the Nothing state, and upload callbacks
 * that ignore their arguments.
 */
package com.example.ayun.workbee.ui.user.certification

import androidx.compose.runtime.Composable

@Composable
fun VerifiedScreenContent() {
    VerifiedScreen(
        imageFront = "",
        imageBack = "",
        uiState = VerifyUiState.Nothing,
        uploadImages = { _, _ -> },
        uploadData = { _, _, _, _ -> }
    )
}
