/*
 * Backend stand-in (see Backend.kt): honey, points and earnings ledgers, goods and orders (paid only when
 * the payment provider confirms: Backend.confirmPayment), honey spending, withdrawals and invoices.
 */
package workbee.backend

/** The ledger's sources as the lists title their rows (source_desc tells the particular entry). */
private val SOURCES = mapOf("gift" to "直播礼物", "topic" to "发布服务", "invite" to "邀请奖励", "recharge" to "蜂蜜充值",
    "urgent" to "帖子加急", "join_group" to "加入小组", "contact" to "查看电话", "withdraw" to "积分提现")

fun Store.entryJson(e: Entry, r: Req) = obj(
    "id" to e.id, "change_qty" to (if (e.delta > 0) "+" else "") + e.delta, "change_integral" to (if (e.delta > 0) "+" else "") + e.delta,
    "source_desc" to e.desc, "source" to (SOURCES[e.source] ?: e.source), "avatar" to r.url(e.avatar), "created_at" to iso(e.at), "created_at_fmt" to fmt(e.at),
    "total_qty" to e.total, "qty" to e.delta, "remark" to e.desc, "amount" to e.delta.toString(), "description" to e.desc, "rel_desc" to e.rel,
)

fun Api.wallet() {
    fun entries(r: Req, kind: String) = s.ledger.filter { it.user == r.me.id && it.kind == kind }
    fun list(r: Req, kind: String) = paged(entries(r, kind).filter { r.str("date").isNullOrEmpty() || month(it.at) == r.str("date") }.reversed().map { s.entryJson(it, r) }, r)
    fun detail(r: Req, kind: String) = s.entryJson(entries(r, kind).firstOrNull { it.id == r.pi("id") } ?: fail(404, "记录不存在"), r)
    fun overview(r: Req, kind: String, balance: Int): J {
        val list = entries(r, kind); val yesterday = day(now() - 86_400_000)
        return obj("total_qty" to list.filter { it.delta > 0 }.sumOf { it.delta }, "qty" to balance,
            "yesterday_qty" to list.filter { it.delta > 0 && day(it.at) == yesterday }.sumOf { it.delta }, "consumed_qty" to -list.filter { it.delta < 0 }.sumOf { it.delta })
    }
    get("honeys") { r -> list(r, "honey") }
    get("honeys/overview") { r -> overview(r, "honey", r.me.honey) }
    get("honeys/{id}") { r -> detail(r, "honey") }
    get("earnings") { r -> list(r, "earnings") }
    get("earnings/overview") { r -> overview(r, "earnings", r.me.earnings) }
    get("earnings/{id}") { r -> detail(r, "earnings") }
    get("integrals/index") { r -> list(r, "integral") }
    get("integrals/{id}") { r -> detail(r, "integral") }
    get("integrals/overview") { r ->
        val o = overview(r, "integral", r.me.integral)
        obj("total_integral" to o["total_qty"], "integral" to o["qty"], "yesterday_integral" to o["yesterday_qty"], "consume" to o["consumed_qty"])
    }

    post("honeys/consume") { r ->
        val me = r.me; val able = r.need("able_id")
        when (r.int("type")) {
            1 -> {
                val p = s.mine(able.toIntOrNull() ?: 0, r)
                s.book(me, "honey", -s.rule("urgent_honey"), "urgent", "帖子加急置顶", p.id.toString())
                p.urgentUntil = maxOf(now(), p.urgentUntil) + s.rule("urgent_days") * 86_400_000L; p.urgentAt = now()
            }
            2 -> {
                val g = s.group(able)
                if (me.realname != 1) fail(40010, "请先完成实名认证")
                s.checkJoin(g, me)
                if (me.joinTimes > 0) me.joinTimes-- else s.book(me, "honey", -s.rule("join_group_honey"), "join_group", "加入小组${g.name}", g.gid)
                s.join(g, me)
            }
            3 -> {
                val u = s.user(able.toIntOrNull() ?: 0)
                if (me.realname != 1) fail(40010, "请先完成实名认证")
                if ((me.id to u.id) !in s.paidContacts) {
                    s.book(me, "honey", -s.rule("contact_honey"), "contact", "查看${u.nickname}的电话", u.id.toString())
                    s.paidContacts += me.id to u.id
                }
            }
            else -> fail(422, "不支持的消费类型")
        }
        obj()
    }

    get("goods/{goods_id}", false) { r ->
        val g = s.data["goods"].l().map { it.m() }.firstOrNull { it["id"].int() == r.pi("goods_id") } ?: fail(404, "商品不存在")
        obj("id" to g["id"].int(), "name" to g["name"], "type" to g["type"].int(),
            "goods_skus" to g["goods_skus"].l().map { k -> k.m().toMutableMap().apply { put("goods_id", g["id"].int()) } })
    }
    post("orders") { r ->
        val (goods, sku) = s.skus[r.int("goods_sku_id") ?: 0] ?: fail(404, "商品不存在")
        val type = r.int("type") ?: 0
        if (goods["type"].int() != type) fail(422, "商品与订单类型不符")
        val method = r.int("payment_method")?.takeIf { it == 1 || it == 2 } ?: fail(422, "请选择支付方式")
        val o = s.newOrder(r.me, type, sku["id"].int(), r.int("able_id") ?: 0, sku["price"].int())
        val ts = (now() / 1000).toString()
        // The sign fields are random hex, and the app and partner ids are fixed strings. A real
        // WeChat Pay or Alipay order string is signed with the merchant's key, but nothing here is
        // signed.
        if (method == 2) gson.toJson(obj("appid" to "wx_stand_in", "partnerid" to "stand_in_partner", "prepayid" to o.no, "timestamp" to ts,
            "noncestr" to hex(16), "package" to "Sign=WXPay", "sign" to hex(32).uppercase()))
        else "app_id=stand_in&out_trade_no=${o.no}&total_amount=${o.amount}.00&subject=${goods["name"]}&timestamp=$ts&sign=${hex(32)}"
    }
    post("integrals/withdraw") { r ->
        val amount = r.need("amount").toDoubleOrNull()?.takeIf { it > 0 && it == Math.floor(it) }?.toInt() ?: fail(422, "提现金额不正确")
        val method = r.int("method") ?: fail(422, "请选择提现方式")
        val name = r.need("name"); val account = r.need("account")
        val e = s.book(r.me, "integral", -amount, "withdraw", "积分提现", account)
        s.withdrawals += obj("account" to account, "amount" to amount.toString(), "created_at_fmt" to fmt(e.at), "audited_at_fmt" to "", "id" to s.next("withdraw"),
            "method" to method, "name" to name, "out_trade_no" to "TX" + digits(16), "reply" to null, "status" to 0, "user" to r.me.id)
        obj()
    }
    fun wd(w: Map<String, Any?>) = w.filterKeys { it != "user" }
    get("integrals/withdraw_record") { r -> paged(s.withdrawals.filter { it["user"] == r.me.id }.reversed().map { wd(it) }, r) }
    get("integrals/withdraw_record/{id}") { r -> wd(s.withdrawals.firstOrNull { it["user"] == r.me.id && it["id"] == r.pi("id") } ?: fail(404, "记录不存在")) }
    post("invoices") { r ->
        val o = s.orders.values.firstOrNull { it.id == (r.int("order_id") ?: 0) && it.user == r.me.id && it.paid } ?: fail(404, "订单不存在或未支付")
        if (o.invoice != null) fail(422, "该订单已申请开票")
        listOf("invoice_header", "tax_number", "email").forEach { r.need(it) }
        o.invoice = (r.json.orEmpty() - "order_id") + ("status" to 0)
        obj()
    }
}
