/*
 * Backend stand-in (see Backend.kt): the in-memory state, the reference data read from data.json, and
 * the JSON shapes shared by several areas (users, posts, regions), as the DTOs of data/remote read them.
 */
package workbee.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.MultipartReader
import okio.BufferedSource

fun now() = System.currentTimeMillis()
private val CN = TimeZone.getTimeZone("Asia/Shanghai")
private fun f(p: String, ms: Long, tz: TimeZone = CN) = SimpleDateFormat(p).apply { timeZone = tz }.format(Date(ms))
fun fmt(ms: Long) = f("yyyy-MM-dd HH:mm:ss", ms)
fun iso(ms: Long) = f("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", ms, TimeZone.getTimeZone("UTC"))
fun day(ms: Long) = f("yyyy-MM-dd", ms)
fun month(ms: Long) = f("yyyy-MM", ms)
fun ago(ms: Long): String = (now() - ms).let {
    when { it < 60_000 -> "刚刚"; it < 3_600_000 -> "${it / 60_000}分钟前"; it < 86_400_000 -> "${it / 3_600_000}小时前"; else -> "${it / 86_400_000}天前" }
}

/** Metres between two points. */
fun dist(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.PI / 180
    val a = sin((lat2 - lat1) * r / 2).let { it * it } + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).let { it * it }
    return 6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

private val rnd = SecureRandom()
fun digits(n: Int) = (1..n).joinToString("") { rnd.nextInt(10).toString() }
fun hex(n: Int) = (1..n).joinToString("") { "0123456789abcdef"[rnd.nextInt(16)].toString() }
fun mask(m: String) = if (m.length == 11) m.take(3) + "****" + m.takeLast(4) else m
fun Any?.int() = (this as? Number)?.toInt() ?: this?.toString()?.toDoubleOrNull()?.toInt() ?: 0
@Suppress("UNCHECKED_CAST") fun Any?.m() = this as Map<String, Any?>
@Suppress("UNCHECKED_CAST") fun Any?.l() = (this as? List<Any?>).orEmpty()

class Region(val id: Int, val pid: Int, val level: Int, val name: String, val sn: String, val lng: Double, val lat: Double)

class User(val id: Int) {
    var mobile = ""; var nickname = ""; var avatar = ""; var party = 2; var description = ""; var wechat = ""
    var isAnchor = 0; var isAgent = 0; var joinTimes = 0; var lastCategory = 0
    var realname = 0; var enterprise = 0; var veteran = 0; var realName = ""; var idNumber = ""
    var customAd = 1; var customContent = 1; var cityName = ""; var education: String? = null; var job = ""; var age = 0; var sex: Int? = null
    var ltdName = ""; var companyName = ""; var companyAddress = ""; var parentId = 0; var shareCode = ""
    val socials = HashSet<String>(); val followings = LinkedHashMap<Int, Long>(); val stars = LinkedHashMap<Int, Long>()
    var honey = 0; var integral = 0; var earnings = 0; var deleted = false; val created = now()
}

/** One line of a ledger: kind honey, integral or earnings. */
class Entry(val id: Int, val user: Int, val kind: String, val delta: Int, val total: Int, val source: String, val desc: String, val rel: String, val avatar: String, val at: Long = now())

class Apply(val id: Int, val user: Int, var checked: Int = 0, val at: Long = now())
class SeatUse(val id: Int, val seat: Int, val order: Int, val price: Int, val days: Int, val start: Long, var dismantled: Long = 0) {
    val end get() = start + days * 86_400_000L
    val active get() = dismantled == 0L && end > now()
}

