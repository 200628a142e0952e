package com.example.ayun.workbee.ui.login

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.tencent.imsdk.v2.ImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 1-4: the login screen (SMS code, one-tap, WeChat) and binding a phone after a social login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AccountTestBase() {

    private val login by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    private fun screen(): Fragment = login.supportFragmentManager.findFragmentById(R.id.navigation3_nav)!!.childFragmentManager.fragments.first()

    /** Types the number, reads the graphic code the screen shows, asks for the SMS code and returns it. */
    private fun requestSmsCode(mobile: String, type: String = "login"): String {
        val form = (screen() as LoginFragment).binding
        form.passwordInput.setText(mobile)
        form.usernameInput.setText(await("the graphic code") { backend.captcha(mobile) })
        form.verifyCodeInput.findViewById<View>(R.id.btn_send).performClick()
        return await("the SMS code") { backend.smsCode(mobile, type) }
    }

    @Test
    fun smsCodeLogsInAndOpensMain() {
        val code = requestSmsCode("13700000011")
        val form = (screen() as LoginFragment).binding
        form.verifyCodeInput.findViewById<android.widget.EditText>(R.id.code_input).setText(code)
        form.checkBox.isChecked = true
        form.button.performClick()

        val next = await("MainActivity") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val user = backend.store.userByMobile("13700000011")!!
        assertEquals(user.id, backend.store.tokens[app.storage.token])
        assertEquals(user.id.toString(), ImServer.local().userID) // the IM login with the stored user
    }

    @Test
    fun aWrongSmsCodeShowsTheServersMessageAndStays() {
        requestSmsCode("13700000012")
        val form = (screen() as LoginFragment).binding
        form.verifyCodeInput.findViewById<android.widget.EditText>(R.id.code_input).setText("0000".takeIf { it != backend.smsCode("13700000012") } ?: "1111")
        form.checkBox.isChecked = true
        form.button.performClick()

        awaitToast("验证码错误")
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", app.storage.token)
    }

    @Test
    fun oneTapIsUnavailableSoTheSmsFormStays() {
        val form = (screen() as LoginFragment).binding
        val sessions = backend.store.tokens.size
        assertEquals(View.VISIBLE, form.linkView.visibility) // pre-verify failed: the one-tap entry and the SMS form show
        assertEquals(listOf("手机号", "图形验证码", "本机号码一键登录"), listOf(form.passwordInput.hint, form.usernameInput.hint, form.linkView.text).map { it.toString() })
        form.checkBox.isChecked = true
        form.linkView.performClick()

        assertEquals("一键登录失败,请重试", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(sessions, backend.store.tokens.size)
    }

    @Test
    fun weChatSignInCancelledMakesNoSocialLogin() {
        val users = backend.store.users.size
        val form = (screen() as LoginFragment).binding
        form.checkBox.isChecked = true
        form.fragmentContainer.findViewById<View>(R.id.second_image_view_login_bottom).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(users, backend.store.users.size)
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSocialLoginWithoutPhoneBindsOneThenOpensMain() {
        // What the WeChat sign-in hands the screen when it completes: the platform's token and open id.
        ViewModelProvider(login)[LoginViewModel::class.java].authLoginByType("wechat", "wx-token", "wx-open-1")
        val bind = await("the bind phone screen") { screen() as? BindPhoneFragment }.binding
        bind.phoneEditText.setText("13700000015")
        bind.codeEditText.setText(await("the graphic code") { backend.captcha("13700000015") })
        bind.verifyCodeEditText.findViewById<View>(R.id.btn_send).performClick()
        val code = await("the SMS code") { backend.smsCode("13700000015", "bind_mobile") }
        bind.verifyCodeEditText.findViewById<android.widget.EditText>(R.id.code_input).setText(code)
        bind.button.performClick()

        val next = await("MainActivity") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val user = backend.store.userByMobile("13700000015")!!
        assertTrue("wechat:wx-open-1" in user.socials)
        assertEquals(user.id, backend.store.tokens[app.storage.token])
    }
}
