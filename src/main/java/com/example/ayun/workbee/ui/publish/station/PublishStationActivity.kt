/*
 * Lets the user pick seats at a station for a number of days and hands the choice back to the
 * calling screen. The starting seat ids and day count arrive as intent extras and go to the view
 * model first, then to the seat view. Seat view events, the location picker and the confirm button
 * all go through the view model. Three view-model flows (address, station list and seat layout)
 * are collected separately to redraw the screen. Confirming returns the selection under the same
 * extra keys that getIntent writes.
 */
package com.example.ayun.workbee.ui.publish.station

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.databinding.ActivityPublishStationBinding
import com.example.ayun.workbee.domain.config.SaveStreetSource
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.publish.PosterSelectStreetActivity
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PublishStationActivity : Hilt_PublishStationActivity() {
    private val binding by lazy { ActivityPublishStationBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<PublishStationViewModel>()

    private val progressHelper by lazy { ProgressDialogHelper(this, "") }
    /**
     * The picker's result code and data are ignored: on every return the view model is asked to
     * refresh the address, which then reaches the screen through the address flow.
     */
    private val openLocationActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.updateAddress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // The keys "data" and "days" match getIntent and the result intent, so an earlier result
        // can be passed back in unchanged. With no "data" extra the view model gets null, and with
        // no "days" extra days is 0.
        val checkIds = intent.getIntegerArrayListExtra("data")?.toList()
        val days = intent.getIntExtra("days", 0)
        viewModel.initSeats(checkIds, days)

        binding.imageView.setOnClickListener {
            finish()
        }
        // This reads viewModel.checkSeatIds, so it has to run after initSeats has seeded the view
        // model.
        binding.seatView.initSeats(viewModel.checkSeatIds, days)
        binding.tvAddress.setOnClickListener {
            openLocationActivity.launch(PosterSelectStreetActivity.getIntent(this, SaveStreetSource.STATION))
        }
        binding.seatView.setOnDayChangedListener {
            // Going over 365 only shows a warning, and the value is still passed to the view model
            // below.
            if (it > 365) {
                toast("不能超过365天")
            }
            viewModel.onDayChanged(it)
        }

        // Choosing a station requests its seat layout, and the seat layout flow delivers the
        // result.
        binding.seatView.setOnClickStationListener {
            viewModel.getSeatLayout(it.id)
        }
        binding.seatView.setSeatClickListener { checked, seatId ->
            viewModel.onSeatClick(checked, seatId)
        }

        binding.textView2.setOnClickListener {
            WebViewActivity.start(this, "购买须知", "https://pages.example/page.html?page_id=11")
        }

        // Days of 0 is also the value used when the "days" extra is missing, so an unchanged
        // missing value is rejected here.
        binding.materialButton.setOnClickListener {
            val ids = viewModel.checkSeatIds
            val currentDays = viewModel.currentDays
            if (ids.isEmpty()) {
                toast("请先选择位置")
                return@setOnClickListener
            }
            if (currentDays == 0) {
                toast("请先输入天数")
                return@setOnClickListener
            }

            // The list is copied into an ArrayList because putIntegerArrayListExtra only accepts
            // ArrayList.
            setResult(RESULT_OK, Intent().putIntegerArrayListExtra("data", ArrayList(ids)).putExtra("days", currentDays))
            finish()
        }
        // The empty-state button opens the same location picker as the address text.
        binding.emptyLayoutButton.btnChooseLocation.setOnClickListener {
            openLocationActivity.launch(PosterSelectStreetActivity.getIntent(this, SaveStreetSource.STATION))
        }

        subscribeData()
    }

    private fun subscribeData() {
        // Each emission is handled only while the activity is at least STARTED
        lifecycleScope.launch {
            // Each flow gets its own coroutine because collect suspends until the scope is
            // cancelled, so a second collect in the same launch would never start.
            viewModel.address.collect { value ->
                withStarted {
                    binding.tvAddress.text = value
                }
            }
        }

        lifecycleScope.launch {
            // The progress dialog opens on Loading. An error or an empty list closes it here, but
            // a non-empty list leaves it open until the seat layout flow reports success or an
            // error.
            viewModel.stationList.collect { resource ->
                withStarted {
                    when (resource) {
                        is Resource.Error -> {
                            progressHelper.dismiss()
                        }

                        is Resource.None -> {

                        }

                        is Resource.Success -> {
                            binding.seatView.setStationList(resource.data ?: emptyList())

                            // An empty station list hides the seats and the address and shows the
                            // empty layout, whose button lets the user pick another location.
                            if (resource.data?.isEmpty() == true) {
                                binding.seatView.isVisible = false
                                binding.emptyLayoutButton.csRoot.isVisible = true
                                binding.tvAddress.isVisible = false
                                progressHelper.dismiss()
                            } else {
                                binding.seatView.isVisible = true
                                binding.emptyLayoutButton.csRoot.isVisible = false
                                binding.tvAddress.isVisible = true
                            }
                        }

                        is Resource.Loading -> {
                            progressHelper.show()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.seatLayout.collect { resource ->
                withStarted {
                    when (resource) {
                        is Resource.Error -> {
                            progressHelper.dismiss()
                        }

                        is Resource.None -> {

                        }

                        is Resource.Success -> {
                            progressHelper.dismiss()
                            // A null result or null shopLayouts clears the seat view with an empty
                            // list.
                            binding.seatView.setSeatLayouts(resource.data?.shopLayouts ?: emptyList())
                        }

                        is Resource.Loading -> {

                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Writes the extra keys that onCreate reads back, copying the list because the extra needs
         * an ArrayList.
         */
        fun getIntent(context: Context, checkSeatIds: List<Int>, days: Int): Intent {
            return Intent(context, PublishStationActivity::class.java).putIntegerArrayListExtra("data", ArrayList(checkSeatIds)).putExtra("days", days)
        }
    }
}
