/*
 * Builds the NavDirections for the four actions that lead away from the group detail screen. Each
 * one pairs an action id from R.id with a Bundle of string or boolean arguments. Each data class
 * keeps its arguments as properties and copies them into a new Bundle every time arguments is
 * read. The companion factories only construct these classes and return them typed as
 * NavDirections. The outer class cannot be instantiated because its constructor is private.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

@StabilityInferred(parameters = 1)
class GroupDetailFragmentDirections private constructor() {
  data class ToGroupAnnouncementFragment(
    val id: String,
    val notice: String
  ) : NavDirections {
    override val actionId: Int = R.id.toGroupAnnouncementFragment

    /**
     * A new Bundle is built on each access, so changes a caller makes to one returned Bundle do
     * not carry over to the next.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("notice", this.notice)
        return result
      }
  }

  data class ToGroupMemberFragment(
    val id: String,
    val isAdmin: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.toGroupMemberFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // isAdmin is stored with putBoolean and is the only non-string argument among these
        // actions.
        result.putBoolean("isAdmin", this.isAdmin)
        return result
      }
  }

  data class ToGroupNameFragment(
    val id: String,
    val name: String,
    val avatar: String
  ) : NavDirections {
    override val actionId: Int = R.id.toGroupNameFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("name", this.name)
        result.putString("avatar", this.avatar)
        return result
      }
  }

  data class ToQrCodeGroupFragment(
    val id: String,
    val avatar: String,
    val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.toQrCodeGroupFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("avatar", this.avatar)
        result.putString("name", this.name)
        return result
      }
  }

  companion object {
    fun toGroupAnnouncementFragment(id: String, notice: String): NavDirections =
        ToGroupAnnouncementFragment(id, notice)

    fun toGroupMemberFragment(id: String, isAdmin: Boolean): NavDirections =
        ToGroupMemberFragment(id, isAdmin)

    fun toGroupNameFragment(
      id: String,
      name: String,
      avatar: String
    ): NavDirections = ToGroupNameFragment(id, name, avatar)

    /**
     * The parameter order here is id, avatar, name, the reverse of toGroupNameFragment's name,
     * avatar, so positional calls must follow each factory's own order.
     */
    fun toQrCodeGroupFragment(
      id: String,
      avatar: String,
      name: String
    ): NavDirections = ToQrCodeGroupFragment(id, avatar, name)
  }
}
