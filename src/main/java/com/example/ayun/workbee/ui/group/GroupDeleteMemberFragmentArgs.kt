/*
 * Carries the single required string argument "id" into a navigation destination and rebuilds it
 * from either a Bundle or a SavedStateHandle. Writing and reading both use the key "id", so an
 * object written by toBundle comes back through fromBundle with the same value. Both readers throw
 * IllegalArgumentException for a missing key or a null value instead of falling back to a default.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class GroupDeleteMemberFragmentArgs(
  val id: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): GroupDeleteMemberFragmentArgs {
      bundle.setClassLoader(GroupDeleteMemberFragmentArgs::class.java.classLoader)
      val __result : GroupDeleteMemberFragmentArgs
      // A key that is present but mapped to null is a separate failure from an absent key, and
      // each case throws with its own message.
      if (bundle.containsKey("id")) {
        val id : String?
        id = bundle.getString("id")
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
        __result = GroupDeleteMemberFragmentArgs(id)
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return __result
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GroupDeleteMemberFragmentArgs {
      val __result : GroupDeleteMemberFragmentArgs
      // Mirrors fromBundle's two checks: an absent key and a stored null each throw
      // IllegalArgumentException.
      if (savedStateHandle.contains("id")) {
        val id : String?
        id = savedStateHandle["id"]
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
        __result = GroupDeleteMemberFragmentArgs(id)
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return __result
    }
  }
}
