package com.example.ayun.workbee.ui.live

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.ServerTest
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import workbee.backend.Backend
import workbee.backend.User

/**
 * What the job tests of the live room, honey and agent screens share: the backend stand-in for the class
 * (as AppStartTest starts it), a login through the app's own LoginRepository with the server's codes, the
 * other party's calls straight to the server, and waiting on the paused main looper.
 */
abstract class JobTest : ServerTest() {

    /** Each test meets a fresh server, on the port that the app's services were built with. */
    @Before
    fun freshBackend() {
        val port = backend.port
        backend.stop()
        backend = Backend.start(port)
    }

    /**
     * Takes the test's windows down and lets their last frames run: Compose's main dispatcher outlives the test,
     * and would wait for good on a frame that the looper's reset between tests drops.
     */
    @After
    fun closeWindows() {
        roots().forEach { runCatching { WindowManagerGlobal.getInstance().removeView(it, true) } }
        later(200)
    }

    val di get() = app.generatedComponent() as DaggerAppComponent.AppComponentImpl

    /** The server's user of [mobile] (made if new), set up by [setup] before the app logs in as it. */
    fun user(mobile: String, setup: User.() -> Unit = {}): User =
        synchronized(backend.store) { (backend.store.userByMobile(mobile) ?: backend.store.newUser(mobile)).apply(setup) }

    /** Logs the app in as [mobile] (graphic code, SMS code, login, IM) and loads the user as the me screen does. */
    fun login(mobile: String, setup: User.() -> Unit = {}): User {
        val u = user(mobile, setup)
        app.storage.agreeUserAgentArgs = 1 // agreed at the start
        app.initThirdModule() // as LoginActivity does
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718") // a device has one
        val repo = di.loginRepository()
        main { repo.getGraphicVerifyCode(mobile) }
        main { repo.getVerifyCode("login", mobile, backend.captcha(mobile)!!).first { it.status != Status.LOADING } }
        val done = main { repo.loginByCode(mobile, backend.smsCode(mobile)!!).first { it.status != Status.LOADING } }
        check(done.status == Status.SUCCESS) { "login: ${done.message}" }
        main { di.userRepository().userInfo().first { it.status != Status.LOADING } }
        App.login = true
        return u
    }

    /** Runs [block] on the main dispatcher and idles the main looper until it ends. */
    fun <T> main(block: suspend CoroutineScope.() -> T): T {
        val job = CoroutineScope(Dispatchers.Main).async(block = block)
        await("the call") { if (job.isCompleted) job else null }
        return job.getCompleted()
    }


    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets [ms] pass on the main looper's clock (a device's clock is long past the app's click debounce). */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    override fun tick() = later(30)

    /** A user's tap, past the click debounce of the app's buttons. */
    fun tap(v: View) { later(1300); v.performClick() }

    /** A token of [mobile] for the other party's own calls to the server (anchor, viewer). */
    fun token(mobile: String): String {
        user(mobile)
        call("POST", "tools/sms_captcha", null, "mobile" to mobile)
        call("POST", "tools/send_sms", null, "type" to "login", "mobile" to mobile, "captcha_code" to backend.captcha(mobile)!!)
        val body = call("POST", "auth/login_sms", null, "mobile" to mobile, "sms_code" to backend.smsCode(mobile)!!)
        return Regex("\"token\":\"(\\w+)\"").find(body)!!.groupValues[1]
    }

    /** One call to the server in another client's name; the answer's body, failing on a business error. */
    fun call(method: String, path: String, token: String?, vararg form: Pair<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(backend.baseUrl + path).method(method, if (method == "GET") null else body)
        token?.let { req.header("Authorization", "Bearer $it") }
        val text = http.newCall(req.build()).execute().use { it.body!!.string() }
        check(text.startsWith("{\"code\":200")) { "$path: $text" }
        return text
    }

    private val http = OkHttpClient()

    /** Every semantics node that the windows on screen show (Compose screens and their dialogs). */
    fun nodes(): List<SemanticsNode> {
        fun owners(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { owners(v.getChildAt(it)) } else emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Nothing draws here, so lay out what changed since, as a frame's draw would.
        return roots().filter { it.isShown }.flatMap(::owners).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Suppress("UNCHECKED_CAST")
    fun roots() = ArrayList(WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(WindowManagerGlobal.getInstance()) as List<View>)

    fun words(n: SemanticsNode): String = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    /** All the words on screen. */
    fun screen(): String = nodes().map(::words).filter { it.isNotBlank() }.joinToString("\n")

    /** Waits for each of [text] on screen (a screen's data comes after its frame). */
    fun see(vararg text: String): String = runCatching { await(text[0]) { screen().takeIf { s -> text.all { it in s } } } }
        .getOrElse { throw AssertionError("no ${text.toList()} in:\n" + screen()) }

    /** Taps the [index]th node that shows [text] (or just [text], [exact]), or the nearest clickable node around it (a row's switch). */
    fun tap(text: String, index: Int = 0, exact: Boolean = false) {
        see(text)
        val n = await(text) { nodes().filter { if (exact) words(it) == text else text in words(it) }.getOrNull(index) }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        later(1300)
        generateSequence(n) { it.parent }.firstNotNullOf { p -> all(p).firstOrNull { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The keyboard's action key (done) on the focused text field. */
    fun ime() {
        nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /** Types [value] into the text field that shows or hints [text]. */
    fun type(text: String, value: String) {
        val n = await(text) { nodes().firstOrNull { text in words(it) } }
        val field = generateSequence(n) { it.parent }.first { SemanticsActions.SetText in it.config }
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke() // as a tap on it would
        later(30)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        later(30)
    }
}
