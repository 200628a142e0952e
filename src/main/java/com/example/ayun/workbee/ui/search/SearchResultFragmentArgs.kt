/*
 * Holds the single required Int argument "type" for SearchResultFragment. It writes and reads that
 * argument under the same "type" key in a Bundle or a SavedStateHandle. Both factory methods throw
 * IllegalArgumentException when the key is absent, so whoever opens the fragment must always
 * supply it.
 */
package com.example.ayun.workbee.ui.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchResultFragmentArgs(
    val type: Int
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("type", type)
        }
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["type"] = type
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for a missing key. That 0 would be
            // the same value as TYPE_SEARCH_LOCATION.
            if (bundle.containsKey("type")) {
                val type: Int = bundle.getInt("type")
                return SearchResultFragmentArgs(type)
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchResultFragmentArgs {
            val type : Int?
            if (savedStateHandle.contains("type")) {
                // A SavedStateHandle can hold the key with a null value, so presence and non-null
                // are checked separately. For example, handle["type"] = null passes contains() but
                // throws at the next check.
                type = savedStateHandle["type"]
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return SearchResultFragmentArgs(type)
        }
    }
}
