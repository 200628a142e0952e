/*
 * Checks the footer queue of LiveMessageRecyclerHelper: four messages are handed in, each is
 * parsed off the main thread, and parsed results reach handleFooterMessage on the main looper one
 * per FOOTER_INTERVAL. The first shows at once; the rest follow gift first, then the second like
 * ahead of the earlier entry.
 */
package com.example.ayun.workbee.ui.live.message

import android.os.Looper
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live room's footer line: one message at a time, the waiting ones by priority (gift first), then by arrival. */
@RunWith(RobolectricTestRunner::class)
class LiveMessageRecyclerHelperTest {

    @Test
    fun footerShowsWaitingMessagesHighPriorityFirst() {
        val helper = LiveMessageRecyclerHelper<LiveRoomMessage>(RuntimeEnvironment.getApplication())
        val shown = mutableListOf<LiveRoomMessage>()
        // One count per message; the await below fails the test if all four parses have not
        // started within five seconds.
        val parsed = CountDownLatch(4)
        helper.messageRecyclerHelperListener =
            object : LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveRoomMessage> {
                override fun unreadMessageCountUpdate(unreadCount: Int) {}
                override fun asyncParseSpannableString(model: LiveRoomMessage) = parsed.countDown()
                override fun handleFooterMessage(model: LiveRoomMessage) {
                    shown.add(model)
                }
            }
        val like = LiveRoomMessage.Like("a")
        val enter = LiveRoomMessage.UserEnterRoom("b")
        val like2 = LiveRoomMessage.Like("c")
        val gift = LiveRoomMessage.Gift("d", "花")
        listOf(like, enter, like2, gift).forEach { helper.prepareAsyncParseSpannableForFooter(it) }
        assertTrue(parsed.await(5, TimeUnit.SECONDS))
        Thread.sleep(200) // the parser thread posts each result to the main looper
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        // Before any interval passes, only the first arrival, the like, is on the footer.
        assertEquals(listOf<LiveRoomMessage>(like), shown)

        // Three intervals, one per waiting message; the expected order puts the later like ahead
        // of the earlier entry, so the helper ranks Like above UserEnterRoom.
        repeat(3) { main.idleFor(Duration.ofMillis(LiveMessageRecyclerHelper.FOOTER_INTERVAL)) }
        assertEquals(listOf(like, gift, like2, enter), shown)
        helper.destroy()
    }
}
