/*
 * Collects the invoice form for one order, checks it and hands it to OrderBillViewModel. The order
 * id and amount come from the launching intent that actionStart builds. A progress dialog is shown
 * when a request starts, and the view model's submitResult flow closes it. On a successful code
 * the activity shows a toast and finishes.
 */
package com.example.ayun.workbee.ui.user.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.request.InvoiceBody
import com.example.ayun.workbee.databinding.ActivityOrderBillBinding
import com.example.ayun.workbee.util.SpannableBuilder
import com.example.ayun.workbee.util.ToastUtils
import com.example.ayun.workbee.util.blockingClickListener
import com.example.ayun.workbee.util.collectWithStarted
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderBillActivity : Hilt_OrderBillActivity() {
    private val binding by lazy {
        ActivityOrderBillBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<OrderBillViewModel>()

    private val progressDialog by lazy {
        ProgressDialogHelper(this, "正在提交...")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Missing extras fall back to 0, and both values are used as they are, with no check.
        val amount = intent.getIntExtra("amount", 0)
        val orderId = intent.getIntExtra("order_id", 0)
        // An amount of 120 shows as "¥120" in the primary color, followed by the plain unit text.
        binding.firstText.text = SpannableBuilder()
            .append("¥${amount}") {
                textColor(getColor(R.color.primary))
            }
            .append("元")
            .build()

        // Each tap on the container flips secondText between visible and gone.
        binding.container.setOnClickListener {
            val isShow = binding.secondText.isVisible
            binding.secondText.isVisible = !isShow
        }

        binding.button.blockingClickListener {
            // The form views are not mapped to fields in number order; for example, inputItem7 is
            // the header and inputItem1 is the remark. Check this mapping when the layout changes.
            val invoiceBody = InvoiceBody(
                orderId = orderId,
                invoiceHeader = binding.inputItem7.inputText,
                taxNumber = binding.inputItem6.inputText,
                email = binding.inputItem2.inputText,
                remark = binding.inputItem1.inputText,
                bankName = binding.inputItem3.inputText,
                bankAccount = binding.inputItem4.inputText,
                companyAddress = binding.inputItem5.inputText,
                companyPhone = binding.inputItem8.inputText
            )
            // Nothing is sent and no dialog appears unless checkParams passes.
            if (invoiceBody.checkParams()) {
                progressDialog.show()
                viewModel.submit(invoiceBody)
            } else {
                toast("请先填写必填项")
            }
        }

        // The dialog is dismissed for every emitted result, but only a successful code closes the
        // screen, so a failure leaves the form open for another try.
        viewModel.submitResult.collectWithStarted(this) {
            progressDialog.dismiss()
            if (it.isCodeSuccess) {
                ToastUtils.showXToast("发票申请提交成功")
                finish()
            }
        }
    }

    companion object {
        /**
         * These extra keys must match the ones read in onCreate.
         */
        fun actionStart(context: Context, orderId: Int, amount: Int) {
            context.startActivity(Intent(context, OrderBillActivity::class.java)
                .putExtra("amount", amount)
                .putExtra("order_id", orderId)
            )
        }
    }
}
