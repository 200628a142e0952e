/*
 * Drives the top bar of a live room screen, with a region header showing view and like counts and
 * a second tab that opens a city picker popup. Counts come from the activity-scoped
 * LiveRoomViewModel through two flows: room info and member or like change messages. City data and
 * keyword filter results come from the fragment's own LiveRoomTopViewModel and are pushed into the
 * popup. Opening the city tab requests city data and restyles the tabs, and dismissing the popup
 * restyles them back and stops the request.
 */
package com.example.ayun.workbee.ui.live

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentLiveRoomTopBinding
import com.example.ayun.workbee.domain.repository.LiveRoomMessageState
import com.example.ayun.workbee.domain.room.LiveRoomMessage
import com.example.ayun.workbee.domain.room.LiveRoomUiState
import com.example.ayun.workbee.ui.ComplaintActivity
import com.example.ayun.workbee.ui.live.city.LiveRoomCityPopup
import com.example.ayun.workbee.ui.live.user.MoreMenuBottomDialog
import com.example.ayun.workbee.util.getColor
import com.example.ayun.workbee.util.setDrawablesBounds
import com.example.ayun.workbee.util.toast
import dagger.hilt.android.AndroidEntryPoint
import razerdp.basepopup.BasePopupWindow

@AndroidEntryPoint
class LiveRoomTopFragment : Hilt_LiveRoomTopFragment() {

    private lateinit var binding: FragmentLiveRoomTopBinding
    /**
     * Fragment-scoped model that produces city data, keyword filter results and room sharing.
     */
    private val viewModel by viewModels<LiveRoomTopViewModel>()
    private var selectIndex = 0
    /**
     * Scoped to the host activity, so room id, anchor flag and flows are the same instance other
     * activity-scoped users see.
     */
    private val liveViewModel: LiveRoomViewModel by activityViewModels()

