/*
 * Navigation directions out of SimpleHomeFragment. The private constructor leaves only the
 * companion factories, each wrapping one action id with no arguments.
 */
package com.example.ayun.workbee.ui.simple

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

class SimpleHomeFragmentDirections private constructor() {

    companion object {
        fun toBasicModeFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_basic_mode_fragment)

        fun toBasicModeSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_basic_mode_setting_fragment)
    }
}
