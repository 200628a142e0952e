/*
 * Shows a user's card as a bottom sheet fragment. newInstance packs userId, isAnchor and groupId
 * into the arguments. onCreateView wires the follow, call and menu buttons to UserCardViewModel
 * actions. onViewCreated observes homepage and followResult to fill in the header, name text and
 * follow button. setFollowView is the one place that turns a follow state into the button's look.
 */
package com.example.ayun.workbee.ui.live.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogBottomUserCardBinding
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.ComplaintActivity
import com.example.ayun.workbee.ui.live.widget.LiveDialogFragment
import com.example.ayun.workbee.util.blockingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserCardBottomDialog : Hilt_UserCardBottomDialog() {
    companion object {
        /**
         * The key strings must stay identical to the ones read back, such as "isAnchor" in
         * onCreateView.
         */
        fun newInstance(userId: Int, isAnchor: Boolean, groupId: String): UserCardBottomDialog {
            val args = Bundle().apply {
                putInt("userId", userId)
                putBoolean("isAnchor", isAnchor)
                putString("groupId", groupId)
            }
            return UserCardBottomDialog().apply {
                arguments = args
            }
        }
    }

    /**
     * Inflated on first use in onCreateView; the same binding is then shared with setFollowView
     * and the observers in onViewCreated.
     */
    private val binding: DialogBottomUserCardBinding by lazy {
        DialogBottomUserCardBinding.inflate(layoutInflater)
    }

    private val viewModel: UserCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, com.example.ayun.workbee.R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val isAnchor = requireArguments().getBoolean("isAnchor")

        if (viewModel.isMine()) {
            binding.ivMenu.visibility = View.GONE
        }

        // The request is the inverse of the button's current selection, so a selected (following)
        // button asks to unfollow; the button changes only when followResult reports back.
        binding.btnFollow.blockingClickListener{
            viewModel.follow(!binding.btnFollow.isSelected)
        }
        binding.confirmButton.setOnClickListener{
            viewModel.callPhone(requireActivity())
        }
        binding.ivMenu.setOnClickListener {
            // Anchors may blacklist the user; everyone else files a complaint
            if (isAnchor) {
                LiveDialogFragment.newInstance("是否将此人设置为黑名单")
                    .setConfirmClickListener {
                        viewModel.pullBlack()
                    }
                    .show(childFragmentManager, "")
            } else {
                ComplaintActivity.actionStart(requireContext(), ComplaintActivity.TYPE_COMPLAIN_LIVE_ROOM, viewModel.userId.toString())
            }
        }
        return binding.root
    }

    /**
     * isSelected doubles as the stored follow state that the follow click handler reads; passing
     * resource 0 removes the plus icon while following.
     */
    private fun setFollowView(isFollow: Boolean) {
        binding.btnFollow.isSelected = isFollow
        binding.btnFollow.text = if (isFollow) "已关注" else "关注"
        binding.btnFollow.setIconResource(if (isFollow) 0 else R.drawable.ic_plus_small)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.homepage.observe(this) {
            it.doOnSuccess { result ->
                val userInfo = result.homepage
                // Hides the other-user group on the viewer's own card; ivMenu is hidden separately
                // in onCreateView through isMine().
                val isMine = viewModel.myUserId == userInfo.userId
                binding.header.setData(userInfo)
                binding.groupOtherUser.visibility = if (isMine) View.GONE else View.VISIBLE
                binding.nameText.text = userInfo.descriptionText
                setFollowView(userInfo.isFollowing)
            }
        }

        viewModel.followResult.observe(this) {
            it.doOnSuccess {
                setFollowView(it)
            }
        }
    }
}