    /**
     * Built lazily on first tap, when requireActivity is valid; typed keywords go to filterKeyword
     * and come back through the filterResult collector.
     */
    private val cityPopup by lazy {
        LiveRoomCityPopup(requireActivity()) { keyword ->
            viewModel.filterKeyword(keyword)
        }.apply {
            setBackgroundColor(Color.TRANSPARENT)
            popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            isOutSideTouchable = true
            // Restores the current-region tab look and stops any pending city request whenever the
            // popup closes, however it was closed.
            onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    setTabSelectView(true)
                    viewModel.stopRequest()
                }

            }
            // Checks run in order: same room, then room id 0, then pushing. For example, with
            // current room 12, picking roomId 12 or 0 only shows a toast, and roomId 30 calls
            // changeLiveRoom(30) unless isPushing is true.
            setCityItemClickListener { cityInfo ->
                if (liveViewModel.roomId == cityInfo.roomId) {
                    toast("你已经在这个直播间了哦")
                } else {
                    if (cityInfo.roomId == 0) {
                        toast("所选城市未开播")
                    } else if (!liveViewModel.isPushing()) {
                        liveViewModel.changeLiveRoom(cityInfo.roomId)
                    } else {
                        toast("请先结束连麦")
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentLiveRoomTopBinding.inflate(inflater, container, false)
        binding.returnArrowIv.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Anchors get neither the share icon nor the city tab, so the city popup can only be
        // opened by viewers.
        binding.shareGameIv.visibility = if (liveViewModel.isAnchor) View.GONE else View.VISIBLE
        binding.watchUserCountTV.visibility = if (liveViewModel.isAnchor) View.GONE else View.VISIBLE
        binding.watchUserCountTV.setOnClickListener {
            if (selectIndex == 1) {
                return@setOnClickListener
            }
            // The request starts before the popup shows; its data arrives later through the
            // cityData collector.
            viewModel.requestCityData()
            setTabSelectView(false)
            cityPopup.showPopupWindow(it)
        }
        binding.shareGameIv.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://jbts.mct.gov.cn/")))
        }
        binding.returnRoomListIv.setOnClickListener {
            // The boolean is true for viewers; Report opens a complaint for this room id as a
            // string, and Share is delegated to the fragment model.
            MoreMenuBottomDialog(requireActivity(), !liveViewModel.isAnchor) {
                if (it is MoreMenuBottomDialog.ClickEvent.Report) {
                    ComplaintActivity.actionStart(requireContext(), ComplaintActivity.TYPE_COMPLAIN_LIVE_ROOM, liveViewModel.roomId.toString())
                } else if (it is MoreMenuBottomDialog.ClickEvent.Share) {
                    viewModel.shareRoom(liveViewModel.roomId)
                }
            }.show()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting is tied to the view lifecycle and paused below STARTED, so binding is not
        // written while the view is stopped or gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            liveViewModel.uiState.collect {
                if (it is LiveRoomUiState.RoomInfo) {
                    binding.userNameTV.text = it.regionName
                    binding.zhuboID.text = "${it.viewCount}观看"
                    binding.userver6.text = "${it.likeCount}点赞"
                    // Posted so measuredWidth is read after the new text has been laid out, then
                    // pinned as the fixed width.
                    binding.userNameTV.post {
                        binding.userNameTV.width = binding.userNameTV.measuredWidth
                    }

                } else if (it is LiveRoomUiState.SwitchRoom) {
                    // A room switch stops any city request in flight.
                    viewModel.stopRequest()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            liveViewModel.messageUiState.collect {
                if (it is LiveRoomMessageState.ReceiveMessage) {
                    val message = it.message
                    // Only MemberOrLikeChange messages update the counts, overwriting what the
                    // last RoomInfo set.
                    if (message is LiveRoomMessage.MemberOrLikeChange) {
                        binding.zhuboID.text = "${message.viewCount}观看"
                        binding.userver6.text = "${message.likeCount}点赞"
                    }
                }
            }
        }
        // The popup is fed only while the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.cityData.collect {
                // A null value is skipped, so the popup keeps its previous region info.
                it?.apply {
                    cityPopup.setRegionInfo(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.filterResult.collect {
                cityPopup.setFilterCityList(it)
            }

        }
    }


    /**
     * true emphasises the region tab (17sp bold with a bottom drawable) and shrinks the city tab
     * to 14sp grey; false swaps the emphasis and gives the city tab its underline.
     */
    private fun setTabSelectView(isCurrentCitySelected: Boolean) {
        val tab1param = binding.userNameTV.layoutParams as ViewGroup.MarginLayoutParams
        val tab2param = binding.watchUserCountTV.layoutParams as ViewGroup.MarginLayoutParams
        if (isCurrentCitySelected) {
            binding.userNameTV.setTextColor(Color.WHITE)
            binding.watchUserCountTV.setTextColor(getColor(R.color.color_4F637D))
            binding.userNameTV.setDrawablesBounds(
                drawableBottom = R.drawable.bg_1s_white_ba
            )
            binding.watchUserCountTV.setDrawablesBounds(
                drawableLeft = R.drawable.ic_ll_home_more
            )
            binding.userNameTV.textSize = 17F
            binding.watchUserCountTV.textSize = 14F
            binding.userNameTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.watchUserCountTV.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Converts dp to px with +0.5 rounding: at density 3, 2dp gives 6.5, truncated to 6px,
            // while 0dp always gives 0.
            tab1param.topMargin =
                (0F * App.instance.resources.displayMetrics.density + 0.5f).toInt()
            tab2param.topMargin =
                (2F * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        } else {
            binding.userNameTV.setTextColor(Color.WHITE)
            binding.watchUserCountTV.setTextColor(Color.WHITE)
            binding.userNameTV.setDrawablesBounds()
            binding.watchUserCountTV.setDrawablesBounds(
                drawableLeft = R.drawable.ic_6_up_and_down2,
                drawableBottom = R.drawable.bg_1s_white_ba
            )
            binding.userNameTV.textSize = 14F
            binding.watchUserCountTV.textSize = 17F
            binding.userNameTV.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.watchUserCountTV.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab1param.topMargin =
                (2F * App.instance.resources.displayMetrics.density + 0.5f).toInt()
            tab2param.topMargin =
                (0F * App.instance.resources.displayMetrics.density + 0.5f).toInt()
        }
        // Reassigning layoutParams requests a new layout so the margin changes take effect.
        binding.userNameTV.layoutParams = tab1param
        binding.watchUserCountTV.layoutParams = tab2param
    }
}
