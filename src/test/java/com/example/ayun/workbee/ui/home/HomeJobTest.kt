package com.example.ayun.workbee.ui.home

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.ServerTest
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.MyLocationListener
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home-area job tests: the backend stand-in for each test class (the app reads its address from
 * workbee.api.url when the DI graph builds), screens started as Android starts them, and the answer
 * of the AMap location SDK, which gets no fix here (no device, no AMap servers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
abstract class HomeJobTest : ServerTest() {


    @After
    fun forgetFix() { // the last fix is kept in statics
        MyLocationListener.latitude = null
        MyLocationListener.longitude = null
    }


    /** Each wait's step runs 100 ms of the main looper's clock. */
    override fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))


    /** The next screen [from] starts, started in turn. */
    inline fun <reified A : Activity> next(from: Activity): A {
        val intent = await("${A::class.java.simpleName} from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }
        check(intent.component?.className == A::class.java.name) { "started ${intent.component}" }
        return start(intent)
    }

    /** Hands [child]'s result back to [caller], as Android does when [child] finishes. */
    fun returnResult(caller: Activity, child: Activity) {
        check(child.isFinishing) { "${child.javaClass.simpleName} did not finish" }
        val sent = shadowOf(caller).peekNextStartedActivityForResult()?.intent ?: error("no result expected")
        shadowOf(caller).receiveResult(sent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** The shown TextViews under [root] (visible, non-blank), in tree order. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        root is TextView && root.text.isNotBlank() -> listOf(root.text.toString())
        else -> emptyList()
    }

    fun textView(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        root is TextView && root.text.toString() == text -> root
        else -> null
    }

    /** The TextView showing [text] in one of [activity]'s open dialogs. */
    fun dialogText(activity: FragmentActivity, text: String): TextView? = shownDialogs(activity.supportFragmentManager)
        .firstNotNullOfOrNull { textView(it.dialog!!.window!!.decorView, text) }

    /** A tap on [view] (past the app's double-tap guards): the view itself or the nearest parent that takes clicks handles it. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        var v: View? = view
        while (v != null && !v.hasOnClickListeners() && v !is CompoundButton && v !is TabLayout.TabView) v = v.parent as? View
        checkNotNull(v) { "nothing takes a tap on $view" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Two quick taps on [view], as its gesture detector sees them. */
    fun doubleTap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        val t = SystemClock.uptimeMillis()
        for ((action, dt) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 50L, MotionEvent.ACTION_DOWN to 150L, MotionEvent.ACTION_UP to 200L)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, 5f, 5f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tapText(root: View, text: String) = tap(await("\"$text\" shown") { textView(root, text) })

    /** The location SDK's answer to [listener]'s request: a fix at [lat], [lng]. */
    fun fix(listener: MyLocationListener, lat: Double, lng: Double) {
        val field = MyLocationListener::class.java.getDeclaredField("locationListener").apply { isAccessible = true }
        val location = AMapLocation("gps").apply { latitude = lat; longitude = lng; city = "宁波市"; adCode = "330212" }
        (field.get(listener) as AMapLocationListener).onLocationChanged(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The location listeners that observe [owner]'s lifecycle. */
    fun locationListeners(owner: LifecycleOwner): List<MyLocationListener> {
        val map = owner.lifecycle.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(owner.lifecycle)
        return (map as Iterable<*>).map { (it as Map.Entry<*, *>).key }.filterIsInstance<MyLocationListener>()
    }

    /** Logs [mobile] in through the app's own LoginRepository, with the code the server texted. */
    fun login(mobile: String) {
        app.initThirdModule() // as the login screen does: the push SDK's id goes with the login
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c") // a device has one
        val repo = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).loginRepository()
        val done = CoroutineScope(Dispatchers.IO).async {
            repo.getGraphicVerifyCode(mobile)
            repo.getVerifyCode("login", mobile, backend.captcha(mobile)!!).first { it.status != Status.LOADING }
            repo.loginByCode(mobile, backend.smsCode(mobile)!!).first { it.status != Status.LOADING }.status
        }
        check(await("login of $mobile") { if (done.isCompleted) runBlocking { done.await() } else null } == Status.SUCCESS)
        App.login = true
    }
}
