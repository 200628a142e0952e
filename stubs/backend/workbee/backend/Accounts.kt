/*
 * Backend stand-in (see Backend.kt): codes, login and account, the user's own data and certifications,
 * settings, categories, regions and places, upload tokens.
 */
package workbee.backend

private val MOBILE = Regex("1\\d{10}")

/** GB 11643 check of an 18-digit resident identity number. */
private fun validId(n: String): Boolean {
    if (!Regex("\\d{17}[\\dXx]").matches(n)) return false
    val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    return "10X98765432"[(0 until 17).sumOf { (n[it] - '0') * w[it] } % 11] == n[17].uppercaseChar()
}

fun Api.accounts() {
    post("tools/sms_captcha", false) { r ->
        val mobile = r.need("mobile").also { if (!MOBILE.matches(it)) fail(422, "手机号格式不正确") }
        val code = digits(4)
        s.captchas[mobile] = Code(code, now() + 300_000)
        println("[captcha] $mobile: $code")
        obj("image_content" to s.captchaImage(code))
    }
    post("tools/send_sms", false) { r ->
        val type = r.need("type"); val mobile = r.need("mobile")
        if (!MOBILE.matches(mobile)) fail(422, "手机号格式不正确")
        when (type) {
            "login", "bind_mobile" -> {
                val c = s.captchas[mobile]
                if (c == null || c.until < now() || !c.code.equals(r.str("captcha_code")?.trim(), true)) fail(422, "图形验证码错误")
                s.captchas.remove(mobile)
            }
            "update_mobile" -> {
                r.me
                if (s.userByMobile(mobile) != null) fail(422, "该手机号已被使用")
            }
            else -> fail(422, "不支持的验证码类型")
        }
        s.sms["$type:$mobile"]?.let { if (now() - it.sent < 60_000) fail(429, "发送太频繁，请稍后再试") }
        val code = digits(4) // the login screen takes a 4-digit SMS code
        s.sms["$type:$mobile"] = Code(code, now() + 300_000)
        // No SMS goes out: the code is only printed and kept under "type:mobile", where
        // Backend.smsCode and checkCode read it.
        println("[sms] $mobile ($type): $code")
        obj()
    }
    post("auth/login_sms", false) { r ->
        val mobile = r.need("mobile")
        s.checkCode("login", mobile, r.need("sms_code"))
        s.login(s.userByMobile(mobile) ?: s.newUser(mobile), r)
    }
    post("auth/login_mob_oauth", false) { r ->
        // The carrier's answer to the one-tap tokens is the device's number, which its token carries.
        listOf("op_token", "operator", "md5").forEach { r.need(it) }
        val mobile = MOBILE.find(r.need("token"))?.value ?: fail(422, "一键登录校验失败，请使用验证码登录")
        s.login(s.userByMobile(mobile) ?: s.newUser(mobile), r)
    }
    post("auth/socials/{type}", false) { r ->
        val id = r.p("type") + ":" + (r.str("openid")?.takeIf { it.isNotEmpty() } ?: r.need("access_token"))
        val u = s.users.values.firstOrNull { !it.deleted && id in it.socials } ?: s.newUser("").also { it.socials += id }
        s.login(u, r)
    }
    post("auth/bind_mobile") { r ->
        val mobile = r.need("mobile")
        s.checkCode("bind_mobile", mobile, r.need("sms_code"))
        val social = r.me
        val owner = s.userByMobile(mobile)
        val u = if (owner != null && owner.id != social.id) {
            owner.socials += social.socials; social.deleted = true; s.tokens.values.removeIf { it == social.id }; owner
        } else social.also { it.mobile = mobile }
        s.login(u, r)
    }
    post("auth/bind_socials/wechat") { r ->
        val id = "wechat:" + (r.str("openid")?.takeIf { it.isNotEmpty() } ?: r.need("access_token"))
        if (s.users.values.any { !it.deleted && it.id != r.me.id && id in it.socials }) fail(422, "该微信已绑定其他账号")
        r.me.socials += id
        obj()
    }
    put("auth/logout") { r -> r.me; r.tokens.forEach { s.tokens.remove(it.removePrefix("Bearer ").trim()) }; obj() }
    put("auth/logoff") { r ->
        if (r.int("confirmed") != 2) fail(422, "请确认注销")
        val u = r.me
        u.deleted = true; u.mobile = ""; u.socials.clear()
        s.tokens.values.removeIf { it == u.id }
        s.groups.values.forEach { if (it.members.remove(u.id) != null) it.changed() }
        s.rooms.values.forEach { if (it.chat.remove(u.id)) it.changed() }
        obj()
    }

    get("users/info") { r -> s.userJson(r.me, r, true) }
    put("users") { r ->
        val u = r.me
        r.str("nickname")?.let { if (it.isBlank() || it.length > 20) fail(422, "昵称需为1-20个字"); u.nickname = it }
        r.str("avatar")?.let { u.avatar = it }
        r.str("description")?.let { u.description = it.take(200) }
        r.int("is_custom_ad")?.let { u.customAd = it }
        r.int("is_custom_content_recommand")?.let { u.customContent = it }
        r.str("city_name")?.let { u.cityName = it }
        r.str("education")?.let { u.education = it }
        r.str("job")?.let { u.job = it }
        r.int("age")?.let { if (it !in 0..120) fail(422, "年龄不正确"); u.age = it }
        r.int("sex")?.let { if (it !in 1..2) fail(422, "性别不正确"); u.sex = it }
        obj()
    }
    put("users/update_mobile") { r ->
        val mobile = r.need("mobile")
        s.checkCode("update_mobile", mobile, r.need("sms_code"))
        if (s.userByMobile(mobile) != null) fail(422, "该手机号已被使用")
        r.me.mobile = mobile
        obj()
    }
    post("users/toggle_party") { r ->
        r.me.party = r.int("party")?.takeIf { it == 1 || it == 2 } ?: fail(422, "身份不正确")
        obj()
    }
    post("users/identify/personal") { r ->
        val u = r.me
        r.need("certificate_avatar"); r.need("certificate_emblem")
        val name = r.need("real_name"); val number = r.need("certificate_number")
        if (!validId(number)) fail(422, "身份证号码不正确")
        if (s.users.values.any { it.id != u.id && !it.deleted && it.realname == 1 && it.idNumber == number.uppercase() }) fail(422, "该身份证已认证其他账号")
        u.realname = 1; u.realName = name; u.idNumber = number.uppercase()
        s.note(u.id, "UserIdentificationAudited", 1, "实名认证", "您的实名认证已通过")
        obj()
    }
    post("users/identify/enterprise") { r ->
        val u = r.me
        val name = r.need("name"); listOf("address", "business_license").forEach { r.need(it) }
        u.enterprise = 1; u.ltdName = name; u.companyName = name
        u.companyAddress = listOf("province", "city", "district", "address").joinToString("") { r.str(it).orEmpty() }
        s.note(u.id, "LtdIdentificationAudited", 1, "企业认证", "您的企业认证（$name）已通过")
        obj()
    }
    post("users/identify/veteran") { r ->
        r.need("picture"); r.me.veteran = 1
        s.note(r.me.id, "VeteranIdentificationAudited", 1, "退役军人认证", "您的退役军人认证已通过")
        obj()
    }

    get("tools/qiniu_token") { r ->
        val token = "wb:" + hex(32)
        // Unlike a Qiniu upload token, which is signed with the account's keys and carries an
        // encoded upload policy, this is random hex mapped to the user and an expiry from the
        // upload_token_seconds rule, and upload_url sends the file to this server's own upload
        // route.
        s.uploadTokens[token] = r.me.id to now() + s.rule("upload_token_seconds") * 1000L
        mapOf("token" to token, "upload_url" to r.base + "upload", "domain" to r.base + "files/")
    }

    get("settings/global", false) { r ->
        s.data["config"].m().mapValues { (k, v) -> if (k == "basic_app_logo" || k.endsWith("license")) r.url(v.toString()) else v }
    }
    fun tree(r: Req) = s.categories.map { c ->
        obj("id" to c["id"].int(), "name" to c["name"], "icon" to r.url(c["icon"]?.toString()), "group_num" to 0,
            "children" to c["children"].l().map { k -> obj("id" to k.m()["id"].int(), "name" to k.m()["name"], "icon" to "", "group_num" to 0, "children" to emptyList<Any>()) })
    }
    fun hots() = s.data["hot_categories"].l().map { s.cat(it.int()) }
    get("settings/init", false) { r -> Outer(obj("categories" to tree(r), "categories2" to tree(r))) }
    get("v3/categories", false) { r -> Outer(obj("data" to tree(r), "hot_categories" to hots())) }
    get("categories/hots", false) { Outer(obj("data" to hots(), "total" to hots().size)) }
    get("categories/guess", false) { r ->
        val kw = r.str("keywords").orEmpty().trim()
        s.catIndex.filter { (_, v) -> v.second != 0 && kw.isNotEmpty() && (v.first.contains(kw) || kw.contains(v.first.trimEnd('工', '司', '机'))) }.keys.map { s.cat(it) }
    }

    fun regionsOf(filter: (Region) -> Boolean) = s.regions.values.filter(filter).sortedBy { it.id }
    // The parent decides the level; the area picker (its only caller) counts levels from 0 (province) to 3 (street).
    get("tools/regions", false) { r -> regionsOf { it.pid == (r.int("pid") ?: 0) }.map { g -> s.regionJson(g).apply { put("level", g.level - 1) } } }
    get("tools/regions_by_sn", false) { r ->
        val parent = s.regions.values.firstOrNull { it.sn == r.need("sn") } ?: fail(404, "地区不存在")
        regionsOf { g -> s.chain(g.id).any { it.id == parent.id } && g.id != parent.id && (r.int("level") == null || g.level == r.int("level")) }.map { s.regionJson(it) }
    }
    get("tools/pc_regions", false) { r ->
        val live = r.int("with_live_status") == 1
        fun city(g: Region) = !live || s.rooms.values.any { it.regionId == g.id }
        val provinces = regionsOf { it.level == 1 }.map { p -> s.regionJson(p).apply { put("children", regionsOf { it.pid == p.id && city(it) }.map { s.regionJson(it) }) } }
            .filter { !live || (it["children"] as List<*>).isNotEmpty() }
        val hot = s.data["hot_regions"].l().mapNotNull { s.regions[it.int()] }.filter { city(it) }.map { s.regionJson(it) }
        Outer(obj("data" to obj("hot_regions" to hot, "regions" to provinces), "total" to provinces.size))
    }
    get("tools/search_city", false) { r ->
        val kw = r.need("keywords")
        val list = regionsOf { it.level in 2..3 && it.name.contains(kw) }.map { s.regionJson(it) }
        Outer(obj("data" to list, "total" to list.size))
    }
    get("tools/lbs/district", false) { r ->
        val kw = r.need("keywords")
        s.regionJson(s.regions.values.firstOrNull { it.name == kw || it.sn == kw } ?: s.regions.values.firstOrNull { it.name.contains(kw) } ?: fail(404, "未找到该地区"))
    }
    fun places(r: Req, lat: Double?, lng: Double?, filter: (List<Any?>) -> Boolean): Outer {
        val pois = s.data["pois"].l().map { it.l() }.filter(filter).map { p ->
            val (plng, plat) = p[2].toString().split(',').map { it.toDouble() }
            val d = if (lat != null && lng != null) dist(lat, lng, plat, plng) else null
            d to obj("address" to p[1], "businessarea" to (s.regions[p[4].int()]?.name ?: ""), "direction" to "", "distance" to (d?.let { Math.round(it).toString() } ?: ""),
                "id" to "poi" + p[0].hashCode().toUInt(), "location" to p[2], "name" to p[0], "type" to p[3])
        }.sortedBy { it.first ?: 0.0 }.map { it.second }
        val town = s.nearestTown(lat, lng) ?: s.regions[s.data["pois"].l().map { it.l() }.firstOrNull(filter)?.get(4).int()]
        val chain = s.chain(town?.id ?: -1).reversed()
        return paged(pois, r, extra = obj("address_component" to obj("province" to (chain.getOrNull(0)?.name ?: ""),
            "city" to (chain.getOrNull(1)?.name ?: ""), "district" to (chain.getOrNull(2)?.name ?: ""), "township" to chain.getOrNull(3)?.name)))
    }
    get("tools/lbs/regeo", false) { r ->
        val lat = r.dbl("lat") ?: fail(422, "缺少坐标"); val lng = r.dbl("lng") ?: fail(422, "缺少坐标")
        places(r, lat, lng) { p -> p[2].toString().split(',').let { dist(lat, lng, it[1].toDouble(), it[0].toDouble()) < 30_000 } }
    }
    get("tools/lbs/search", false) { r ->
        val kw = r.need("keywords"); val area = r.str("adcode")?.let { sn -> s.regions.values.firstOrNull { it.sn == sn } }
        places(r, r.dbl("lat"), r.dbl("lng")) { p -> (p[0].toString().contains(kw) || p[1].toString().contains(kw)) && (area == null || s.within(area.id, s.regions[p[4].int()])) }
    }
}
