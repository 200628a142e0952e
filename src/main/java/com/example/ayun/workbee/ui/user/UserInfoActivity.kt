package com.example.ayun.workbee.ui.user

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account screen (UserInfoRoute) and the screens it opens, in one nav host of the root graph.
 */
@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = UserInfoContent)
    }
}
