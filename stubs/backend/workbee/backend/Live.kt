/*
 * Backend stand-in (see Backend.kt): live rooms, their sessions and statistics, gifts paid from honey,
 * words, fans groups and the co-host queue. Streams are not served: the URLs only name the room. The room's
 * chat group (live_<no>, see Im.kt) holds who is in the room; the endpoints send the system messages that
 * their effect implies (LiveRoomMessageDto types 101 state, 102 counts, 120-125 co-host, 131 real name).
 */
package workbee.backend

class Session(val id: Int, val start: Long) {
    var end = 0L; var praise = 0; var share = 0; var giftValue = 0; var income = 0
    val viewers = HashSet<Int>(); val givers = HashSet<Int>()
}

class Room(m: Map<String, Any?>) {
    val id = m["id"].int(); val no = m["no"].toString(); val anchor = m["anchor"].int(); val regionId = m["region_id"].int()
    var name = m["name"].toString(); var description = m["description"].toString(); var fansGroup = m["fans_group"].int()
    val blockWords = ArrayList<String>(); var liveChat = 0; val sessions = ArrayList<Session>()
    val queue = ArrayList<Int>(); var invited = 0; var cohost = 0; val chat = LinkedHashSet<Int>()
    val live get() = sessions.lastOrNull()?.takeIf { it.end == 0L }
}

private fun host(r: Req) = r.base.substringAfter("://").substringBefore('/').substringBefore(':')

fun Store.roomJson(room: Room, r: Req): J {
    val s = room.sessions.lastOrNull(); val region = regions.getValue(room.regionId); val fans = groups[room.fansGroup]
    // Play and push addresses name only the request's host and the room number; the push sign is
    // fresh random hex on each answer, and no route of this server reads it.
    val play = "${host(r)}/live/${room.no}"
    return obj("anchor_id" to room.anchor, "chat_group_id" to room.id, "description" to room.description, "id" to room.id,
        "laravel_through_key" to room.regionId, "name" to room.name, "no" to room.no, "region_id" to room.regionId, "status" to if (room.live != null) 1 else 0,
        "room_session_status" to when { s == null -> 0; s.end == 0L -> 1; else -> 2 }, "room_session_id" to (s?.id ?: 0),
        "quick_live_comments" to data["quick_live_comments"], "region" to regionJson(region),
        "live_urls" to obj("flv" to "http://$play.flv", "hls" to "http://$play.m3u8", "rtmp" to "rtmp://$play", "webrtc" to "webrtc://$play"),
        "push_url" to if (r.user?.id == room.anchor) "rtmp://${host(r)}/push/${room.no}?sign=${hex(16)}" else "", "is_live_chat" to room.liveChat,
        "chat_group" to obj("group_id" to room.gid, "name" to room.name, "online_user_count" to room.chat.size,
            "owner_account" to room.anchor.toString(), "share_url" to "", "status" to 1, "type" to "AVChatRoom",
            "user_count" to room.chat.size),
        "fans_chat_group" to fans?.let { obj("name" to it.name, "group_id" to it.gid) },
        "dashboard" to obj("total_viewer" to (room.live?.viewers?.size ?: 0), "praise" to (room.live?.praise ?: 0)),
        "in_fans_chat_group" to if (fans != null && r.user?.id in fans.members) 1 else 0)
}