class Post(val id: Int, val user: Int) {
    var v350 = false; var party = 1; var type = 1; var title: String? = null; var content = ""; var images: List<String> = emptyList()
    var salaryMin: String? = null; var salaryMax: String? = null; var address: String? = null; var lat: Double? = null; var lng: Double? = null
    var town: Region? = null; var categories: List<Int> = emptyList(); var topics: List<Map<String, Any?>> = emptyList()
    var preview: String? = null; var print: String? = null; var isHome = 1; var urgentUntil = 0L; var urgentAt = 0L
    var published = now(); var updated = now(); var views = 0; var contacts = 0; var feedbacks = 0; var deleted = false
    val applies = ArrayList<Apply>(); val seats = ArrayList<SeatUse>(); var order: Order? = null
    val urgent get() = urgentUntil > now()
}

/** An order: paid by the payment provider (goods) or with honey (a post's extras). */
class Order(val id: Int, val no: String, val user: Int, val type: Int, val sku: Int, val able: Int, val amount: Int) {
    var paid = false; var invoice: Map<String, Any?>? = null; var seats: List<Int> = emptyList(); var days = 0; var urgent = false
}

class Member(val id: Int, var identity: Int, val at: Long = now())
class Group(val id: Int, var name: String, val owner: Int, val regionId: Int, val hot: Int, val type: String) {
    val gid = "group_$id"; var avatar = ""; var notice = ""; var intro = ""; val created = now(); var updated = now()
    val members = LinkedHashMap<Int, Member>(); val banned = LinkedHashMap<Int, Long>()
}

class Note(val id: String, val user: Int, val type: String, val number: Int, val title: String, val content: String, val target: String?, var read: Int = 0, val at: Long = now())
class Code(val code: String, val until: Long, var tries: Int = 0, val sent: Long = now())
class StoredFile(val bytes: ByteArray, val mime: String, val hash: String)

class Store(val data: Map<String, Any?>) {
    private val seqs = HashMap<String, Int>()
    fun next(kind: String): Int = ((seqs[kind] ?: 1000) + 1).also { seqs[kind] = it }
    fun rule(name: String) = data["rules"].m()[name].int()

    val regions: Map<Int, Region> = data["regions"].l().associate { row ->
        val c = row.l(); val ll = c[5].toString().split(',')
        c[0].int() to Region(c[0].int(), c[1].int(), c[2].int(), c[3].toString(), c[4].toString(), ll[0].toDouble(), ll[1].toDouble())
    }
    val categories = data["categories"].l().map { it.m() }
    /** Leaf or top category id -> (name, parent id). */
    val catIndex: Map<Int, Pair<String, Int>> = categories.flatMap { top ->
        listOf(top["id"].int() to (top["name"].toString() to 0)) + top["children"].l().map { it.m()["id"].int() to (it.m()["name"].toString() to top["id"].int()) }
    }.toMap()
    val skus: Map<Int, Pair<Map<String, Any?>, Map<String, Any?>>> = data["goods"].l().flatMap { g -> g.m()["goods_skus"].l().map { it.m()["id"].int() to (g.m() to it.m()) } }.toMap()
    val stations = data["stations"].l().map { it.m() }
    /** Seat id -> (station, layout, seat no). */
    val seatIndex: Map<Int, Triple<Map<String, Any?>, Map<String, Any?>, String>> = stations.flatMap { st ->
        st["layouts"].l().mapIndexed { li, l -> li to l.m() }.flatMap { (li, l) ->
            (1..l["seats"].int()).map { n -> (st["id"].int() * 1000 + li * 100 + n) to Triple(st, l, "%02d".format(n)) }
        }
    }.toMap()
    val stationFeedbacks = HashMap<Int, MutableList<Map<String, Any?>>>()

    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    val sms = HashMap<String, Code>()
    val captchas = HashMap<String, Code>()
    val uploadTokens = HashMap<String, Pair<Int, Long>>()
    val files = HashMap<String, StoredFile>()
    val posts = LinkedHashMap<Int, Post>()
    val orders = LinkedHashMap<String, Order>()
    val ledger = ArrayList<Entry>()
    val contacts = ArrayList<Triple<Int, Int, Long>>()
    val paidContacts = HashSet<Pair<Int, Int>>()
    val notes = ArrayList<Note>()
    val groups = LinkedHashMap<Int, Group>()
    val shareCodes = LinkedHashMap<String, Map<String, Any?>>()
    val feedbacks = ArrayList<Map<String, Any?>>()
    val withdrawals = ArrayList<MutableMap<String, Any?>>()
    val rooms = LinkedHashMap<Int, Room>()
    private val secret = hex(32)

