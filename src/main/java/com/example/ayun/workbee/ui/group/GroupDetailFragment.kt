/*
 * Shows one group's details and lets the user join or leave it. onViewCreated reads the group id
 * from the host activity's intent, asks the activity-scoped view model for the detail, and
 * observes the results. Each successful detail is cached in data and decides, by the user's
 * identity, which buttons, tiles and arrows appear. Joining runs the join request, a tip dialog,
 * honey consumption and then the result observer. Leaving runs a confirm dialog, the exit request
 * and its observer, while name, notice and avatar edits arriving on the refresh streams patch the
 * cache and views.
 */
package com.example.ayun.workbee.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.GroupMemberAdapter
import com.example.ayun.workbee.data.remote.GroupDetail
import com.example.ayun.workbee.data.remote.HoneyCheck
import com.example.ayun.workbee.databinding.FragmentGroupDetailBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.ComplaintActivity
import com.example.ayun.workbee.ui.user.UserActivity
import com.example.ayun.workbee.ui.user.homepage.HomePageActivity
import com.example.ayun.workbee.ui.user.pool.ConsumeHoneyDialog
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.findNavController
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.example.ayun.workbee.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupDetailFragment : Hilt_GroupDetailFragment() {
    /**
     * Assigned in onCreateView, and every other member reads it, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: FragmentGroupDetailBinding
    /**
     * Last successful group detail, null until the first one arrives; click handlers and isAdmin
     * read it, and the refresh observers change its fields in place.
     */
    private var data: GroupDetail? = null
    /**
     * Scoped to the host activity, so the same instance is shared with the other fragments of that
     * activity, whose edits come back through the refresh streams observed below.
     */
    private val viewModel: GroupDetailViewModel by activityViewModels()
    private val adapter = GroupMemberAdapter()
    /**
     * Stays empty until onViewCreated reads the intent extra, and stays empty if the extra is
     * missing, in which case the empty id is what the requests receive.
     */
    private var groupId = ""
    /**
     * Lazy because requireContext needs an attached fragment; it is first built when the exit
     * request reports LOADING.
     */
    private val progressDialog by lazy {
        ProgressDialogHelper(requireContext(), "正在退出")
    }

    /**
     * Shown just before honey is consumed and dismissed by every consumeHoneyResult emission,
     * whatever its outcome.
     */
    private val joinProgressDialog by lazy {
        ProgressDialogHelper(requireContext(), "正在申请")
    }
    /**
     * Obtained from the App class rather than this fragment, so it outlives this screen; the exit
     * success path calls quitGroup on it before finishing.
     */
    private val appViewModel: AppViewModel by lazy {
        App.getAppScopeViewModel(AppViewModel::class.java)
    }

    // identities 2 and 3 have admin rights in the group
    private fun isAdmin() = data?.let { it.currentIdentity == 2 || it.currentIdentity == 3 } ?: false

    /**
     * Returns early before any detail arrives; admins get the name tile and notice text wired to
     * their edit pages with arrows, and everyone else gets the arrow and the trailing drawable
     * cleared.
     */
    private fun setItemByIdentity() {
        val tmp = data ?: return
        binding.tileThird.setValue(tmp.name)
        binding.txtInfo.text = tmp.notice
        if (isAdmin()) {
            binding.tileThird.setOnClickListener {
                startToNamePage()
            }
            binding.txtInfo.setOnClickListener {
                startToAnnouncementPage()
            }
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_12)
            // Only the end slot gets the arrow; passing null for the other three slots leaves them
            // empty.
            binding.txtInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            binding.tileThird.setArrowVisible(true)
        } else {
            binding.tileThird.setArrowVisible(false)
            binding.txtInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Runs in the view lifecycle scope, so it stops if the view is destroyed. After
     * showUseTipDialog returns, it shows the join progress and calls consumeHoney, whose outcome
     * arrives in consumeHoneyResult; the honey amount falls back to an empty string when the
     * result has no data.
     */
    private fun showConsumeHoneyTipDialog(result: Resource<HoneyCheck>) {
        viewLifecycleOwner.lifecycleScope.launch {
            ConsumeHoneyDialog.showUseTipDialog(requireActivity(), ConsumeHoneyDialog.TYPE_LACK_JOIN_GROUP, result.data?.honey ?: "")
            joinProgressDialog.show()
            viewModel.consumeHoney()
        }
    }

    /**
     * data is non-null here because this listener is only set by setItemByIdentity after a detail
     * is cached; the cached notice lets the page start from the current text.
     */
    private fun startToAnnouncementPage() {
        findNavController().safeNavigate(
            GroupDetailFragmentDirections.toGroupAnnouncementFragment(
                data!!.groupId,
                data!!.notice
            )
        )
    }

    /**
     * Passes the cached avatar, which refreshAvatar keeps up to date, along with the id and name.
     */
    private fun startToNamePage() {
        findNavController().safeNavigate(
            GroupDetailFragmentDirections.toGroupNameFragment(
                data!!.groupId,
                data!!.name,
                data!!.avatar
            )
        )
    }

    // identity 0 means the current user is not a member yet
    private fun visibleView(identity: Int) {
        // For identity 0 the join button shows and the exit button hides; any other identity, for
        // example 1, flips both.
        binding.firstButton.visibility =
            if (identity == 0) View.VISIBLE else View.GONE
        binding.secondButton.visibility =
            if (identity == 0) View.GONE else View.VISIBLE
        // INVISIBLE rather than GONE keeps the member-list link's space in the layout for
        // non-members.
        binding.txtGroupInfo.visibility =
            if (identity == 0) View.INVISIBLE else View.VISIBLE
        binding.txtName.visibility =
            if (identity == 0) View.VISIBLE else View.GONE
        binding.tileFirst.visibility =
            if (identity == 0) View.GONE else View.VISIBLE
        // Relies on data already holding the new detail, which the groupDetail observer sets
        // before calling this.
        binding.tileThird.setArrowVisible(isAdmin())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGroupDetailBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        binding.toolbar.setLeftClickListener {
            activity?.finish()
        }
        // Member profiles open only once a detail is loaded and the user is a member; otherwise
        // taps do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (data != null && data!!.currentIdentity != 0) {
                HomePageActivity.actionStart(requireContext(), item!!.id)
            }
        }
        binding.txtGroupInfo.setOnClickListener {
            findNavController().safeNavigate(
                GroupDetailFragmentDirections.toGroupMemberFragment(
                    data!!.groupId, isAdmin()
                )
            )
        }
        // Uses groupId from the intent rather than data, so it works before the detail loads.
        binding.tileFirst.setOnClickListener {
            ComplaintActivity.actionStart(requireContext(), ComplaintActivity.TYPE_COMPLAIN_GROUP, groupId)
        }
        binding.tileSecond.setOnClickListener {
            if (data == null) return@setOnClickListener
            findNavController().safeNavigate(
                GroupDetailFragmentDirections.toQrCodeGroupFragment(data!!.groupId, data!!.avatar, data!!.name)
            )
        }
        binding.firstButton.setOnClickListener {
            viewModel.joinGroup(groupId)
        }
        binding.secondButton.setOnClickListener {
            if (data == null) return@setOnClickListener
            // Confirming only starts the exit request; progress, success and failure are handled
            // by the exitGroup observer.
            CommonDialogFragment.newInstance("确定退出“${data!!.name}”吗?").apply {
                setConfirmClickListener {
                    viewModel.exitGroup(groupId)
                }
            }.show(childFragmentManager, "")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupId = requireActivity().intent.getStringExtra("id") ?: ""
        viewModel.requestGroupDetail(groupId)
        // LOADING shows the progress. SUCCESS tells the app-scoped model the user quit and closes
        // the activity, and any other status only hides the progress.
        viewModel.exitGroup.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    toast("退出群组成功")
                    appViewModel.quitGroup()
                    requireActivity().finish()
                }
                else -> {
                    progressDialog.dismiss()
                }
            }
        }
        viewModel.groupDetail.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                it.data?.let { d ->
                    data = d
                    // The title joins name and member count, so a group named Bees with 12 users
                    // shows Bees(12).
                    binding.toolbar.setTitle("${data!!.name}(${data!!.userCount})")
                    adapter.setList(d.chatGroupUsers.map { it.user })
                    visibleView(d.currentIdentity)
                    setItemByIdentity()
                    // The container and separator appear only for non-members, while the QR tile
                    // is INVISIBLE for them, keeping its space.
                    binding.frameContainer.visibility =
                        if (data!!.currentIdentity == 0) View.VISIBLE else View.GONE
                    binding.separator.visibility =
                        if (data!!.currentIdentity == 0) View.VISIBLE else View.GONE
                    binding.tileSecond.visibility =
                        if (data!!.currentIdentity != 0) View.VISIBLE else View.INVISIBLE
                }
            }
        }
        // joinGroup is a flow collected in the view lifecycle scope; only Success emissions go on
        // to the tip dialog, so other states are dropped here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.joinGroup.collect {
                lifecycle.withCreated {
                    if (it is Resource.Success) {
                        showConsumeHoneyTipDialog(it)
                    }
                }
            }
        }

        viewModel.consumeHoneyResult.observe(viewLifecycleOwner){
            joinProgressDialog.dismiss()
            if (it is Resource.Success){
                toast("申请加群成功")
                requireActivity().finish()
            }else if (it is Resource.Error){
                // Code 42202 shows the lack dialog for joining a group. Code 40010 shows a
                // verification prompt whose confirm opens the user activity at route_user_verify,
                // and other codes show nothing beyond the dismissed progress.
                when(it.code){
                    42202->ConsumeHoneyDialog.showLackDialog(requireActivity(),ConsumeHoneyDialog.TYPE_LACK_JOIN_GROUP)
                    40010->{
                        val dialog = CommonDialogFragment.newInstance("温馨提示","为创建绿色健康的社群环境，使用群聊需要您完成实名认证。","立即认证","取消")
                        dialog.setConfirmClickListener {
                            dialog.dismiss()
                            UserActivity.actionStart(requireContext(), "route_user_verify")
                        }
                        dialog.show(childFragmentManager, "")
                    }
                }
            }
        }

        // Updating the cache as well as the text means a later trip to the announcement page
        // passes the edited notice.
        viewModel.refreshAnnouncement.observe(viewLifecycleOwner) {
            data?.notice = it
            binding.txtInfo.text = it
        }
        // Only the cache changes; the avatar is read when opening the name page and the QR code
        // page.
        viewModel.refreshAvatar.observe(viewLifecycleOwner) {
            data?.avatar = it
        }
        // Updates the cached name used by later navigation and the exit prompt, as well as the
        // name tile.
        viewModel.refreshName.observe(viewLifecycleOwner) {
            data?.name = it
            binding.tileThird.setValue(it)
        }
    }
}
