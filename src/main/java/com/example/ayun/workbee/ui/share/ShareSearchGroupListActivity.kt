/*
 * Lets the user search for an IM group by name and returns the chosen group's ID to the calling
 * screen. Each edit to the search box is passed to the view model's filterKeyword, whose
 * filterResult flow is collected and bound to the list. Each row shows a group's avatar, name and
 * member count; tapping a row sets an OK result carrying "groupId" and closes the screen.
 */
package com.example.ayun.workbee.ui.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityShareGroupSearchBinding
import com.example.ayun.workbee.databinding.ListItemGroupBinding
import com.example.ayun.workbee.util.loadWithGlide
import com.tencent.imsdk.v2.V2TIMGroupInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareSearchGroupListActivity : Hilt_ShareSearchGroupListActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityShareGroupSearchBinding.inflate(layoutInflater)
    }

    private val viewModel: ShareGroupListViewModel by viewModels()

    private var id = 0

    /**
     * Loads the avatar with a path relative to the image host instead of a full address, when the
     * URL starts with that host.
     */
    fun getRealFaceUrl(url: String): String {
        // 解析出域名，失败时返回空字符串
        fun parseDomainFromUrl(url: String): String {
            return try {
                val uri: Uri = Uri.parse(url)
                uri.host ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        // 1. 获取图片服务器的域名
        val domain = parseDomainFromUrl("https://images.app.example/")
        // 2. 如果URL以该域名开头，去掉域名及其后的一个字符
        val extractedPath = if (url.startsWith(domain)) {
            url.substring(domain.length + 1)
        } else {
            // 不以该域名开头时原样返回
            url
        }
        return extractedPath
    }

    private fun initAdapter() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.linear().setup {
            addType<V2TIMGroupInfo>(R.layout.list_item_group)
            onBind {
                // The row binding is created once per view holder and kept in viewBinding, so
                // recycled rows reuse it instead of binding again.
                val itemBinding = viewBinding as ListItemGroupBinding? ?: ListItemGroupBinding.bind(itemView).also {
                    viewBinding = it
                }

                val item = getModel<V2TIMGroupInfo>()
                itemBinding.groupImage.loadWithGlide(getRealFaceUrl(item.faceUrl))
                itemBinding.groupNameText.text = item.groupName
                itemBinding.groupMemberText.text = item.memberCount.toString()
            }

            R.id.ll_root.onClick {
                val item = getModel<V2TIMGroupInfo>()
                val intent = Intent()
                // The caller reads the group from this "groupId" extra; only OK results carry it.
                intent.putExtra("groupId", item.groupID)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        setContentView(binding.root)
        binding.searchInput.requestFocus()
        initAdapter()

        binding.searchIcon.setOnClickListener {
            finish()
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null text filters by the empty keyword, so clearing the box still triggers a
                // refilter.
                viewModel.filterKeyword(s?.toString() ?: "")
            }

        })
        val hotFlow = viewModel.filterResult
        // 只在界面至少处于STARTED状态时刷新列表
        lifecycleScope.launch {
            // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
            hotFlow.collect {
                lifecycle.withStarted {
                    binding.recyclerView.setModels(it)
                }
            }
        }
    }

}
