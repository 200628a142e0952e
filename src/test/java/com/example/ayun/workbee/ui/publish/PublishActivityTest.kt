/*
 * Drives the legacy edit form PublishActivity on a post held by the server. edit opens the form
 * for the post's id and party, then waits until editText1 shows the content. urgentEdit changes
 * the text, ticks the urgent pin, submits and confirms the 10-honey payment. The urgent tests
 * differ only in the balance. With 12, the pin is paid and 12 − 10 leaves 2. With 3, the 蜂蜜不足
 * dialog shows, and cancelling it leaves the post unpinned and closes the form. The voice test
 * checks the toasts shown when speech cannot start.
 */
package com.example.ayun.workbee.ui.publish

import android.Manifest
import android.app.Activity
import android.view.ViewGroup
import com.example.ayun.workbee.databinding.ActivityPublishBinding
import com.example.ayun.workbee.databinding.DialogFragmentCommonBinding
import com.example.ayun.workbee.databinding.DialogUrgentPaymentBinding
import com.example.ayun.workbee.ui.CommonDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import workbee.backend.Post

/** The legacy edit form (as the legacy detail's edit opens it), with the urgent pin paid in honey; and voice input. */
class PublishActivityTest : PublishJobTest() {

    private fun edit(p: Post): Pair<PublishActivity, ActivityPublishBinding> {
        val form = start<PublishActivity>(PublishActivity.getIntent(app, p.id, p.party))
        val page = ActivityPublishBinding.bind(form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        await("the post in the form") { page.editText1.text.toString().takeIf { it == p.content } }
        return form to page
    }

    private fun urgentEdit(honey: Int): Pair<PublishActivity, Post> {
        val me = login("13900000001").apply { this.honey = honey }
        // The salary range is set on the server's post before the form loads it, so the form has
        // one to show.
        val p = post(me, "招木工").apply { salaryMin = "300"; salaryMax = "400" }
        val (form, page) = edit(p)
        page.editText1.setText("招木工3名，包住宿")
        click(page.frame3) // 发布为急需动态（置顶三天）
        click(page.button)
        // The edit is saved on the server before the payment dialog is answered. That is why the
        // short-balance case still keeps the new text.
        await("edited on the server") { p.content.takeIf { it == "招木工3名，包住宿" } }
        click(DialogUrgentPaymentBinding.bind(dialog<UrgentPaymentDialogFragment>(form).requireView()).actionButton) // 确定（支付10蜂蜜)
        return form to p
    }

    @Test
    fun anEditIsSavedAndPinnedWithHoney() {
        val (form, p) = urgentEdit(honey = 12)
        await("pinned") { p.urgent.takeIf { it } }
        // 12 − 10 = 2 left.
        assertEquals(2, backend.store.users.getValue(1).honey)
        toastSays("编辑成功")
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun shortOfHoneyTheEditIsKeptWithoutThePin() {
        val (form, p) = urgentEdit(honey = 3)
        val lack = DialogFragmentCommonBinding.bind(dialog<CommonDialogFragment>(form).requireView())
        assertEquals("蜂蜜不足", lack.tvTitle.text)
        click(lack.tvCancel)
        // Cancelling keeps the saved edit, but the post is not pinned.
        assertFalse(p.urgent)
        await("the form closed") { form.isFinishing.takeIf { it } }
    }

    @Test
    fun voiceInputReportsThatSpeechCannotStart() {
        login("13900000001")
        // Granted beforehand so the tap on the microphone goes on to start speech.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (form, page) = edit(post(backend.store.users.getValue(1), "招木工"))
        click(page.image3)
        // the speech engine (iFlytek) is not in this build: both its errors are told, and the dialog closes
        assertTrue(ShadowToast.showedToast("初始化失败,请重试"))
        toastSays("speech recognition is not available in this build")
        await("the dialog closed") { shownDialogs(form.supportFragmentManager).none { it is VoiceToTextDialogFragment }.takeIf { it } }
    }
}