fun Api.live() {
    fun room(r: Req) = s.rooms[r.int("room_id") ?: 0] ?: fail(404, "直播间不存在")
    fun mine(r: Req) = s.rooms.values.firstOrNull { it.anchor == r.me.id && r.me.isAnchor == 1 } ?: fail(403, "您还不是主播")
    fun anchorOf(r: Req) = room(r).also { if (it.anchor != r.me.id) fail(403, "只有主播可以操作") }
    fun userInfo(u: User, r: Req): J {
        val p = s.feed(r) { it.user == u.id }.firstOrNull()
        return obj("id" to u.id, "nickname" to u.nickname, "avatar" to r.url(u.avatar), "description" to u.description, "newest_topic" to p?.let {
            obj("party_desc" to if (it.party == 1) "招工" else "找活", "excerpt" to it.content.take(60), "image" to (it.preview ?: it.images.firstOrNull()).orEmpty(),
                "topic_categories" to it.categories.map { c -> s.catIndex[c]?.first.orEmpty() })
        })
    }

    fun queue(room: Room, r: Req) = obj("list" to room.queue.mapNotNull { s.users[it] }.map { userInfo(it, r) }, "current_live_chat_user" to s.users[room.cohost]?.let { userInfo(it, r) },
        "current_live_chat_status" to when { room.cohost != 0 -> "connected"; room.invited != 0 -> "inviting"; room.queue.isNotEmpty() -> "waiting"; else -> "none" })
    /** The queue as queue/list answers it (type 121), after each change of the queue or the co-host. */
    fun queueNotice(room: Room, r: Req) = s.notice(room, 121, null, "list" to queue(room, r))
    /** Off mic (type 125): the anchor stops the mix and the co-host its push. */
    fun underWheat(room: Room) { s.notice(room, 125, room.anchor); s.notice(room, 125, room.cohost) }

    get("lives/info", false) { r ->
        val room = r.int("room_id")?.let { s.rooms[it] } ?: r.int("region_id")?.let { id ->
            s.rooms.values.firstOrNull { rm -> s.chain(id).any { it.id == rm.regionId } } ?: s.rooms.values.firstOrNull { s.within(id, s.regions[it.regionId]) }
        } ?: fail(404, "当前地区暂无直播间")
        r.user?.let { u -> if (room.live?.viewers?.add(u.id) == true) s.dashboardNotice(room) }
        s.roomJson(room, r)
    }
    get("lives/list", false) { r -> s.rooms.values.filter { it.live != null }.map { s.roomJson(it, r) } }
    post("lives/start") { r ->
        val room = mine(r)
        if (room.live != null) fail(422, "直播间正在直播中，请恢复直播")
        room.name = r.need("name"); room.description = r.str("description").orEmpty()
        room.sessions += Session(s.next("session"), now())
        room.changed(); s.notice(room, 101, null, "state" to 1)
        s.roomJson(room, r).let { obj("room" to it, "push_url" to it["push_url"]) }
    }
    post("lives/resume") { r -> val room = mine(r); room.live ?: fail(422, "没有进行中的直播"); s.notice(room, 101, null, "state" to 1); obj() }
    post("lives/end") { r ->
        val room = mine(r)
        (room.live ?: fail(422, "没有进行中的直播")).end = now()
        room.queue.clear(); room.invited = 0; room.cohost = 0
        s.notice(room, 101, null, "state" to 3)
        obj()
    }
    get("lives/status") { r -> mine(r).let { obj("room_id" to it.id, "status" to if (it.live != null) 1 else 0, "start" to (it.live != null)) } }
    get("lives/mine") { r ->
        val room = mine(r); val me = r.me; val region = s.regions.getValue(room.regionId)
        val today = room.sessions.filter { day(it.start) == day(now()) }
        val fans = s.groups.values.filter { it.owner == me.id && it.type == "fans" }
        obj("anchor" to obj("created_at" to iso(me.created), "id" to room.id, "status" to 1, "updated_at" to iso(me.created), "user" to s.brief(me, r), "user_id" to me.id),
            "black_list_qty" to (s.groups[room.fansGroup]?.banned?.size ?: 0), "block_words_qty" to room.blockWords.size, "fans_chat_group_qty" to fans.size,
            "max_black_list_qty" to s.rule("max_black_list"), "max_block_words_qty" to s.rule("max_block_words"), "max_fans_chat_group_qty" to s.rule("max_fans_chat_group"),
            "room" to obj("avatar" to r.url(me.avatar), "description" to room.description, "id" to room.id, "name" to room.name, "region" to obj(
                "id" to region.id, "is_directory" to true, "level" to region.level, "name" to region.name, "note" to region.name, "parent_id" to region.pid,
                "path" to s.chain(region.id).reversed().joinToString(",") { it.id.toString() }, "pid" to region.pid, "sn" to region.sn, "sort" to 0, "status" to 1)),
            "today_statistic" to obj("duaring_time" to (today.sumOf { (if (it.end == 0L) now() else it.end) - it.start } / 60_000).toInt(), // minutes, as the centre shows it
                "online_viewer" to (room.live?.viewers?.size ?: 0), "praise" to today.sumOf { it.praise }, "total_viewer" to today.flatMap { it.viewers }.toSet().size),
            "group_id" to (s.groups[room.fansGroup]?.gid ?: ""))
    }
    get("lives/room_sessions_list") { r ->
        paged(mine(r).sessions.reversed().map {
            obj("room_session_id" to it.id, "started_date_fmt" to day(it.start), "started_time" to fmt(it.start).substring(11, 16),
                "ended_time" to if (it.end == 0L) "直播中" else fmt(it.end).substring(11, 16))
        }, r)
    }
    get("lives/room_session_info") { r ->
        val se = mine(r).sessions.firstOrNull { it.id == r.int("room_session_id") } ?: fail(404, "场次不存在")
        val secs = ((if (se.end == 0L) now() else se.end) - se.start) / 1000
        obj("got_integrals" to se.income, "comment_viewer" to 0, "online_viewer" to se.viewers.size, "total_viewer" to se.viewers.size,
            "give_gift_viewer" to se.givers.size, "praise" to se.praise, "duaring" to "%02d:%02d:%02d".format(secs / 3600, secs / 60 % 60, secs % 60))
    }
    post("lives/dashboard/incr") { r ->
        val room = room(r); val se = room.live ?: fail(422, "直播未开始")
        val v = r.int("value")?.takeIf { it in 1..10_000 } ?: fail(422, "数值不正确")
        when (r.need("key")) { "praise" -> { se.praise += v; s.dashboardNotice(room) }; "share" -> se.share += v; "gift_value" -> se.giftValue += v; "total_income" -> se.income += v; else -> fail(422, "不支持的统计项") }
        obj()
    }

    fun gift(g: Any?, r: Req) = g.m().mapValues { (k, v) -> if (k == "image") r.url(v.toString()) else v }
    get("gifts", false) { r ->
        val list = s.data["gifts"].l().filter { it.m()["status"].int() == 1 }
        Outer(obj("data" to list.map { gift(it, r) }, "single_gift" to gift(list.first { it.m()["id"].int() == s.data["single_gift"].int() }, r)))
    }
    post("gifts/give") { r ->
        val room = room(r); val se = room.live ?: fail(422, "直播未开始"); val me = r.me
        val g = s.data["gifts"].l().map { it.m() }.firstOrNull { it["id"].int() == r.int("gift_id") && it["status"].int() == 1 } ?: fail(404, "礼物不存在")
        val total = g["cost"].int() * (r.int("quantity")?.takeIf { it > 0 } ?: 1)
        if (me.id == room.anchor) fail(422, "不能给自己送礼物")
        // The live room answers a short balance with 400 (LiveRoomViewModel.sendGift opens the recharge sheet on it).
        if (me.honey < total) fail(400, "蜂蜜不足，请先充值")
        s.book(me, "honey", -total, "gift", "赠送${g["name"]}", room.no)
        s.book(s.users.getValue(room.anchor), "earnings", total, "gift", "${me.nickname}赠送${g["name"]}", room.no, me.avatar)
        se.income += total; se.giftValue += total; se.givers += me.id
        obj()
    }

    get("lives/stop_words", false) { r -> s.data["stop_words"].l().map { it.toString() } + room(r).blockWords }
    get("lives/block_words") { r -> mine(r).blockWords }
    post("lives/block_words") { r ->
        val words = (r.json?.get("block_words")).l().map { it.toString().trim() }.filter { it.isNotEmpty() }.distinct()
        if (words.size > s.rule("max_block_words")) fail(422, "屏蔽词最多${s.rule("max_block_words")}个")
        mine(r).blockWords.apply { clear(); addAll(words) }
        obj()
    }
    get("lives/fans_chat_groups") { r ->
        val room = mine(r)
        s.groups.values.filter { it.owner == r.me.id && it.type == "fans" }.map { obj("id" to it.id, "name" to it.name, "is_show" to if (it.id == room.fansGroup) 1 else 0) }
    }
    post("lives/fans_chat_groups/exhibit") { r ->
        val room = mine(r)
        room.fansGroup = s.groups[r.int("fans_chat_group_id") ?: 0]?.takeIf { it.owner == r.me.id && it.type == "fans" }?.id ?: fail(404, "粉丝团不存在")
        obj()
    }

    post("lives/live_chat/queue/switch") { r ->
        val room = anchorOf(r)
        room.liveChat = if (r.int("is_live_chat") == 1) 1 else 0
        if (room.liveChat == 0) { if (room.cohost != 0) underWheat(room); room.queue.clear(); room.invited = 0; room.cohost = 0; queueNotice(room, r) }
        s.notice(room, 120, null, "is_live_chat" to room.liveChat)
        obj()
    }
    post("lives/live_chat/queue/join") { r ->
        val room = room(r)
        if (room.live == null || room.liveChat != 1) fail(422, "主播未开启连麦")
        if (r.me.id == room.anchor) fail(422, "主播无需排队")
        if (r.me.realname != 1) { s.notice(room, 131, r.me.id); fail(40010, "请先完成实名认证") }
        if (r.me.id == room.cohost || r.me.id in room.queue) fail(422, "您已在连麦队列中")
        room.queue += r.me.id
        queueNotice(room, r)
        obj()
    }
    get("lives/live_chat/queue/list") { r -> queue(room(r), r) }
    post("lives/live_chat/queue/invite") { r ->
        val room = anchorOf(r); val uid = r.int("user_id") ?: 0
        if (uid !in room.queue) fail(422, "该用户不在连麦队列中")
        if (room.cohost != 0) fail(422, "当前已有连麦用户")
        room.invited = uid
        s.notice(room, 122, uid)
        obj()
    }
    post("lives/live_chat/queue/accept") { r ->
        val room = room(r)
        if (room.invited != r.me.id) fail(422, "没有待接受的连麦邀请")
        room.cohost = r.me.id; room.invited = 0; room.queue.remove(r.me.id)
        val trtc = "trtc://${host(r)}/live/${room.no}_${r.me.id}"
        s.notice(room, 123, room.anchor, "anchor_live_urls" to obj("trtc" to trtc))
        queueNotice(room, r)
        obj("user_push_url" to "rtmp://${host(r)}/push/${room.no}_${r.me.id}?sign=${hex(16)}", "user_live_url" to obj("trtc" to trtc))
    }
    post("lives/live_chat/queue/refuse") { r ->
        val room = room(r)
        if (room.invited != r.me.id) fail(422, "没有待接受的连麦邀请")
        room.invited = 0; room.queue.remove(r.me.id)
        s.notice(room, 124, room.anchor)
        queueNotice(room, r)
        obj("user_push_url" to "", "user_live_url" to obj("trtc" to ""))
    }
    post("lives/live_chat/queue/drop") { r ->
        val room = room(r); val me = r.me.id
        when {
            me == room.cohost || (me == room.anchor && room.cohost != 0) -> { underWheat(room); room.cohost = 0 }
            me in room.queue -> room.queue.remove(me)
            else -> fail(422, "您不在连麦中")
        }
        queueNotice(room, r)
        obj()
    }
    post("lives/live_chat/queue/kickout") { r ->
        val room = mine(r); val uid = r.int("user_id") ?: 0
        if (uid != room.cohost && uid != room.invited && uid !in room.queue) fail(422, "该用户不在连麦队列中")
        if (room.cohost == uid) underWheat(room)
        room.queue.remove(uid); if (room.cohost == uid) room.cohost = 0; if (room.invited == uid) room.invited = 0
        queueNotice(room, r)
        obj()
    }
}
