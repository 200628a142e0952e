package com.example.ayun.workbee

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.ServerTest
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.ui.SplashUserAgentDialogFragment
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start (README): the backend stand-in, then the app as Android starts it for a new user: App, the
 * launcher (SplashActivity) with its agreement, and on agreeing MainActivity with its tabs and the
 * recommend feed from the server. What each screen shows goes to target/start/<screen>.txt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, so the first feed row shows whole
class AppStartTest : ServerTest() {

    private val out = File(System.getProperty("workbee.start.dir", "target/start")).apply { mkdirs() }

    @Test
    fun newUserAgreesAndSeesTheMainTabsWithTheServersFeed() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val agreement = await("the agreement dialog") { splash.supportFragmentManager.fragments.firstOrNull { it is SplashUserAgentDialogFragment } as DialogFragment? }
        save("splash", splash)

        agreement.dialog!!.findViewById<View>(R.id.agree_button).performClick()
        val next = await("SplashActivity starts the next screen") { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        // The recommend page asks for the new user's defaults: the recruiting side (party 1) around 宁波市 (1062).
        val feed = main.supportFragmentManager.fragments.first { it is NewRecommendFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val shown = await("the recommend feed from the server") { feed.bindingAdapter.models?.takeIf { it.isNotEmpty() } }
        save("main", main)
        val served = backend.store.posts.values.filter { it.party == 1 && backend.store.within(1062, it.town) }.map { it.title }
        assertEquals(served.toSet(), shown.map { (it as PublishEntity).title }.toSet())
        val screen = screen(main)
        assertTrue(screen, "CardView" in screen)
        for (word in listOf("推荐", "工作", "\"发布\"", "群聊", "我的", "切换身份", "搜索")) assertTrue("word $word", word in screen)

        // The other tabs' pages, as the bottom bar opens them (the publish button wants a login, and shows none).
        val tabs = main.findViewById<ViewGroup>(R.id.navigation_view)
        for ((index, name) in listOf(1 to "jobs", 3 to "groups", 4 to "me")) {
            tabs.getChildAt(index).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            save("main-$name", main)
        }
        for ((name, word) in listOf("groups" to "登录", "groups" to "搜索", "me" to "扫一扫", "me" to "消息")) assertTrue(word, word in File(out, "main-$name.txt").readText())
    }


    private fun save(name: String, activity: FragmentActivity) {
        val text = screen(activity)
        File(out, "$name.txt").writeText(text)
        println("---- $name\n$text")
    }

    /** The visible views of the activity's window and of its dialogs, one a line, indented by depth. */
    private fun screen(activity: FragmentActivity): String {
        val sb = StringBuilder()
        walk(activity.window.decorView, 0, sb)
        shownDialogs(activity.supportFragmentManager).forEach { walk(it.dialog!!.window!!.decorView, 0, sb.append("[dialog ${it.javaClass.simpleName}]\n")) }
        return sb.toString()
    }

    private fun walk(v: View, depth: Int, sb: StringBuilder) {
        if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return // hidden, or off screen (the pager's other pages)
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val state = listOfNotNull("checked".takeIf { (v as? Checkable)?.isChecked == true }, "selected".takeIf { v.isSelected })
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName)
        id?.let { sb.append(" #").append(it) }
        text?.let { sb.append(" \"").append(it.replace("\n", "\\n")).append('"') }
        v.contentDescription?.let { sb.append(" [").append(it).append(']') }
        if (state.isNotEmpty()) sb.append(" ").append(state.joinToString(","))
        sb.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1, sb)
        if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1, sb)
    }

    /** What a Compose screen shows: the texts and descriptions of its semantics tree. */
    private fun semantics(node: SemanticsNode, depth: Int, sb: StringBuilder) {
        val words = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.filter { it.isNotBlank() } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        if (words.isNotEmpty()) sb.append("  ".repeat(depth)).append("compose ").append(words.joinToString(" ")).append('\n')
        node.children.forEach { semantics(it, depth + 1, sb) }
    }
}
