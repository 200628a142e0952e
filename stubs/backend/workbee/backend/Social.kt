/*
 * Backend stand-in (see Backend.kt): follows, contacts (phone reveal), groups and their administration,
 * notifications, share codes and the invite organisation.
 */
package workbee.backend

fun Store.group(id: String) = groups.values.firstOrNull { it.gid == id || it.id.toString() == id } ?: fail(404, "小组不存在")

fun Store.memberJson(g: Group, uid: Int, m: Member, r: Req): J {
    val u = users.getValue(uid)
    return obj("chat_group_id" to g.id, "created_at" to iso(m.at), "id" to m.id, "identity" to m.identity, "updated_at" to iso(m.at),
        "user" to obj("id" to u.id, "nickname" to u.nickname, "avatar" to r.url(u.avatar), "isCheck" to false), "user_id" to uid)
}

fun Store.groupJson(g: Group, r: Req): J {
    val chain = chain(g.regionId).reversed()
    return obj("avatar" to r.url(g.avatar), "chat_group_users" to g.members.entries.take(20).map { memberJson(g, it.key, it.value, r) },
        "city_id" to (chain.getOrNull(1)?.id ?: 0), "created_at" to iso(g.created), "current_identity" to (g.members[r.user?.id]?.identity ?: 0),
        "district_id" to (chain.getOrNull(2)?.id ?: 0), "group_id" to g.gid, "id" to g.id, "introduction" to g.intro, "is_hot" to g.hot,
        "max_user_count" to 500, "name" to g.name, "notice" to g.notice, "online_user_count" to g.members.size, "owner_account" to g.owner.toString(),
        "province_id" to (chain.getOrNull(0)?.id ?: 0), "qrcode" to r.base + "files/static/qrcode_${g.gid}.png", "region_id" to g.regionId,
        "shut_up_all_member" to "0", "status" to 1, "type" to g.type, "updated_at" to iso(g.updated), "user_count" to g.members.size)
}

fun Store.checkJoin(g: Group, u: User) {
    if (u.id in g.banned) fail(403, "您已被该小组拉黑")
    if (u.id in g.members) fail(422, "您已在该小组中")
    if (g.members.size >= 500) fail(422, "小组已满员")
}

/** Joins [u] to [g]; the caller has settled the price. */
fun Store.join(g: Group, u: User) {
    checkJoin(g, u)
    g.members[u.id] = Member(next("member"), 1)
}

/** The price check of a paid action: need_pay, honey and the mobile once revealed (HoneyCheck). */
private fun Store.contactCheck(r: Req): J {
    val me = r.me; val other = user(r.pi("contact_id"))
    if (me.realname != 1) fail(40010, "请先完成实名认证")
    if (other.id == me.id) fail(422, "不能联系自己")
    val today = contacts.filter { it.first == me.id && day(it.third) == day(now()) }.map { it.second }.toSet()
    val free = (me.id to other.id) in paidContacts || other.id in today || today.size < rule("free_contacts_per_day")
    if (free) {
        if (other.id !in today) posts.values.filter { it.user == other.id && !it.deleted }.forEach { it.contacts++ }
        contacts += Triple(me.id, other.id, now())
    }
    return obj("able_id" to other.id, "goods_sku_id" to 31, "need_pay" to if (free) 0 else 1, "honey" to if (free) "0" else rule("contact_honey").toString(),
        "type" to 3, "mobile" to if (free) other.mobile else mask(other.mobile))
}

