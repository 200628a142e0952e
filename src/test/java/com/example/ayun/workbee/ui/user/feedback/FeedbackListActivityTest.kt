package com.example.ayun.workbee.ui.user.feedback

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.view.View
import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.BackendTest
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 帮助反馈 — the help topics from the server, a feedback with a photo (uploaded to Qiniu, then POST feedbacks), my feedback and its detail. */
@RunWith(RobolectricTestRunner::class)
class FeedbackListActivityTest : BackendTest() {

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.getOrNull()

    @Test
    fun submitsFeedbackWithAPhotoAndFindsItInMyFeedback() {
        val me = backend.store.userByMobile(logIn())!!
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES)
        val photo = File(app.filesDir, "crack.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        ActivityScenario.launch(FeedbackListActivity::class.java).use {
            await("the help topics", compose) { shown("在线客服") }
            compose.onNodeWithText("提交反馈").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("审核一直没有通过")
            compose.onNodeWithContentDescription("添加图片").performClick()
            PictureSelectionConfig.listener = null
            Thread.sleep(850) // the picker ignores a start within 800 ms of the last (wall clock, whichever test made it)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_text).performClick() // 相册
            // The gallery is a device screen: it answers the app's callback with the photo the user picked.
            await("the gallery", compose) { PictureSelectionConfig.listener }.onResult(mutableListOf(LocalMedia().apply { path = photo.path; realPath = photo.path }))
            compose.onNodeWithText("提  交").performClick()

            val sent = await("the feedback on the server", compose) { backend.store.feedbacks.firstOrNull { it["user"] == me.id } }
            assertEquals("审核一直没有通过", sent["content"])
            assertEquals(1, (sent["images"] as List<*>).size)
            await("反馈成功", compose) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "反馈成功" } }

            compose.onNodeWithText("我的反馈").performClick()
            await("my feedback", compose) { shown("审核一直没有通过") }
            compose.onNodeWithText("审核一直没有通过").performClick()
            await("the detail", compose) { shown("反馈详情")?.let { shown("审核一直没有通过") } } // the title shows before the content loads
            compose.onNode(hasScrollToIndexAction()).assertHeightIsAtLeast(40.dp) // the photo's row
        }
    }
}
