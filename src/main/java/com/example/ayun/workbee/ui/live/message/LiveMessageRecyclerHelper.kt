package com.example.ayun.workbee.ui.live.message

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import java.util.PriorityQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Feeds the live room's message list and its footer line. Each message's text is built off the
 * main thread (listener.asyncParseSpannableString), then on the main thread:
 * - a list message is appended to [list]; the list follows it when it was at the bottom,
 *   otherwise it counts as unread until the user scrolls back down;
 * - a footer message is shown at once when the footer is free, otherwise queued: each stays
 *   [FOOTER_INTERVAL] ms, and the queue gives higher priority first, then order of arrival.
 */
class LiveMessageRecyclerHelper<T : LiveRoomMessage>(private val context: Context) {

    interface LiveMessageRecyclerHelperListener<T> {
        fun unreadMessageCountUpdate(unreadCount: Int)
        fun asyncParseSpannableString(model: T)
        fun handleFooterMessage(model: T)
    }

    private class Queued<T>(val model: T, val sequence: Long)

    val list: MutableList<T> = mutableListOf()

    var messageRecyclerHelperListener: LiveMessageRecyclerHelperListener<T>? = null

    var recyclerView: RecyclerView? = null
        set(value) {
            field?.removeOnScrollListener(scrollListener)
            field = value
            value?.addOnScrollListener(scrollListener)
        }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var parser: ExecutorService = Executors.newSingleThreadExecutor()
    private var unreadCount = 0
    private var sequence = 0L
    private var footerBusy = false
    private val footerQueue = PriorityQueue<Queued<T>>(
        compareBy<Queued<T>> { it.model.priorityLevel?.ordinal ?: Int.MAX_VALUE }.thenBy { it.sequence }
    )
    private val nextFooter = Runnable { showNextFooter() }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (unreadCount > 0 && !recyclerView.canScrollVertically(1)) {
                unreadCount = 0
                messageRecyclerHelperListener?.unreadMessageCountUpdate(0)
            }
        }
    }

    fun prepareAsyncParseSpannable(model: T) {
        parse(model) { addToList(model) }
    }

    fun prepareAsyncParseSpannableForFooter(model: T) {
        parse(model) {
            footerQueue.add(Queued(model, sequence++))
            if (!footerBusy) showNextFooter()
        }
    }

    private fun parse(model: T, then: () -> Unit) {
        // destroy() stops the parser; a view attached again gets a new one.
        if (parser.isShutdown) parser = Executors.newSingleThreadExecutor()
        parser.execute {
            messageRecyclerHelperListener?.asyncParseSpannableString(model)
            mainHandler.post(then)
        }
    }

    private fun addToList(model: T) {
        val rv = recyclerView
        val atBottom = rv == null || !rv.canScrollVertically(1)
        list.add(model)
        rv?.adapter?.notifyItemInserted(list.size - 1)
        if (atBottom) {
            rv?.layoutManager?.startSmoothScroll(AdjustLinearSmoothScroller(context).apply {
                targetPosition = list.size - 1
            })
        } else {
            unreadCount++
            messageRecyclerHelperListener?.unreadMessageCountUpdate(unreadCount)
        }
    }

    private fun showNextFooter() {
        val next = footerQueue.poll()
        if (next == null) {
            footerBusy = false
            return
        }
        footerBusy = true
        messageRecyclerHelperListener?.handleFooterMessage(next.model)
        mainHandler.postDelayed(nextFooter, FOOTER_INTERVAL)
    }

    fun clearData() {
        list.clear()
        footerQueue.clear()
        unreadCount = 0
    }

    fun destroy() {
        parser.shutdownNow()
        mainHandler.removeCallbacksAndMessages(null)
        footerQueue.clear()
        footerBusy = false
    }

    companion object {
        const val FOOTER_INTERVAL = 1500L
    }
}
