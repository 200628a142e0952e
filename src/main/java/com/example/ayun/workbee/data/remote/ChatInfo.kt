/*
 * Parcelable chat target whose type defaults to 2 and whose id is optional.
 */
package com.example.ayun.workbee.data.remote

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
class ChatInfo(var type: Int = 2, var id: String? = null) : Parcelable
