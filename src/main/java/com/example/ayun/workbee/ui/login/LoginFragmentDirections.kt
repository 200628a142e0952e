/*
 * Builds the navigation actions that leave the login screen. The companion's factories return
 * NavDirections: an action with no arguments for phone login, or a data class that carries a token
 * to the bind-phone destination.
 */
package com.example.ayun.workbee.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.ayun.workbee.R

class LoginFragmentDirections private constructor() {
  data class ToBindPhoneFragment(
    val token: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_bind_phone_fragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so the token is always current.
        val result = Bundle()
        result.putString("token", this.token)
        return result
      }
  }

  companion object {
    fun toLoginPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_login_phone_fragment)

    fun toBindPhoneFragment(token: String): NavDirections = ToBindPhoneFragment(token)
  }
}
