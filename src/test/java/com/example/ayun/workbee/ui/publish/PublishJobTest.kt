package com.example.ayun.workbee.ui.publish

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.example.ayun.workbee.R
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.ServerTest
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.domain.util.OldResource
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import workbee.backend.Post
import workbee.backend.User

/** Base of the publish-area job tests: the backend stand-in per class, the app's login, the main looper. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class PublishJobTest : ServerTest() {

    /** Logs [mobile] in as the login screen does (graphic code, SMS code, login_sms, IM), then loads users/info as the main screen does; gives the server's user. */
    fun login(mobile: String): User {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c") // a device has one
        app.initThirdModule() // as the login screen does
        val repo = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).loginRepository()
        var done: OldResource<*>? = null
        thread {
            done = runBlocking {
                repo.getGraphicVerifyCode(mobile)
                repo.getVerifyCode("login", mobile, backend.captcha(mobile)!!).first { it.status != Status.LOADING }
                repo.loginByCode(mobile, backend.smsCode(mobile)!!).first { it.status == Status.SUCCESS || it.status == Status.ERROR }
            }
        }
        val result = await("login") { done }
        check(result.status == Status.SUCCESS) { "login: ${result.message}" }
        App.login = true // as MainActivity sets it from the stored token
        App.userViewModel.requestUser() // as the me page does on the main screen
        await("users/info") { App.userViewModel.userInfo.value }
        return backend.store.userByMobile(mobile)!!
    }

    /** A post of [owner] held by the server, as if published in 东吴镇: a quick photo post unless [party] is 2. */
    fun post(owner: User, title: String, party: Int = 1): Post = with(backend.store) {
        val town = regions.getValue(15940)
        Post(next("post"), owner.id).apply {
            this.title = title; this.party = party; type = if (party == 1) 2 else 1; content = "$title，东吴镇工地"; categories = listOf(101)
            images = listOf(backend.baseUrl + "files/static/site.png"); this.town = town; lat = town.lat; lng = town.lng; address = "东吴中路"
            posts[id] = this
        }
    }


    /** A post's detail page once the post has loaded (its publish time shows; the call bar shows before). */
    fun loaded(page: com.example.ayun.workbee.databinding.ActivityJobDetailBinding) =
        await("the post") { page.layoutThree.takeIf { ArrayList<View>().also { page.root.findViewsWithText(it, "发布时间：", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }


    /** The activity of class [A] that [from] started (others it started before are passed over), built as Android would. */
    inline fun <reified A : Activity> next(from: Activity): A =
        start(await("${A::class.simpleName} started") { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == A::class.java.name } })

    /** The shown dialog fragment of class [D], of the activity or one of its fragments. */
    inline fun <reified D : DialogFragment> dialog(activity: FragmentActivity): D =
        await("${D::class.simpleName} shown") { shownDialogs(activity.supportFragmentManager).firstOrNull { it is D } as D? }

    fun toastSays(text: String) = await("toast $text") { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { text in it } }

    /** The latest plain dialog (not a fragment's) that holds a view with [id]. */
    fun <V : View> latestDialogView(id: Int): V = await("dialog view") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<V>(id) }

    /** In the photo dialog that a tap opened, the album, and there a picked image (the picker's screen is the device's side). */
    fun pickPhoto(): File {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        PictureSelectionConfig.listener = null
        Thread.sleep(850) // the picker ignores a start within 800 ms of the last (wall clock)
        click(latestDialogView(R.id.camera_text))
        val photo = File(app.cacheDir, "site.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val picked = LocalMedia().apply { path = photo.path; realPath = photo.path; mimeType = "image/jpeg" }
        await("the picker") { PictureSelectionConfig.listener }.onResult(mutableListOf(picked)) // as the picker returns
        return photo
    }

    /** A tap, a user's moment after the last one (the app ignores taps within 1.2 s of each other). */
    fun click(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); check(v.performClick()) { "nothing handles a click on $v" }; shadowOf(Looper.getMainLooper()).idle() }
}

/** For the Compose screens: the compose rule, which also drives Compose's frames while waiting. */
abstract class PublishComposeTest : PublishJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    override fun tick() {
        compose.mainClock.advanceTimeByFrame()
        super.tick()
    }

    /** Waits until some node shows [text]. */
    fun shows(text: String): SemanticsNodeInteraction =
        await("\"$text\" shown") { compose.onAllNodesWithText(text).fetchSemanticsNodes().takeIf { it.isNotEmpty() } }.let { compose.onAllNodesWithText(text)[0] }
}
