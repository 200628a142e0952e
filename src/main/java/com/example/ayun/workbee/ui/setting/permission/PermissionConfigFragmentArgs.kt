/*
 * Converts the two required string arguments of the permission config screen, title and
 * permission, between a typed data class and either a Bundle or a SavedStateHandle. The writers
 * store both values under the keys "title" and "permission", and the readers look them up under
 * the same keys, so any key change must be made on both sides. Each reader checks title first,
 * then permission, and throws IllegalArgumentException as soon as one is absent or holds null, so
 * a successful read always yields two non-null strings.
 */
package com.example.ayun.workbee.ui.setting.permission

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionConfigFragmentArgs(
    val title: String,
    val permission: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("permission", this.permission)
        return result
    }

    /**
     * Builds a fresh handle that holds only these two entries, in the same key layout that
     * fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("permission", this.permission)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionConfigFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = PermissionConfigFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but maps to null, such as one written with
                // putString("title", null), fails here with its own message instead of the
                // missing-key error.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __permission : String?
            if (bundle.containsKey("permission")) {
                __permission = bundle.getString("permission")
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
            }
            // Both locals are proven non-null at this point, so they can be passed to the non-null
            // constructor parameters.
            return PermissionConfigFragmentArgs(__title, __permission)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PermissionConfigFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // Reads through the handle's generic get, typed by the String? local on the left.
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __permission : String?
            if (savedStateHandle.contains("permission")) {
                __permission = savedStateHandle["permission"]
                if (__permission == null) {
                    throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys were present and non-null, matching the result of
            // fromBundle for the same data.
            return PermissionConfigFragmentArgs(__title, __permission)
        }
    }
}
