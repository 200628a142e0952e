package com.example.ayun.workbee.data.remote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 周边启动意图属性
 * @param name 搜索分类
 * @param lat 纬度
 * @param lng 经度
 * @param address 周边位置名称
 *
 * */
@Parcelize
data class NearbyIntentData(
    var name: String?,
    val lat: Double? = null,
    val lng: Double? = null,
    var address: String? = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var imagePath: String = ""
) : Parcelable
