/*
 * A vertical RecyclerView that shows live-room messages from the bottom up and sends each message
 * to one of two places by its type. Text and room-description messages go to the helper's list,
 * which the adapter shares. Likes, room entries and gifts go to a footer switcher instead. The
 * helper gets this view and a listener, and calls back to build each message's spannable text and
 * to pass on footer messages. List item clicks and footer taps both reach one listener, with the
 * footer reporting position -1. The helper is destroyed when the view leaves the window.
 */
package com.example.ayun.workbee.ui.live.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ListFooterLiveMessageBinding
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.ui.live.message.LiveMessageAdapter
import com.example.ayun.workbee.ui.live.message.LiveMessageRecyclerHelper
import com.example.ayun.workbee.ui.live.message.LiveMessageTextSpanMessageStrategy
import com.example.ayun.workbee.ui.live.message.LiveMessageTextSpanNameStrategy
import com.example.ayun.workbee.ui.live.message.LiveMessageTextViewHelper

class MessageListContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Owns the message list that the adapter below is built on, so the adapter shows whatever this
     * list holds.
     */
    private val liveMessageRecyclerHelper by lazy { LiveMessageRecyclerHelper<LiveRoomMessage>(context) }
    private val messageAdapter by lazy { LiveMessageAdapter(liveMessageRecyclerHelper.list) }

    /**
     * Inflated without a parent; it is only part of the list once addFooterTextSwitcher adds its
     * root as the adapter footer.
     */
    private val footerView by lazy { ListFooterLiveMessageBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Last message shown in the footer, kept so a footer tap can pass it on; null until the first
     * footer message arrives.
     */
    private var footerLiveRoomMessage:LiveRoomMessage? = null

    /**
     * Builds spannable text using the name strategy and then the message strategy, in the order
     * they are added.
     */
    private val liveMessageTextViewHelper by lazy {
        LiveMessageTextViewHelper().apply {
            textSpanStrategyList.add(LiveMessageTextSpanNameStrategy())
            textSpanStrategyList.add(LiveMessageTextSpanMessageStrategy())
        }
    }

    /**
     * Always reports zero, so no fading edge is drawn at the bottom.
     */
    override fun getBottomFadingEdgeStrength() = 0f

    private var onItemClickListener:((Int,LiveRoomMessage) -> Unit)? = null

    fun setOnItemClickListener(listener:(Int,LiveRoomMessage) -> Unit){
        this.onItemClickListener = listener
    }

    init {
        // stackFromEnd makes a short list fill upward from the bottom, next to the footer.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
            stackFromEnd = true
        }
        adapter = messageAdapter

        liveMessageRecyclerHelper.recyclerView = this

        liveMessageRecyclerHelper.messageRecyclerHelperListener = object :
            LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveRoomMessage> {
            // Unread counts are ignored here.
            override fun unreadMessageCountUpdate(unreadCount: Int) {
            }

            override fun asyncParseSpannableString(model: LiveRoomMessage) {
                // The result is stored on the message itself, so the adapter can show it later
                // without parsing it again.
                model.spannableString = liveMessageTextViewHelper.displaySpannableString(model)
            }

            // Stores the message for footer taps and shows the switcher, which stays GONE from
            // addFooterTextSwitcher until this runs.
            override fun handleFooterMessage(model: LiveRoomMessage) {
             footerLiveRoomMessage = model
             footerView.tsAnim.visibility = View.VISIBLE
             footerView.tsAnim.setText(model.spannableString)
            }
        }

        // Only the position is used; it is forwarded along with the item at that position.
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val liveRoomMessage = messageAdapter.getItem(position)
            onItemClickListener?.invoke(position,liveRoomMessage)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveMessageRecyclerHelper.destroy()
    }

    /**
     * The footer stays hidden until the first footer message arrives.
     */
    fun addFooterTextSwitcher() {
        messageAdapter.addFooterView(footerView.root)
        footerView.tsAnim.visibility = View.GONE
        // The factory builds the TextViews that the switcher shows.
        footerView.tsAnim.setFactory {
            TextView(context).apply {
                layoutParams=
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setTextColor(Color.WHITE)
                // Converts dp to px with rounding: at density 2.0, 12*2+0.5=24.5 gives 24 px per
                // side horizontally, and 2*2+0.5=4.5 gives 4 px vertically.
                val l = (12 * App.instance.resources.displayMetrics.density + 0.5f).toInt()//left
                val t = (2 * App.instance.resources.displayMetrics.density + 0.5f).toInt()//top
                val r = (12 * App.instance.resources.displayMetrics.density + 0.5f).toInt()//right
                val b = (2 * App.instance.resources.displayMetrics.density + 0.5f).toInt()//bottom
                setPadding(l, t, r, b)
                setBackgroundResource(R.drawable.shape_home_user_enter_room_in)
            }
        }
        // Reports position -1 so footer taps can be told apart from list rows; tapping before any
        // footer message does nothing.
        footerView.tsAnim.setOnClickListener {
                footerLiveRoomMessage?.let {
                    onItemClickListener?.invoke(-1,it)
                }
        }
    }

    fun addMessage(message: LiveRoomMessage) {
        // Message types not listed here are dropped.
        when (message) {
            //更新到内容recyclerView
            is LiveRoomMessage.Text, is LiveRoomMessage.RoomDescription -> {
                liveMessageRecyclerHelper.prepareAsyncParseSpannable(message)
            }
            //更新到标签区 也就是footer区域
            is LiveRoomMessage.Like, is LiveRoomMessage.UserEnterRoom, is LiveRoomMessage.Gift -> {
                liveMessageRecyclerHelper.prepareAsyncParseSpannableForFooter(message)
            }
            else -> {}
        }
    }

    /**
     * Empties the adapter first, then the helper's own data.
     */
    fun clearData() {
        messageAdapter.setList(emptyList())
        liveMessageRecyclerHelper.clearData()
    }


}
