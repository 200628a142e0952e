/*
 * Declares the app's settings as typed properties and supplies property delegates that back each
 * one with a single SharedPreferences key. Each delegate holds a Lazy of the preferences, so
 * nothing is opened until the first read or write. A read of a missing key returns the delegate's
 * default. Writes go through the core-ktx edit block, which applies them asynchronously by
 * default.
 */
package com.example.ayun.workbee.data.local

import android.content.SharedPreferences

import androidx.core.content.edit

import com.example.ayun.workbee.domain.publish.WorkTypeEntity
import com.example.ayun.workbee.domain.room.RoomUserInfo

import com.google.gson.Gson

import java.lang.reflect.Type

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Storage for the app's settings and the logged-in user's profile. SharedPreferenceStorage keeps
 * each property under its own key; an empty token means nobody is logged in.
 */
interface PreferenceStorage {
    var token: String
    var userId: Int
    var nickname: String
    var sex: Int
    var age: Int
    var userAvatar: String
    var originMobile: String
    var description: String
    var configVersion: Int
    var configData: String
    var shareCode: String
    var imSign: String
    var joinGroupTimes: Int
    var party: Int
    var regionID: Int
    var regionName: String
    var isNotifySwitch: Boolean
    var showEditNicknameDialog: Boolean
    var showWithdrawDialog: Boolean
    var showVerifiedDialog: Boolean
    var hasVerified: Boolean
    var workTypeId: Int
    var workTypeName: String
    var posterAreaId: Int
    var posterAreaName: String
    var posterAreaDesc: String
    var posterAreaIds: String
    var stationAreaId: Int
    var stationAreaName: String
    var stationAreaDesc: String
    var stationAreaIds: String
    var showWorkTypeTip: Boolean
    var showFirstCallTip: Boolean
    var showPublishRulesTip: Boolean
    var showPublishStationSeatTip: Boolean
    var showPublishCompleteInformationTip: Boolean
    var isAgent: Boolean
    /**
     * A list fits none of the primitive delegates; GsonPreference below stores values of this kind
     * as JSON.
     */
    var searchWorkHistorires: List<WorkTypeEntity>
    var showEnterpriseCertificationDialog: Boolean
    var hadShowCustomContentDialog: Boolean
    var keyboardHeight: Int
    var showGuide1: Boolean
    var showGuide2: Boolean
    /**
     * App.onCreate starts the push SDK at launch only when this equals 1.
     */
    var agreeUserAgentArgs: Int
    var openNotifyTip: Boolean
    var homeLocationPermissionDenied: Boolean
    var filterCondition: Int
    var isAnchor: Boolean

    fun clearLoginInfo()

    fun getBooleanValueByUser(name: String, defaultValue: Boolean): Boolean

    fun getIntValueByUser(name: String): Int

    fun getStringValue(name: String): String

    fun putBooleanValueByUser(name: String, value: Boolean)

    fun putIntValueByUser(name: String, value: Int)

    fun putStringValue(name: String, value: String)

    fun roomUserInfo(): RoomUserInfo
}

/**
 * Each delegate reads and writes one key of the shared file; the file is opened on first use.
 */
class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    /**
     * getBoolean returns defaultValue for a missing key, but a key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        preferences.value.getBoolean(name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // apply updates the in-memory map at once, so a read right after this sees the new value
        // before it reaches disk.
        preferences.value.edit { putBoolean(name, value) }
    }
}

class IntPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int =
        preferences.value.getInt(name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences.value.edit { putInt(name, value) }
    }
}

class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String
) : ReadWriteProperty<Any, String> {

    /**
     * The elvis keeps the non-null String contract even if the platform returns null for this key.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String =
        preferences.value.getString(name, defaultValue) ?: defaultValue

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        preferences.value.edit { putString(name, value) }
    }
}

/**
 * Stores the value as JSON; a missing key or unreadable JSON reads as the default.
 */
class GsonPreference<T>(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val type: Type,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // A null default tells a missing key apart from stored JSON, so a missing key returns
        // defaultValue without any parsing.
        val json = preferences.value.getString(name, null) ?: return defaultValue
        // Parse failures are swallowed by runCatching, and stored JSON "null" also parses to null;
        // both fall back to the default. Stored "[]" with a list type reads as an empty list, not
        // as the default.
        return runCatching { gson.fromJson<T>(json, type) }.getOrNull() ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // The declared type is passed so generic values such as lists are written by that type,
        // not by the runtime class of the value.
        preferences.value.edit { putString(name, gson.toJson(value, type)) }
    }

    private companion object {
        /**
         * A single Gson instance serves every GsonPreference and is separate from the Gson that
         * App gets injected.
         */
        val gson = Gson()
    }
}
