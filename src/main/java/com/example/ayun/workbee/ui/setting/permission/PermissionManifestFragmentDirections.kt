/*
 * Holds the navigation action to the permission configuration screen, together with its two string
 * arguments.
 */
package com.example.ayun.workbee.ui.setting.permission

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

class PermissionManifestFragmentDirections private constructor() {
  data class ToPermissionConfigFragment(
    public val title: String,
    public val permission: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_permission_config_fragment

    /**
     * A new Bundle is built on every read; the destination must read the same "title" and
     * "permission" keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("permission", this.permission)
        return result
      }
  }

  public companion object {
    public fun toPermissionConfigFragment(title: String, permission: String): NavDirections =
        ToPermissionConfigFragment(title, permission)
  }
}
