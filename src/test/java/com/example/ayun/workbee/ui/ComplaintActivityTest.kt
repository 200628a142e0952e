/*
 * Opens the report form the way a post's detail page does, with the publish-complaint type and the
 * post's id as a string. It then checks two things: an empty submit only raises a prompt toast,
 * and a filled submit stores a feedback on the server that points back at the post, after which
 * the form finishes.
 */
package com.example.ayun.workbee.ui

import android.content.Intent
import android.view.ViewGroup
import com.example.ayun.workbee.databinding.ActivityComplaintBinding
import com.example.ayun.workbee.ui.publish.PublishJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Reporting a post (ComplaintActivity, type 2, as the post's detail opens it) → POST feedbacks. */
class ComplaintActivityTest : PublishJobTest() {

    @Test
    fun aReportReachesTheServer() {
        val me = login("13800000031")
        val p = post(backend.store.users.getValue(1), "招木工")
        val page = start<ComplaintActivity>(Intent().putExtra("type", ComplaintActivity.TYPE_COMPLAIN_PUBLISH).putExtra("id", p.id.toString()))
        val form = ActivityComplaintBinding.bind(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        click(form.button)
        toastSays("请输入您的举报内容")
        form.contentEditText.setText("电话打不通，疑似虚假招工")
        click(form.button)
        // The feedback is matched by the reporting user's id, because the store can hold feedbacks
        // from other users; await keeps polling because the request completes off the main thread.
        val report = await("the report on the server") { backend.store.feedbacks.firstOrNull { it["user"] == me.id } }
        assertEquals(2, report["rel_type"])
        assertEquals(p.id.toString(), report["rel_id"])
        toastSays("举报已提交")
        // takeIf turns false into null, so await keeps ticking until the activity is really
        // finishing.
        await("the form closed") { page.isFinishing.takeIf { it } }
    }
}
