/*
 * Stand-in for the app's backend, which can't be had: the REST API behind data/remote/ApiService,
 * LiveRoomService and DownloadService, plus the Qiniu upload host and the file CDN that serves the
 * uploaded files back. It keeps its state in memory for its lifetime and computes each answer from the
 * request and that state; reference data (regions, categories, goods, gifts, stations...) is data.json.
 *
 * Layout, relative to the base URL B = http://HOST:PORT/api/ (the value of the app's setting
 * workbee.api.url): the API endpoints at B<path>, the Qiniu-style upload at POST B+"upload" (multipart:
 * token, key, file -> {"key","hash"} or an error status with {"error"}), the files at B+"files/<key>".
 * The same two routes also answer at the server root (/upload, /files/<key>).
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=workbee.backend.BackendKt
 * (-Dworkbee.backend.port=PORT for a given port; -Dexec.args would also reach the build's own exec step). In a
 * test: Backend.start().baseUrl. Each start gives the in-process IM stand-in (ImServer) a fresh service whose
 * groups and members are this server's (see Im.kt).
 */
package workbee.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tencent.imsdk.v2.ImServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import okhttp3.MultipartReader
import okio.buffer
import okio.source

typealias J = MutableMap<String, Any?>

fun obj(vararg p: Pair<String, Any?>): J = linkedMapOf(*p)

val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()

/** An answer with a business code other than 200; the HTTP status stays 200 as the app reads the body. */
class ApiError(val code: Int, msg: String) : RuntimeException(msg)

fun fail(code: Int, msg: String): Nothing = throw ApiError(code, msg)

/** The envelope's data object itself, for the shapes that put more than data/total in it. */
class Outer(val map: J)

class Req(
    val method: String, val segs: List<String>, private val query: Map<String, String>,
    private val form: Map<String, String>, val json: Map<String, Any?>?, val tokens: List<String>, val base: String,
) {
    var user: User? = null
    val me: User get() = user ?: fail(401, "请先登录")
    val vars = HashMap<String, String>()

    fun p(name: String) = vars.getValue(name)
    fun pi(name: String) = p(name).toIntOrNull() ?: fail(404, "不存在")
    fun str(k: String): String? = form[k] ?: query[k] ?: json?.get(k)?.toString()
    fun int(k: String): Int? = str(k)?.toDoubleOrNull()?.toInt()
    fun dbl(k: String): Double? = str(k)?.toDoubleOrNull()
    fun need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: fail(422, "请填写$k")
    fun ints(k: String): List<Int> = (json?.get(k) as? List<*>)?.mapNotNull { (it as? Number)?.toInt() ?: it.toString().toIntOrNull() } ?: emptyList()
    fun page() = maxOf(1, int("page") ?: 1)

    /** Absolute URL of a stored or placeholder file key. */
    fun url(key: String?): String = if (key.isNullOrEmpty() || key.startsWith("http")) key.orEmpty() else base + "files/" + key
}

/** One page of a list: data is the page, total the whole count. */
fun paged(list: List<Any?>, r: Req, per: Int = r.int("per_page") ?: 10, extra: J = obj()): Outer {
    val n = per.coerceIn(1, 500)
    val from = ((r.page() - 1) * n).coerceAtMost(list.size)
    return Outer(obj("data" to list.subList(from, minOf(list.size, from + n)), "total" to list.size).apply { putAll(extra) })
}

class Route(val method: String, val parts: List<String>, val auth: Boolean, val fn: (Req) -> Any?)

class Api(val s: Store) {
    val routes = ArrayList<Route>()
    private fun add(m: String, path: String, auth: Boolean, fn: (Req) -> Any?) { routes += Route(m, path.split('/'), auth, fn) }
    fun get(path: String, auth: Boolean = true, fn: (Req) -> Any?) = add("GET", path, auth, fn)
    fun post(path: String, auth: Boolean = true, fn: (Req) -> Any?) = add("POST", path, auth, fn)
    fun put(path: String, auth: Boolean = true, fn: (Req) -> Any?) = add("PUT", path, auth, fn)
    fun delete(path: String, auth: Boolean = true, fn: (Req) -> Any?) = add("DELETE", path, auth, fn)

    fun match(method: String, segs: List<String>, r: Req): Route? = routes
        .filter { it.method == method && it.parts.size == segs.size && it.parts.indices.all { i -> it.parts[i].startsWith("{") || it.parts[i] == segs[i] } }
        .minByOrNull { rt -> rt.parts.count { it.startsWith("{") } }
        ?.also { rt -> rt.parts.forEachIndexed { i, part -> if (part.startsWith("{")) r.vars[part.trim('{', '}')] = segs[i] } }
}

