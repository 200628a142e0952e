/*
 * Tests the publish tab, the third child of the tab bar. Logged in, it shows
 * PublishSelectBottomDialogFragment. There 我要求职 starts NewPublishActivity with that title. Logged
 * out, a ToLoginDialog shows, and the choice sheet is never added.
 */
package com.example.ayun.workbee.ui.publish

import android.view.ViewGroup
import android.widget.TextView
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.widget.ToLoginDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The publish button of the tab bar (Tab2) asks what to publish, behind the login. */
class PublishSelectBottomDialogFragmentTest : PublishJobTest() {

    @Test
    fun thePublishTabOffersRecruitingAndJobSeeking() {
        login("13800000024")
        val main = start<MainActivity>()
        // Index 2 is the publish tab's position in the navigation view.
        click(main.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(2))
        val sheet = dialog<PublishSelectBottomDialogFragment>(main).requireView()
        assertEquals("我要招工", sheet.findViewById<TextView>(R.id.option1_text).text)
        click(sheet.findViewById<TextView>(R.id.option2_text))
        val form = next<NewPublishActivity>(main)
        assertEquals("我要求职", form.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun loggedOutThePublishTabAsksToLogIn() {
        val main = start<MainActivity>()
        click(main.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(2))
        assertTrue(ShadowDialog.getLatestDialog() is ToLoginDialog)
        // The login dialog replaces the sheet, not overlays it.
        assertTrue(main.supportFragmentManager.fragments.none { it is PublishSelectBottomDialogFragment })
    }
}
