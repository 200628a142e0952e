/*
 * Carries a nullable MessageData as a navigation argument, reading and writing it as a Parcelable
 * in bundles and saved state, and turning it into and out of route strings through the injected
 * serializer.
 */
package com.example.ayun.workbee.ui.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.example.ayun.workbee.domain.message.MessageData
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class MessageDataNavType(
    private val stringSerializer: DestinationsNavTypeSerializer<Parcelable>
) : DestinationsNavType<MessageData?>() {
    override fun get(savedStateHandle: SavedStateHandle, key: String): MessageData? {
        return savedStateHandle[key]
    }

    override fun get(bundle: Bundle, key: String): MessageData? {
        return bundle.getParcelable(key)
    }

    // A null argument travels in the route as a marked "null" placeholder
    override fun parseValue(value: String): MessageData? {
        // Any other string goes to the serializer, and the cast fails if the result is not a
        // MessageData.
        return if (value == "\u0002null\u0003") null else stringSerializer.fromRouteString(value) as MessageData
    }

    override fun put(bundle: Bundle, key: String, value: MessageData?) {
        bundle.putParcelable(key, value)
    }

    override fun serializeValue(value: MessageData?): String {
        // Null is written as the percent-encoded form of the placeholder parseValue checks for,
        // and other values are serialized and then encoded for the route.
        return if (value == null) "%02null%03" else encodeForRoute(stringSerializer.toRouteString(value))
    }
}