class Backend private constructor(val store: Store, private val server: HttpServer) {
    private val api = Api(store).apply { accounts(); posts(); social(); wallet(); live() }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"

    fun stop() = server.stop(0)

    /** What the SMS gateway would have sent to [mobile] (type login, bind_mobile or update_mobile). */
    fun smsCode(mobile: String, type: String = "login"): String? = synchronized(store) { store.sms["$type:$mobile"]?.code }

    /** The text drawn on the last graphic code issued for [mobile]. */
    fun captcha(mobile: String): String? = synchronized(store) { store.captchas[mobile]?.code }

    /** The payment provider's confirmation of an order (Alipay/WeChat never confirm here by themselves). */
    fun confirmPayment(outTradeNo: String): Boolean = synchronized(store) { store.confirmPayment(outTradeNo) }

    private fun handle(ex: HttpExchange) {
        val status: Int
        val out: ByteArray
        var type = "application/json; charset=utf-8"
        try {
            val all = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            val segs = if (all.firstOrNull() == "api") all.drop(1) else all
            val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port") + "/api/"
            val ct = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            when {
                segs == listOf("upload") && ex.requestMethod == "POST" -> {
                    val (st, body) = synchronized(store) { store.upload(ex.requestBody.source().buffer(), ct) }
                    status = st; out = gson.toJson(body).toByteArray()
                }
                segs.firstOrNull() == "files" && ex.requestMethod == "GET" -> {
                    val f = synchronized(store) { store.file(segs.drop(1).joinToString("/")) }
                    if (f == null) { status = 404; out = gson.toJson(obj("error" to "file not found")).toByteArray() }
                    else { status = 200; out = f.bytes; type = f.mime }
                }
                else -> {
                    val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                    val r = Req(
                        ex.requestMethod, segs, parse(ex.requestURI.rawQuery),
                        if (ct.contains("x-www-form-urlencoded")) parse(text) else emptyMap(),
                        if (ct.contains("json") && text.isNotBlank()) gson.fromJson<Map<String, Any?>>(text, Map::class.java) else null,
                        ex.requestHeaders["Authorization"].orEmpty(), base,
                    )
                    val route = api.match(r.method, segs, r)
                    if (route == null) { status = 404; out = gson.toJson(obj("code" to 404, "msg" to "Not Found")).toByteArray() }
                    else { status = 200; out = gson.toJson(call(route, r)).toByteArray() }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ex.sendResponseHeaders(500, -1); ex.close(); return
        }
        ex.responseHeaders["Content-Type"] = type
        ex.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun call(route: Route, r: Req): J = try {
        synchronized(store) {
            r.user = store.userByToken(r.tokens)
            if (route.auth && r.user == null) fail(401, "登录已失效，请重新登录")
            val res = route.fn(r)
            obj("code" to 200, "msg" to "success", "data" to if (res is Outer) res.map else obj("data" to res))
        }
    } catch (e: ApiError) {
        obj("code" to e.code, "msg" to e.message, "data" to null)
    }

    private fun parse(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        fun d(x: String) = URLDecoder.decode(x, "UTF-8")
        if (i < 0) d(it) to "" else d(it.substring(0, i)) to d(it.substring(i + 1))
    }

    companion object {
        /** Starts the server on [port] (0: a free one) of the loopback address, with the data file [data]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, data: File = dataFile()): Backend {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val backend = Backend(Store(gson.fromJson<Map<String, Any?>>(data.readText(), Map::class.java)), server)
            server.createContext("/") { backend.handle(it) }
            server.executor = Executors.newFixedThreadPool(4) { Thread(it, "backend").apply { isDaemon = true } }
            server.start()
            ImServer.reset()
            ImServer.setGroupDirectory(ImDirectory(backend.store) { backend.baseUrl })
            return backend
        }

        /** data.json: the property workbee.backend.data, else found above the working directory or the classes. */
        fun dataFile(): File {
            System.getProperty("workbee.backend.data")?.let { return File(it) }
            val rel = "stubs/backend/workbee/backend/data.json"
            val tries = ArrayList<File>()
            for (start in listOf(File("").absoluteFile, Backend::class.java.protectionDomain.codeSource?.location?.let { File(it.toURI()) })) {
                var dir = start
                while (dir != null) { tries += File(dir, rel); dir = dir.parentFile }
            }
            return tries.firstOrNull { it.isFile } ?: error("data.json not found; set -Dworkbee.backend.data")
        }
    }
}

fun main(args: Array<String>) {
    val backend = Backend.start((args.firstOrNull() ?: System.getProperty("workbee.backend.port"))?.toInt() ?: 0)
    println("workbee backend stand-in: ${backend.baseUrl}")
    Thread.currentThread().join()
}
