/*
 * Shows a list of users under a header of two daily counts, and opens a user's homepage when a row
 * is tapped. InviteViewModel's flows drive it: the organization flow passes through RefreshHelper
 * into the adapter, and RefreshHelper's load callback asks the view model for data. The binding is
 * created in onCreateView, so onViewCreated can then build the helper and start the collectors.
 */
package com.example.ayun.workbee.ui.user.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ayun.workbee.data.remote.UserInfo
import com.example.ayun.workbee.databinding.EmptyLayoutBinding
import com.example.ayun.workbee.databinding.FragmentHomepageInviteBinding
import com.example.ayun.workbee.databinding.ListHeaderInviteUserBinding
import com.example.ayun.workbee.ui.user.invite.InviteViewModel
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 邀请用户
 */
@AndroidEntryPoint
class HomepageInviteFragment : Hilt_HomepageInviteFragment() {

    private val viewModel: InviteViewModel by viewModels()

    private lateinit var binding: FragmentHomepageInviteBinding

    /**
     * Assigned in onViewCreated before the organization collector starts, so handleData never sees
     * it uninitialized.
     */
    private lateinit var refreshHelper: RefreshHelper<UserInfo>

    internal val adapter = InviteUserAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomepageInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerBinding = ListHeaderInviteUserBinding.inflate(LayoutInflater.from(requireContext()))
        // RefreshHelper calls this with its own argument whenever it wants data, and the value
        // goes unchanged to requestOrganization.
        refreshHelper = RefreshHelper(binding.refreshLayout) {
            viewModel.requestOrganization(it)
        }
        adapter.addHeaderView(headerBinding.root)
        // Keeps the header visible while the empty view is shown, so the counts stay on screen
        // with no users.
        adapter.headerWithEmptyEnable = true
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            HomePageActivity.actionStart(requireContext(), item.id)
        }
        //顶部文本状态更新
        val todayTopicCount = viewModel.todayTopicCount
        val topicOwner = viewLifecycleOwner
        // Each collector runs in the view lifecycle scope, so it stops when the view is destroyed.
        topicOwner.lifecycleScope.launch {
            todayTopicCount.collect { count ->
                topicOwner.withStarted {
                    headerBinding.inviteSubtitle.text = count.toString()
                }
            }
        }
        val todayDownloadCount = viewModel.todayDownloadCount
        val downloadOwner = viewLifecycleOwner
        downloadOwner.lifecycleScope.launch {
            todayDownloadCount.collect { count ->
                downloadOwner.withStarted {
                    // The title shows the download count, while the subtitle above shows the topic
                    // count.
                    headerBinding.inviteTitle.text = count.toString()
                }
            }
        }

        //数据层变化
        val myOrganization = viewModel.myOrganization
        val organizationOwner = viewLifecycleOwner
        organizationOwner.lifecycleScope.launch {
            myOrganization.collect { resource ->
                organizationOwner.withStarted {
                    // The lambda's second argument is the user list; the list replaces the
                    // adapter's contents on every delivery.
                    refreshHelper.handleData(resource) { _, data ->
                        adapter.setList(data)
                        if (data.isEmpty()) {
                            showEmptyView()
                        }
                    }
                }
            }
        }
    }

    private fun showEmptyView() {
        // A new empty layout is inflated each time an empty list arrives.
        val emptyBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyBinding.emptyText.text = "暂无内容"
        adapter.setEmptyView(emptyBinding.root)
    }

}
