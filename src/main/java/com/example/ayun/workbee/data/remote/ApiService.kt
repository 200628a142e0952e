/*
 * Declares the Retrofit contract for the app's backend, plus fixed addresses of web pages. Each
 * method is a suspend function bound by its annotation to one HTTP call, whose relative path
 * Retrofit resolves against BASE_URL. Calls therefore run inside coroutines and return Retrofit's
 * Response wrapper, which the caller must check for HTTP success before reading the body. Bodies
 * come in one of two envelopes: NetworkResponse<T>, which holds the payload directly, or
 * BaseResult, which nests it inside DataBean or ListBean; some endpoints are declared twice, once
 * with each. The interface holds no state of its own, and bindMobile is the only method that sets
 * an Authorization header itself.
 */
package com.example.ayun.workbee.data.remote

import com.example.ayun.workbee.data.remote.request.EnterpriseBody
import com.example.ayun.workbee.data.remote.request.FeedbackBody
import com.example.ayun.workbee.data.remote.request.InvoiceBody
import com.example.ayun.workbee.data.remote.request.PublishBody
import com.example.ayun.workbee.data.remote.request.RemoveGroupMemberBody
import com.example.ayun.workbee.data.remote.request.ShareGroupBody
import com.example.ayun.workbee.data.remote.request.ShareRequest
import com.example.ayun.workbee.data.remote.request.ShopTopicRequest
import com.example.ayun.workbee.data.remote.request.StationFeedbackBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * The constants sit in the companion so callers read them as ApiService.BASE_URL without an
     * instance. As const val they are compile-time strings, inlined into each place that uses
     * them.
     */
    companion object {
        /**
         * The trailing slash matters because Retrofit requires a base URL ending in "/". Every
         * path below is written without a leading slash so that it is appended after api/:
         * "feedbacks/homepage" resolves to api/feedbacks/homepage on this host. A path written as
         * "/feedbacks/homepage" would drop the api/ segment and resolve against the host root.
         */
        const val BASE_URL = "https://api.app.example/api/"
        /**
         * This is a complete address on a different host, not a path relative to BASE_URL, so no
         * annotation in this interface ever combines it with the base.
         */
        const val KEFU_URL = "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER"
        /**
         * SHARE_ROOM and the page constants below live on a separate web host from BASE_URL, so
         * none of the Retrofit methods here can reach them. No query is attached, so any
         * parameters must be appended by whoever uses the string.
         */
        const val SHARE_ROOM = "https://wap.app.example/share.html"
        /**
         * These page constants share one address and differ only in the page_id query value,
         * running 1 through 12 in order. That number alone selects the page the server returns, so
         * the constant name is the only label for each id. Duplicating a value would make two
         * names open the same page.
         */
        const val PRIVACY_POLICY = "https://wap.app.example/page.html?page_id=1"
        const val USER_AGREEMENT = "https://wap.app.example/page.html?page_id=2"
        const val LOGOFF_POLICY = "https://wap.app.example/page.html?page_id=3"
        const val SAFETY_PRECAUTION = "https://wap.app.example/page.html?page_id=4"
        const val UPDATE_CONTENT = "https://wap.app.example/page.html?page_id=5"
        const val THIRD_MANIFEST = "https://wap.app.example/page.html?page_id=6"
        const val AD_RECOMMEND = "https://wap.app.example/page.html?page_id=7"
        const val CONTENT_RECOMMEND = "https://wap.app.example/page.html?page_id=8"
        const val RECHARGE_ARGUMENT = "https://wap.app.example/page.html?page_id=9"
        const val LIVE_SETTLE_IN = "https://wap.app.example/page.html?page_id=10"
        const val PUBLISH_BUY_NOTICE = "https://wap.app.example/page.html?page_id=11"
        /**
         * The page_id is fixed inside each constant string, so no runtime input can change which
         * page one of these names points to; a new page needs its own constant.
         */
        const val PUBLISH_RELEASE_GUIDELINES = "https://wap.app.example/page.html?page_id=12"
        /**
         * This constant ends with "code=", so a code is attached by plain string concatenation:
         * INVITE_URL + "AB12" ends in code=AB12. Nothing here URL-encodes the value, so a code
         * containing & or a space would corrupt the query, and an empty code leaves the parameter
         * blank.
         */
        const val INVITE_URL = "https://wap.app.example/download.html?code="
    }

    /**
     * The payload sits directly as NetworkResponse data, here a list of HomeFeedback with no
     * paging arguments. Any limit on the list's length is therefore set by the endpoint alone.
     */
    @GET("feedbacks/homepage")
    suspend fun feedbackHomeList(): Response<NetworkResponse<List<HomeFeedback>>>

    /**
     * This sends no page or per_page, unlike getScrollList on topics/scroll_list. The whole
     * response is one List<HomeArticle>, and its items share a type with getArticleDetail.
     */
    @GET("articles/scroll_list")
    suspend fun getHomeScrollList(): Response<NetworkResponse<List<HomeArticle>>>

    /**
     * The Int fills the {id} segment, so getArticleDetail(42) requests articles/42. The detail
     * comes back in the same HomeArticle type that getHomeScrollList returns for each item.
     */
    @GET("articles/{id}")
    suspend fun getArticleDetail(@Path("id") id: Int): Response<NetworkResponse<HomeArticle>>

    /**
     * This shares the GET tools/qiniu_token path with qiniuToken2; only the declared return type
     * differs. That type tells the converter to parse the body as BaseResult wrapping DataBean
     * wrapping a string map, rather than NetworkResponse wrapping the map. Both send the identical
     * request, so if the server's response shape changes, only the declaration that matches it
     * will still parse.
     */
    @GET("tools/qiniu_token")
    suspend fun qiniuToken(): Response<BaseResult<DataBean<Map<String, String>>>>

    /**
     * 获取七牛云上传图片的token
     * */
    @GET("tools/qiniu_token")
    suspend fun qiniuToken2(): Response<NetworkResponse<Map<String, String>>>

    /**
     * outTradeNo goes into the path with Retrofit's default encoding, so reserved characters such
     * as "/" become percent-escapes and the value stays one segment: "A/1" yields
     * payments/A%2F1/honey. With Unit as the data type, the caller learns only success or failure
     * from the envelope.
     */
    @POST("payments/{outTradeNo}/honey")
    suspend fun consumeHoneysByTradeNo(@Path("outTradeNo") outTradeNo: String): Response<NetworkResponse<Unit>>

    /**
     * 获取热门分类
     * */
    @GET("categories/hots")
    suspend fun hotCategories(): Response<BaseResult<ListBean<ConfigData.Category>>>

    /**
     * 获取v3版本所有一级分类
     * */
    @GET("v3/categories")
    suspend fun categoryList(): Response<BaseResult<CategoryData>>

    /*
    * 根据关键词获取相关位置信息
    * */
    @GET("tools/search_city")
    suspend fun searchLocationByWord(@Query("keywords") keywords: String): Response<BaseResult<ListBean<RegionDto>>>

    /*
    * 获取邻近检索关键字的地区
    * */
    @GET("tools/lbs/search")
    suspend fun nearbyRegionsByKeyword(
        @Query("keywords") keywords: String,
        @Query("adcode") adcode: String?,
        @Query("lng") lng: Double?,
        @Query("lat") lat: Double?,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
    ): Response<BaseResult<NearbyRegions>>

    /*
    * 获取邻近的地区
    * */
    @GET("tools/lbs/regeo")
    @JvmSuppressWildcards
    suspend fun nearbyRegions(
        @Query("lng") lng: Double,
        @Query("lat") lat: Double,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
    ): Response<BaseResult<NearbyRegions>>

    /*
    * 获取地区详情
    * */
    @GET("tools/lbs/district")
    @JvmSuppressWildcards
    suspend fun districtCoordinate(
        @Query("keywords") keywords: String,
    ): Response<NetworkResponse<RegionDto>>

    /*
    * 获取商品详情
    * */
    @GET("goods/{goods_id}")
    suspend fun goodsInfo(
        @Path("goods_id") goodsId: Int,
    ): Response<NetworkResponse<GoodsBean>>

    /*
    * 创建订单，获取订单编号
    * */
    @FormUrlEncoded
    @POST("orders")
    suspend fun orderInfo(
        @Field("goods_sku_id") goodsId: Int,
        @Field("able_id") ableId: Int,
        @Field("type") type: Int,
        @Field("payment_method") paymentMethod: Int,
    ): Response<BaseResult<DataBean<String>>>

    /*
    * 申请加入小组-v3
    * @param groupId 延播小组Id
    * */
    @POST("v3/chat_groups/{groupId}/apply_join")
    @JvmSuppressWildcards
    suspend fun applyJoinGroupV3(@Path("groupId") groupId: String): Response<NetworkResponse<HoneyCheck>>

    /*
    * 申请加入小组
    * @param groupId 延播小组Id
    * */
    @POST("chat_groups/{groupId}/apply_join")
    suspend fun applyJoinGroup(@Path("groupId") groupId: String): Response<BaseResult<Any>>

    /*
    * @param contact_id 发布延播的id
    * */
    @PUT("v3/users/{contact_id}/contact")
    @JvmSuppressWildcards
    suspend fun communication(@Path("contact_id") contactId: Int): Response<NetworkResponse<HoneyCheck>>

    // 发起联系
    @PUT("users/{contact_id}/contact")
    suspend fun initiateCommunication(@Path("contact_id") contactId: Int): Response<BaseResult<DataBean<HoneyCheck>>>

    // 获取联系记录
    @GET("users/contact_history")
    suspend fun contactHistory(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Response<NetworkResponse<List<ContactHistory>>>

    /**
     * 消耗蜂蜜做某事
     *
     * @param type 蜂蜜支出类型
     * @param ableId 目标ID
     */
    @POST("honeys/consume")
    @FormUrlEncoded
    suspend fun consumeHoneys(
        @Field("able_id") ableId: String,
        @Field("type") type: Int
    ): Response<NetworkResponse<Unit>>

    /**
     * 获取延播帖子列表
     *
     * @param regionId 行政地区ID
     */
    @GET("v350/topics")
    @JvmSuppressWildcards
    suspend fun getTopicsV3(
        @Query("region_id") regionId: Int,
        @Query("lng") lng: Double?,
        @Query("lat") lat: Double?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("party") party: Int,
        @Query("order_by") orderBy: String?,
        @Query("category_id") categoryId: Int?
    ): Response<NetworkResponse<List<PublishDto>>>

    /**
     * settings/global returns Config inside NetworkResponse, while settingConfig reads
     * settings/init into BaseResult<ConfigData>. The two calls use different paths and different
     * types, so neither can stand in for the other.
     */
    @GET("settings/global")
    suspend fun globalSetting(): Response<NetworkResponse<Config>>

    @GET("users/stars")
    suspend fun collectList(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Response<NetworkResponse<List<Recommend>>>

    /**
     * 收藏/取消收藏延播
     * @param id 所要收藏的延播Id
     * @param action 动作(1:收藏 / 0:取消收藏)
     */
    @PUT("topics/{id}/star")
    @FormUrlEncoded
    suspend fun collectTopic(
        @Path("id") id: Int,
        @Field("action") action: Int,
    ): Response<NetworkResponse<Unit>>

    /**
     * 获取我的粉丝
     */
    @GET("users/followers")
    suspend fun fans(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Response<NetworkResponse<List<MineRelated>>>

    /**
     * 关注/取消关注用户
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/follow")
    suspend fun follow(
        @Path("user_id") userId: Int,
        @Field("action") action: Int
    ): Response<BaseResult<Any>>

    @POST("feedbacks")
    suspend fun feedback(
        @Body request: FeedbackBody
    ): Response<NetworkResponse<Any>>

    /**
     * 获取地区
     */
    @GET("tools/pc_regions")
    suspend fun provinces(): Response<BaseResult<RegionsDto>>

    /**
     * 获取身份验证所需全国各地的地址列表
     * @param pid 上级地区Id(省：0, 市：省Id, 区县：市ID, 街道镇：区县ID)
     * @param level 地区等级(1:省, 2:市, 3:区县, 4:街道镇)
     */
    @GET("tools/regions")
    suspend fun regions(
        @Query("pid") pid: Int,
        @Query("level") level: Int
    ): Response<NetworkResponse<List<RegionDto>>>

    /**
     * 获取我的关注
     */
    @GET("users/followings")
    suspend fun followings(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Response<NetworkResponse<List<MineRelated>>>

    /**
     * 获取短信验证码
     * @param type
     * @param mobile
     * @param captchaCode
     */
    @POST("tools/send_sms")
    @FormUrlEncoded
    suspend fun getVerifyCode(
        @Field("type") type: String,
        @Field("mobile") mobile: String,
        @Field("captcha_code") captchaCode: String
    ): Response<BaseResult<Any>>

    /**
     * 获取图形验证码
     */
    @POST("tools/sms_captcha")
    @FormUrlEncoded
    suspend fun graphicVerifyCode(
        @Field("mobile") mobile: String
    ): Response<NetworkResponse<GraphicVerifyCode>>

    /**
     * 获取消息通知列表
     */
    @GET("users/notifications")
    suspend fun messageList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<NetworkResponse<List<Message>>>

    // 全部消息标为已读
    @PUT("users/notifications/read")
    suspend fun readAllMessage(): Response<NetworkResponse<Any>>

    // 单条消息标为已读
    @FormUrlEncoded
    @PUT("users/notifications/read_one")
    suspend fun readMessage(@Field("notification_id") id: String): Response<NetworkResponse<Any>>

    // 根据目标类型和分页参数getScrollList获取文章列表
    @GET("topics/scroll_list")
    @JvmSuppressWildcards
    suspend fun getScrollList(
        @Query("region_id") regionId: Int,
        @Query("lng") lng: Double?,
        @Query("lat") lat: Double?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category_id") categoryId: Int,
        @Query("party") party: Int
    ): Response<BaseResult<PublishListBean<Recommend>>>

    //为用户绑定微信
    @FormUrlEncoded
    @POST("auth/bind_socials/wechat")
    suspend fun bindWeChat(
        @Field("access_token") accessToken: String,
        @Field("openid") openid: String?
    ): Response<BaseResult<Any>>

    //获取全局配置
    @GET("settings/init")
    suspend fun settingConfig(): Response<BaseResult<ConfigData>>

    //切换用户身份
    @POST("users/toggle_party")
    @FormUrlEncoded
    suspend fun changeIdentity(@Field("party") party: Int): Response<BaseResult<Any>>

    // 获取我的用户信息
    @GET("users/info")
    suspend fun userInfo(): Response<BaseResult<DataBean<UserInfo>>>

    // 根据详情id获取详情
    @GET("topics/{topicId}")
    suspend fun topicsDetailById(@Path("topicId") topicId: Int): Response<BaseResult<DataBean<Recommend>>>

    // 删除帖子
    @DELETE("topics/{topicId}")
    suspend fun deleteTopic(@Path("topicId") topicId: Int): Response<BaseResult<Any>>

    // 申请帖子
    @PUT("topics/{topic_id}/apply")
    suspend fun applyTopic(@Path("topic_id") topicId: Int): Response<NetworkResponse<Unit>>

    // 一键登录
    @POST("auth/login_mob_oauth")
    @FormUrlEncoded
    suspend fun onClickLogin(
        @Field("token") token: String,
        @Field("op_token") opToken: String,
        @Field("operator") operator: String,
        @Field("md5") md5: String,
        @Field("registration_id") registrationId: String
    ): Response<BaseResult<DataBean<LoginBean>>>

    // 绑定mobile
    @POST("auth/bind_mobile")
    @FormUrlEncoded
    suspend fun bindMobile(
        @Header("Authorization") token: String,
        @Field("mobile") type: String,
        @Field("sms_code") code: String
    ): Response<BaseResult<DataBean<LoginBean>>>

    // 退出登录
    @PUT("auth/logout")
    suspend fun logout(): Response<BaseResult<Any>>

    // 登录
    @POST("auth/login_sms")
    @FormUrlEncoded
    suspend fun loginByCode(
        @Field("mobile") mobile: String,
        @Field("sms_code") smsCode: String,
        @Field("imei") imei: String,
        @Field("android_id") android_id: String,
        @Field("oaid") oaid: String,
        @Field("registration_id") registrationId: String,
    ): Response<BaseResult<DataBean<LoginBean>>>

    // 用户注销账号
    @PUT("auth/logoff")
    @FormUrlEncoded
    suspend fun logoffAccount(@Field("confirmed") confirmed: Int): Response<BaseResult<Any>>

    // 更新用户信息
    @PUT("users")
    @FormUrlEncoded
    suspend fun updateUserInfo(
        @Field("avatar") avatar: String?,
        @Field("nickname") nickname: String?,
        @Field("description") description: String?,
        @Field("is_custom_ad") is_custom_ad: Int?,
        @Field("is_custom_content_recommand") is_custom_content_recommand: Int?,
        @Field("city_name") cityName: String?,
        @Field("education") education: String?,
        @Field("job") job: String?,
        @Field("age") age: Int?,
        @Field("sex") sex: Int?
    ): Response<BaseResult<Any>>

    // 更换手机号
    @PUT("users/update_mobile")
    @FormUrlEncoded
    suspend fun updateUserPhone(
        @Field("mobile") mobile: String,
        @Field("sms_code") smsCode: String
    ): Response<BaseResult<Any>>

    /* 获取用户发布的帖子
    * @param page 页码
    * @param perPage 每页数量
    * */
    @GET("users/{user_id}/topics")
    suspend fun userTopics(
        @Path("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<BaseResult<UserHomepage>>

    // 获取延播列表数据
    @GET("topics")
    @JvmSuppressWildcards
    suspend fun topics(
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("region_id") regionId: Int?,
        @Query("party") party: Int,
        @Query("lng") lng: Double?,
        @Query("lat") lat: Double?,
        @Query("order_by") orderBy: String
    ): Response<BaseResult<ListBean<Recommend>>>

    /**
     * 获取我的帖子
     * @param page
     * @param perPage
     * @param orderBy
     */
    @GET("v350/topics/mine")
    @JvmSuppressWildcards
    suspend fun getMyTopicsV3(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("order_by") orderBy: String
    ): Response<NetworkResponse<List<PublishDto>>>

    /**
     * 获取代理帖子列表
     */
    @GET("agent_topics")
    @JvmSuppressWildcards
    suspend fun getAgentTopics(
        @Query("region_id") regionId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<BaseResult<ListBean<Recommend>>>

    /**
     * A single agent topic comes back as NetworkResponse<Recommend>, while the list in
     * getAgentTopics uses BaseResult<ListBean<Recommend>>. Code reading both must unwrap each
     * envelope its own way, even though the item type is the same.
     */
    @GET("agent_topics/{id}")
    @JvmSuppressWildcards
    suspend fun agentTopicById(
        @Path("id") id: Int
    ): Response<NetworkResponse<Recommend>>

    //审核帖子申请
    @FormUrlEncoded
    @PUT("topic_applies/{topic_apply_id}/check")
    suspend fun checkTopicApply(
        @Path("topic_apply_id") topicId: Int,
        @Field("is_checked") isChecked: Int
    ): Response<NetworkResponse<Unit>>

    // 查看全部申请加入贴子列表
    @GET("users/apply_list")
    @JvmSuppressWildcards
    suspend fun getApplyList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<NetworkResponse<List<Recommend>>>

    // 查看个人贴子
    @GET("v350/topics/person")
    @JvmSuppressWildcards
    suspend fun getHomepageTopicsV3(
        @Query("user_id") userId: Int,
        @Query("page") page: Int,
        @Query("party") party: Int
    ): Response<NetworkResponse<List<PublishDto>>>

    // 获取帖子详情
    @GET("v350/topics/{topic_id}")
    @JvmSuppressWildcards
    suspend fun getTopicsDetailV3(
        @Path("topic_id") topicId: Int
    ): Response<NetworkResponse<PublishDto>>

    // 发布帖子
    @POST("v3/topics")
    @JvmSuppressWildcards
    suspend fun publishTopics(@Body body: PublishBody): Response<NetworkResponse<UrgentGoods>>

    //编辑帖子
    @PUT("v3/topics/{topicId}")
    @JvmSuppressWildcards
    suspend fun editTopic(@Path("topicId") topicId: Int,@Body body: PublishBody): Response<NetworkResponse<UrgentGoods>>

    //个人实名认证
    @POST("users/identify/personal")
    @FormUrlEncoded
    suspend fun verify(
        @Field("certificate_avatar") certificateAvatar: String,
        @Field("certificate_emblem") certificateEmblem: String,
        @Field("real_name") realName: String,
        @Field("certificate_number") certificateNumber: String
    ): Response<NetworkResponse<Any>>

    // 企业认证
    @POST("users/identify/enterprise")
    suspend fun verifyEnterprise(
        @Body request: EnterpriseBody
    ): Response<BaseResult<Any>>

    // 退役军人认证
    @POST("users/identify/veteran")
    @FormUrlEncoded
    suspend fun verifyVeteran(
        @Field("picture") picture: String
    ): Response<NetworkResponse<Any>>

    /**
     * 根据地区编号获取地区列表
     */
    @GET("tools/regions_by_sn")
    suspend fun regionsBySn(
        @Query("sn") sn: String,
        @Query("level") level: Int
    ): Response<NetworkResponse<List<RegionDto>>>

    //获取全部蜜蜂
    @GET("honeys")
    suspend fun honeysList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("date") date: String
    ): Response<NetworkResponse<List<HoneyDetail>>>

    // 获取蜜蜂的总数量等
    @GET("honeys/overview")
    suspend fun honeysOverview(): Response<NetworkResponse<HoneyOverview>>

    //获取对应蜂蜜详情
    @GET("honeys/{honeyId}")
    suspend fun honeysDetailById(@Path("honeyId") honeyId: Int): Response<NetworkResponse<HoneyDetail>>

    // 第三方账号登录
    @FormUrlEncoded
    @POST("auth/socials/{type}")
    suspend fun loginAuthByType(
        @Path("type") type: String,
        @Field("access_token") accessToken: String,
        @Field("openid") openid: String?,
    ): Response<BaseResult<DataBean<LoginBean>>>

    //获取积分详情
    @GET("integrals/{id}")
    suspend fun pointsDetailById(@Path("id") id: Int): Response<NetworkResponse<HoneyDetail>>

    //获取收益详情
    @GET("earnings/{honeyId}")
    suspend fun earningsDetailById(@Path("honeyId") honeyId: Int): Response<NetworkResponse<HoneyDetail>>

    //获取律师列表
    @GET("lawyers")
    suspend fun getLawyers(): Response<NetworkResponse<List<Lawyer>>>

    //获取培训机构列表
    @GET("training_institutions")
    suspend fun getTrainingInstitutions(): Response<NetworkResponse<List<Lawyer>>>

    //获取积分明细列表
    @GET("integrals/index")
    suspend fun integralsList(@Query("date") date: String, @Query("page") page: Int, @Query("per_page") perPage: Int): Response<NetworkResponse<List<HoneyDetail>>>

    //获取收益明细列表
    @GET("earnings")
    suspend fun earningsList(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("date") date: String): Response<NetworkResponse<List<HoneyDetail>>>

    //获取积分总数量
    @GET("integrals/overview")
    suspend fun integrals(): Response<NetworkResponse<Integrals>>

    //积分提现
    @FormUrlEncoded
    @POST("integrals/withdraw")
    suspend fun withdraw(@Field("method") method: Int, @Field("amount") amount: String, @Field("name") name: String, @Field("account") account: String): Response<NetworkResponse<Unit>>

    //获取所有的提现记录
    @GET("integrals/withdraw_record")
    suspend fun withdrawRecord(@Query("page") page: Int, @Query("per_page") perPage: Int): Response<NetworkResponse<List<Withdraw>>>

    //根据id获取提现详情
    @GET("integrals/withdraw_record/{id}")
    suspend fun withdrawDetailById(@Path("id") id: Int): Response<NetworkResponse<Withdraw>>

    // 获取收益概览
    @GET("earnings/overview")
    suspend fun earningsOverview(): Response<NetworkResponse<HoneyOverview>>

    //发布商铺帖子
    @POST("v350/topics")
    suspend fun submitShopTopics(@Body request: ShopTopicRequest): Response<NetworkResponse<CostData>>

    //编辑商铺帖子
    @PUT("v350/topics/{id}")
    suspend fun editShopTopics(@Path("id") id: Int, @Body request: ShopTopicRequest): Response<NetworkResponse<CostData>>

    //撤下张贴
    @FormUrlEncoded
    @POST("v350/topics/dismantle_paste")
    suspend fun dismantlePaste(@Field("order_item_relate_seat_id") seatId: Int): Response<NetworkResponse<Unit>>

    //获取反馈详情
    @GET("feedbacks/{id}")
    suspend fun feedbackDetail(@Path("id") id: Int): Response<NetworkResponse<Feedback>>

    // 获取反馈列表
    @GET("feedbacks")
    suspend fun feedbackList(@Query("page") page: Int, @Query("per_page") per_page: Int): Response<NetworkResponse<List<Feedback>>>

    // 生成分享码
    @POST("share_codes")
    suspend fun createCode(@Body request: ShareRequest): Response<BaseResult<DataBean<String>>>

    // 生成分享码
    @POST("share_codes")
    suspend fun createCode2(@Body request: ShareRequest): Response<NetworkResponse<String>>

    // 分享码详情
    @GET("share_codes")
    suspend fun shareCodeDetail(@Query("code") code: String): Response<BaseResult<DataBean<ShareCodeDetail>>>

    //加入组织
    @POST("users/join_organization")
    @FormUrlEncoded
    suspend fun joinOrganization(@Field("code") code: String): Response<BaseResult<Any>>

    /**
     * Only page is sent, with no per_page as the other paged lists send, so the page size is
     * whatever the endpoint applies. The result is a list of UserInfo inside DataBean inside
     * BaseResult, so the caller unwraps two layers before reaching the list.
     */
    @GET("users/organization")
    suspend fun myOrganization(@Query("page") page: Int): Response<BaseResult<DataBean<List<UserInfo>>>>

    // 申请开具发票
    @POST("invoices")
    suspend fun invoices(@Body body: InvoiceBody): Response<NetworkResponse<Unit>>

    /**
     * 获取站点列表
     * @param  lng 经度
     * @param  lat 纬度
     * @param  townShip 乡镇ID
     * @param  page 页码，空时取全部
     * */
    @GET("shops")
    suspend fun stationList(
        @Query("lng") lng: Double?,
        @Query("lat") lat: Double?,
        @Query("township_id") townShip: Int,
        @Query("page") page: Int?
    ): Response<NetworkResponse<List<Station>>>

    /**
     * 获取站点详情
     * @param  id 站点ID
     * */
    @GET("shops/{id}")
    suspend fun stationDetailById(
        @Path("id") id: Int
    ): Response<NetworkResponse<Station>>

    /**
     * 获取站点布局
     * @param  shopId 站点ID
     * */
    @GET("shops/{shop_id}/layouts")
    suspend fun shopLayouts(
        @Path("shop_id") shopId: Int
    ): Response<NetworkResponse<Station>>

    /**
     * 提交帖子反馈
     * */
    @POST("topic_feedback")
    @JvmSuppressWildcards
    suspend fun stationFeedback(
        @Body body: StationFeedbackBody
    ): Response<NetworkResponse<Unit>>

    //获取问题反馈类型
    @GET("topic_feedback/options")
    suspend fun stationFeedbackOptions(): Response<NetworkResponse<List<FeedbackTopicOption>>>

    //分享帖子到小组
    @PUT("topics/{topicId}/share_to_group")
    suspend fun shareTopToGroup(@Path("topicId") topicId: Int, @Body body: ShareGroupBody): Response<NetworkResponse<Unit>>

    //查看对应小组的黑名单
    @GET("chat_groups/{chatGroupId}/blacklist")
    suspend fun blackList(
        @Path("chatGroupId") id: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<NetworkResponse<List<BlackListDto>>>

    /**
     * 拉黑
     * */
    @FormUrlEncoded
    @POST("chat_groups/{chatGroupId}/ban")
    suspend fun pullback(
        @Path("chatGroupId") chatGroupId: String,
        @Field("user_id") id: Int
    ): Response<NetworkResponse<Unit>>

    //切换帖子是否在首页显示
    @FormUrlEncoded
    @PUT("topics/{topicId}/toggle_home")
    suspend fun toggleShowTopic(
        @Path("topicId") topicId: Int,
        @Field("is_home") isHome: Int
    ): Response<NetworkResponse<Unit>>

    //取消拉黑
    @FormUrlEncoded
    @POST("chat_groups/{chatGroupId}/unban")
    suspend fun removePullback(
        @Path("chatGroupId") chatGroupId: String,
        @Field("user_id") id: Int
    ): Response<NetworkResponse<Unit>>

    //邀请聊天小组
    @FormUrlEncoded
    @POST("chat_groups/invite_join")
    suspend fun inviteChatGroups(@Field("user_id") userId: Int): Response<NetworkResponse<Unit>>

    //获取热门小组
    @GET("chat_groups/hot")
    suspend fun hotGroupList(@Query("keywords") keywords: String): Response<BaseResult<ListBean<GroupDetail>>>

    //query 查询对应输入内容的分类
    @GET("categories/guess")
    suspend fun searchCategories(@Query("keywords") keywords: String): Response<NetworkResponse<List<ConfigData.Category>>>

    //获取小组详情
    @GET("chat_groups/{groupId}")
    suspend fun groupDetail(@Path("groupId") groupId: String): Response<BaseResult<DataBean<GroupDetail>>>

    //获取对应小组的所有成员
    @GET("chat_groups/{groupId}/users")
    suspend fun groupMember(@Path("groupId") groupId: String, @Query("per_page") per_page: Int): Response<BaseResult<DataBean<ListBean<GroupDetail.ChatGroupUser>>>>

    //移除成员
    @HTTP(hasBody = true, method = "DELETE", path = "chat_groups/{groupId}/delete_user")
    suspend fun removeGroupMembers(@Path("groupId") groupId: String, @Body body: RemoveGroupMemberBody): Response<BaseResult<Any>>

    //退出小组
    @DELETE("chat_groups/{groupId}/quit")
    suspend fun exitGroup(@Path("groupId") groupId: String): Response<BaseResult<Any>>

    //修改小组相关信息请求，假设要修改群昵称，则设置name字段即可；假设没有修改群公告notice，则不传这个字段。如小组介绍同理
    @FormUrlEncoded
    @PUT("chat_groups/{groupId}/update_info")
    suspend fun updateGroupInfo(@Path("groupId") groupId: String, @Field("name") name: String?, @Field("notice") notice: String?, @Field("avatar") avatar: String?): Response<BaseResult<Any>>


}
