package com.example.ayun.workbee.ui.login

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.ServerTest
import com.example.ayun.workbee.DaggerAppComponent
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.LoginBean
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.user.UserInfoActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The account tests' base: the backend stand-in for the test class (the app pointed at it by its setting),
 * a login through the app's own LoginRepository, the main-looper wait, and the photo a user picks in the
 * gallery (PictureSelector's screen is the device's boundary: its result is handed to the app's listener).
 */
abstract class AccountTestBase : ServerTest() {


    /** A device: up a while (the screens' click guards measure from boot time), with its ANDROID_ID. */
    @Before
    fun device() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
    }

    val graph get() = app.generatedComponent() as DaggerAppComponent.AppComponentImpl


    /** Lets the main looper run what is due in the next 20 ms: posted results, frames, timers. */
    override fun tick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun awaitToast(text: String) = await("the toast \"$text\"") { ShadowToast.showedToast(text).takeIf { it } }

    /** Logs [mobile] in as the login screen does: graphic code, SMS code, then auth/login_sms and the IM login. */
    fun logIn(mobile: String): LoginBean = runBlocking {
        val repository = graph.loginRepository()
        repository.getGraphicVerifyCode(mobile)
        repository.getVerifyCode("login", mobile, backend.captcha(mobile)!!).last()
        repository.loginByCode(mobile, backend.smsCode(mobile)!!).first { it.status != Status.LOADING }.data!!
    }

    /** In the photo dialog that a tap opened, picks the album and there an image file. */
    fun pickPhoto(name: String): File {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PictureSelectionConfig.listener = null
        Thread.sleep(850) // the picker ignores a start within 800 ms of the last (wall clock, whichever test made it)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_text).performClick()
        val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32) + name.toByteArray()) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = file.path; mimeType = "image/jpeg" }))
        return file
    }
}

/** For the Compose screens: the compose rule, and the account screen as the Me tab's header opens it for a logged-in user. */
@Config(qualifiers = "w360dp-h640dp") // a phone's screen
abstract class AccountScreenTest : AccountTestBase() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The compose rule drives Compose's frames: after each step of the looper, Compose settles (recomposes, runs its effects). */
    override fun tick() {
        super.tick()
        compose.waitForIdle()
    }

    /** Waits until some node shows [text]; then it can be tapped. */
    fun shows(text: String): SemanticsNodeInteraction {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodesWithText(text)[0]
    }

    /** The tappable pictures (no text of their own), in screen order. */
    fun pictures() = compose.onAllNodes(hasClickAction() and SemanticsMatcher("shows no text") {
        SemanticsProperties.Text !in it.config && SemanticsProperties.EditableText !in it.config
    })

    fun openAccountInfo(mobile: String): UserInfoActivity {
        logIn(mobile)
        App.userViewModel.requestUser() // as the Me tab does before its header opens the screen
        await("the user's info") { App.userViewModel.userInfo.value }
        return Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
    }
}
