/*
 * Adapts the permission library's callback to a coroutine: a grant resumes it with true and a
 * denial with false. A Continuation may be resumed only once, so each request needs its own
 * instance.
 */
package com.example.ayun.workbee.ui.publish

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.hjq.permissions.OnPermissionCallback

class PhonePermissionCallback(
    private val continuation: Continuation<Boolean>
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        continuation.resume(true)
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        continuation.resume(false)
    }
}
