/*
 * Opens group 1's detail page as a member, follows the second tile to the QR page, and decodes the
 * bitmap it draws. The decoded URI's code parameter must name a share code in the store with type
 * 2, the user's id, and the group's gid among its params. This ties what the screen shows to what
 * the server created.
 */
package com.example.ayun.workbee.ui.group

import com.example.ayun.workbee.ui.BackendTest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentGroupDetailBinding
import com.example.ayun.workbee.databinding.FragmentGroupQrCodeBinding
import com.king.zxing.util.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import workbee.backend.Member

/** A member opens the group's QR code from its page; the code is a share code of the group that the server holds. */
@RunWith(RobolectricTestRunner::class)
class GroupQrCodeTest : BackendTest() {
    @Test
    fun memberShowsTheGroupsQrCode() {
        val me = GroupJobs.id(logIn())
        val group = backend.store.groups.getValue(1).apply { members[me] = Member(backend.store.next("member"), 1) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), GroupDetailActivity::class.java).putExtra("id", group.gid)
        val activity = Robolectric.buildActivity(GroupDetailActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        // Right after setup the nav host's primary fragment is the detail page.
        val detail = FragmentGroupDetailBinding.bind(host.primaryNavigationFragment!!.requireView())
        // startsWith is used because the title appends the member count to the name.
        await("the group's detail") { texts(detail.toolbar).firstOrNull { it.startsWith(group.name) } }

        detail.tileSecond.performClick()
        val qr = FragmentGroupQrCodeBinding.bind(await("the QR page") { host.primaryNavigationFragment?.takeIf { it is GroupQrCodeFragment }?.view })
        assertTrue(group.name in texts(qr.root))
        val text = await("the QR code") { (qr.qrCodeImage.drawable as? BitmapDrawable)?.bitmap?.let { CodeUtils.parseCode(it) } } // the layout's picture until then
        // The code query parameter is the key under which the server filed the share code; a
        // missing parameter fails at the getValue below.
        val code = Uri.parse(text).getQueryParameter("code")
        val shared = backend.store.shareCodes.getValue(code!!)
        assertEquals(2, shared["type"])
        assertEquals(me, shared["user_id"])
        // The group id sits inside the nested params map, not at the share code's top level.
        assertEquals(group.gid, (shared["params"] as Map<*, *>)["group_id"])
    }
}
