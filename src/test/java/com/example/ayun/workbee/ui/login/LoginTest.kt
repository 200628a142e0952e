package com.example.ayun.workbee.ui.login

import android.Manifest
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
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

/** The login screen (SMS code, one-tap, WeChat) and binding a phone after a social login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AccountTestBase() {

    /**
     * Built on first access, so a test can prepare the device first: the one-tap test sets the
     * line number and the permission before anything touches login.
     */
    private val login by lazy { Robolectric.buildActivity(LoginActivity::class.java).setup().get() }

    /**
     * Takes the first child of the navigation host's fragment, so after navigation it returns the
     * new screen, such as BindPhoneFragment.
     */
    private fun screen(): Fragment = login.supportFragmentManager.findFragmentById(R.id.navigation3_nav)!!.childFragmentManager.fragments.first()

    /** Types the number, reads the graphic code the screen shows, asks for the SMS code and returns it. */
    private fun requestSmsCode(mobile: String, type: String = "login"): String {
        // The mobile goes into passwordInput and the graphic code into usernameInput; the hints
        // asserted in the first test read phone number and graphic code in that order.
        val form = (screen() as LoginFragment).binding
        form.passwordInput.setText(mobile)
        form.usernameInput.setText(await("the graphic code") { backend.captcha(mobile) })
        form.verifyCodeInput.findViewById<View>(R.id.btn_send).performClick()
        // The code is looked up by type, login by default, so codes sent for binding stay apart.
        return await("the SMS code") { backend.smsCode(mobile, type) }
    }

    @Test
    fun smsCodeLogsInAndOpensMain() {
        val code = requestSmsCode("13700000011")
        val form = (screen() as LoginFragment).binding
        assertEquals(listOf("手机号", "图形验证码", "本机号码一键登录"), listOf(form.passwordInput.hint, form.usernameInput.hint, form.linkView.text).map { it.toString() })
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
        // Takes "0000" unless the backend happened to issue exactly that code, in which case it
        // takes "1111", so the entered code is always wrong.
        form.verifyCodeInput.findViewById<android.widget.EditText>(R.id.code_input).setText("0000".takeIf { it != backend.smsCode("13700000012") } ?: "1111")
        form.checkBox.isChecked = true
        form.button.performClick()

        awaitToast("验证码错误")
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", app.storage.token)
    }

    @Test
    fun oneTapLogsInWithThisDevicesNumber() {
        // No tap follows: with the number readable and the permission granted, the screen logs in
        // on its own.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13700000013")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

        val next = await("MainActivity") { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(backend.store.userByMobile("13700000013")!!.id, backend.store.tokens[app.storage.token])
    }

    @Test
    fun weChatLoginOfANewAccountBindsAPhoneThenOpensMain() {
        val form = (screen() as LoginFragment).binding
        form.checkBox.isChecked = true
        form.fragmentContainer.findViewById<View>(R.id.second_image_view_login_bottom).performClick()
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
        // The social key is "wechat:" followed by the ANDROID_ID that device() stores.
        assertTrue("wechat:5e1f0a2b3c4d5e6f" in user.socials) // the device's account
        assertEquals(user.id, backend.store.tokens[app.storage.token])
    }
}
