/*
 * Runs the work-type search screen: each edit in the clearable field goes to TopicSearchViewModel
 * as a keyword, and its searchList results fill the recycler list. Its searchHistories fill a chip
 * group of past picks. Tapping a chip or a list item saves that entry to history and opens
 * TopicSearchResultActivity with its id and name. A blank field hides the list and shows the
 * hot/history group instead. Both flows are collected in lifecycleScope, and their values are
 * applied only while the activity is at least STARTED.
 */
package com.example.ayun.workbee.ui.search

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.CategorySearchAdapter
import com.example.ayun.workbee.databinding.ActivitySearchBinding
import com.example.ayun.workbee.domain.publish.WorkTypeEntity
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopicSearchActivity : Hilt_TopicSearchActivity() {

    private lateinit var binding: ActivitySearchBinding

    private val viewModel: TopicSearchViewModel by viewModels()

    private val adapter = CategorySearchAdapter()

    private fun initChipGroup(data: List<WorkTypeEntity>) {
        // Each history emission rebuilds the chips, so old ones are removed first rather than
        // being duplicated.
        binding.chipGroup.removeAllViews()

        data.forEach { item ->
            val chip = layoutInflater.inflate(R.layout.chip_item_layout, binding.chipGroup, false) as Chip
            chip.text = item.name
            chip.setOnClickListener {
                // Chip被点击时，跳转至搜索结果页
                TopicSearchResultActivity.actionStart(this, item.id, item.name)
                // 并保存搜索词条
                viewModel.saveHistory(WorkTypeEntity(item.id, item.name))
            }
            binding.chipGroup.addView(chip)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.clearEditText.apply {
            // Focus goes to the field at once so typing can start without a tap.
            requestFocus()
        }
        binding.rvSearch.adapter = adapter

        binding.textView1.setOnClickListener {
            finish()
        }
        // 关闭布局变化时的动画效果
        binding.chipGroup.layoutTransition = null

        binding.clearEditText.addTextChangedListener {
            if (it.isBlank()) {
                binding.rvSearch.visibility = View.GONE
                binding.groupHot.visibility = View.VISIBLE
                // The view model drops a blank keyword, but holding it lets the same keyword typed
                // again be searched again.
                viewModel.filterKeyword(it)
            } else {
                // Clears the previous keyword's matches so they are not shown while the new
                // results are pending.
                adapter.setList(emptyList())
                binding.groupHot.visibility = View.GONE
                binding.rvSearch.visibility = View.VISIBLE
                viewModel.filterKeyword(it)
            }
        }
        adapter.setOnItemClickListener { adapter1, view, i ->
            val item = adapter.getItem(i)
            viewModel.saveHistory(WorkTypeEntity(item.id, item.name))
            TopicSearchResultActivity.actionStart(this, item.id, item.name)
        }

        // 仅在界面至少处于STARTED状态时处理收集到的数据
        lifecycleScope.launch {
            viewModel.searchList.collect {
                withStarted {
                    // Emissions whose data is null leave the current list as it is.
                    if (it.data != null) {
                        adapter.setList(it.data)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.searchHistories.collect {
                withStarted {
                    initChipGroup(it)
                }
            }
        }
    }

}