    init {
        data["users"].l().forEach { u ->
            val m = u.m()
            newUser(m["mobile"].toString(), m["id"].int()).apply {
                nickname = m["nickname"].toString(); party = m["party"].int(); isAgent = m["is_agent"].int(); isAnchor = m["is_anchor"].int(); realname = m["realname"].int()
            }
        }
        data["groups"].l().forEach { g ->
            val m = g.m()
            val grp = Group(m["id"].int(), m["name"].toString(), m["owner"].int(), m["region_id"].int(), m["is_hot"].int(), m["type"].toString())
            grp.notice = m["notice"].toString(); grp.intro = m["introduction"].toString(); grp.avatar = "static/group${grp.id}.png"
            grp.members[grp.owner] = Member(next("member"), 3)
            groups[grp.id] = grp
        }
        data["rooms"].l().forEach { r -> val m = r.m(); rooms[m["id"].int()] = Room(m) }
        val pc = data["posts_columns"].l().map { it.toString() }
        data["posts"].l().forEach { row ->
            val m = pc.zip(row.l()).toMap()
            posts[m["id"].int()] = Post(m["id"].int(), m["user"].int()).apply {
                published -= m["id"].int() * 60_000L; updated = published // seeded in the file's order, the first the latest
                v350 = true; party = m["party"].int(); title = m["title"].toString(); content = m["content"].toString(); categories = m["categories"].l().map { it.int() }
                town = regions[m["town"].int()]; lat = town?.lat; lng = town?.lng; address = m["address"].toString()
                salaryMin = m["salary_min"].toString().ifEmpty { null }; salaryMax = m["salary_max"].toString().ifEmpty { null }
            }
        }
    }

    // ---- users and sessions

    fun newUser(mobile: String, id: Int = next("user")) = User(id).also {
        it.mobile = mobile; it.nickname = if (mobile.length == 11) "工友" + mobile.takeLast(4) else "工友$id"
        it.joinTimes = rule("new_user_join_group_times")
        do { it.shareCode = (1..6).joinToString("") { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[rnd.nextInt(32)].toString() } } while (users.values.any { u -> u.shareCode == it.shareCode })
        users[id] = it
    }

    fun userByMobile(mobile: String) = users.values.firstOrNull { !it.deleted && it.mobile == mobile }
    fun userByToken(auth: List<String>) = auth.firstNotNullOfOrNull { tokens[it.removePrefix("Bearer ").trim()] }?.let { users[it] }?.takeIf { !it.deleted }
    fun user(id: Int) = users[id]?.takeIf { !it.deleted } ?: fail(404, "用户不存在")

