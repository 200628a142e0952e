/*
 * Shows a list of articles from the view model and opens a detail screen for the tapped one.
 * onCreate sets the layout, starts collecting publishNotice and then configures the recycler
 * view's adapter in bindAdapter. Each emitted list replaces the recycler view's models.
 */
package com.example.ayun.workbee.ui.information

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.HomeArticle
import com.example.ayun.workbee.databinding.ActivityInformationListBinding
import com.example.ayun.workbee.databinding.ListItemInformationBinding
import com.example.ayun.workbee.util.loadWithGlide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InformationListActivity : Hilt_InformationListActivity() {
    private val binding by lazy { ActivityInformationListBinding.inflate(layoutInflater) }
    private val viewModel: InformationListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycleScope.launch {
            // withStarted holds each update until the activity reaches STARTED, which comes after
            // onCreate returns, so setModels runs after bindAdapter has set up the adapter.
            viewModel.publishNotice.collect {
                // Only apply each emission while the activity is at least STARTED
                withStarted {
                    binding.recyclerView.setModels(it)
                }
            }
        }
        bindAdapter()
    }

    private fun bindAdapter() {
        binding.recyclerView.linear().setup {
            addType<HomeArticle>(R.layout.list_item_information)
            onBind {
                // This local binding shadows the activity's binding and refers to the row being
                // bound.
                val binding = getBinding<ListItemInformationBinding>()
                val model = getModel<HomeArticle>()
                binding.apply {
                    tvTitle.text = model.title
                    tvTime.text = model.createdAt
                    img.loadWithGlide(model.image)
                }
            }
            // Only taps on the row's view with id layout open the detail screen, which receives
            // the article's id.
            onClick(R.id.layout) {
                val model = getModel<HomeArticle>()
                InformationDetailActivity.actionStart(context, model.id)
            }
        }
    }
}
