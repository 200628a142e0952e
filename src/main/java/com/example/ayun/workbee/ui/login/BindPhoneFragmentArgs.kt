/*
 * Carries the one required token string to the phone-binding screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "token". Each to* method writes that key, and the
 * matching from* factory reads it back. Both from* factories throw IllegalArgumentException when
 * the key is missing or its value is null, so a constructed instance always holds a non-null
 * token.
 */
package com.example.ayun.workbee.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BindPhoneFragmentArgs(
    val token: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("token", this.token)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["token"] = this.token
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindPhoneFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal its contents
            // with this app's classes.
            bundle.setClassLoader(BindPhoneFragmentArgs::class.java.classLoader)
            // There are two failure cases: if the key is present with a null value, the non-null
            // error is thrown; if the key is absent, the missing-argument error is thrown, since
            // no default exists.
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return BindPhoneFragmentArgs(__token)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BindPhoneFragmentArgs {
            // This mirrors fromBundle but reads from a SavedStateHandle, which needs no class
            // loader, and it has the same two error cases.
            val __token : String?
            if (savedStateHandle.contains("token")) {
                __token = savedStateHandle["token"]
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            return BindPhoneFragmentArgs(__token)
        }
    }
}
