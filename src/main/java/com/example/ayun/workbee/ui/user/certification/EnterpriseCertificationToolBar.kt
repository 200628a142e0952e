/*
 * Shows the shared MyToolBar with a fixed title for the enterprise certification page.
 */
package com.example.ayun.workbee.ui.user.certification

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.compose.composable.MyToolBar

@Composable
fun EnterpriseCertificationToolBar() {
    MyToolBar(title = "企业认证")
}
