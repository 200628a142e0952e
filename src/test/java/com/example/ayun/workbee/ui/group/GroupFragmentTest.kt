/*
 * Opens MainActivity on the group tab after the user joins group 2. It then compares the hot-group
 * list with the store's hot groups ordered by member count, and checks that the IM conversation
 * list holds the joined group. Tapping that conversation must start GroupChatActivity carrying a
 * ChatInfo whose id is the group's gid.
 */
package com.example.ayun.workbee.ui.group

import com.example.ayun.workbee.ui.BackendTest
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.HotGroupAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import workbee.backend.Member

/** The group tab lists the server's hot groups and the user's IM conversations; a conversation opens its chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GroupFragmentTest : BackendTest() {
    @Test
    fun groupTabShowsHotGroupsAndMyConversations() {
        val me = GroupJobs.id(logIn())
        val mine = backend.store.groups.getValue(2).apply { members[me] = Member(backend.store.next("member"), 1) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The navigation bar's fourth child is the tab that shows GroupFragment.
        main.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(3).performClick()
        val page = await("the group tab") { main.supportFragmentManager.fragments.firstOrNull { it is GroupFragment }?.view }

        // The hot groups, most members first; the rows on screen show their names and member counts.
        val hot = backend.store.groups.values.filter { it.hot == 1 }.sortedByDescending { it.members.size }
        val list = page.findViewById<RecyclerView>(R.id.recycler_view_group)
        val shown = await("the hot groups") { texts(list).takeIf { it.isNotEmpty() } }
        // The adapter's data holds every hot group, even those off screen, in the same order as
        // the store sorted by member count.
        assertEquals(hot.map { it.name }, (list.adapter as HotGroupAdapter).data.map { it.name })
        // Each visible row gives two texts, the name and then the count, so six texts mean the
        // first three hot groups.
        assertEquals(hot.take(shown.size / 2).flatMap { listOf(it.name, it.members.size.toString()) }, shown)

        val conversations = page.findViewById<ConversationLayout>(R.id.conversation_layout).conversationList
        // Only the joined group's name is kept from the conversation rows, and it must appear
        // once.
        assertEquals(listOf(mine.name), await("my conversations") { texts(conversations).filter { it == mine.name }.takeIf { it.isNotEmpty() } })
        conversations.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(GroupChatActivity::class.java.name, chat.component!!.className)
        // The chat is keyed by the group's gid, carried in the serialized ChatInfo extra.
        assertEquals(mine.gid, (chat.getSerializableExtra("chatInfo") as ChatInfo).id)
    }
}
