package com.example.ayun.workbee.ui.group

import android.app.Dialog
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.App
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.domain.util.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.robolectric.Shadows.shadowOf
import workbee.backend.Backend

/** What the group, chat, QR and message job tests share. */
object GroupJobs {
    /** Starts the backend stand-in and points the app at it (read when the DI graph builds the services). */
    fun backend(): Backend = Backend.start().also { System.setProperty("workbee.api.url", it.baseUrl) }

    fun stop(backend: Backend) {
        backend.stop()
        System.clearProperty("workbee.api.url")
    }

    /** Runs the main looper and waits (up to 20 s) until [value] gives something other than null. */
    fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Logs [mobile] in through the app's LoginRepository (graphic code, SMS code, login, IM login), as the
     * login screen does; the server may then be told more about the user. Gives the user's id.
     */
    fun login(backend: Backend, mobile: String): Int {
        val app = ApplicationProvider.getApplicationContext<App>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718") // a device has one
        val repo = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).loginRepository()
        @Suppress("OPT_IN_USAGE")
        val done = GlobalScope.async(Dispatchers.IO) {
            repo.getGraphicVerifyCode(mobile)
            repo.getVerifyCode("login", mobile, backend.captcha(mobile)!!).first { it.status != Status.LOADING }
            repo.loginByCode(mobile, backend.smsCode(mobile)!!).first { it.status != Status.LOADING }
        }
        val result = await("the login") { if (done.isCompleted) done.getCompleted() else null }
        check(result.status == Status.SUCCESS) { "login failed: ${result.message}" }
        return repo.preferenceStorage.userId
    }

    /** The dialog fragment that [fm] shows (under [tag], if given): what it says, and the dialog to act on. */
    fun dialog(fm: FragmentManager, tag: String? = null): Pair<List<String>, Dialog> {
        val f = await("a dialog") { fm.fragments.firstOrNull { it is DialogFragment && it.dialog?.isShowing == true && (tag == null || it.tag == tag) } as DialogFragment? }
        return texts(f.dialog!!.window!!.decorView) to f.dialog!!
    }

    /** The first view of type [T] in [root]. */
    fun <T : View> find(root: View, type: Class<T>): T = findOrNull(root, type) ?: throw NoSuchElementException(type.name)

    private fun <T : View> findOrNull(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findOrNull(g.getChildAt(it), type) } }

    /** Taps what shows [text] in [root]: the view, or the nearest of its parents that takes taps. */
    fun click(root: View, text: String) {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        var v: View = found.first { it.isShown }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** The texts that [root] shows, its hidden views left out. */
    fun texts(root: View): List<String> = if (!root.isShown) emptyList() else when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
