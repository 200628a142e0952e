/*
 * Provides one shared MessageDataNavType instance, built with the library's default Parcelable
 * serializer for MessageData.
 */
@file:JvmName("MessageDataNavTypeKt")

package com.example.ayun.workbee.ui.navtype

import com.example.ayun.workbee.domain.message.MessageData
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer

val messageDataNavType =
    MessageDataNavType(DefaultParcelableNavTypeSerializer(MessageData::class.java))
