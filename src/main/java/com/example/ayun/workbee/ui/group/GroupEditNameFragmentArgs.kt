/*
 * Carries groupEditNameFragment's id, name and avatar, and converts them to and from a Bundle and
 * a SavedStateHandle under the keys of the same names. Both from methods route each key through
 * requireString, which turns an absent key or a null value into IllegalArgumentException. The to
 * methods write the keys the from methods read.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of groupEditNameFragment in nav_group_detail: the group id, its current name and
 * avatar. All three are required and non-null.
 */
data class GroupEditNameFragmentArgs(
  val id: String,
  val name: String,
  val avatar: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Keys must match those read in fromBundle and fromSavedStateHandle.
    result.putString("id", this.id)
    result.putString("name", this.name)
    result.putString("avatar", this.avatar)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("name", this.name)
    result.set("avatar", this.avatar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupEditNameFragmentArgs {
      // Set before reading so the bundle unparcels with this app's class loader.
      bundle.classLoader = GroupEditNameFragmentArgs::class.java.classLoader
      // Arguments are evaluated in order id, name, avatar, so the first failing key is the one
      // reported.
      return GroupEditNameFragmentArgs(
        requireString(bundle.containsKey("id"), bundle.getString("id"), "id"),
        requireString(bundle.containsKey("name"), bundle.getString("name"), "name"),
        requireString(bundle.containsKey("avatar"), bundle.getString("avatar"), "avatar")
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupEditNameFragmentArgs =
      GroupEditNameFragmentArgs(
        requireString(savedStateHandle.contains("id"), savedStateHandle["id"], "id"),
        requireString(savedStateHandle.contains("name"), savedStateHandle["name"], "name"),
        requireString(savedStateHandle.contains("avatar"), savedStateHandle["avatar"], "avatar")
      )

    /**
     * A missing key and a key holding null fail separately, both with IllegalArgumentException.
     */
    private fun requireString(present: Boolean, value: String?, name: String): String {
      // Checked before the value, because a present key may still hold null and needs its own
      // message.
      if (!present) {
        throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
      }
      return value
        ?: throw IllegalArgumentException("Argument \"$name\" is marked as non-null but was passed a null value.")
    }
  }
}
