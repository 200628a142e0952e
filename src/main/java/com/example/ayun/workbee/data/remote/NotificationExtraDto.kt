package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * Both ids are plain Int with no default, so each must be supplied.
 */
data class NotificationExtraDto(
    @c("target_type")
    val targetType : Int,
    /** 跳转id*/
    @c("target_id")
    val targetId : Int,
    /** 标题*/
    val title       : String,
    /** 内容*/
    val content     : String,

    /** 发布时间*/
    @c("created_at_fmt")
    val createdTime : String,
)
