/*
 * Holds a user's account profile, filled by Gson through the SerializedName keys, and turns its
 * raw integer codes into display text and flags. Every computed property reads the current stored
 * fields on each access, so changing a var changes later results. The three status codes share one
 * mapping, 0 to 3, and any other value reads as not verified. info joins sexText, age and cityName
 * into one summary line.
 */
package com.example.ayun.workbee.data.remote

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * 用户账户信息.
 */
data class UserInfo(
    var id: Int,
    @SerializedName("user_id") var userId: Int,

    var nickname: String,
    var avatar: String,

    var mobile: String,
    var party: Int,     // 角色：1 为老板，其他为工人
    var description: String, // 个人简介

    @SerializedName("is_anchor") var isAnchor: Int,
    @SerializedName("wechat_account") var wechatAccount: String,
    @SerializedName("join_group_times") var joinGroupTimes: Int,

    @SerializedName("followings_count") var followingsCount: Int,
    @SerializedName("followers_count") var followerCount: Int,
    @SerializedName("contacts_count") var contactsCount: Int,
    @SerializedName("notification_count") var notificationCount: Int,
    @SerializedName("stars_count") var starsCount: Int,

    @SerializedName("is_realname_authenticated") var isRealnameAuthenticated: Int,
    @SerializedName("is_enterprise_authenticated") var isEnterpriseAuthenticated: Int,
    @SerializedName("is_veteran_authenticated") var isVeteranAuthenticated: Int,

    var isCheck: Boolean = false,

    // 服务端可能返回 Int 或 Boolean
    @SerializedName("is_following") var hasFollowed: Any?,

    @SerializedName("last_parent_category_id") var lastParentCategoryId: Int,

    @SerializedName("is_custom_ad") var isCustomAd: Int,
    @SerializedName("is_custom_content_recommand") var isCustomContentRecommand: Int,

    @SerializedName("ltd_name") var ltdName: String? = "",

    var sex: Int? = null,  // 1：男，其他为女

    @SerializedName("is_agent") val isAgent: Int = 0,

    @SerializedName("city_name") var cityName: String? = "",

    var education: String? = "",
    var job: String? = "",

    var age: Int? = 0,

    @SerializedName("company_name")  val companyName: String? = "",
    @SerializedName("company_address")  val companyAddress: String? = "",

    var modifyCount:Int = 0,

    @SerializedName("original_mobile") val originalMobile:String = "",
    @SerializedName("region_name") val regionName:String? = null

){

    // Builds "sex | age岁 | city", appending each part only when present. For example, with sex
    // null, age 30 and cityName "X", the builder holds " | 30岁 | X" and is trimmed to "30岁 | X".
    // With nothing present it returns "".
    val info: String
        get() {
            val stringBuilder = StringBuilder()

            stringBuilder.append(this.sexText)

            // age is a mutable var, so smart casting does not apply and it is re-read with !!
            // after the null check.
            if (this.age != null && age!! > 0) {
                stringBuilder.append(" | ")
                stringBuilder.append("${this.age}岁")
            }
            if (!TextUtils.isEmpty(cityName))
            {
                stringBuilder.append(" | ")
                stringBuilder.append(cityName)
            }
            var tempInfo = stringBuilder.toString()
            // This strip is needed only when sexText was empty, because the separator then comes
            // first.
            if (tempInfo.startsWith(" | ")) {
                tempInfo = tempInfo.replaceFirst(" | ", "")
            }
            return tempInfo
        }


    // 获取实名认证状态
    val realNameStatus: String
        get() {
            // Codes 0 to 3 map to labels; any other code, such as 5, falls through to 未认证.
            when (isRealnameAuthenticated) {
                0 -> return "未认证"
                1 -> return "已认证"
                2 -> return "认证失败请重试"
                3 -> return "审核中"
            }
            return "未认证"
        }


    // 获取老兵认证状态
    val veteranVerifyStatus: String
        get() {
            when (isVeteranAuthenticated) {
                0 -> return "未认证"
                1 -> return "已认证"
                2 -> return "认证失败请重试"
                3 -> return "审核中"
            }
            return "未认证"
        }

    val isFollowing: Boolean
        get() {
            // The server field may be a number or a Boolean; only numeric 1 or Boolean true count as
            // following, and any other type gives false.
            if (hasFollowed == null) {
                return false
            } else if (hasFollowed is Number) {
                return (hasFollowed as Number).toDouble() == 1.0
            } else if (hasFollowed is Boolean) {
                return hasFollowed as Boolean
            }
            return false
        }


    val enterpriseStatus: String
        get() {
            when (isEnterpriseAuthenticated) {

                0 -> return "未认证"
                1 -> return "已认证"
                2 -> return "认证失败请重试"
                3 -> return "审核中"
            }
            return "未认证"
        }

    // This is true only for code 1, so review (3) and failure (2) both give false.
    val isEnterpriseVerified: Boolean
        get(){
            return isEnterpriseAuthenticated == AUTHENTICATED_SUCCESS
        }

    val isRealnameVerified: Boolean
        get(){
            return isRealnameAuthenticated == AUTHENTICATED_SUCCESS
        }

    val isVeteranVerified: Boolean
        get() {
            return isVeteranAuthenticated == AUTHENTICATED_SUCCESS
        }

    val descriptionText: String
        get() {
            // Only an empty description is replaced by the placeholder; a blank one such as " " is
            // returned unchanged.
            return if (description.length == 0) "暂无简介" else description
        }


    val ageText: String
        get() {
            // null and 0 both give "", and any other age is returned as bare digits, such as "30",
            // without the 岁 unit that info adds.
            if (age == null || age == 0) return ""
            return age.toString()
        }


    val partyText: String
        get() {
            // The label names the other role, so party 1 (boss) offers the switch to worker.
            return if (party == 1) "切换到工人" else "切换到老板"
        }

    val sexText: String
        get() {
            if (sex == null) return ""
            // Any non-null value other than 1, such as 0 or 2, gives 女.
            return if (sex != 1) "女" else "男"
        }

    companion object {
        /**
         * This is the single success code that the three isXVerified properties compare against.
         */
        const val AUTHENTICATED_SUCCESS = 1
    }
}
