/*
 * Renders EnterpriseCertificationScreen with an empty string and two callbacks that do nothing.
 */
package com.example.ayun.workbee.ui.user.certification

import androidx.compose.runtime.Composable

@Composable
fun EnterpriseCertificationScreenContent() {
    EnterpriseCertificationScreen(
        "",
        {},
        {}
    )
}
