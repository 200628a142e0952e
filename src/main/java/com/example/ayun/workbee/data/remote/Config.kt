/*
 * Holds app-wide settings read from JSON by Gson, with each property bound to the exact key named
 * in its SerializedName annotation, spelling included.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * String property holding null at runtime. The two Android version fields are read as Int, unlike
 * the Strings around them.
 */
data class Config(
    @SerializedName("api_verison") val apiVerSion: String,
    @SerializedName("basic_app_logo") val basicAppLogo: String,
    @SerializedName("basic_app_name") val basicAppName: String,
    @SerializedName("basic_company_address") val basicCompanyAddress: String,
    @SerializedName("basic_company_lat") val basicCompanyLat: String,
    @SerializedName("basic_company_lng") val basicCompanyLng: String,
    @SerializedName("basic_kf_tel") val basicKfTel: String,
    @SerializedName("basic_ningbo_net100_tel") val basicNingboNet100Tel: String,
    @SerializedName("basic_slogan") val basicSlogan: String,
    @SerializedName("basic_worktime") val basicWorktime: String,
    @SerializedName("global_setting_version") val globalSettingVersion: String,
    @SerializedName("global_setting_version_android") val androidVersion: Int,
    @SerializedName("global_setting_force_version_android") val androidForceUpdateVersion: Int,
    @SerializedName("fk_wechat") val fkWeChat: String,
    @SerializedName("basic_company_main_body") val companyBody: String,
    @SerializedName("basic_business_license") val businessLicense: String,
    @SerializedName("basic_hr_license") val hrLicense: String
)
