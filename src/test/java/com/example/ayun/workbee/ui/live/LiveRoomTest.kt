package com.example.ayun.workbee.ui.live

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentHomeBinding
import com.example.ayun.workbee.databinding.FragmentLiveRoomBottomBinding
import com.example.ayun.workbee.ui.home.HomeFragment
import com.tencent.imsdk.v2.ImServer
import com.tencent.imsdk.v2.V2TIMMessage
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 56 (watch the local live room) and the room's rules that it rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LiveRoomTest : JobTest() {

    /** The anchor's own IM client: what reaches the room's group from the viewer. */
    class Listener : ImServer.Session() {
        val got = CopyOnWriteArrayList<String>()
        override fun onReceive(message: V2TIMMessage) { message.customElem?.data?.let { got += String(it) } }
    }

    fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** The anchor (user 1, room 1 of 宁波市) goes live and listens to the room's group. */
    fun anchorLive(): Listener {
        val anchor = token("13900000001")
        call("POST", "lives/start", anchor, "name" to "宁波工蜂直播间", "description" to "今天招木工")
        return Listener().also { ImServer.login(it, "1", "sig"); ImServer.joinGroup(it, "live_100001") }
    }

    /** The room as the home page's live icon opens it for a logged-in, verified viewer. */
    fun enterRoom(): LiveRoomActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = HomeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        FragmentHomeBinding.bind(home.requireView()).firstImage.let(::tap)
        val next = await("the live room") { shadowOf(main).nextStartedActivity }
        return Robolectric.buildActivity(LiveRoomActivity::class.java, next).setup().get()
    }

    @Test
    fun viewerEntersCommentsWithStopWordsMaskedAndLikes() {
        val anchor = anchorLive()
        val me = login("13800000056") { realname = 1 }
        val room = enterRoom()
        val bottom = room.supportFragmentManager.fragments.first { it is LiveRoomBottomFragment }
        val ui = FragmentLiveRoomBottomBinding.bind(bottom.requireView())

        // The viewer is in the room's IM group, the anchor hears of it, and the room's description shows.
        await("IM join") { me.id.takeIf { it in backend.store.rooms.getValue(1).chat } }
        await("the entry message") { anchor.got.firstOrNull { "\"type\":4" in it && "\"fromUid\":${me.id}" in it } }
        await("the room's description") { texts(ui.viewMessageList).firstOrNull { "今天招木工" in it } }

        // A comment through the comment dialog: the room's stop words are masked before it is sent.
        tap(ui.topLeftLl)
        val dialog = await("the comment dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.et_input).setText("这里有诈骗")
        dialog.findViewById<View>(R.id.iv_send).performClick()
        val sent = await("the barrage") { anchor.got.firstOrNull { "这里有" in it } }
        assertTrue(sent, "诈骗" !in sent)
        await("the comment on screen") { texts(ui.viewMessageList).firstOrNull { "这里有" in it } }

        // Likes: three taps within the interval reach the server as one count.
        repeat(3) { ui.muteAudioBtn.performClick() }
        later(4000)
        await("the praise") { backend.store.rooms.getValue(1).live?.praise?.takeIf { it > 0 } }
        assertEquals(3, backend.store.rooms.getValue(1).live!!.praise)
    }
}