fun Api.social() {
    put("users/{user_id}/follow") { r ->
        val u = s.user(r.pi("user_id"))
        if (u.id == r.me.id) fail(422, "不能关注自己")
        if (r.int("action") == 1) {
            if (r.me.followings.put(u.id, now()) == null) s.note(u.id, "NewFollower", 3, "新的粉丝", "${r.me.nickname}关注了您", r.me.id.toString())
        } else r.me.followings.remove(u.id)
        obj()
    }
    fun related(u: User, at: Long, r: Req) = obj("id" to u.id, "nickname" to u.nickname, "avatar" to r.url(u.avatar),
        "hasFollowed" to r.me.followings.containsKey(u.id), "time" to fmt(at))
    get("users/followings") { r -> paged(r.me.followings.entries.reversed().mapNotNull { (id, at) -> s.users[id]?.takeIf { !it.deleted }?.let { related(it, at, r) } }, r) }
    get("users/followers") { r ->
        paged(s.users.values.filter { !it.deleted && r.me.id in it.followings }.sortedByDescending { it.followings[r.me.id] }.map { related(it, it.followings.getValue(r.me.id), r) }, r)
    }
    put("v3/users/{contact_id}/contact") { r -> s.contactCheck(r) }
    put("users/{contact_id}/contact") { r -> s.contactCheck(r) }
    get("users/contact_history") { r ->
        val me = r.me
        val mine = s.contacts.filter { it.first == me.id }.groupBy { it.second }.map { (id, list) -> list.last() }.sortedByDescending { it.third }
        paged(mine.mapIndexedNotNull { i, (_, other, at) ->
            val u = s.users[other]?.takeIf { !it.deleted } ?: return@mapIndexedNotNull null
            obj("contact" to s.brief(u, r), "contact_id" to other, "created_at" to iso(at), "created_at_fmt" to fmt(at), "id" to i + 1, "updated_at" to iso(at),
                "user_id" to me.id, "has_contact_me" to if (s.contacts.any { it.first == other && it.second == me.id }) 1 else 0,
                "has_join_chat_group" to if (s.groups.values.any { it.owner == me.id && other in it.members }) 1 else 0)
        }, r)
    }

    // groups
    get("chat_groups/hot", false) { r ->
        val kw = r.str("keywords").orEmpty().trim()
        val list = s.groups.values.filter { it.type != "fans" && (if (kw.isEmpty()) it.hot == 1 else it.name.contains(kw) || it.intro.contains(kw)) }
            .sortedByDescending { it.members.size }.map { s.groupJson(it, r) }
        Outer(obj("data" to list, "total" to list.size))
    }
    get("chat_groups/{groupId}", false) { r -> s.groupJson(s.group(r.p("groupId")), r) }
    get("chat_groups/{groupId}/users") { r ->
        val g = s.group(r.p("groupId"))
        val page = paged(g.members.entries.sortedByDescending { it.value.identity }.map { s.memberJson(g, it.key, it.value, r) }, r, r.int("per_page") ?: 20)
        Outer(obj("data" to page.map, "total" to g.members.size))
    }
    post("v3/chat_groups/{groupId}/apply_join") { r ->
        val g = s.group(r.p("groupId")); val me = r.me // the real-name check is the consume's (40010 there)
        s.checkJoin(g, me)
        val free = me.joinTimes > 0
        obj("able_id" to g.id, "goods_sku_id" to 21, "need_pay" to if (free) 0 else 1, "honey" to if (free) "0" else s.rule("join_group_honey").toString(), "type" to 2, "mobile" to "")
    }
    post("chat_groups/{groupId}/apply_join") { r ->
        val g = s.group(r.p("groupId")); val me = r.me
        s.join(g, me)
        if (g.type != "fans" && me.joinTimes > 0) me.joinTimes--
        g.changed()
        obj()
    }
    delete("chat_groups/{groupId}/quit") { r ->
        val g = s.group(r.p("groupId"))
        if (g.owner == r.me.id) fail(422, "群主不能退出小组")
        g.members.remove(r.me.id) ?: fail(422, "您不在该小组中")
        g.changed()
        obj()
    }
    fun admin(r: Req) = s.group(r.p("groupId")).also { if ((it.members[r.me.id]?.identity ?: 0) < 2) fail(403, "只有群主和管理员可以操作") }
    put("chat_groups/{groupId}/update_info") { r ->
        val g = admin(r)
        val name = r.str("name"); val notice = r.str("notice"); val avatar = r.str("avatar")
        if (name == null && notice == null && avatar == null) fail(422, "没有要修改的内容")
        name?.let { if (it.isBlank() || it.length > 20) fail(422, "小组名称需为1-20个字"); g.name = it }
        notice?.let { g.notice = it }; avatar?.let { g.avatar = it }; g.updated = now()
        g.changed()
        obj()
    }
    delete("chat_groups/{groupId}/delete_user") { r ->
        val g = admin(r)
        val ids = r.ints("user_ids").ifEmpty { fail(422, "请选择成员") }
        if (g.owner in ids) fail(422, "不能移除群主")
        ids.forEach { g.members.remove(it) }
        g.changed()
        obj()
    }
    post("chat_groups/{groupId}/ban") { r ->
        val g = admin(r); val u = s.user(r.int("user_id") ?: 0)
        if (u.id == g.owner || u.id == r.me.id) fail(422, "不能拉黑该成员")
        if (g.banned.size >= s.rule("max_black_list")) fail(422, "黑名单已满")
        g.members.remove(u.id); g.banned[u.id] = now()
        g.changed()
        obj()
    }
    post("chat_groups/{groupId}/unban") { r -> admin(r).banned.remove(r.int("user_id") ?: 0) ?: fail(422, "该用户不在黑名单中"); obj() }
    get("chat_groups/{groupId}/blacklist") { r ->
        val g = admin(r)
        paged(g.banned.entries.reversed().mapNotNull { (id, at) -> s.users[id]?.let { obj("user" to obj("id" to it.id, "nickname" to it.nickname, "avatar" to r.url(it.avatar), "hasFollowed" to r.me.followings.containsKey(id), "time" to fmt(at))) } }, r)
    }
    post("chat_groups/invite_join") { r ->
        val u = s.user(r.int("user_id") ?: 0)
        val g = s.groups.values.firstOrNull { it.owner == r.me.id && it.type != "fans" && u.id !in it.members && u.id !in it.banned } ?: fail(422, "没有可邀请加入的小组")
        s.note(u.id, "InviteJoinChatGroup", 4, "小组邀请", "${r.me.nickname}邀请您加入小组「${g.name}」", g.gid)
        obj()
    }

    // notifications
    get("users/notifications") { r ->
        val type = r.int("type") ?: 0
        paged(s.notes.filter { it.user == r.me.id && (type == 0 || it.number == type) }.reversed().map { n ->
            obj("id" to n.id, "created_at" to iso(n.at), "created_at_fmt" to fmt(n.at), "data" to obj("content" to n.content, "title" to n.title, "target_id" to n.target),
                "is_read" to n.read, "type" to n.type, "type_number" to n.number)
        }, r)
    }
    put("users/notifications/read") { r -> s.notes.filter { it.user == r.me.id }.forEach { it.read = 1 }; obj() }
    put("users/notifications/read_one") { r ->
        (s.notes.firstOrNull { it.user == r.me.id && it.id == r.need("notification_id") } ?: fail(404, "消息不存在")).read = 1
        obj()
    }

    // share codes and the organisation
    fun create(r: Req): String {
        val type = r.int("type") ?: fail(422, "缺少分享类型")
        val params = (r.json?.get("params") as? Map<*, *>).orEmpty()
        val topic = params["topic_id"]?.toString(); val group = params["group_id"]?.toString()
        topic?.let { s.post(it.toIntOrNull() ?: 0) }; group?.let { s.group(it) }
        if (topic == null && group == null) fail(422, "缺少分享内容")
        val p = obj("parent_id" to r.me.id, "groupId" to (group ?: ""), "group_id" to (group ?: ""), "topic_id" to topic)
        s.shareCodes.entries.firstOrNull { it.value["user_id"] == r.me.id && it.value["type"] == type && it.value["params"] == p }?.let { return it.key }
        var code: String
        do code = hex(8) while (code in s.shareCodes)
        s.shareCodes[code] = obj("code" to code, "id" to s.next("share"), "params" to p, "type" to type, "user_id" to r.me.id)
        return code
    }
    post("share_codes") { r -> create(r) }
    get("share_codes", false) { r ->
        val code = r.need("code")
        s.shareCodes[code] ?: s.users.values.firstOrNull { !it.deleted && it.shareCode.equals(code, true) }?.let {
            obj("code" to it.shareCode, "id" to it.id, "params" to obj("parent_id" to it.id, "groupId" to "", "group_id" to ""), "type" to 3, "user_id" to it.id)
        } ?: fail(404, "二维码已失效")
    }
    post("users/join_organization") { r ->
        val me = r.me
        val leader = s.users.values.firstOrNull { !it.deleted && it.shareCode.equals(r.need("code"), true) } ?: fail(404, "邀请码不存在")
        if (leader.id == me.id) fail(422, "不能加入自己的团队")
        if (me.parentId != 0) fail(422, "您已加入团队")
        me.parentId = leader.id
        s.book(leader, "integral", s.rule("invite_integral"), "invite", "邀请${me.nickname}加入团队", me.id.toString(), me.avatar)
        obj()
    }
    get("users/organization") { r -> paged(s.users.values.filter { !it.deleted && it.parentId == r.me.id }.map { s.userJson(it, r) }, r) }
}
