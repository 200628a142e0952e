/*
 * Returns a click handler that shows a toast when userInfo marks real-name verification as done,
 * and otherwise opens the verification screen.
 */
package com.example.ayun.workbee.ui.user.detail

import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.ui.destinations.VerifiedRouteDestination
import com.example.ayun.workbee.util.toast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal fun VerifiedClick(userInfo: UserInfo?, navigator: DestinationsNavigator): () -> Unit {
    return {
        // Comparing with true sends a null userInfo or a null flag to the navigation branch.
        if (userInfo?.isRealnameVerified == true) {
            toast("已完成认证")
        } else {
            navigator.navigate(VerifiedRouteDestination)
        }
    }
}
