/*
 * Shows a bottom sheet where the user picks a package to buy more group-join times, then hands the
 * choice to the payment sheet. onCreateView binds the list and the confirm button, and
 * onViewCreated expands the sheet, asks the view model for the group order and observes two
 * results. The count result fills the remaining-times label. The goods result fills the list and
 * preselects its first entry. Confirm opens payment, and a successful payment sets the host
 * activity's result to OK.
 */
package com.example.ayun.workbee.ui.group

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.adapter.GroupItemsAdapter
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.databinding.DialogBuyJoinGroupTimesBinding
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.pay.PaymentBottomDialog
import com.example.ayun.workbee.util.SpannableBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyJoinGroupTimesDialogFragment : Hilt_BuyJoinGroupTimesDialogFragment() {

    private val viewModel by viewModels<BuyGroupTimesViewModel>()
    /**
     * Stays null until an item is selected, and confirm does nothing while it is null.
     */
    private var goodSku: GoodsBean.GoodsSku? = null
    private lateinit var binding: DialogBuyJoinGroupTimesBinding
    internal val adapter = GroupItemsAdapter()


    /**
     * Builds the label from a plain prefix and the count, with only the count drawn in the
     * highlight colour.
     */
    private fun appendTimes(times: Int) {
        val color = ContextCompat.getColor(requireContext(), R.color.txt_seckill_time)
        val spanned = SpannableBuilder()
            .append("剩余次数：")
            .append("${times}次") { textColor(color) }
            .build()
        binding.countText.text = spanned
    }

    /**
     * Forces the sheet fully open by finding its inner sheet view; if that view is not found, the
     * sheet keeps its default state.
     */
    private fun expandedDialog() {
        val sheet = dialog as BottomSheetDialog
        val sheetInternal = sheet.delegate
            .findViewById<View>(com.luck.picture.lib.R.id.design_bottom_sheet)
        sheetInternal?.let {
            val params = it.layoutParams as CoordinatorLayout.LayoutParams
            // 弹出框完全展开
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun selectPosition(position: Int) {
        // With an empty list, size minus one is -1, so selectPosition(0) returns early and goodSku
        // stays null.
        if (position > (adapter.data.size - 1)) return
        val sku = adapter.getItem(position)
        goodSku = sku
        // Sets goodsId from the id before the SKU is passed to the payment dialog.
        goodSku?.goodsId = sku.id
        binding.confirmButton.text = "马上支付${goodSku?.price}元"
        adapter.selectIndex(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBuyJoinGroupTimesBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            selectPosition(position)
        }
        binding.confirmButton.setOnClickListener {
            goodSku?.apply {
                val dialog = PaymentBottomDialog.newInstance(this, PaymentBottomDialog.TYPE_PAY_GROUP_TIME, viewModel.userId)

                // The dialog goes on the parent fragment's manager because this sheet is dismissed
                // right after; requireParentFragment throws if this fragment has no parent
                // fragment.
                dialog.show(requireParentFragment().childFragmentManager, "")
                dialog.setPayCallback {payResult ->
                    if (payResult) activity?.setResult(Activity.RESULT_OK, null)
                }
                // The label is needed because inside apply, the name dialog refers to the payment
                // dialog.
                this@BuyJoinGroupTimesDialogFragment.dialog?.dismiss()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandedDialog()

        viewModel.getGroupOrder()

        viewModel.joinGroupTimes.observe(viewLifecycleOwner) {
            appendTimes(it)
        }
        viewModel.goodsInfo.observe(viewLifecycleOwner) {
            it.doOnSuccess { goodsBean ->
                adapter.setList(goodsBean.goodsSkus)
                // Preselecting the first item sets goodSku and shows its price on the button.
                selectPosition(0)
            }
        }
    }
}
