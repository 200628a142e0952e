/*
 * Shows the search results for one category, whose id and name arrive as intent extras written by
 * actionStart. onCreate binds one of two list adapters to the RecyclerView, chosen by the view
 * model's isPartyA flag. It also wires pull-to-refresh so that each refresh or page load calls
 * requestRecommendById, then starts a first refresh at once. subscribeData collects the view
 * model's data flow and appends each emitted list to the refresh layout.
 */
package com.example.ayun.workbee.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityTopicSearchResultBinding
import com.example.ayun.workbee.ui.recommend.widget.HomeJobSeekerAdapter
import com.example.ayun.workbee.ui.recommend.widget.HomeSearchListAdapter
import com.example.ayun.workbee.ui.search.viewmodel.TopicSearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TopicSearchResultActivity : Hilt_TopicSearchResultActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones read in onCreate and subscribeData.
         */
        fun actionStart(context: Context, categoryId: Int, categoryName: String) {
            Intent(context, TopicSearchResultActivity::class.java).run {
                putExtra("categoryId", categoryId)
                putExtra("categoryName", categoryName)
                context.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityTopicSearchResultBinding
    private val viewModel by viewModels<TopicSearchResultViewModel>()
    private val adapter = HomeSearchListAdapter()
    private val jobSeekerAdapter = HomeJobSeekerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to category id 0.
        val categoryId = intent.getIntExtra("categoryId", 0)
        binding = ActivityTopicSearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageView.setOnClickListener {
            finish()
        }
        // The adapter is chosen once, when the activity is created.
        if (viewModel.isPartyA) {
            jobSeekerAdapter.bindAdapter(binding.recyclerView)
        } else {
            adapter.bindAdapter(binding.recyclerView)
        }
        // The index passed here comes from the onRefresh callback's scope.
        binding.refreshLayout.onRefresh {
            viewModel.requestRecommendById(index, categoryId)
        }.autoRefresh()
        binding.refreshLayout.onEmpty {
            findViewById<TextView>(R.id.tvEmpty).text = "暂无搜索结果"
        }
        subscribeData()
    }

    private fun subscribeData() {
        binding.textView.text = intent.getStringExtra("categoryName")

        // Deliver each emitted page only while the activity is at least STARTED
        lifecycleScope.launch {
            viewModel.data.collect { list ->
                withStarted {
                    // Null emissions are skipped, so they add nothing to the list.
                    if (list != null) {
                        // The lambda is true when the page holds at least 10 items: a page of 10
                        // gives true, a page of 7 gives false.
                        binding.refreshLayout.addData(list) { list.size >= 10 }
                    }
                }
            }
        }
    }
}
