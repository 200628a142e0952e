/*
 * Navigation action to the search result destination, carrying its "type" integer in the arguments
 * bundle. The private constructor leaves the companion factory as the way to build it.
 */
package com.example.ayun.workbee.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

class LocationSearchFragmentDirections private constructor() {
  data class ToSearchResultFragment(
    val type: Int
  ) : NavDirections {
    override val actionId: Int = R.id.to_search_result_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }

  companion object {
    fun toSearchResultFragment(type: Int): NavDirections = ToSearchResultFragment(type)
  }
}
