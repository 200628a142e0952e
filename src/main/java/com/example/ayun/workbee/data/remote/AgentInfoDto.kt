/*
 * Holds an agent's anchor, room and today's figures as parsed from JSON with Gson. Each annotation
 * binds a property to an exact payload key, so properties can be renamed but key strings cannot.
 * Nested classes mirror the nested JSON objects, and nothing here checks or converts the values.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Each count sits beside a max value, such as blackListQty and maxBlackListQty, but no limit is
 * enforced here. The group_id key fills chatGroupId.
 */
data class AgentInfoDto(
    @SerializedName("anchor")
    val anchor: Anchor,
    @SerializedName("black_list_qty")
    val blackListQty: Int,
    @SerializedName("block_words_qty")
    val blockWordsQty: Int,
    @SerializedName("fans_chat_group_qty")
    val fansChatGroupQty: Int,
    @SerializedName("max_black_list_qty")
    val maxBlackListQty: Int,
    @SerializedName("max_block_words_qty")
    val maxBlockWordsQty: Int,
    @SerializedName("max_fans_chat_group_qty")
    val maxFansChatGroupQty: Int,
    @SerializedName("room")
    val room: Room,
    @SerializedName("today_statistic")
    val todayStatistic: TodayStatistic,
    @SerializedName("group_id")
    val chatGroupId: String
) {
    /**
     * Timestamps stay as raw strings and status as a plain Int, so any parsing is left to callers.
     */
    data class Anchor(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("user_id")
        val userId: Int
    ) {
        /**
         * The authentication flags are Int, not Boolean, so they accept JSON numbers. Gson rejects
         * a number for a Boolean field.
         */
        data class User(
            @SerializedName("avatar")
            val avatar: String,
            @SerializedName("id")
            val id: Int,
            @SerializedName("is_enterprise_authenticated")
            val isEnterpriseAuthenticated: Int,
            @SerializedName("is_realname_authenticated")
            val isRealnameAuthenticated: Int,
            @SerializedName("nickname")
            val nickname: String
        )
    }

    /**
     * Because avatar is typed Any, Gson keeps whatever JSON arrives: a string, a Double, a map or
     * null. Callers must check its type before use.
     */
    data class Room(
        @SerializedName("avatar")
        val avatar: Any,
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("region")
        val region: Region
    ) {
        /**
         * Unlike the Int flags, isDirectory expects JSON true or false.
         */
        data class Region(
            @SerializedName("id")
            val id: Int,
            @SerializedName("is_directory")
            val isDirectory: Boolean,
            @SerializedName("level")
            val level: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("note")
            val note: String,
            @SerializedName("parent_id")
            val parentId: Int,
            @SerializedName("path")
            val path: String,
            @SerializedName("pid")
            val pid: Int,
            @SerializedName("sn")
            val sn: String,
            @SerializedName("sort")
            val sort: Int,
            @SerializedName("status")
            val status: Int
        )
    }

    /**
     * The duaring_time key must match the payload's spelling, or duaringTime stays unread.
     */
    data class TodayStatistic(
        @SerializedName("duaring_time")
        val duaringTime: Int,
        @SerializedName("online_viewer")
        val onlineViewer: Int,
        @SerializedName("praise")
        val praise: Int,
        @SerializedName("total_viewer")
        val totalViewer: Int
    )
}
