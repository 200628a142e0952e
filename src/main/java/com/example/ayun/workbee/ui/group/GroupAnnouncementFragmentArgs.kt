/*
 * Holds the two required string navigation arguments "id" and "notice". Converts them to and from
 * a Bundle or a SavedStateHandle under those same keys. Both readers reject a missing key or a
 * null value with IllegalArgumentException. Writing with toBundle and reading back with fromBundle
 * therefore returns equal args.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupAnnouncementFragmentArgs(
  val id: String,
  val notice: String
) : NavArgs {
  /**
   * The keys written here must match those read by fromBundle, or the round trip fails as a
   * missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putString("notice", this.notice)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("notice", this.notice)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupAnnouncementFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = GroupAnnouncementFragmentArgs::class.java.classLoader
      val id : String?
      if (bundle.containsKey("id")) {
        id = bundle.getString("id")
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val notice : String?
      if (bundle.containsKey("notice")) {
        notice = bundle.getString("notice")
        if (notice == null) {
          throw IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue")
      }
      return GroupAnnouncementFragmentArgs(id, notice)
    }

    /**
     * Mirrors fromBundle with the same keys and checks, except that its null-value messages end
     * without a period.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupAnnouncementFragmentArgs {
      val id : String?
      if (savedStateHandle.contains("id")) {
        id = savedStateHandle["id"]
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val notice : String?
      if (savedStateHandle.contains("notice")) {
        notice = savedStateHandle["notice"]
        if (notice == null) {
          throw IllegalArgumentException("Argument \"notice\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notice\" is missing and does not have an android:defaultValue")
      }
      return GroupAnnouncementFragmentArgs(id, notice)
    }
  }
}
