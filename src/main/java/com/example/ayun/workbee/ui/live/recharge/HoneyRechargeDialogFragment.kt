/*
 * Bottom dialog that lists honey recharge options, lets the user pick one, shows its total price
 * and opens a payment dialog for it. onCreateView wires up the close icon, the list, the pay
 * button and the agreement link. onViewCreated collects the view model's data into the adapter.
 * The selection lives only in the adapter's selectIndex, which item clicks set and the pay button
 * reads.
 */
package com.example.ayun.workbee.ui.live.recharge

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogBottomHoneyRechargeBinding
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.getColor
import com.example.ayun.workbee.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HoneyRechargeDialogFragment : Hilt_HoneyRechargeDialogFragment() {

    internal val adapter = HoneyRechargeAdapter()
    private val viewModel: HoneyRechargeViewModel by viewModels()

    private lateinit var binding: DialogBottomHoneyRechargeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomHoneyRechargeBinding.inflate(inflater, container, false)


        binding.imageView.setOnClickListener { dismiss() }

        binding.recyclerView.adapter = adapter

        // With selectIndex still at -1 this only shows a toast. Otherwise it passes the selected
        // SKU to a payment dialog shown on the activity's fragment manager.
        binding.button.blockingClickListener {
            if (adapter.selectIndex < 0) {
                toast("请先选择充值蜂蜜")
            } else {
                PaymentHoneyBottomDialog.newInstance(
                    adapter.getItem(adapter.selectIndex)
                ).show(requireActivity().supportFragmentManager, "PaymentHoneyBottomDialog")
            }
        }
        // Selecting a row also rewrites the total, so an item with price 6 shows "共计   ¥6".
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectIndex(position)
            binding.textView2.text = "共计   ¥${adapter.getItem(position).price}"
        }

        binding.textView1.text = SpannableBuilder()
            .append("充值代表已阅读并同意")
            .append("《用户充值协议》") {
                textColor(getColor(R.color.primary))
                click {
                    WebViewActivity.start(
                        requireContext(),
                        "工蜂充值协议",
                        "https://wap.recharge.example/page.html?page_id=9"
                    )
                }
            }.build()
        // The click span in the agreement text only gets touch events once LinkMovementMethod is
        // set, so without this line the link would not open.
        binding.textView1.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed pauses collection while the fragment is below the resumed state.
        // setList runs only inside doOnSuccess, so other results leave the current list as it is.
        lifecycleScope.launchWhenResumed {
            viewModel.honeyRechargeData.collect {
                it.doOnSuccess { sku ->
                    adapter.setList(sku)
                }
            }
        }
    }


}
