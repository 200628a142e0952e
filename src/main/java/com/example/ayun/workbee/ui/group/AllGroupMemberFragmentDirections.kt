/*
 * Builds the navigation action from the all-members screen to the delete-member screen: the
 * companion's factory wraps the given id in a NavDirections that carries it in its arguments
 * bundle.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

/**
 * The private constructor means no instances are made; callers go through the companion's factory.
 */
class AllGroupMemberFragmentDirections private constructor() {
  data class ToGroupDeleteMemberFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.toGroupDeleteMemberFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the "id" argument that GroupDeleteMemberFragmentArgs reads.
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    fun toGroupDeleteMemberFragment(id: String): NavDirections = ToGroupDeleteMemberFragment(id)
  }
}
