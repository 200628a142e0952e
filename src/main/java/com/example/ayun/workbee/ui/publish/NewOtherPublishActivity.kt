package com.example.ayun.workbee.ui.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ayun.baseability.notification.NotificationUtils
import com.example.ayun.workbee.App
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.NewOtherPublishAdapter
import com.example.ayun.workbee.data.remote.Recommend
import com.example.ayun.workbee.databinding.ActivityNewOtherPublishBinding
import com.example.ayun.workbee.databinding.EmptyLayoutBinding
import com.example.ayun.workbee.ui.AppViewModel
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.widget.RefreshHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewOtherPublishActivity : Hilt_NewOtherPublishActivity() {

    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, NewOtherPublishActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityNewOtherPublishBinding
    private val viewModel: NewOtherPublishViewModel by viewModels()
    private val appViewModel: AppViewModel by lazy { App.appViewModel }
    private lateinit var refreshHelper: RefreshHelper<Recommend>
    val adapter = NewOtherPublishAdapter()
    var allNoReadCount = 0
    var readCount = 0

    private val openStreetActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (viewModel.isNeedRefresh()) {
                binding.tvStreet.text = viewModel.selectedStreetName
                refreshHelper.refresh()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewOtherPublishBinding.inflate(layoutInflater)
        NotificationUtils.removeNotifyBadge(this)
        setContentView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                )
        )
        binding.tvStreet.blockingClickListener {
            openStreetActivity.launch(
                    Intent(this, PosterSelectStreetActivity::class.java)
            )
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            NewOtherPublishDetailActivity.actionStart(this, item.id)
            if (item.noRead) {
                item.userWantsTopicReadAt = true
                readCount++
                adapter.notifyItemChanged(position)
            }
            if (readCount == allNoReadCount) {
                appViewModel.allReadPublish()
            }
        }
        refreshHelper = RefreshHelper(
            binding.refresh,
            adapter.loadMoreModule
        ) { page ->
            viewModel.requestPublishNoticeList(page)
        }
        viewModel.needShowCustomContentDialog()
        binding.tvStreet.text = viewModel.selectedStreetName
        viewModel.noticeList.observe(this) {
            refreshHelper.handleData(it) { page, data ->
                if (page == 1) {
                    allNoReadCount = 0
                    readCount = 0
                    adapter.setList(data)
                    if (data.isEmpty()) {
                        showEmptyView()
                    }
                } else {
                    adapter.addData(data)
                }
                for (item in data) {
                    if (item.noRead) {
                        allNoReadCount++
                    }
                }

            }
        }

    }

    fun showEmptyView() {
        val emptyViewBinding = EmptyLayoutBinding.inflate(layoutInflater)
        emptyViewBinding.emptyText.text = "还没有发布过需求哦~"

        adapter.setEmptyView(emptyViewBinding.root)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_out_right, R.anim.anim_fade_out)
    }

}
