package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName as c

/**
 * Each count pairs with a max field of the same stem, such as blackListQty with maxBlackListQty.
 * chatGroupId is tied to the key "group_id", so renaming the property leaves the key unchanged.
 */
data class AgentInfoDto(
    @c("anchor")
    val anchor: Anchor,
    @c("black_list_qty")
    val blackListQty: Int,
    @c("block_words_qty")
    val blockWordsQty: Int,
    @c("fans_chat_group_qty")
    val fansChatGroupQty: Int,
    @c("max_black_list_qty")
    val maxBlackListQty: Int,
    @c("max_block_words_qty")
    val maxBlockWordsQty: Int,
    @c("max_fans_chat_group_qty")
    val maxFansChatGroupQty: Int,
    @c("room")
    val room: Room,
    @c("today_statistic")
    val todayStatistic: TodayStatistic,
    @c("group_id")
    val chatGroupId: String
) {
    data class Anchor(
        @c("created_at")
        val createdAt: String,
        @c("id")
        val id: Int,
        @c("status")
        val status: Int,
        @c("updated_at")
        val updatedAt: String,
        @c("user")
        val user: User,
        @c("user_id")
        val userId: Int
    ) {
        /**
         * The authentication flags are Int, not Boolean like Region.isDirectory, so callers must
         * test them as numbers.
         */
        data class User(
            @c("avatar")
            val avatar: String,
            @c("id")
            val id: Int,
            @c("is_enterprise_authenticated")
            val isEnterpriseAuthenticated: Int,
            @c("is_realname_authenticated")
            val isRealnameAuthenticated: Int,
            @c("nickname")
            val nickname: String
        )
    }

    /**
     * avatar is typed Any, so callers must check its runtime type before use.
     */
    data class Room(
        @c("avatar")
        val avatar: Any,
        @c("description")
        val description: String,
        @c("id")
        val id: Int,
        @c("name")
        val name: String,
        @c("region")
        val region: Region
    ) {
        data class Region(
            @c("id")
            val id: Int,
            @c("is_directory")
            val isDirectory: Boolean,
            @c("level")
            val level: Int,
            @c("name")
            val name: String,
            @c("note")
            val note: String,
            @c("parent_id")
            val parentId: Int,
            @c("path")
            val path: String,
            @c("pid")
            val pid: Int,
            @c("sn")
            val sn: String,
            @c("sort")
            val sort: Int,
            @c("status")
            val status: Int
        )
    }

    /**
     * The key "duaring_time" is spelled as the annotation gives it. Correcting the spelling would
     * change the key this field is tied to.
     */
    data class TodayStatistic(
        @c("duaring_time")
        val duaringTime: Int,
        @c("online_viewer")
        val onlineViewer: Int,
        @c("praise")
        val praise: Int,
        @c("total_viewer")
        val totalViewer: Int
    )
}
