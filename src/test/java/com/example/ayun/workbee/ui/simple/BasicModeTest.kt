/*
 * Drives basic mode through the HomeJobTest helpers, which start activities, follow the next
 * activity each screen starts, tap views or texts and poll with await. The first test declines the
 * policy at the splash. It then goes through the notice and its confirmation into
 * SimpleMainActivity, checking the stored agreement value and the feed's tabs and posts. The
 * second test records basic mode directly in storage and leaves it twice: once from the home
 * banner and once from settings.
 */
package com.example.ayun.workbee.ui.simple

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.R
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.ui.SplashUserAgentDialogFragment
import com.example.ayun.workbee.ui.home.HomeJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Basic mode, entered by declining the privacy policy, and left again. */
class BasicModeTest : HomeJobTest() {

    /**
     * Polls the splash's fragments until the agreement dialog is among them; the cast to a
     * nullable DialogFragment lets await keep waiting while none is found.
     */
    private fun agreement(splash: SplashActivity) =
        await("the agreement dialog") { splash.supportFragmentManager.fragments.firstOrNull { it is SplashUserAgentDialogFragment } as DialogFragment? }

    @Test
    fun decliningThePolicyLeadsThroughTheNoticeToTheBasicFeed() {
        app.storage.workTypeId = 102 // the work type the user picked earlier (钢筋工): its group's tabs
        app.storage.workTypeName = "钢筋工"
        val splash = start<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        tap(agreement(splash).dialog!!.findViewById(R.id.text1)) // 不同意
        tap(await("the choice") { dialogText(splash, "仅使用基本功能模式") })
        val notice = next<BasicModelKnowActivity>(splash)
        tapText(notice.window.decorView, "基本功能模式")
        tap(await("the confirmation") { dialogText(notice, "确认开启") })
        // 2 is the stored value after basic mode is confirmed; the second test starts from it and
        // expects 0 after leaving.
        assertEquals(2, app.storage.agreeUserAgentArgs)

        val simple = next<SimpleMainActivity>(notice)
        val root = simple.window.decorView
        // takeIf yields null until all five tab names are on screen, so await keeps polling.
        await("the work type tabs") { texts(root).takeIf { it.containsAll(listOf("木工", "钢筋工", "瓦工", "架子工", "电焊工")) } }
        // 木工 first: nobody seeking work as one; then 钢筋工's post.
        await("木工's empty view") { textView(root, "该种类暂时还没有工友发过哦\n赶快发布你的第一条动态吧~") }
        tapText(root.findViewById(R.id.tab_layout), "钢筋工")
        await("钢筋工's post") { textView(root, "十年钢筋工经验，可带班组，宁波杭州均可。") }
        assertTrue(texts(root).toString(), "使用标准版，体验所有功能。" in texts(root))
    }

    @Test
    fun basicModeIsLeftFromItsHomeAndFromItsSettings() {
        // Records basic mode in storage so SimpleMainActivity opens directly, without the splash.
        app.storage.agreeUserAgentArgs = 2
        val simple = start<SimpleMainActivity>()
        tapText(simple.window.decorView, "立即切换")
        assertEquals(0, app.storage.agreeUserAgentArgs)
        agreement(next<SplashActivity>(simple)) // the app starts over at the agreement

        // Set again because the first switch cleared it, so the settings path also starts in basic
        // mode.
        app.storage.agreeUserAgentArgs = 2
        tapText(simple.window.decorView, "设置")
        val host = simple.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val settings = await("the basic-mode settings") { host.childFragmentManager.primaryNavigationFragment as? BasicModeSettingFragment }
        tap(settings.requireView().findViewById(R.id.toggle_switch))
        assertEquals(0, app.storage.agreeUserAgentArgs)
        assertEquals(SplashActivity::class.java.name, org.robolectric.Shadows.shadowOf(simple).nextStartedActivity.component!!.className)
    }
}
