/*
 * Lets the user pick group conversations to share an item to; the item is identified by the
 * integer id in the launching intent. Tapping a row, or getting a groupId back from the search
 * screen, flips the isChecked flag on that ConversationInfo. That change also updates checkCount
 * and the send button label, and is mirrored into the strip of checked groups. Send passes the
 * checked ids and the id to the view model, whose shareResult flow drives a progress dialog and
 * closes the screen on success. Selection is stored on the conversation objects, so onDestroy
 * clears it.
 */
package com.example.ayun.workbee.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityAllGroupListBinding
import com.example.ayun.workbee.databinding.ListItemCheckedGroupBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 分享群列表
 * </pre>
 */
@AndroidEntryPoint
class AllGroupListActivity : Hilt_AllGroupListActivity() {

    companion object {

        /**
         * onCreate reads the id extra back with 0 as the default when it is absent.
         */
        fun actionStart(context: Context, id: Int) {
            context.startActivity(
                Intent(
                    context,
                    AllGroupListActivity::class.java
                ).putExtra("id", id)
            )
        }
    }

    private lateinit var binding: ActivityAllGroupListBinding
    private val viewModel by viewModels<AllGroupListViewModel>()
    /**
     * Built on first use, which is the first Loading result.
     */
    private val progressDialog by lazy {
        ProgressDialogHelper(this, "正在分享")
    }

    //已选中的群列表
    private var checkedGroupsList: List<ConversationInfo> = mutableListOf()

    //已被选中的群个数
    private var checkCount = 0
    private var id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllGroupListBinding.inflate(layoutInflater)
        id = intent.getIntExtra("id", 0)
        setContentView(binding.root)

        initCheckedGroupsAdapter()
        initGroupList()

        binding.textView.setOnClickListener {
            //启动搜索页面
            launcher.launch(Intent(this, ShareSearchGroupListActivity::class.java))
        }
        binding.button.setOnClickListener {
            // Only ids still flagged as checked are sent, in the order they entered the checked
            // strip.
            val list = checkedGroupsList.filter { it.isChecked }.map { it.id }
            viewModel.share(list, id)
        }

        // The collector lives in lifecycleScope, so it stops when the activity is destroyed; Error
        // only hides the dialog and keeps the selection for another try.
        lifecycleScope.launch {
            viewModel.shareResult.collect { result ->
                // 仅在页面处于 STARTED 及以上状态时处理结果
                withStarted {
                    when (result) {
                        is Resource.Loading -> {
                            progressDialog.show()
                        }
                        is Resource.Success -> {
                            progressDialog.dismiss()
                            toast("分享成功")
                            finish()
                        }
                        is Resource.Error -> {
                            progressDialog.dismiss()
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * A group that is already ticked is not counted again, so picking it from search at checkCount
     * 2 leaves the label at "发送(2)". An id not found in the list is ignored.
     */
    private fun checkGroupById(groupId: String) {
        val groups = getGroups()
        val index = groups.indexOfFirst { it.id == groupId }
        if (index > -1) {
            val messageInfo = groups[index]
            if (!messageInfo.isChecked) {
                checkCount++
            }
            messageInfo.isChecked = true
            binding.button.text = if (checkCount == 0) "发送" else "发送(${checkCount})"
            checkGroups(messageInfo)
            binding.conversationLayout.conversationList.adapter?.notifyItemChanged(index + 1)
        }
    }

    /**
     * Positions read from checkedGroupsList are used as adapter positions, so this list and the
     * adapter's mutable models must hold the same items. A present conversation is never added
     * twice, and an absent unchecked one is left alone.
     */
    private fun checkGroups(messageInfo: ConversationInfo) {

        val index = checkedGroupsList.indexOfFirst { it == messageInfo }

        if (messageInfo.isChecked) {
            if (index == -1) {
                binding.recyclerView.mutable.add(messageInfo)
                // The new item is last, so its position is size - 1 after the add.
                binding.recyclerView.bindingAdapter
                    .notifyItemInserted(checkedGroupsList.size - 1)
            }
        } else if (index > -1) {
            binding.recyclerView.mutable.removeAt(index)
            binding.recyclerView.bindingAdapter.notifyItemRemoved(index)
        }

        binding.recyclerView.isVisible = checkedGroupsList.isNotEmpty()
    }

    /**
     * 获取当前群聊列表的全部会话
     * */
    private fun getGroups(): List<ConversationInfo> {

        // With no adapter yet the result is empty, so callers just find no match.
        return binding.conversationLayout.conversationList.adapter?.dataSource
            ?: emptyList()
    }

    /**
     * 已选分享群列表
     * */
    private fun initCheckedGroupsAdapter() {

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setup {
            addType<ConversationInfo>(R.layout.list_item_checked_group)
            onBind {
                // Binds the item view once per holder and reuses that binding on later rebinds.
                val binding = if (viewBinding == null) {
                    ListItemCheckedGroupBinding.bind(itemView).also { viewBinding = it }
                } else {
                    viewBinding as ListItemCheckedGroupBinding
                }
                val model = getModel<ConversationInfo>()
                binding.backgroundView.setConversation(model)
            }
        }.models = checkedGroupsList
    }

    private fun initGroupList() {

        binding.conversationLayout.titleBar.isVisible = false
        binding.conversationLayout.initDefault(true)

        // Each tap moves checkCount by one, and send is enabled only while it is above zero. For
        // example, a third tick shows "发送(3)", and unticking the last one shows "发送" and disables
        // the button.
        binding.conversationLayout.conversationList.setOnItemClickListener { view, position, messageInfo ->

            messageInfo.isChecked = !messageInfo.isChecked
            if (messageInfo.isChecked)
                checkCount++
            else
                checkCount--
            checkGroups(messageInfo)
            binding.button.isEnabled = checkCount > 0

            binding.button.text = if (checkCount == 0) "发送" else "发送(${checkCount})"
            binding.conversationLayout.conversationList.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Created as a field initializer so registration happens before the activity starts, as the
     * result API requires. A result without data changes nothing.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (data != null) {
            val result = data.getStringExtra("groupId") ?: ""
            checkGroupById(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag on every listed conversation so the selection does not outlive this
        // screen.
        getGroups().forEach {
            it.isChecked = false
        }
    }
}
