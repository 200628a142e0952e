/*
 * Runs the bottom bar of a live room screen: the message list, like animation, gift popups,
 * comment dialog, quick comment chips and the anchor's 1v1 switch. Room events come from the
 * activity-scoped LiveRoomViewModel's messageUiState and uiState flows. The fragment's own view
 * model supplies gift lists, honey balance, keyboard height and switch results. Most user actions
 * are wrapped in checkVerifyOnClick before they run. The binding is set in onCreateView, and the
 * collectors started in onViewCreated depend on it being set first.
 */
package com.example.ayun.workbee.ui.live

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentLiveRoomBottomBinding
import com.example.ayun.workbee.domain.repository.LiveRoomMessageState
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.ui.live.comment.LiveCommentDialog
import com.example.ayun.workbee.ui.live.gift.MultiGiftPopup
import com.example.ayun.workbee.ui.live.gift.SingleGiftPopup
import com.example.ayun.workbee.ui.live.recharge.HoneyRechargeDialogFragment
import com.example.ayun.workbee.ui.live.user.UserCardBottomDialog
import com.example.ayun.workbee.ui.live.widget.LiveDialogFragment
import com.example.ayun.workbee.util.blockingClickListener
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveRoomBottomFragment : Hilt_LiveRoomBottomFragment() {
    private lateinit var binding: FragmentLiveRoomBottomBinding
    private val viewModel: LiveRoomBottomViewModel by viewModels()
    /**
     * Shared at activity scope, so room state, role (isAnchor) and send actions are the same ones
     * other parts of the room screen see.
     */
    private val liveViewModel: LiveRoomViewModel by activityViewModels()
    /**
     * Local copy of the 1v1 switch state. LinkedSwitch messages set it and the confirm dialog
     * flips it. It chooses both the icon and the dialog wording.
     */
    private var isLinkedSwitchOn: Boolean = false
    /**
     * Lazy, so the popup is built on first use, which is usually when the gifts collector delivers
     * data. It shows above and centred on the tapped view, and the chosen gift goes straight to
     * sendGift.
     */
    private val giftPopup by lazy {
        SingleGiftPopup(this) {
            liveViewModel.sendGift(it)
        }.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }
    private val multiGiftPopup by lazy {
        MultiGiftPopup(this) {
            liveViewModel.sendGift(it)
        }.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveRoomBottomBinding.inflate(inflater, container, false)
        binding.controllerTop.isVisible = !liveViewModel.isAnchor // 主播不显示观众菜单
        binding.switchCameraBtn.isVisible = liveViewModel.isAnchor // 主播显示切换 1v1 聊天室
        // The container hands over an accumulated like count when its interval ends, so clickLike
        // gets one count rather than one call per tap.
        binding.container.setOnEndOfIntervalCallback { count ->
            liveViewModel.clickLike(count)
        }
        // The params object is assigned back after its width changes so the view takes the new
        // width.
        binding.topLeftLl.layoutParams = binding.topLeftLl.layoutParams.apply {
            width = ScreenUtil.dip2px(if (liveViewModel.isAnchor) 247f else 200f) // 主播页面左宽一点
        }
        initClickListener()
        binding.viewMessageList.addFooterTextSwitcher()
        binding.viewMessageList.setOnItemClickListener { _, item ->
            liveViewModel.checkVerifyOnClick { onClickMessageItem(item) }
        }
        // Hides the quick comment strip after 120000 ms, which is 2 minutes, unless a quick
        // comment click or the anchor check removes it first.
        binding.bottomCL.postDelayed(removeQuickCommentRunnable, 120000L) //2分钟后 隐藏快速评论区域
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.messageUiState.collect {
                when (it) {
                    is LiveRoomMessageState.ReceiveMessage -> {
                        val message = it.message
                        binding.viewMessageList.addMessage(message)
                        // Likes from other users, including those with a null fromUid, play three
                        // receive animations. The user's own likes are skipped because a local tap
                        // already animates through onCliCkLike.
                        if (message is LiveRoomMessage.Like){
                            if (message.fromUid == null || message.fromUid != liveViewModel.myUserInfo.id){
                                repeat(3){
                                    binding.container.receiveLike()
                                }
                            }
                        }
                        if (message is LiveRoomMessage.LinkedSwitch) {
                            isLinkedSwitchOn = message.isSwitchOn
                            binding.switchCameraBtn.setImageResource(
                                if (isLinkedSwitchOn) R.drawable.ic_live_room_linked_open
                                else R.drawable.ic_live_room_linked_close
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            liveViewModel.uiState.collect {
                when (it) {
                    is LiveRoomUiState.Recharge -> {
                        // Both gift popups are dismissed so the recharge dialog is not left
                        // underneath them.
                        HoneyRechargeDialogFragment().show(childFragmentManager, " HoneyRecharge")
                        giftPopup.dismiss()
                        multiGiftPopup.dismiss()
                    }
                    is LiveRoomUiState.SendGiftSuccess -> {
                        // Takes the gift price off the balance held by the local view model, and
                        // honeyValue then pushes the new balance to both popups.
                        viewModel.deduction(it.price)
                    }
                    is LiveRoomUiState.SwitchRoom -> {
                        // Stops the like animation and clears the messages so nothing from the
                        // previous room carries over.
                        binding.container.stop()
                        binding.viewMessageList.clearData()
                    }
                    is LiveRoomUiState.RoomInfo -> {
                        it.roomDescription?.let { description ->
                            binding.viewMessageList.addMessage(
                                LiveRoomMessage.RoomDescription(description)
                            )
                        }
                        // Quick comments are rebuilt on every RoomInfo, which includes the first
                        // room and every room switched to.
                        initQuickComment(it.quickLiveComments)
                    }
                    else -> {
                        //NO Handler State
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.gifts.collect {
                giftPopup.setGiftData(it.singleGift)
                multiGiftPopup.setGiftData(it.gifts)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.honeyValue.collect {
                giftPopup.setBalance(it)
                multiGiftPopup.setBalance(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored. The icon is redrawn from isLinkedSwitchOn, which
            // onClickSwitchLinked already flipped before it sent the request.
            viewModel.switchLinked.collect {
                binding.switchCameraBtn.setImageResource(
                    if (isLinkedSwitchOn) R.drawable.ic_live_room_linked_open
                    else R.drawable.ic_live_room_linked_close
                )
            }
        }
    }

    private fun initClickListener() {
        // The text entry and emoji buttons open the same comment dialog; the flag only picks
        // whether it opens with emoji.
        binding.topLeftLl.blockingClickListener {
            liveViewModel.checkVerifyOnClick { showCommentDialog(false) }
        }
        binding.linkMicIv.blockingClickListener {
            liveViewModel.checkVerifyOnClick { showCommentDialog(true) }
        }
        binding.moreIv.setOnClickListener {
            liveViewModel.checkVerifyOnClick {
                // Balance is refreshed before the popup shows, and the popup's balance updates
                // when honeyValue emits.
                viewModel.getIntegrals()
                giftPopup.showPopupWindow(it)
            }
        }
        binding.sendGiftIv.setOnClickListener {
            liveViewModel.checkVerifyOnClick {
                viewModel.getIntegrals()
                multiGiftPopup.showPopupWindow(it)
            }
        }
        binding.muteAudioBtn.setOnClickListener {
            // Despite its name, this button sends a local like through the like container.
            liveViewModel.checkVerifyOnClick { binding.container.onCliCkLike() }
        }
        binding.switchCameraBtn.blockingClickListener {
            onClickSwitchLinked()
        }
    }

    private fun showCommentDialog(isShowEmoji: Boolean) {
        // A stored keyboard height of 0 means none is known yet, so 2/5 of the screen height is
        // used instead; for example a 2400 px screen gives 960. The dialog reports the real height
        // back through setKeyboardHeight so later opens use it.
        val height = if (viewModel.getKeyboardHeight() == 0) ScreenUtil.getScreenHeight(requireContext()) * 2 / 5
        else viewModel.getKeyboardHeight()
        LiveCommentDialog(requireActivity(), isShowEmoji, height, {
            viewModel.setKeyboardHeight(it)
        }) {
            liveViewModel.sendBarrage(it) // 发送弹幕
        }.show()
    }

    private fun onClickSwitchLinked() {
        // Wording follows the current state: when the switch is on, the dialog offers to close it,
        // otherwise to open it.
        val content = if (isLinkedSwitchOn) "关闭 1V1 聊天室" else "开启 1V1 聊天室"
        LiveDialogFragment.newInstance(content)
            .setConfirmClickListener {
                // The state flips optimistically before the request, and the icon follows when
                // switchLinked emits.
                isLinkedSwitchOn = !isLinkedSwitchOn
                viewModel.switchLinked(liveViewModel.roomId, isLinkedSwitchOn)
            }.show(childFragmentManager, "")
    }

    private fun onClickMessageItem(item: LiveRoomMessage) {
        // Only these four message types open a user card. A null fromUid becomes 0, and roomInfo
        // must already be loaded or the !! throws.
        if (
            item is LiveRoomMessage.Text
            || item is LiveRoomMessage.Like
            || item is LiveRoomMessage.UserEnterRoom
            || item is LiveRoomMessage.Gift
        ) {
            UserCardBottomDialog.newInstance(
                item.fromUid ?: 0,
                liveViewModel.isAnchor,
                liveViewModel.roomInfo!!.groupId
            ).show(childFragmentManager, "UserCardBottomDialog")
        }
    }

    private fun onClickQuickComment(content: String) {
        // The scheduled hide is cancelled because the strip is hidden right away. The barrage is
        // sent 200 ms later, posted on bottomCL.
        binding.bottomCL.removeCallbacks(removeQuickCommentRunnable)
        binding.wordsScroll.isGone = true
        binding.bottomCL.postDelayed({
            liveViewModel.sendBarrage(content)
        }, 200)
    }

    /**
     * Declared as a property so postDelayed and removeCallbacks are given the same lambda
     * reference.
     */
    private val removeQuickCommentRunnable: () -> Unit = {
        binding.wordsScroll.isVisible = false
    }

    private fun initQuickComment(list: List<String>) {
        // The anchor never sees quick comments, so the pending hide is cancelled and no chips are
        // built.
        if (liveViewModel.isAnchor) {
            binding.bottomCL.removeCallbacks(removeQuickCommentRunnable) // 主播不显示快速评论
            return
        }
        binding.wordsScroll.isVisible = true
        // A new room's comments replace the last room's.
        binding.topRightLl.removeAllViews()
        list.forEach { value ->
            val textView = TextView(requireContext())
            // Converts dp to px with +0.5 rounding; at density 3, 12 dp gives 36.5, which
            // truncates to 36 px, and the 4 dp margin gives 12 px.
            val density = App.getInstance().resources.displayMetrics.density
            textView.setPadding(
                (12 * density + 0.5f).toInt(),
                (2 * density + 0.5f).toInt(),
                (12 * density + 0.5f).toInt(),
                (2 * density + 0.5f).toInt()
            )
            textView.setTextColor(Color.WHITE)
            textView.textSize = 12f
            textView.text = value
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = (4 * density + 0.5f).toInt()
            textView.setBackgroundResource(R.drawable.shape_live_room_quick_comment_item)
            binding.topRightLl.addView(
                textView,
                layoutParams
            )
            // Each chip captures its own text, so tapping it sends exactly that string as a
            // barrage.
            textView.setOnClickListener {
                liveViewModel.checkVerifyOnClick { onClickQuickComment(value) }
            }
        }
    }
}
