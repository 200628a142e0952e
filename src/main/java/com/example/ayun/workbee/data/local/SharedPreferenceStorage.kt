/*
 * Keeps the app's login session, profile, region and area selections, one-time tip and dialog
 * flags, and search history in Android SharedPreferences. Most values are delegated properties on
 * one shared file, each delegate given that file, a key from the companion object and a default. A
 * second file holds string entries written by name. Per-user boolean and int entries go to a file
 * whose name includes the current userId, so userId must be set before those calls reach the
 * intended user's file.
 */
package com.example.ayun.workbee.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.example.ayun.workbee.domain.publish.WorkTypeEntity
import com.example.ayun.workbee.domain.room.RoomUserInfo

import com.google.gson.reflect.TypeToken

class SharedPreferenceStorage(private val context: Context) : PreferenceStorage {

    /**
     * The file is opened only on first access. Passing the Lazy itself to the delegates defers
     * this until a property is first read or written.
     */
    private val prefs = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * This separate file is used only by getStringValue and putStringValue. Its entries are
     * untouched by clearLoginInfo and do not depend on userId.
     */
    private val prefs2 = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME_SECURITY, Context.MODE_PRIVATE)
    }

    /**
     * clearLoginInfo assigns the same defaults shown here back to token, userId and regionID.
     */
    override var token: String by StringPreference(prefs, PREF_TOKEN, "")
    /**
     * userId also picks the per-user file in getUserPrefs, so changing it switches which file the
     * ByUser methods read and write.
     */
    override var userId: Int by IntPreference(prefs, USER_ID, 0)
    override var nickname: String by StringPreference(prefs, USER_NICKNAME, "")
    override var sex: Int by IntPreference(prefs, USER_SEX, 0)
    override var age: Int by IntPreference(prefs, USER_AGE, 0)
    override var userAvatar: String by StringPreference(prefs, USER_AVATART, "")
    override var originMobile: String by StringPreference(prefs, ORIGIN_MOBILE, "")
    override var description: String by StringPreference(prefs, USER_DESCRIPTION, "")
    /**
     * The default of -1 differs from the 0 used by the other int fields.
     */
    override var configVersion: Int by IntPreference(prefs, CONFIG_VERSION, -1)
    override var configData: String by StringPreference(prefs, CONFIG_DATA, "")
    override var shareCode: String by StringPreference(prefs, SHARE_CODE, "")
    override var imSign: String by StringPreference(prefs, IM_SIGN, "")
    override var joinGroupTimes: Int by IntPreference(prefs, JOIN_GROUP_TIMES, 0)
    override var party: Int by IntPreference(prefs, PARTY, 2)

    override var regionID: Int by IntPreference(prefs, REGION_ID, 0)
    /**
     * The nationwide default name pairs with a regionID default of 0. clearLoginInfo resets
     * regionID but leaves regionName as it was.
     */
    override var regionName: String by StringPreference(prefs, REGION_NAME, "全国")  //默认是全国
    override var isNotifySwitch: Boolean by BooleanPreference(prefs, IS_NOTIFY, true) //true 接收通知
    override var showEditNicknameDialog: Boolean
        by BooleanPreference(prefs, SHOW_NICKNAME_DIALOG, true)
    override var showWithdrawDialog: Boolean
        by BooleanPreference(prefs, SHOW_WITHDRAW_DIALOG, true)
    override var showVerifiedDialog: Boolean
        by BooleanPreference(prefs, SHOW_VERIFY_DIALOG, true)
    override var hasVerified: Boolean
        by BooleanPreference(prefs, HAS_VERIFIED, false)

    //默认是全部
    override var workTypeId: Int by IntPreference(prefs, WORK_TYPE_ID, 0)
    override var workTypeName: String by StringPreference(prefs, WORK_TYPE_NAME, "全部")

    /**
     * Each area group keeps an id, name, description and id path together. The defaults agree:
     * 1062, the last element of the posterAreaIds default, equals the posterAreaId default, and
     * both the path and the description have two levels.
     */
    override var posterAreaId: Int by IntPreference(prefs, POSTER_AREA_ID, 1062)
    override var posterAreaName: String by StringPreference(prefs, POSTER_AREA_NAME, "宁波市")
    override var posterAreaDesc: String by StringPreference(
        prefs,
        POSTER_AREA_DESC,
        "浙江省 > 宁波市"
    )
    override var posterAreaIds: String by StringPreference(prefs, POSTER_AREA_IDS, "1046,1062")

    override var stationAreaId: Int by IntPreference(prefs, STATION_AREA_ID, 15940)
    override var stationAreaName: String by StringPreference(prefs, STATION_AREA_NAME, "东吴镇")
    override var stationAreaDesc: String by StringPreference(
        prefs,
        STATION_AREA_DESC,
        "浙江省 > 宁波市 > 鄞州区 > 东吴镇"
    )
    /**
     * This follows the poster-area layout. The path "1046,1062,1068,15940" ends with the
     * stationAreaId default 15940 and has one element for each of the four levels in
     * stationAreaDesc.
     */
    override var stationAreaIds: String
            by StringPreference(prefs, STATION_AREA_IDS, "1046,1062,1068,15940")

    override var showWorkTypeTip: Boolean by BooleanPreference(prefs, SHOW_WORK_TYPE_TIP, true)
    override var showFirstCallTip: Boolean by BooleanPreference(prefs, SHOW_FIRST_CALL_TIP, true)
    override var showPublishRulesTip: Boolean by BooleanPreference(prefs, SHOW_PUBLISH_RULES_TIP, true)
    override var showPublishStationSeatTip: Boolean by BooleanPreference(prefs, SHOW_PUBLISH_STATION_SEAT_TIP, true)
    override var showPublishCompleteInformationTip: Boolean by BooleanPreference(
        prefs,
        SHOW_PUBLISH_COMPLETE_INFORMATION_TIP,
        true
    )
    override var isAgent: Boolean by BooleanPreference(prefs, IS_AGENT, false)

    /**
     * The anonymous TypeToken subclass keeps the full List<WorkTypeEntity> type at runtime, which
     * Gson needs to rebuild the list's elements; a plain List class would lose the element type.
     */
    override var searchWorkHistorires: List<WorkTypeEntity> by GsonPreference(
        prefs,
        SEARCH_HISTORY,
        object : TypeToken<List<WorkTypeEntity>>() {}.type,
        emptyList()
    )

    /**
     * No type is declared here; Kotlin infers it from the delegate, so it must still match the
     * type declared in PreferenceStorage.
     */
    override var showEnterpriseCertificationDialog by BooleanPreference(
        prefs,
        SHOW_ENTERPRISE_CERTIFICATION_DIALOG,
        true
    )

    override var hadShowCustomContentDialog by BooleanPreference(
        prefs,
        HAD_SHOW_CUSTOM_CONTENT_DIALOG,
        false
    )

    override var keyboardHeight by IntPreference(prefs, KEYBOARD_HEIGHT, 0)

    override var showGuide1 by BooleanPreference(prefs, SHOW_GUIDE, true)

    override var showGuide2 by BooleanPreference(prefs, SHOW_GUIDE_2, true)

    /**
     * Agreement is stored as an Int with a default of 0, not as a Boolean.
     */
    override var agreeUserAgentArgs by IntPreference(prefs, AGREE_USER_AGENT, 0)

    override var openNotifyTip by BooleanPreference(prefs, OPEN_NOTIFY_TIP, true)

    override var homeLocationPermissionDenied by BooleanPreference(
        prefs,
        HOME_LOCATION_PERMISSION_DENIED,
        false
    )

    override var filterCondition by IntPreference(prefs, FILTER_CONDITION, 0)

    override var isAnchor by BooleanPreference(prefs, IS_ANCHOR, false)

    /**
     * 存储数据的格式"prefName_userId"
     */
    private fun getUserPrefs(): SharedPreferences {
        // The name is built on every call from the current userId, e.g. userId 42 gives
        // "workBeeConfig_42". After clearLoginInfo sets userId to 0, per-user calls go to
        // "workBeeConfig_0" until a new id is stored.
        return context.applicationContext.getSharedPreferences(
            "${PREFS_NAME}_$userId",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Only these three values are reset. Nickname, avatar, the other profile fields, all flags and
     * the per-user files stay in place.
     */
    override fun clearLoginInfo() {
        token = ""
        userId = 0
        regionID = 0
    }

    /**
     * The caller supplies the default used when the current user's file lacks the key.
     */
    override fun getBooleanValueByUser(name: String, defaultValue: Boolean): Boolean {
        return getUserPrefs().getBoolean(name, defaultValue)
    }

    /**
     * This returns 0 when the key is absent; unlike the boolean getter, the caller cannot choose a
     * default.
     */
    override fun getIntValueByUser(name: String): Int {
        return getUserPrefs().getInt(name, 0)
    }

    /**
     * getString returns a nullable platform value, and the elvis turns a missing key into an empty
     * string, so callers never receive null.
     */
    override fun getStringValue(name: String): String {
        return prefs2.value.getString(name, "") ?: ""
    }

    /**
     * With its default commit = false, the core-ktx edit block calls apply(). That updates the
     * in-memory copy at once and writes to disk later, so the method returns before the write is
     * on disk.
     */
    override fun putBooleanValueByUser(name: String, value: Boolean) {
        getUserPrefs().edit { putBoolean(name, value) }
    }

    override fun putIntValueByUser(name: String, value: Int) {
        getUserPrefs().edit { putInt(name, value) }
    }

    /**
     * This writes to the same separate file that getStringValue reads. A name used here does not
     * clash with the same name in the main or per-user files.
     */
    override fun putStringValue(name: String, value: String) {
        prefs2.value.edit { putString(name, value) }
    }

    /**
     * The four stored profile fields are read each time this is called, so the result reflects the
     * values at that moment.
     */
    override fun roomUserInfo(): RoomUserInfo {
        return RoomUserInfo(userId, nickname, userAvatar, description)
    }

    /**
     * The string values, not the constant names, are the stored keys. For example, SHOW_GUIDE
     * stores under "SHOW_GUIDE_4". Changing a string makes values saved under the old string
     * unreachable.
     */
    companion object {
        const val PREFS_NAME = "workBeeConfig"
        const val PREFS_NAME_SECURITY = "workBeeSecurity"
        const val PREF_TOKEN = "TOKEN"
        const val USER_ID = "USER_ID"
        const val USER_NICKNAME = "USER_NICKNAME"
        const val USER_SEX = "USER_SEX"
        const val USER_AGE = "USER_AGE"
        const val USER_AVATART = "USER_AVATART"
        const val ORIGIN_MOBILE = "ORIGIN_MOBILE"
        const val USER_DESCRIPTION = "USER_DESCRIPTION"
        const val CONFIG_VERSION = "CONFIG_VERSION"
        const val CONFIG_DATA = "CONFIG_DATA"
        const val SHARE_CODE = "SHARE_CODE"
        const val IM_SIGN = "IM_SIGN"
        const val REGION_ID = "REGION_ID"
        const val REGION_NAME = "REGION_NAME"

        const val JOIN_GROUP_TIMES = "JOIN_GROUP_TIMES"

        const val PARTY = "PARTY"  //派对数量

        /**
         * 是否接收通知的开关
         */
        const val IS_NOTIFY = "IS_NOTIFY"

        /**
         * 是否显示编辑昵称对话框
         */
        const val SHOW_NICKNAME_DIALOG = "SHOW_NICKNAME_DIALOG"

        /**
         * 是否显示提现dialog
         */
        const val SHOW_WITHDRAW_DIALOG = "SHOW_WITHDRAW_DIALOG"

        /**
         * 是否显示认证dialog
         */
        const val SHOW_VERIFY_DIALOG = "SHOW_VERIFY_DIALOG"

        /**
         * 是否已经认证
         */
        const val HAS_VERIFIED = "has_verified"

        /**
         * 存储当前用户选择的工种
         */
        const val WORK_TYPE_ID = "workTypeId"
        /**
         * This is paired with workTypeId. The defaults 0 and "全部" together mean the all-types
         * selection, as the comment above the properties notes.
         */
        const val WORK_TYPE_NAME = "workTypeName"

        /**
         * 发布海报地址
         */
        const val POSTER_AREA_ID = "POSTER_AREA_ID"
        const val POSTER_AREA_NAME = "POSTER_AREA_NAME"
        const val POSTER_AREA_DESC = "POSTER_AREA_DESC"
        const val POSTER_AREA_IDS = "POSTER_AREA_IDS"

        /**
         * 站位海报地址
         */
        const val STATION_AREA_ID = "STATION_AREA_ID"
        const val STATION_AREA_NAME = "STATION_AREA_NAME"
        const val STATION_AREA_DESC = "STATION_AREA_DESC"
        const val STATION_AREA_IDS = "STATION_AREA_IDS"


        // 首次切换工种的红点显示
        const val SHOW_WORK_TYPE_TIP = "SHOW_WORK_TYPE_TIP"

        // 首次拨打电话显示
        const val SHOW_FIRST_CALL_TIP = "SHOW_FIRST_CALL_TIP"

        // 首次进入发布页红点显示
        const val SHOW_PUBLISH_TYPE_TIP = "SHOW_PUBLISH_TYPE_TIP"
        const val SHOW_PUBLISH_RULES_TIP = "SHOW_PUBLISH_RULES_TIP"
        const val SHOW_PUBLISH_STATION_SEAT_TIP = "SHOW_PUBLISH_STATION_SEAT_TIP"
        const val SHOW_PUBLISH_COMPLETE_INFORMATION_TIP = "SHOW_PUBLISH_COMPLETE_INFORMATION_TIP"

        const val IS_AGENT = "IS_AGENT"

        /**
         * 搜索历史
         */
        const val SEARCH_HISTORY = "search_history"

        /**
         * 是否显示二次确认企业认证对话框
         */
        const val SHOW_ENTERPRISE_CERTIFICATION_DIALOG =
            "SHOW_ENTERPRISE_CERTIFICATION_DIALOG"

        /**
         * 是否已经展示过签名和个人标签二次确认对话框
         */
        const val HAD_SHOW_CUSTOM_CONTENT_DIALOG = "HAD_SHOW_CUSTOM_CONTENT_DIALOG"

        /**
         * 软键盘高度
         */
        const val KEYBOARD_HEIGHT = "KEYBOARD_HEIGHT"

        /**
         * 是否显示新功能引导
         */
        const val SHOW_GUIDE = "SHOW_GUIDE_4"

        /**
         * 是否显示首页新功能引导
         */
        const val SHOW_GUIDE_2 = "SHOW_GUIDE_5"

        /**
         * 是否同意用户协议
         */
        const val AGREE_USER_AGENT = "AGREE_USER_AGENT_ARGS"

        /**
         * 打开通知引导tip
         */
        const val OPEN_NOTIFY_TIP = "OPEN_NOTIFY_TIP"

        /**
         * 首页定位权限拒绝
         */
        const val HOME_LOCATION_PERMISSION_DENIED = "HOME_LOCATION_PERMISSION_DENIED"

        const val FILTER_CONDITION = "FILTER_CONDITION"

        /**
         * Keys are case-sensitive, so this mixed-case key and the lower-case "has_verified" must
         * be matched exactly by anything else reading the same file.
         */
        const val IS_ANCHOR = "isAnchor"
    }
}
