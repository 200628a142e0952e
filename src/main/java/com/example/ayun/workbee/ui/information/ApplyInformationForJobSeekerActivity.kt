/*
 * Shows a vertical list of PublishEntity rows. onCreate sets the inflated layout as content, then
 * bindAdapter gives the RecyclerView a linear layout manager and a BRV adapter that fills each
 * row's views.
 */
package com.example.ayun.workbee.ui.information

import android.os.Bundle
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityInformationListBinding
import com.example.ayun.workbee.databinding.ListItemInformationBinding
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.util.loadWithGlide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyInformationForJobSeekerActivity : Hilt_ApplyInformationForJobSeekerActivity() {
  private val binding by lazy {
    ActivityInformationListBinding.inflate(layoutInflater)
  }

  private val viewModel by viewModels<InformationListViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    bindAdapter()
  }

  private fun bindAdapter() {
    binding.recyclerView.linear().setup {
      // Only models of type PublishEntity are mapped to this row layout.
      addType<PublishEntity>(R.layout.list_item_information)
      // Runs each time a row is bound to a position.
      onBind {
        // This local binding shadows the activity's binding, so in this block it refers to the
        // row's own views.
        val binding = getBinding<ListItemInformationBinding>()
        binding.tvTitle.text = ""
        binding.tvTime.text = ""
        binding.img.loadWithGlide("")
      }
    }
  }
}
