package com.example.ayun.workbee.ui.user.invite

import com.example.ayun.workbee.ui.BackendTest
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.example.ayun.workbee.ui.group.GroupJobs
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invite page shows a QR code of the user's share code (from the login), which the scanner reads back; the share button opens the WeChat panel. */
@RunWith(RobolectricTestRunner::class)
class InviteTest : BackendTest() {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun invitePageShowsMyShareCodeAsAQrCode() {
        val me = GroupJobs.id(logIn())
        ActivityScenario.launch(InviteActivity::class.java)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("我的二维码").fetchSemanticsNodes().isNotEmpty() }

        // The picture the Image paints (Modifier.paint's painter), read as the scanner would.
        val qr = compose.onNodeWithContentDescription("二维码").fetchSemanticsNode().layoutInfo.getModifierInfo()
            .map { it.modifier }.first { it.javaClass.simpleName == "PainterElement" }
        val painter = qr.javaClass.getDeclaredField("painter").apply { isAccessible = true }.get(qr) as BitmapPainter
        val image = BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap
        val text = CodeUtils.parseCode(image.asAndroidBitmap())
        assertEquals(backend.store.users.getValue(me).shareCode, Uri.parse(text).getQueryParameter("code"))

        compose.onNodeWithText("点击关注微信公众号").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(isPopup()).fetchSemanticsNodes().isNotEmpty() } // the WeChat share panel
    }
}
