/*
 * Backend stand-in (see Backend.kt): posts (legacy topics, v3, v350 with station seats and paid extras,
 * agent topics), applications, favourites, stations, feedback, articles and the service directories.
 */
package workbee.backend

import com.tencent.imsdk.v2.ImServer

private fun Store.fill(p: Post, r: Req, topics: List<Map<String, Any?>>) {
    val t = topics.firstOrNull() ?: fail(422, "请填写招工信息")
    p.title = t["title"]?.toString()?.takeIf { it.isNotBlank() }
    p.content = t["content"]?.toString().orEmpty()
    p.salaryMin = t["salary_min"]?.toString()?.takeIf { it.isNotBlank() }
    p.salaryMax = t["salary_max"]?.toString()?.takeIf { it.isNotBlank() }
    p.address = t["address"]?.toString() ?: r.str("address")
    p.images = topics.flatMap { it["images"].l().map { i -> i.toString() } }
    p.categories = topics.flatMap { listOfNotNull(it["category_id"]) + it["category_ids"].l() }.map { it.int() }.filter { it in catIndex }.distinct()
    p.lat = r.dbl("lat"); p.lng = r.dbl("lng"); p.town = nearestTown(p.lat, p.lng)
    if (p.content.isBlank() && p.title == null && p.images.isEmpty() && r.str("preview_image").isNullOrEmpty()) fail(422, "请填写招工内容")
    p.updated = now()
}

/** The price of a v350 post's extras (station seats for some days, urgent) as CostData; [order] when it is to be paid. */
private fun Store.cost(r: Req, order: Order?): J {
    val seats = r.ints("seats").ifEmpty { r.ints("seat_ids") }; val days = r.int("days") ?: 0
    val details = seats.map { id ->
        val (st, l, no) = seatIndex[id] ?: fail(422, "座位不存在")
        if (posts.values.any { p -> !p.deleted && p.seats.any { it.seat == id && it.active } }) fail(422, "${l["prefix"]}$no 已被占用，请重新选择")
        if (days < 1) fail(422, "请选择张贴天数")
        val price = l["price"].int()
        obj("shop_layout_seat_id" to id.toString(), "pre_price" to price, "amount" to (price * days).toString(), "amount_yuan" to (price * days).toString(),
            "shop_name" to st["name"], "seat_name" to "${l["name"]} ${l["prefix"]}$no", "pre_price_remark" to "${price}蜂蜜/天", "days" to days.toString())
    }
    val urgent = r.int("is_urgent") == 1
    val additions = if (urgent) listOf(obj("title" to "加急置顶${rule("urgent_days")}天", "amount" to rule("urgent_honey").toString(), "type" to "urgent")) else emptyList()
    val total = details.sumOf { it["amount"].int() } + additions.sumOf { it["amount"].int() }
    val o = order?.takeIf { total > 0 }?.let { newOrder(r.me, 0, 0, it.able, total).apply { this.seats = seats; this.days = days; this.urgent = urgent } }
    return obj("is_need_pay" to if (total > 0) 1 else 0, "out_trade_no" to o?.no, "total_amount" to total.toString(), "total_amount_display" to "${total}蜂蜜",
        "subtotal_amount_display" to "${total}蜂蜜", "payment" to obj("total_fee" to total), "promotion" to emptyList<Any>(), "additions" to additions, "details" to details)
}

private fun Store.stationJson(st: Map<String, Any?>, r: Req): J {
    val id = st["id"].int(); val lat = r.dbl("lat"); val lng = r.dbl("lng")
    return obj("id" to id, "name" to st["name"], "address" to st["address"], "contact" to st["contact"], "introduction" to st["introduction"],
        "worktime" to st["worktime"], "distance" to if (lat != null && lng != null) Math.round(dist(lat, lng, (st["lat"] as Number).toDouble(), (st["lng"] as Number).toDouble())).toDouble() else null,
        "pictures" to st["pictures"].l().map { r.url(it.toString()) }, "lat" to st["lat"], "lng" to st["lng"], "short_name" to st["short_name"],
        "feedbacks" to st["feedbacks"].l().map { f -> f.m().mapValues { (k, v) -> if (k == "avatar") r.url(v.toString()) else v } } + stationFeedbacks[id].orEmpty(),
        "shop_layouts" to st["layouts"].l().mapIndexed { li, l ->
            val lm = l.m()
            obj("type" to lm["type"], "shop_id" to id, "prefix" to lm["prefix"], "name" to lm["name"], "seat_count" to lm["seats"].int().toString(),
                "price" to lm["price"], "pre_line_count" to lm["pre_line_count"].int(), "shop_layout_seats" to (1..lm["seats"].int()).map { n ->
                    val seat = id * 1000 + li * 100 + n
                    val taker = posts.values.firstOrNull { p -> !p.deleted && p.seats.any { it.seat == seat && it.active } }
                    obj("id" to seat, "no" to "%02d".format(n), "topic_id" to taker?.id, "status" to if (taker != null) 1 else 0)
                })
        })
}

