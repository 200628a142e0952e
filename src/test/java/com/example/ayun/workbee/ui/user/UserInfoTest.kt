/*
 * Drives UserInfoActivity with the Compose test rule from AccountScreenTest, finding nodes by
 * their text. Each action is checked by its effect on the backend's store, on the app's storage
 * and on the activity it starts next. Most tests open the screen through openAccountInfo for a
 * freshly logged-in mobile. The SMS test builds the activity itself so it can pause and resume it.
 * Codes for phone changes are read back from the backend.
 */
package com.example.ayun.workbee.ui.user

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.example.ayun.workbee.App
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.ui.login.AccountScreenTest
import com.tencent.imsdk.v2.ImServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account screen (UserInfoActivity) with log out, log off, change phone and edit profile. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest : AccountScreenTest() {

    @Test
    fun showsTheAccountAndLogsOut() {
        val screen = openAccountInfo("13700000061")
        val user = backend.store.userByMobile("13700000061")!!
        shows(user.id.toString())
        // The mobile is shown masked: 13700000061 keeps its first three and last four digits,
        // giving 137****0061.
        shows("137****0061")
        shows("退出登录").performClick()

        val next = await("MainActivity") { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertFalse(user.id in backend.store.tokens.values) // PUT auth/logout ended the session
        // Logging out also empties the stored token.
        assertEquals("", app.storage.token)
        assertNull(ImServer.local().userID) // and the IM logged out
    }

    @Test
    fun logOffDeletesTheAccount() {
        val screen = openAccountInfo("13700000071")
        val user = backend.store.userByMobile("13700000071")!!
        shows("注销账号").performClick()
        // Log-off takes two confirmations: 确认注销 on the page, then 确定 in the dialog that asks
        // 确定注销账号?.
        shows("确认注销").performClick()
        shows("确定注销账号?")
        shows("确定").performClick()

        val next = await("MainActivity") { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(user.deleted)
        awaitToast("成功注销账号")
        assertEquals("", app.storage.token)
    }

    @Test
    fun changePhoneMovesTheAccountToTheNewNumber() {
        openAccountInfo("13700000081")
        val user = backend.store.userByMobile("13700000081")!!
        shows("手机号").performClick()
        shows("当前绑定：137****0081")
        // The first editable field takes the new number and the second takes the code; both are
        // found by their set-text action.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("13700000082")
        shows("获取验证码").performClick()
        // The code is read from the backend for the new number and the update_mobile purpose, as
        // the SMS would carry it.
        val code = await("the SMS code") { backend.smsCode("13700000082", "update_mobile") }
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement(code)
        shows("确定").performClick()

        await("the new number") { user.mobile.takeIf { it == "13700000082" } }
        awaitToast("更换手机号成功")
    }

    @Test
    fun theCodeButtonWorksAgainWhenTheUserComesBackFromTheSms() {
        // Logs in and loads the user by hand instead of calling openAccountInfo, because the
        // controller from buildActivity is needed to stop and restart the screen.
        logIn("13700000101")
        App.userViewModel.requestUser()
        await("the user's info") { App.userViewModel.userInfo.value }
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        shows("手机号").performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("13700000102")
        shows("获取验证码").performClick()
        await("the SMS code") { backend.smsCode("13700000102", "update_mobile") }
        screen.pause().stop() // the user reads the SMS in the messages app
        screen.restart().resume()

        shows("获取验证码").assertIsEnabled().performClick()
        // 20_000 ms bounds the wait for a node whose text contains s后重试.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("s后重试", substring = true)).fetchSemanticsNodes().isNotEmpty() } // counting down again
    }

    @Test
    fun editProfileSavesTheNicknameEducationAndAvatar() {
        val screen = openAccountInfo("13700000091")
        val user = backend.store.userByMobile("13700000091")!!
        shows("个人资料").performClick()
        shows("工友0091")
        compose.onNode(hasSetTextAction() and hasText("工友0091")).performTextReplacement("阿蜂")
        // The IME action on the renamed field saves the nickname; the node is found again by its
        // new text.
        compose.onNode(hasSetTextAction() and hasText("阿蜂")).performImeAction()
        await("the nickname") { user.nickname.takeIf { it == "阿蜂" } }

        shows("最高学历").performClick() // a new user has none yet
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        // The education picker is answered directly with a result carrying the choice extra 本科.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("choice", "本科"))
        await("the education") { user.education }

        shows("头像").performClick()
        shows("更换头像").performClick()
        val photo = pickPhoto("avatar.jpg") // uploaded through Qiniu's stand-in, then PUT users
        val avatar = await("the avatar") { user.avatar.ifEmpty { null } }
        // The avatar must be a URL under the backend's files/users/ path, and the stored file's
        // bytes must equal the picked photo's.
        assertTrue(avatar, avatar.startsWith(backend.baseUrl + "files/users/"))
        assertArrayEquals(photo.readBytes(), backend.store.file(avatar.substringAfter("files/"))!!.bytes)
        awaitToast("头像上传成功")
    }
}
