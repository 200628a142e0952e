/*
 * Opens MineRelatedActivity in its fans mode and in its contact-history mode, chosen by the type
 * extra. In each case the relation is seeded in the store first: a following entry pointing at me,
 * or a contact triple of agent, worker and time. Each test then taps the row's button and checks
 * the store.
 */
package com.example.ayun.workbee.ui.user.related

import android.content.Intent
import androidx.compose.ui.test.performClick
import com.example.ayun.workbee.ui.publish.PublishComposeTest
import org.junit.Assert.assertTrue
import org.junit.Test
import workbee.backend.now

/** My fans (follow back) and my contact history (an agent invites into his group), from the Me header counters. */
class MineRelatedActivityTest : PublishComposeTest() {

    @Test
    fun aFanIsFollowedBack() {
        val me = login("13800000145")
        // followings maps a followed user's id to a time. Putting me in user 2's map makes user 2
        // my fan.
        val fan = backend.store.users.getValue(2).apply { followings[me.id] = now() }
        start<MineRelatedActivity>(Intent().putExtra("type", TYPE_FANS))
        shows(fan.nickname)
        shows("回关").performClick()
        // The store is awaited before the label is checked, so the label check follows the
        // server's answer.
        await("followed on the server") { me.followings[fan.id] }
        shows("取消关注")
    }

    @Test
    fun theAgentInvitesSomeoneHeCalledIntoHisGroup() {
        val agent = login("13900000001")
        val worker = backend.store.newUser("13800000146")
        backend.store.contacts += Triple(agent.id, worker.id, now())
        start<MineRelatedActivity>(Intent().putExtra("type", TYPE_DITCH_THROUGH))
        shows(worker.nickname)
        shows("邀请进群").performClick()
        toastSays("邀请成功")
        assertTrue(backend.store.notes.any { it.user == worker.id && it.type.endsWith("InviteJoinChatGroup") })
    }
}
