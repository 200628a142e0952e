/*
 * Declares the Retrofit endpoints for the live-room feature. These cover starting, resuming and
 * ending a broadcast, room info, gifts and likes, banned and masked word lists, fan badge groups,
 * per-session statistics and the co-host queue. Every call is a suspend function. Form posts pair
 * @FormUrlEncoded with @Field, while editBlockWords sends a serialized BlockWordsBody as the body.
 * Most calls return Response<NetworkResponse<T>>, so callers check the HTTP status first and then
 * the inner envelope. giftsList instead returns BaseResult directly, and regions wraps BaseResult
 * in Response.
 */
package com.example.ayun.workbee.data.remote

import com.example.ayun.workbee.data.remote.request.BlockWordsBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, and each path is relative, resolved against the base URL. In
 * getLiveRoomInfo, Retrofit leaves out a null roomId or regionId as a query parameter, so either
 * filter can be skipped. Calls without a Response wrapper, such as giftsList, throw on a non-2xx
 * status instead of returning it.
 */
interface LiveRoomService {

    /**
     * 开播
     */
    @FormUrlEncoded
    @POST("lives/start")
    suspend fun createLiveRoom(
        @Field("name") roomName: String,
        @Field("description") description: String
    ): Response<NetworkResponse<CreateRoomDto>>

    /**
     * 结束直播
     */
    @POST("lives/end")
    suspend fun endLive(): Response<NetworkResponse<Unit>>


    /**
     * 直播间信息
     */
    @GET("lives/info")
    suspend fun getLiveRoomInfo(
        @Query("room_id") roomId: Int?,
        @Query("region_id") regionId: Int?,
    ): Response<NetworkResponse<LiveRoomDto>>

    // 礼物列表
    @GET("gifts")
    suspend fun giftsList(): BaseResult<GiftsDto>

    // 送礼接口
    // 1、从链接获取room_id
    @FormUrlEncoded
    @POST("gifts/give")
    suspend fun giveGift(
        @Field("room_id") roomId: Int,
        @Field("gift_id") giftId: Int,
        @Field("quantity") quantity: Int
    ): Response<NetworkResponse<Unit>>

    // 点赞
    @FormUrlEncoded
    @POST("lives/dashboard/incr")
    suspend fun likeRoom(
        @Field("room_id") roomId: Int,
        @Field("key") key: String, //  like、gift_value、total_income 都是累计值。online原来是在线人数，已经废弃了.如果分享，key的值是share
        @Field("value") value: Int // 这个数量要不是需要自己算，把后台返回的数量统计在本地，加上自己的点赞量，然后点的时候，需要把加上的这些都点出来才行
    ): Response<NetworkResponse<Unit>>


    // ---------------------------------- 管理相关接口 -------------------------------
    /**
     * 点击“开始直播”按钮之前，先调 /lives/status，如果 start 为 true，弹窗提示
     * - “你的直播间正处于'开播'状态”
     * - 确认按钮：跳转到推流页完成推流
     * - 取消按钮：关闭弹窗并回到首页
     */
    @GET("lives/status")
    suspend fun liveStatus(): Response<NetworkResponse<LiveStatus>>

    /**
     * Fetches the caller's own room as AgentInfoDto and takes no room id, unlike getLiveRoomInfo.
     */
    @GET("lives/mine")
    suspend fun myRoomInfo(): Response<NetworkResponse<AgentInfoDto>>
    @POST("lives/resume")
    suspend fun resumeLive(): Response<NetworkResponse<Unit>>



    /**
     * The payload type is Unit, so callers get only the NetworkResponse wrapper and no typed room
     * entries.
     */
    @GET("lives/list")
    suspend fun liveRoomList(): Response<NetworkResponse<Unit>>




    // 直播数据

    // 直播间列表
    @GET("lives/room_sessions_list")
    suspend fun liveDataList(@Query("page") page: Int, @Query("per_page") pageSize: Int): Response<NetworkResponse<List<LiveStatistics>>>

    /**
     * The id is the room_session_id that LiveStatistics.id holds for each row returned by
     * liveDataList.
     */
    @GET("lives/room_session_info")
    suspend fun liveDataInfo(@Query("room_session_id") id: Int): Response<NetworkResponse<LiveStatisticsDetailDto>>

    // 获取房型列表
    @GET("tools/pc_regions")
    suspend fun regions(@Query("with_live_status") status: Int
    ): Response<BaseResult<RegionsDto>>


    // 踢人
    @FormUrlEncoded
    @POST("lives/live_chat/queue/kickout")
    suspend fun kickOutUserLiveChat(
        @Field("user_id") userId: Int
    ): Response<NetworkResponse<Unit>>


    // 获取违禁词列表
    @GET("lives/block_words")
    suspend fun blockWords(): Response<NetworkResponse<List<String>>>

    // 编辑违禁词
    @POST("lives/block_words")
    suspend fun editBlockWords(
        @Body body: BlockWordsBody
    ): Response<NetworkResponse<Unit>>

    /**
     * Unlike blockWords, which takes no room, this reads the word list for one room_id.
     */
    @GET("lives/stop_words")
    suspend fun roomMaskedWords(
        @Query("room_id") roomId: Int
    ): Response<NetworkResponse<List<String>>>



    // 粉丝灯牌列表
    @GET("lives/fans_chat_groups")
    suspend fun getFanChatGroupsList(): Response<NetworkResponse<List<FansGroup>>>
    // 灯牌展示设置
    @FormUrlEncoded
    @POST("lives/fans_chat_groups/exhibit")
    suspend fun editFanChatGroups(
        @Field("fans_chat_group_id") groupId: Int
    ): Response<NetworkResponse<Unit>>


    /**
     *
     * 获取连麦队列 list  用户侧不需要传 room_id
     */
    @GET("lives/live_chat/queue/list")
    suspend fun queueList(
        @Query("room_id") roomId: Int
    ): Response<NetworkResponse<LiveLinkedQueueDto>>
    // 开启/关闭连麦
    @FormUrlEncoded
    @POST("lives/live_chat/queue/switch")
    suspend fun toggleLinkedSwitch(
        @Field("room_id") roomId: Int,
        @Field("is_live_chat") isLiveChat: Int
    ): Response<NetworkResponse<Unit>>
    // 邀请用户
    @FormUrlEncoded
    @POST("lives/live_chat/queue/invite")
    suspend fun inviteUserLiveChat(
        @Field("room_id") roomId: Int,
        @Field("user_id") userId: Int
    ): Response<NetworkResponse<Unit>>
    // 用户加入连麦队列
    @FormUrlEncoded
    @POST("lives/live_chat/queue/join")
    suspend fun joinLiveChatQueue(
        @Field("room_id") roomId: Int,
    ): Response<NetworkResponse<Unit>>
    // 下麦
    @FormUrlEncoded
    @POST("lives/live_chat/queue/drop")
    suspend fun underWheat(
        @Field("room_id") room_id: Int,
    ): Response<NetworkResponse<Unit>>
    // 同意
    @FormUrlEncoded
    @POST("lives/live_chat/queue/accept")
    suspend fun acceptLiveQueue(
        @Field("room_id") room_id: Int,
    ): Response<NetworkResponse<HandleLinked>>
    // 拒绝
    @FormUrlEncoded
    @POST("lives/live_chat/queue/refuse")
    suspend fun refuseLiveQueue(
        @Field("room_id") room_id: Int,
    ): Response<NetworkResponse<HandleLinked>>

}