    /** The IM signature of a user: HMAC of the IM user id (the user id) and its expiry. */
    fun userSig(u: User): String {
        val exp = now() / 1000 + 180 * 86400
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal("${u.id}:$exp".toByteArray())) + ".$exp"
    }

    fun login(u: User, r: Req): J {
        val token = hex(40)
        tokens[token] = u.id
        return obj("user_id" to u.id, "token" to token, "share_code" to u.shareCode, "user_sig" to userSig(u),
            "join_group_times" to u.joinTimes, "has_mobile" to if (u.mobile.isEmpty()) 0 else 1, "user" to userJson(u, r, true))
    }

    fun checkCode(type: String, mobile: String, code: String) {
        val c = sms["$type:$mobile"]
        if (c == null || c.until < now() || c.tries >= 5) fail(422, "验证码已过期，请重新获取")
        if (c.code != code.trim()) { c.tries++; fail(422, "验证码错误") }
        sms.remove("$type:$mobile")
    }

    fun note(user: Int, type: String, number: Int, title: String, content: String, target: String? = null) {
        notes += Note(hex(16), user, "App\\Notifications\\$type", number, title, content, target)
    }

    /** Adds [delta] to a ledger kind of [u]; a negative delta beyond the balance fails with 42202 for honey. */
    fun book(u: User, kind: String, delta: Int, source: String, desc: String, rel: String = "", avatar: String = u.avatar): Entry {
        val bal = when (kind) { "honey" -> u.honey; "integral" -> u.integral; else -> u.earnings } + delta
        if (bal < 0) fail(if (kind == "honey") 42202 else 422, if (kind == "honey") "蜂蜜不足，请先充值" else "余额不足")
        when (kind) { "honey" -> u.honey = bal; "integral" -> u.integral = bal; else -> u.earnings = bal }
        return Entry(next("entry"), u.id, kind, delta, bal, source, desc, rel, avatar).also { ledger += it }
    }

    fun brief(u: User, r: Req) = obj("id" to u.id, "nickname" to u.nickname, "avatar" to r.url(u.avatar),
        "is_enterprise_authenticated" to u.enterprise, "is_realname_authenticated" to u.realname)

    fun userJson(u: User, r: Req, self: Boolean = r.user?.id == u.id): J = obj(
        "id" to u.id, "user_id" to u.id, "nickname" to u.nickname, "avatar" to r.url(u.avatar), "mobile" to mask(u.mobile),
        "original_mobile" to if (self) u.mobile else mask(u.mobile), "party" to u.party, "description" to u.description,
        "is_anchor" to u.isAnchor, "is_agent" to u.isAgent, "wechat_account" to u.wechat, "join_group_times" to u.joinTimes,
        "followings_count" to u.followings.keys.count { users[it]?.deleted == false },
        "followers_count" to users.values.count { !it.deleted && u.id in it.followings },
        "contacts_count" to contacts.filter { it.first == u.id }.map { it.second }.distinct().size,
        "notification_count" to if (self) notes.count { it.user == u.id && it.read == 0 } else 0,
        "stars_count" to u.stars.keys.count { posts[it]?.deleted == false },
        "is_realname_authenticated" to u.realname, "is_enterprise_authenticated" to u.enterprise, "is_veteran_authenticated" to u.veteran,
        "is_following" to (r.user?.followings?.containsKey(u.id) == true), "last_parent_category_id" to u.lastCategory,
        "is_custom_ad" to u.customAd, "is_custom_content_recommand" to u.customContent, "ltd_name" to u.ltdName, "sex" to u.sex,
        "city_name" to u.cityName, "education" to u.education, "job" to u.job, "age" to u.age, "company_name" to u.companyName,
        "company_address" to u.companyAddress, "region_name" to u.cityName, "created_at" to iso(u.created),
    )

    // ---- regions

    fun chain(id: Int): List<Region> = generateSequence(regions[id]) { regions[it.pid] }.toList()
    fun full(t: Region?) = t?.let { chain(it.id).reversed().joinToString(" ") { r -> r.name } }.orEmpty()
    fun within(regionId: Int, t: Region?) = regionId == 0 || chain(t?.id ?: -1).any { it.id == regionId }
    fun nearestTown(lat: Double?, lng: Double?): Region? = if (lat == null || lng == null) null else
        regions.values.filter { it.level == 4 }.minByOrNull { dist(lat, lng, it.lat, it.lng) }?.takeIf { dist(lat, lng, it.lat, it.lng) < 50_000 }

    fun regionJson(g: Region, r: Req? = null, kids: Boolean = false): J = obj(
        "id" to g.id, "level" to g.level, "name" to g.name, "note" to g.name, "pid" to g.pid, "sn" to g.sn,
        "room_id" to (rooms.values.firstOrNull { it.regionId == g.id }?.id ?: 0), "is_directory" to regions.values.any { it.pid == g.id },
        "center" to "${g.lng},${g.lat}",
    ).apply { if (kids) put("children", regions.values.filter { it.pid == g.id }.map { regionJson(it, r) }) }

    // ---- posts

    fun post(id: Int) = posts[id]?.takeIf { !it.deleted && users[it.user]?.deleted == false } ?: fail(404, "帖子不存在或已删除")
    fun mine(id: Int, r: Req) = post(id).also { if (it.user != r.me.id) fail(403, "只能操作自己的帖子") }
    fun cat(id: Int) = obj("id" to id, "name" to (catIndex[id]?.first ?: ""))
    fun topCat(p: Post) = p.categories.firstOrNull()?.let { c -> catIndex[c]?.second?.takeIf { it != 0 } ?: c }
    fun salary(p: Post) = if (p.salaryMin.isNullOrEmpty() && p.salaryMax.isNullOrEmpty()) "面议" else "${p.salaryMin.orEmpty()}-${p.salaryMax.orEmpty()}元/月"
    fun distance(p: Post, r: Req): Double? {
        val lat = r.dbl("lat"); val lng = r.dbl("lng")
        return if (lat == null || lng == null || p.lat == null || p.lng == null) null else Math.round(dist(lat, lng, p.lat!!, p.lng!!)).toDouble()
    }

    /** Live posts filtered by region, party and category, ordered by order_by (latest or nearest). */
    fun feed(r: Req, filter: (Post) -> Boolean = { true }): List<Post> {
        val party = r.int("party") ?: 0; val cat = r.int("category_id") ?: 0; val region = r.int("region_id") ?: 0
        val list = posts.values.filter {
            !it.deleted && users[it.user]?.deleted == false && filter(it) && within(region, it.town) && (party == 0 || it.party == party) &&
                (cat == 0 || it.categories.any { c -> c == cat || catIndex[c]?.second == cat })
        }
        return if (r.str("order_by") == "nearest") list.sortedBy { distance(it, r) ?: Double.MAX_VALUE }
        else list.sortedWith(compareByDescending<Post> { it.urgent }.thenByDescending { it.published })
    }

    fun topicCategories(p: Post) = p.categories.mapIndexed { i, c ->
        obj("category" to cat(c), "category_id" to c, "category_name" to (catIndex[c]?.first ?: ""), "id" to p.id * 100 + i, "topic_id" to p.id)
    }

    /** The legacy shape (Recommend). */
    fun recommend(p: Post, r: Req): J {
        val u = users.getValue(p.user); val me = r.user
        return obj(
            "id" to p.id, "content" to p.content, "created_at" to iso(p.published), "distance" to distance(p, r), "excerpt" to p.content.take(60),
            "images" to p.images, "is_urgent" to p.urgent, "lat" to (p.lat ?: 0.0), "lng" to (p.lng ?: 0.0), "party" to p.party,
            "region" to p.town?.let { t -> chain(t.id).getOrNull(1)?.let { obj("id" to it.id, "name" to it.name, "sn" to it.sn, "full" to full(t)) } },
            "address" to p.address, "full_address" to full(p.town) + " " + p.address.orEmpty(), "status" to 2,
            "is_star" to if (me?.stars?.containsKey(p.id) == true) 1 else 0, "is_following" to if (me?.followings?.containsKey(p.user) == true) 1 else 0,
            "topic_categories" to topicCategories(p), "top_category" to cat(topCat(p) ?: 0), "top_category_id" to (topCat(p) ?: 0),
            "user" to userJson(u, r), "user_id" to p.user, "is_home" to p.isHome, "scroll_desc" to "${u.nickname}发布了${p.title ?: "新信息"}",
            "human_created_at" to ago(p.published), "user_wants_topic_id" to 0, "user_wants_topic_read_at" to false,
            "published_at_fmt" to fmt(p.published), "updated_at_fmt" to fmt(p.updated), "title" to p.title.orEmpty(),
            "salary_min" to p.salaryMin, "salary_max" to p.salaryMax, "salary" to salary(p),
            "has_apply" to if (p.applies.any { it.user == me?.id }) 1 else 0,
            "topic_applies" to if (me?.id == p.user) p.applies.map { a -> obj("id" to a.id, "user" to userJson(user(a.user), r), "is_checked" to a.checked) } else emptyList<Any>(),
        )
    }

    fun seatJson(p: Post, s: SeatUse): J {
        val (st, l, no) = seatIndex.getValue(s.seat)
        return obj("amount" to (s.price * s.days).toString(), "created_at" to iso(s.start), "date_range" to "${day(s.start)}~${day(s.end)}",
            "days" to s.days, "dismantled_at" to if (s.dismantled > 0) fmt(s.dismantled) else "", "dismantled_by_admin_id" to 0,
            "dismantled_by_user_id" to if (s.dismantled > 0) p.user else 0, "end_at" to fmt(s.end), "id" to s.id, "order_item_id" to s.order,
            "paste_image" to (p.print ?: p.preview), "paste_image_fmt" to (p.print ?: p.preview).orEmpty(), "price" to s.price.toString(),
            "seat_remark" to "${st["short_name"]} ${l["prefix"]}$no", "shop_layout_seat_id" to s.seat, "start_at" to fmt(s.start),
            "topic_id" to p.id, "is_paste" to if (s.active) 1 else 2)
    }

    /** The v350 shape (PublishDto). */
    fun publishDto(p: Post, r: Req, detail: Boolean = false): J {
        val rec = recommend(p, r)
        val district = p.town?.let { chain(it.id).getOrNull(1) }
        val topics = p.topics.ifEmpty {
            listOf(obj("id" to p.id, "title" to p.title, "content" to p.content, "salary_min" to p.salaryMin, "salary_max" to p.salaryMax,
                "address" to p.address, "images" to p.images, "category_ids" to p.categories, "created_at" to fmt(p.published)))
        }
        return obj(
            "address" to p.address, "contact_count" to p.contacts, "content" to p.content, "excerpt" to rec["excerpt"], "id" to p.id,
            "images" to p.images, "is_following" to rec["is_following"], "is_home" to p.isHome, "is_star" to rec["is_star"], "is_urgent" to p.urgent,
            "lat" to p.lat, "lng" to p.lng, "main_id" to 0, "party" to p.party.toString(), "preview_image" to p.preview, "print_image" to p.print,
            "published_at" to iso(p.published), "published_at_fmt" to fmt(p.published), "reason" to "",
            "region" to district?.let { obj("id" to it.id, "name" to it.name, "pid" to it.pid, "sn" to it.sn) }, "region_id" to (district?.id ?: 0),
            "salary" to salary(p), "salary_max" to p.salaryMax, "salary_min" to p.salaryMin, "status" to 2, "title" to p.title, "township_id" to (p.town?.id ?: 0),
            "type" to p.type, "updated_at" to iso(p.updated), "urgent_at" to if (p.urgent) fmt(p.urgentAt) else "", "user" to rec["user"], "user_id" to p.user,
            "view_count" to p.views, "distance" to rec["distance"], "topics" to topics, "top_category" to topCat(p)?.let { cat(it) },
            "topic_categories" to rec["topic_categories"], "township" to obj("full" to full(p.town)), "topic_feedback_count" to p.feedbacks,
            "order_item_relate_seats" to p.seats.map { seatJson(p, it) },
            "order" to p.order?.takeIf { it.paid }?.let { obj("id" to it.id, "paid_amount" to it.amount, "invoice" to it.invoice) },
            "recommand_topics" to if (detail) feed(r) { it.id != p.id && it.town?.pid == p.town?.pid }.take(3).map { publishDto(it, r) } else null,
        )
    }

    // ---- orders and payments

    fun newOrder(u: User, type: Int, sku: Int, able: Int, amount: Int) =
        Order(next("order"), "WB" + f("yyyyMMddHHmmss", now()) + digits(6), u.id, type, sku, able, amount).also { orders[it.no] = it }

    /** Marks a goods order paid, as the payment provider's notification would, and delivers what was bought. */
    fun confirmPayment(no: String): Boolean {
        val o = orders[no]?.takeIf { !it.paid && it.sku != 0 } ?: return false
        val u = users[o.user] ?: return false
        val sku = skus.getValue(o.sku).second
        o.paid = true
        when (o.type) {
            4 -> book(u, "honey", sku["honey"].int(), "recharge", "充值${sku["name"]}", no)
            2 -> u.joinTimes += sku["times"].int()
            3 -> paidContacts += u.id to o.able
            1 -> posts[o.able]?.let { it.urgentUntil = now() + rule("urgent_days") * 86_400_000L; it.urgentAt = now() }
        }
        return true
    }

    // ---- files

    fun upload(src: BufferedSource, contentType: String): Pair<Int, Map<String, Any?>> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1) ?: return 400 to obj("error" to "not multipart")
        val fields = HashMap<String, String>(); var bytes: ByteArray? = null; var name = ""
        MultipartReader(src, boundary).use { mr ->
            while (true) {
                val part = mr.nextPart() ?: break
                val cd = part.headers["Content-Disposition"].orEmpty()
                val field = Regex("name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                if (field == "file") { bytes = part.body.readByteArray(); name = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1).orEmpty() }
                else fields[field] = part.body.readUtf8()
            }
        }
        val (uid, until) = uploadTokens[fields["token"].orEmpty()] ?: return 401 to obj("error" to "bad token")
        if (until < now()) return 401 to obj("error" to "expired token")
        val data = bytes ?: return 400 to obj("error" to "file is empty")
        val hash = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(data))
        val key = fields["key"]?.takeIf { it.isNotEmpty() } ?: hash
        files[key]?.let { if (it.hash != hash) return 614 to obj("error" to "file exists") }
        val ext = (name.ifEmpty { key }).substringAfterLast('.', "").lowercase()
        files[key] = StoredFile(data, MIME[ext] ?: "application/octet-stream", hash)
        println("[upload] user $uid stored $key (${data.size} bytes)")
        return 200 to obj("key" to key, "hash" to hash)
    }

    fun file(key: String): StoredFile? = files[key] ?: when {
        key == "stop-words.txt" -> StoredFile(data["stop_words"].l().joinToString("\n").toByteArray(), "text/plain; charset=utf-8", "")
        key.startsWith("static/") -> StoredFile(png(key.hashCode()), "image/png", "")
        else -> null
    }

    /** A plain one-colour placeholder image for the reference data's pictures. */
    private fun png(seed: Int): ByteArray {
        val img = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        val c = 0x404040 or (seed and 0xBFBFBF)
        for (x in 0 until 48) for (y in 0 until 48) img.setRGB(x, y, c)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** The graphic code: [text] drawn with a 3x5 digit font on a noisy background, as a JPEG data URI. */
    fun captchaImage(text: String): String {
        val font = intArrayOf(31599, 9362, 29671, 29391, 23497, 31183, 31215, 29257, 31727, 31695)
        val s = 6; val img = BufferedImage(text.length * 4 * s + s, 7 * s, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until img.width) for (y in 0 until img.height) img.setRGB(x, y, if (rnd.nextInt(9) == 0) 0xB0B0B0 else 0xF4F4F4)
        text.forEachIndexed { i, ch ->
            val g = font[ch - '0']
            for (row in 0 until 5) for (col in 0 until 3) if (g shr (14 - row * 3 - col) and 1 == 1)
                for (dx in 0 until s) for (dy in 0 until s) img.setRGB(s + (i * 4 + col) * s + dx, s + row * s + dy, 0x1F3A93)
        }
        val out = ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }
        return "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
    }

    companion object {
        val MIME = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif", "webp" to "image/webp",
            "mp4" to "video/mp4", "txt" to "text/plain; charset=utf-8", "mp3" to "audio/mpeg", "amr" to "audio/amr")
    }
}
