/*
 * Builds action-only navigation directions from the user fragment to the collected and permission
 * manifest fragments. The private constructor leaves the companion's functions as the only way to
 * get them.
 */
package com.example.ayun.workbee.ui.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

class UserFragmentDirections private constructor() {
    companion object {
        fun toCollectedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userFragment_to_collectedFragment)

        fun toPermissionManifestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userFragment_to_permissionManifestFragment)
    }
}
