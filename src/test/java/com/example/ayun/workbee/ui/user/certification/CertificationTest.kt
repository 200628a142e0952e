package com.example.ayun.workbee.ui.user.certification

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.ui.login.AccountScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name, enterprise and veteran certification, from the account screen, with their photos uploaded. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest : AccountScreenTest() {

    private fun closeTip() {
        if (compose.onAllNodesWithText("好的").fetchSemanticsNodes().isNotEmpty()) shows("好的").performClick()
    }

    /** Taps the [index]th picture, picks a photo and waits until the server holds it. */
    private fun upload(index: Int, name: String) {
        val stored = backend.store.files.size
        pictures()[index].performScrollTo().performClick()
        pickPhoto(name)
        await("the upload of $name") { (backend.store.files.size > stored).takeIf { it } }
        repeat(15) { Thread.sleep(20); tick() } // the server's answer reaches the screen a moment after it stored the file
        compose.waitForIdle()
    }

    private fun fill(vararg values: String) =
        values.forEachIndexed { i, v -> compose.onAllNodes(hasSetTextAction())[i].performTextReplacement(v) }

    @Test
    fun realNameVerification() {
        openAccountInfo("13700000111")
        val user = backend.store.userByMobile("13700000111")!!
        shows("实名认证").performClick()
        closeTip()
        upload(0, "front.jpg")
        upload(1, "back.jpg")
        fill("张三", "11010519491231002X")
        shows("提交申请").performScrollTo().performClick()

        await("the verification") { user.realname.takeIf { it == 1 } }
        assertEquals("张三", user.realName)
    }

    @Test
    fun enterpriseCertification() {
        val screen = openAccountInfo("13700000121")
        val user = backend.store.userByMobile("13700000121")!!
        shows("企业认证").performClick()
        closeTip()
        fill("宁波筑巢建筑", "1幢101", "承接土建")
        shows("选择公司地址").performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult // the map screen answers with the place
        assertEquals(LocationActivity::class.java.name, pick.intent.component!!.className)
        val place = NearbyIntentData("宁波软件园", 29.8200, 121.5500, "聚贤路587号") // as the map gives it: no province, city or district
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("nearby", place))
        shows("宁波软件园")
        upload(0, "license.jpg")
        shows("提交申请").performScrollTo().performClick()

        await("the certification") { synchronized(backend.store) { user.enterprise.takeIf { it == 1 } } } // read under the server's lock, once its answer is whole
        assertEquals("宁波筑巢建筑", user.companyName)
        assertEquals("1幢101", user.companyAddress)
    }

    @Test
    fun veteranCertification() {
        openAccountInfo("13700000131")
        val user = backend.store.userByMobile("13700000131")!!
        shows("退伍军人认证").performClick()
        upload(0, "veteran.jpg")
        shows("提交申请").performScrollTo().performClick()

        await("the certification") { user.veteran.takeIf { it == 1 } }
    }
}
