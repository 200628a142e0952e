/*
 * Carries allGroupMemberFragment's two arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys id and isAdmin. The to methods write exactly the keys the from
 * methods read, so the pairs round-trip. Reading fails with IllegalArgumentException when a key is
 * absent, or when id holds null. A null isAdmin is rejected only on the SavedStateHandle path.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of allGroupMemberFragment in nav_group_detail: the group id and whether the user
 * administers the group. Both are required.
 */
data class AllGroupMemberFragmentArgs(
  val id: String,
  val isAdmin: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must stay identical to those read in fromBundle and fromSavedStateHandle.
    result.putString("id", this.id)
    result.putBoolean("isAdmin", this.isAdmin)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("isAdmin", this.isAdmin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllGroupMemberFragmentArgs {
      // Setting the class loader before any get lets the bundle unparcel its values with this
      // app's classes.
      bundle.classLoader = AllGroupMemberFragmentArgs::class.java.classLoader
      val id : String?
      if (bundle.containsKey("id")) {
        // containsKey is true even for a key stored with null, so presence and null are checked
        // separately.
        id = bundle.getString("id")
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val isAdmin : Boolean
      if (bundle.containsKey("isAdmin")) {
        // getBoolean returns false for a value that is not a Boolean, so once the key is present
        // this path cannot fail.
        isAdmin = bundle.getBoolean("isAdmin")
      } else {
        throw IllegalArgumentException("Required argument \"isAdmin\" is missing and does not have an android:defaultValue")
      }
      return AllGroupMemberFragmentArgs(id, isAdmin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllGroupMemberFragmentArgs {
      val id : String?
      if (savedStateHandle.contains("id")) {
        // The indexed get returns whatever was stored, so a stored null reaches this check.
        id = savedStateHandle["id"]
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val isAdmin : Boolean?
      if (savedStateHandle.contains("isAdmin")) {
        // Unlike Bundle.getBoolean, the handle can return null for a present key, which is
        // rejected because the field is non-null.
        isAdmin = savedStateHandle["isAdmin"]
        if (isAdmin == null) {
          throw IllegalArgumentException("Argument \"isAdmin\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isAdmin\" is missing and does not have an android:defaultValue")
      }
      // Reached only with both values checked non-null, which smart casts them for the
      // constructor.
      return AllGroupMemberFragmentArgs(id, isAdmin)
    }
  }
}
