package com.example.ayun.workbee.ui

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.example.ayun.workbee.App
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.domain.util.Status
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Base of the screen tests: the backend stand-in for the class, the app pointed at it, and the app's own login. */
abstract class BackendTest : ServerTest() {

    companion object {
        private val next = AtomicInteger()
    }

    /** The app's DI graph (DaggerAppComponent), as App built it. */
    val graph get() = app.generatedComponent() as DaggerAppComponent.AppComponentImpl

    /** Logs a new user in as the login screen does (graphic code, SMS code, login); MainActivity then marks the app logged in. */
    fun logIn(): String {
        val mobile = "1370000%04d".format(next.incrementAndGet()) // new users: data.json seeds 1390000000x
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718") // a device has one
        val repo = graph.loginRepository()
        val done = AtomicReference<Any>()
        CoroutineScope(Dispatchers.IO).launch {
            repo.getGraphicVerifyCode(mobile)
            repo.getVerifyCode("login", mobile, backend.captcha(mobile)!!).first { it.status != Status.LOADING }
            repo.loginByCode(mobile, backend.smsCode(mobile)!!).collect { if (it.status == Status.SUCCESS) done.set(it.data) }
        }
        await("login of $mobile") { done.get() }
        App.login = true
        return mobile
    }

    /** [await] on a Compose screen, stepping its frames too. */
    fun <T : Any> await(what: String, compose: ComposeTestRule, value: () -> T?): T = await(what) { compose.mainClock.advanceTimeBy(50); tick(); value() }

    /** The texts that [view] and the views inside it show. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