fun Api.posts() {
    fun recs(r: Req, list: List<Post>, per: Int = r.int("per_page") ?: 10) = paged(list.map { s.recommend(it, r) }, r, per)
    fun dtos(r: Req, list: List<Post>, per: Int = r.int("per_page") ?: 10) = paged(list.map { s.publishDto(it, r) }, r, per)

    // v350: posters with seats and extras
    get("v350/topics", false) { r -> dtos(r, s.feed(r)) }
    get("v350/topics/mine") { r -> dtos(r, s.feed(r) { it.user == r.me.id }) }
    get("v350/topics/person", false) { r -> dtos(r, s.feed(r) { it.user == (r.int("user_id") ?: 0) }) }
    get("v350/topics/{id}", false) { r -> s.post(r.pi("id")).also { it.views++ }.let { s.publishDto(it, r, true) } }
    post("v350/topics") { r ->
        if (r.int("preview") == 1) return@post s.cost(r, null)
        val topics = r.json?.get("topics").l().map { it.m() }
        val p = Post(s.next("post"), r.me.id).apply { v350 = true; party = r.int("party") ?: r.me.party; type = r.int("type") ?: 1 }
        s.fill(p, r, topics)
        p.topics = topics; p.preview = r.str("preview_image"); p.print = r.str("print_image")
        val cost = s.cost(r, Order(0, "", p.user, 0, 0, p.id, 0))
        s.posts[p.id] = p
        cost["out_trade_no"]?.let { p.order = s.orders[it] }
        cost
    }
    put("v350/topics/{id}") { r ->
        val p = s.mine(r.pi("id"), r)
        val topics = r.json?.get("topics").l().map { it.m() }
        s.fill(p, r, topics)
        p.topics = topics; r.str("preview_image")?.let { p.preview = it }; r.str("print_image")?.let { p.print = it }
        s.cost(r, null).apply { put("is_need_pay", 0) }
    }
    post("payments/{no}/honey") { r ->
        val o = s.orders[r.p("no")]?.takeIf { it.user == r.me.id && it.sku == 0 } ?: fail(404, "订单不存在")
        if (o.paid) fail(422, "订单已支付")
        val p = s.post(o.able)
        if (o.seats.any { id -> s.posts.values.any { q -> q.seats.any { it.seat == id && it.active } } }) fail(422, "所选座位已被占用")
        s.book(r.me, "honey", -o.amount, "topic", "发布付费服务", o.no)
        o.paid = true; p.order = o
        o.seats.forEach { p.seats += SeatUse(s.next("seat"), it, o.id, s.seatIndex.getValue(it).second["price"].int(), o.days, now()) }
        if (o.urgent) { p.urgentUntil = now() + s.rule("urgent_days") * 86_400_000L; p.urgentAt = now() }
        obj()
    }
    post("v350/topics/dismantle_paste") { r ->
        val id = r.int("order_item_relate_seat_id") ?: fail(422, "缺少座位")
        val use = s.posts.values.filter { it.user == r.me.id }.flatMap { it.seats }.firstOrNull { it.id == id } ?: fail(404, "张贴不存在")
        if (!use.active) fail(422, "该张贴已撤下")
        use.dismantled = now()
        obj()
    }

    // v3 and legacy
    fun legacy(p: Post, r: Req) {
        val cats = r.ints("category_ids")
        if (cats.isEmpty()) fail(422, "请选择工种")
        s.fill(p, r, listOf(obj("title" to r.str("title"), "content" to r.need("content"), "salary_min" to r.str("salary_min"), "salary_max" to r.str("salary_max"),
            "images" to r.json?.get("images"), "category_ids" to cats)))
        p.party = r.int("party")?.takeIf { it == 1 || it == 2 } ?: fail(422, "请选择招工或找活")
    }
    fun urgentGoods(p: Post) = obj("topic_id" to p.id, "goods_sku_id" to 11, "payment_type" to "honey", "honey" to s.rule("urgent_honey").toString())
    post("v3/topics") { r -> Post(s.next("post"), r.me.id).also { legacy(it, r); s.posts[it.id] = it }.let { urgentGoods(it) } }
    put("v3/topics/{id}") { r -> s.mine(r.pi("id"), r).also { legacy(it, r) }.let { urgentGoods(it) } }
    get("topics", false) { r -> recs(r, s.feed(r)) }
    get("topics/scroll_list", false) { r ->
        val all = s.feed(r)
        recs(r, all).map.apply { put("today_count", all.count { day(it.published) == day(now()) }); put("total_count", all.size); put("is_match", all.isNotEmpty()) }.let { Outer(it) }
    }
    get("topics/{id}", false) { r -> s.post(r.pi("id")).also { it.views++ }.let { s.recommend(it, r) } }
    delete("topics/{id}") { r ->
        s.mine(r.pi("id"), r).apply { deleted = true; seats.filter { it.active }.forEach { it.dismantled = now() } }
        r.me.stars.remove(r.pi("id")); obj()
    }
    put("topics/{id}/star") { r ->
        val p = s.post(r.pi("id"))
        if (r.int("action") == 1) r.me.stars[p.id] = now() else r.me.stars.remove(p.id)
        obj()
    }
    put("topics/{id}/apply") { r ->
        val p = s.post(r.pi("id")); val me = r.me
        if (p.user == me.id) fail(422, "不能报名自己的帖子")
        if (p.applies.any { it.user == me.id }) fail(422, "您已报名")
        p.applies += Apply(s.next("apply"), me.id)
        s.note(p.user, "TopicApplied", 2, "新的报名", "${me.nickname}报名了您发布的${p.title ?: "信息"}", p.id.toString())
        obj()
    }
    put("topic_applies/{id}/check") { r ->
        val id = r.pi("id")
        val p = s.posts.values.firstOrNull { p -> p.applies.any { it.id == id } } ?: fail(404, "报名不存在")
        if (p.user != r.me.id) fail(403, "只能审核自己帖子的报名")
        val a = p.applies.first { it.id == id }
        a.checked = if (r.int("is_checked") == 1) 1 else 2
        s.note(a.user, "TopicApplyChecked", 2, "报名结果", "您报名的${p.title ?: "信息"}${if (a.checked == 1) "已通过" else "未通过"}", p.id.toString())
        obj()
    }
    put("topics/{id}/toggle_home") { r -> s.mine(r.pi("id"), r).isHome = if (r.int("is_home") == 1) 1 else 0; obj() }
    put("topics/{id}/share_to_group") { r ->
        val p = s.post(r.pi("id"))
        val ids = (r.json?.get("chat_group_ids")).l().map { it.toString() }.ifEmpty { fail(422, "请选择小组") }
        ids.forEach { gid -> if (s.groups.values.none { it.gid == gid && r.me.id in it.members }) fail(403, "您不在该小组中") }
        // the post's card in each group's chat, as the chat draws it (custom message type 201)
        val card = gson.toJson(obj("type" to 201, "topic_id" to p.id, "party" to p.party, "title" to p.title.orEmpty(), "content" to p.content)).toByteArray()
        ids.forEach { ImServer.sendFromServer(r.me.id.toString(), it, card) }
        obj()
    }
    get("users/stars") { r -> recs(r, r.me.stars.keys.reversed().mapNotNull { s.posts[it]?.takeIf { p -> !p.deleted } }) }
    get("users/apply_list") { r -> recs(r, s.posts.values.filter { p -> !p.deleted && p.applies.any { it.user == r.me.id } }.reversed()) }
    get("users/{user_id}/topics", false) { r ->
        val u = s.user(r.pi("user_id"))
        val page = recs(r, s.feed(r) { it.user == u.id }).map
        Outer(obj("data" to page["data"], "homepage" to s.userJson(u, r), "total" to page["total"]))
    }
    get("agent_topics", false) { r -> recs(r, s.feed(r) { s.users[it.user]?.isAgent == 1 }) }
    get("agent_topics/{id}", false) { r -> s.post(r.pi("id")).takeIf { s.users[it.user]?.isAgent == 1 }?.let { s.recommend(it, r) } ?: fail(404, "信息不存在") }

    // stations
    get("shops", false) { r ->
        val town = r.int("township_id") ?: 0
        s.stations.filter { town == 0 || it["township_id"].int() == town || s.chain(it["township_id"].int()).any { g -> g.id == town } }
            .map { s.stationJson(it, r) }.sortedBy { it["distance"] as Double? ?: 0.0 }
            .let { all -> if (r.int("page") == null) all else all.drop((r.page() - 1) * 10).take(10) }
    }
    get("shops/{id}", false) { r -> s.stationJson(s.stations.firstOrNull { it["id"].int() == r.pi("id") } ?: fail(404, "站点不存在"), r) }
    get("shops/{id}/layouts", false) { r -> s.stationJson(s.stations.firstOrNull { it["id"].int() == r.pi("id") } ?: fail(404, "站点不存在"), r) }
    get("topic_feedback/options", false) { s.data["topic_feedback_options"] }
    post("topic_feedback") { r ->
        val p = s.mine(r.int("topic_id") ?: 0, r)
        val items = s.data["topic_feedback_options"].l().flatMap { it.m()["topic_feedback_items"].l().map { i -> i.m() } }
        val chosen = r.ints("topic_feedback_item_ids").map { id -> items.firstOrNull { it["id"].int() == id } ?: fail(422, "反馈选项不存在") }.ifEmpty { fail(422, "请选择反馈") }
        p.feedbacks++
        p.seats.map { s.seatIndex.getValue(it.seat).first["id"].int() }.distinct().forEach { st ->
            s.stationFeedbacks.getOrPut(st) { ArrayList() } += obj("nickname" to r.me.nickname, "avatar" to r.url(r.me.avatar),
                "recruited_qty" to if (chosen.any { it["value"] == "recruited" }) "1" else "0", "evaluate" to chosen.joinToString("，") { it["key"].toString() })
        }
        obj()
    }

    // feedback, articles, directories
    post("feedbacks") { r ->
        val f = obj("id" to s.next("feedback"), "user" to r.me.id, "content" to r.need("content"), "images" to r.json?.get("images").l(),
            "rel_type" to r.int("rel_type"), "rel_id" to r.str("rel_id"), "created_at_fmt" to fmt(now()), "reply" to null)
        s.feedbacks += f; obj()
    }
    fun fb(f: Map<String, Any?>) = f.filterKeys { it in setOf("id", "content", "images", "created_at_fmt", "reply") }
    get("feedbacks") { r -> paged(s.feedbacks.filter { it["user"] == r.me.id }.reversed().map { fb(it) }, r) }
    get("feedbacks/homepage", false) { s.data["feedback_homepage"] }
    get("feedbacks/{id}") { r -> fb(s.feedbacks.firstOrNull { it["id"] == r.pi("id") && it["user"] == r.me.id } ?: fail(404, "反馈不存在")) }
    fun article(a: Any?, r: Req) = a.m().mapValues { (k, v) -> if (k == "image_fmt") r.url(v.toString()) else v }
    get("articles/scroll_list", false) { r -> s.data["articles"].l().map { article(it, r) } }
    get("articles/{id}", false) { r -> article(s.data["articles"].l().firstOrNull { it.m()["id"].int() == r.pi("id") } ?: fail(404, "文章不存在"), r) }
    fun directory(key: String, r: Req) = s.data[key].l().map { a -> a.m().mapValues { (k, v) -> if (k == "avatar") r.url(v.toString()) else v } }
    get("lawyers", false) { r -> directory("lawyers", r) }
    get("training_institutions", false) { r -> directory("training_institutions", r) }
}
