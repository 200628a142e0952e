package com.example.ayun.workbee.ui.group

import com.example.ayun.workbee.ui.BackendTest
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.NearbyIntentData
import com.example.ayun.workbee.ui.location.LocationActivity
import com.example.ayun.workbee.ui.publish.detail.JobDetailActivity
import com.google.gson.Gson
import com.tencent.imsdk.v2.ImServer
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workbee.backend.Member

/**
 * A user logged in through LoginRepository (and so into IM) opens the
 * chat of a group they belong to from the group tab, sends a text, sees another member's topic card drawn
 * by the app's CustomMessageDraw, and sends a place, whose map snapshot goes up through Qiniu first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GroupChatTest : BackendTest() {
    @Test
    fun chatWithAnotherMember() {
        val me = GroupJobs.id(logIn())
        val group = backend.store.groups.getValue(1).apply { members[me] = Member(backend.store.next("member"), 1) }
        // The owner, on another device.
        val received = ArrayList<V2TIMMessage>()
        val owner = object : ImServer.Session() { override fun onReceive(message: V2TIMMessage) { received += message } }
        assertEquals(0, ImServer.login(owner, group.owner.toString(), "owner-sig"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(3).performClick()
        val conversations = await("my conversations") {
            main.supportFragmentManager.fragments.firstOrNull { it is GroupFragment }?.view?.findViewById<ConversationLayout>(R.id.conversation_layout)
                ?.conversationList?.findViewHolderForAdapterPosition(1)
        }
        conversations.itemView.performClick()
        val chat = Robolectric.buildActivity(GroupChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await("the title with the member count") { texts(chat.window.decorView).firstOrNull { it == "${group.name}(2)" } }
        val layout = chat.findViewById<ChatLayout>(R.id.chat_layout)

        // A text: the other member gets it, and it shows here.
        val input = GroupJobs.find(layout.inputLayout, EditText::class.java)!!
        input.setText("明天有活吗")
        GroupJobs.click(layout.inputLayout, "发送")
        assertEquals("明天有活吗", await("the owner gets the text") { received.firstOrNull() }.textElem.text)
        await("the text shows") { texts(layout.messageLayout).firstOrNull { it == "明天有活吗" } }

        // The owner shares a topic: the app draws its card, and a tap opens the post.
        val post = backend.store.posts.values.first()
        val card = Gson().toJson(mapOf("type" to 201, "topic_id" to post.id, "party" to post.party, "title" to post.title, "content" to post.content))
        assertEquals(0, ImServer.send(owner, group.gid, ImServer.newCustomMessage(card.toByteArray())))
        await("the topic card") { texts(layout.messageLayout).takeIf { post.title in it && post.content in it } }
        GroupJobs.click(layout.messageLayout, post.title!!)
        val detail = shadowOf(chat).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(post.id, detail.getIntExtra("id", 0))

        // A place: the picker's map snapshot is uploaded, then the place goes to the group with its address.
        GroupJobs.click(layout.inputLayout, "+")
        GroupJobs.click(layout.inputLayout, chat.getString(R.string.action_location))
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name, pick.intent.component!!.className)
        val snapshot = File(chat.cacheDir, "map.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)) }
        val place = NearbyIntentData("鄞州万达广场", 29.82, 121.56, "宁波市鄞州区四明中路999号", imagePath = snapshot.path)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("nearby", place))
        val sent = await("the owner gets the place") { received.getOrNull(1) }
        val location = Gson().fromJson(String(sent.customElem.data), Map::class.java)
        assertEquals(100002.0, location["type"])
        assertEquals(place.address, location["address"])
        assertArrayEquals(snapshot.readBytes(), URL(location["image"].toString()).readBytes())
        await("the place shows") { texts(layout.messageLayout).firstOrNull { it == place.name } }
    }
}
