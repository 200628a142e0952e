/*
 * Carries groupQrCodeFragment's id, avatar and name, and converts them to and from a Bundle and a
 * SavedStateHandle. The to methods write the keys id, avatar and name, which the from methods read
 * back, so the pairs round-trip. Each from method reads the keys in the order id, avatar, name. It
 * throws IllegalArgumentException at the first key that is absent or holds null.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of nav_group_detail's groupQrCodeFragment; all three are required and non-null.
 */
data class GroupQrCodeFragmentArgs(
  val id: String,
  val avatar: String,
  val name: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Keys must stay the same strings that fromBundle and fromSavedStateHandle read.
    result.putString("id", this.id)
    result.putString("avatar", this.avatar)
    result.putString("name", this.name)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Values are stored as plain Strings, so fromSavedStateHandle reads them back as Strings.
    result.set("id", this.id)
    result.set("avatar", this.avatar)
    result.set("name", this.name)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupQrCodeFragmentArgs {
      // Set first so the bundle can unparcel its contents with this app's classes.
      bundle.classLoader = GroupQrCodeFragmentArgs::class.java.classLoader
      val id : String?
      if (bundle.containsKey("id")) {
        // containsKey is true for a stored null, so null gets its own check and message.
        id = bundle.getString("id")
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        // id is read first, so when several keys are absent the error names id.
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val avatar : String?
      if (bundle.containsKey("avatar")) {
        // Read only once id has passed, so avatar is reported only when id is valid.
        avatar = bundle.getString("avatar")
        if (avatar == null) {
          throw IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"avatar\" is missing and does not have an android:defaultValue")
      }
      val name : String?
      if (bundle.containsKey("name")) {
        // Same check as id and avatar; the three fields have no defaults.
        name = bundle.getString("name")
        if (name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      // Each value was null-checked above, so the non-null constructor accepts them.
      return GroupQrCodeFragmentArgs(id, avatar, name)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupQrCodeFragmentArgs {
      val id : String?
      if (savedStateHandle.contains("id")) {
        // The indexed get returns whatever was stored, which may be null for a present key.
        id = savedStateHandle["id"]
        if (id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val avatar : String?
      if (savedStateHandle.contains("avatar")) {
        // Follows the same missing-then-null order as id.
        avatar = savedStateHandle["avatar"]
        if (avatar == null) {
          throw IllegalArgumentException("Argument \"avatar\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"avatar\" is missing and does not have an android:defaultValue")
      }
      val name : String?
      if (savedStateHandle.contains("name")) {
        // name is read last, so its errors surface only when id and avatar are valid.
        name = savedStateHandle["name"]
        if (name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three keys hold non-null values.
      return GroupQrCodeFragmentArgs(id, avatar, name)
    }
  }
}
