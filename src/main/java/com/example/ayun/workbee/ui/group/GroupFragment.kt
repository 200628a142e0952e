/*
 * Shows a list of hot groups and, when a user is logged in, their conversation list, opening a
 * group's detail or chat page on tap. onCreateView wires the views and click handlers, and
 * onViewCreated attaches the LiveData observers. getData runs on every onResume and on each
 * reselectGroup event; it requests hot groups and rebuilds the conversation list only when the
 * login state has changed since the last call.
 */
package com.example.ayun.workbee.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.adapter.HotGroupAdapter
import com.example.ayun.workbee.databinding.FragmentGroupBinding
import com.example.ayun.workbee.domain.message.CustomChatControllerListener
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.login.LoginActivity
import com.example.ayun.workbee.ui.search.GroupSearchActivity
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.getStatusBarHeight
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupFragment : Hilt_GroupFragment() {
    private val viewModel: GroupViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentGroupBinding
    private val adapter = HotGroupAdapter()
    /**
     * Last login state seen by getData. It starts false, so a first load while logged out skips
     * initConversationList.
     */
    private var isLogin = false

    companion object {
        /**
         * Kept in the companion object, so the chat listener is registered once for the class, not
         * once per fragment or view.
         */
        private var chatListenerAdded = false
    }

    private fun getData() {
        viewModel.requestHotGroupList()
        // Example: the first resume while logged in sees false != true, so it initializes the list
        // and stores true. Later resumes skip it until the state flips again.
        if (isLogin != viewModel.isLogin()) {
            initConversationList()
            isLogin = viewModel.isLogin()
        }

        // When logged out, the container and separator are forced hidden, because only the list
        // listener below would show them.
        if (!viewModel.isLogin()) {
            binding.frameContainer.visibility = View.GONE
            binding.separator.visibility = View.GONE
        }
    }

    private fun initConversationList() {
        binding.conversationLayout.initDefault(false)
        binding.conversationLayout.conversationList.setOnItemClickListener { _, _, conversationInfo ->
            startToChatPage(conversationInfo.id, conversationInfo.title)
        }
        // The listener's boolean decides visibility: true shows the container and separator, false
        // hides both. If the adapter is null, no listener is set.
        binding.conversationLayout.conversationList.adapter?.setListListener {
            binding.frameContainer.visibility = if (it) View.VISIBLE else View.GONE
            binding.separator.visibility = if (it) View.VISIBLE else View.GONE
        }
    }


    private fun startToChatPage(id: String, title: String) {
        val chatInfo = ChatInfo()
        // 2 marks a group conversation
        chatInfo.type = 2
        chatInfo.id = id
        chatInfo.chatName = title

        GroupChatActivity.actionStart(requireContext(), chatInfo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupBinding.inflate(inflater, container, false)
        binding.frameExtra.setPadding(0, getStatusBarHeight(requireContext()), 0, 0)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(true)

        // A null item animator turns off change animations on the conversation list.
        binding.conversationLayout.conversationList.itemAnimator = null

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.image.blockingClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    GroupSearchActivity::class.java
                )
            )
        }

        // The clicked position is mapped back to its item, and that item's groupId opens the
        // detail page.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            GroupDetailActivity.actionStart(requireContext(), item.groupId)
        }

        binding.button.setOnClickListener { startActivity(Intent(requireContext(), LoginActivity::class.java)) }

        val titleBar = binding.conversationLayout.titleBar
        titleBar.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded by the companion flag, so recreating the view does not add a second listener.
        if (!chatListenerAdded) {
            TUIKitListenerManager.getInstance().addChatListener(CustomChatControllerListener())
            chatListenerAdded = true
        }
        viewModel.hotGroups.observe(viewLifecycleOwner) {
            // Only a successful result with data replaces the list; other statuses leave the
            // current items shown.
            if (it.status == Status.SUCCESS && it.data != null) {
                adapter.setNewInstance(it.data?.toMutableList())
            }
        }

        mainViewModel.isLogin.observe(viewLifecycleOwner) {
            // frameContent is visible only while logged out.
            binding.frameContent.visibility = if(it) View.GONE else View.VISIBLE
        }

        // A reselect event reruns the same refresh that onResume does.
        mainViewModel.reselectGroup.observe(viewLifecycleOwner) {
            getData()
        }
    }
}
