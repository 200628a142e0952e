/*
 * Provides the navigation action from the group search screen to the search result screen, with no
 * arguments.
 */
package com.example.ayun.workbee.ui.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

class GroupSearchFragmentDirections private constructor() {
  companion object {
    fun toSearchResultFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_searchResultFragment)
  }
}
