/*
 * Shows a district and street picker whose list comes from the view model's adapterList, and
 * forwards every tap to the view model. The country entry and the clear image call clickCountry
 * and clickClear, and menu-item taps go to onClickItem. After onCreate sets up the views,
 * subscribeData watches three flows: a loading flag that drives the progress dialog, the selected
 * area label, and a refresh signal that redraws the list.
 */
package com.example.ayun.workbee.ui.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.DistrictStreetAdapter
import com.example.ayun.workbee.databinding.ActivityPosterSelectStreetBinding
import com.example.ayun.workbee.domain.config.SaveStreetSource
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PosterSelectStreetActivity : Hilt_PosterSelectStreetActivity() {

    private val viewModel: PosterSelectStreetViewModel by viewModels()

    private val selectedColor by lazy { ContextCompat.getColor(this, R.color.colorPrimary) }
    private val color by lazy { ContextCompat.getColor(this, R.color.color_666666) }
    private val progressDialogHelper by lazy { ProgressDialogHelper(this, "正在请求...") }
    /**
     * The adapter wraps the view model's adapterList, so changes the view model makes only appear
     * after the needRefreshList notify.
     */
    private val adapter by lazy { DistrictStreetAdapter(viewModel.adapterList) }

    private lateinit var binding: ActivityPosterSelectStreetBinding

    companion object {
        const val INTENT_SOURCE = "intent_source"

        /**
         * The source is stored under INTENT_SOURCE, and this activity only writes it, never reads
         * it.
         */
        fun getIntent(context: Context, source: SaveStreetSource): Intent =
            Intent(context, PosterSelectStreetActivity::class.java).putExtra(INTENT_SOURCE, source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPosterSelectStreetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            firstText.blockingClickListener { viewModel.clickCountry() }
            image.blockingClickListener { viewModel.clickClear() }
            list.adapter = adapter.apply {
                addChildClickViewIds(R.id.image)
                setOnItemChildClickListener { _, _, position ->
                    if (position > data.size - 1) return@setOnItemChildClickListener
                    getItem(position).apply {
                        isExpanded = !isExpanded
                    }
                    // Redrawing only this row applies the flipped isExpanded flag without
                    // rebinding the whole list.
                    notifyItemChanged(position)
                }
                setOnMenuItemClickListener { item, position ->
                    viewModel.onClickItem(item, position)
                }
            }
        }

        subscribeData()
    }

    private fun subscribeData() {
        viewModel.apply {

            lifecycleScope.launch {
                showLoading.collect {
                    // Waits until the activity is at least STARTED before showing or dismissing
                    // the dialog, so no dialog change runs while the activity is stopped.
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        if (it) progressDialogHelper.show() else progressDialogHelper.dismiss()
                    }
                }
            }

            // Unlike the other two flows, this collection updates views without waiting for
            // STARTED.
            selectedArea.onEach {
                // Nationwide selected: hide the clear button and highlight the country entry
                binding.apply {
                    image.visibility = if (it == "全国") View.GONE else View.VISIBLE
                    secondText.text = it
                    firstText.setTextColor(if (it == "全国") selectedColor else color)
                }
            }.launchIn(lifecycleScope)

            lifecycleScope.launch {
                needRefreshList.collect {
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        adapter.notifyDataSetChanged()
                        // After a full rebind, the list scrolls toward its end.
                        binding.list.smoothScrollToPosition(adapter.itemCount)
                    }
                }
            }
        }
    }
}
