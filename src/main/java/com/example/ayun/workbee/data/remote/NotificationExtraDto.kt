/*
 * Gson-mapped notification payload carrying a target type and id, title, content and formatted
 * creation time, with snake_case JSON keys renamed.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class NotificationExtraDto(
    @SerializedName("target_type")
    val targetType : Int,
    /** 跳转id*/
    @SerializedName("target_id")
    val targetId : Int,
    /** 标题*/
    val title       : String,
    /** 内容*/
    val content     : String,

    /** 发布时间*/
    @SerializedName("created_at_fmt")
    val createdTime : String,
)
