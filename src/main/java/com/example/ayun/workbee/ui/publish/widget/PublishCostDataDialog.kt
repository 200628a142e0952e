/*
 * Shows a publishing cost breakdown and lets the user confirm payment. Arguments written by
 * newInstance are read in onViewCreated and passed to the view model's cost request. Each
 * successful result from its costData flow is cached in costData and rendered into the layout. The
 * confirm button uses that cached value to run a honey balance check. Only after that check
 * succeeds is the caller's pay listener run.
 */
package com.example.ayun.workbee.ui.publish.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.example.ayun.workbee.data.remote.CostData
import com.example.ayun.workbee.databinding.DialogPublishCostDataBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.publish.model.PublishPreviewModel
import com.example.ayun.workbee.ui.publish.station.PublishCostViewModel
import com.example.ayun.workbee.ui.user.pool.ConsumeHoneyDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PublishCostDataDialog: Hilt_PublishCostDataDialog() {

    private lateinit var binding: DialogPublishCostDataBinding

    private val viewModel by viewModels<PublishCostViewModel>()

    /**
     * Defaults to a no-op, so confirming does nothing visible until a caller sets a listener
     * through setOnPayClickListener.
     */
    private var onPayClickListener: () -> Unit = {}

    fun setOnPayClickListener(listener:() -> Unit){
        this.onPayClickListener = listener
    }

    // 远程数据
    internal var costData: CostData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPublishCostDataBinding.inflate(inflater,container,false)

        binding.amountView.setOnConfirmListener {
            // Confirming before any successful cost result has arrived is ignored, because
            // costData is only assigned in the success branch of the collector.
            val costData = costData ?: return@setOnConfirmListener
            viewLifecycleOwner.lifecycleScope.launch {
                // The total is converted with toInt before the balance check.
                when(val resource = viewModel.checkHoneys(costData.totalAmount.toInt())){
                    is Resource.Success -> {
                        onPayClickListener()
                    }

                    is Resource.Error -> {
                        // Only error code 42202 opens the lack dialog. Any other error, and any
                        // non-success, non-error resource, is silently dropped.
                        if(resource.code == 42202){
                            ConsumeHoneyDialog.showLackDialog(requireActivity(), ConsumeHoneyDialog.TYPE_LACK_PUBLISH)
                        }
                    }
                    else -> {}
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no cost request is made, so costData stays null and confirm never
        // acts.
        if (arguments == null) return

        // A missing list becomes empty rather than null, so the view model always receives a
        // non-null list.
        val seatIds = requireArguments().getIntegerArrayList("seatIds") ?: listOf<Int>()
        val isUrgent = requireArguments().getBoolean("isUrgent")
        val isPartyA = requireArguments().getBoolean("isPartyA")
        val topics = requireArguments().getParcelableArrayList<PublishPreviewModel>("topics") ?: emptyList()
        // When newInstance was given a null days, the key is absent and Bundle.getInt returns 0.
        val days = requireArguments().getInt("days")
        viewModel.getCostData(seatIds = seatIds, day = days, isUrgent = isUrgent, isPartyA = isPartyA, topics = topics)

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            viewModel.costData.collect { costData ->
                // handle each value only while the view is at least STARTED
                lifecycleOwner.lifecycle.withStarted {
                    costData.doOnSuccess { costdata ->
                        this@PublishCostDataDialog.costData = costdata

                        // A new adapter is created for every successful emission and rebinds
                        // costLayout from scratch.
                        val costDetailAdapter = CostDetailAdapter()
                        costDetailAdapter.bindData(binding.costLayout, costdata)

                        // 折扣优惠
                        val discountItems = costdata.promotion
                        // Only the first promotion is shown. A null or empty list hides the row,
                        // so a later result without promotions clears an earlier one.
                        if(!discountItems.isNullOrEmpty()){
                            binding.discountItem.layout.visibility = View.VISIBLE
                            binding.discountItem.primaryText.text = discountItems.first().desc
                            // An amount of 5, for example, renders as "-5蜂蜜".
                            binding.discountItem.secondaryText.text = "-${discountItems.first().amount}蜂蜜"
                        }else{
                            binding.discountItem.layout.visibility = View.GONE
                        }

                        binding.amountView.setAmount(costdata.totalAmount)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            isUrgent : Boolean,
            days : Int?,
            seatIds : List<Int>,isPartyA: Boolean, topics: List<PublishPreviewModel>) = PublishCostDataDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isUrgent",isUrgent)
                    putBoolean("isPartyA",isPartyA)
                    putParcelableArrayList("topics", ArrayList(topics))
                    // days is written only when non-null, which is why the reader falls back to 0.
                    days?.let{
                        putInt("days", it)
                    }
                    putIntegerArrayList("seatIds", ArrayList(seatIds))
                }
        }
    }
}
