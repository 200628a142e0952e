/*
 * Shows a bottom sheet that pays for one GoodsSku, passed in through its arguments, with Alipay or
 * WeChat Pay through EasyPay. Tapping the button asks PayViewModel for order info. Its aliPay and
 * weChatPay LiveData then drive the flow: they show a progress dialog while loading and, on
 * success, hand the returned order data to the matching SDK. The shared payCall reports the
 * outcome. Success or failure pushes a value into cancelDialogData, whose observer closes both the
 * progress dialog and the sheet, while cancellation only hides the progress dialog. Build the
 * dialog with newInstance so the goods argument exists, and use setPaySuccessCallback to react to
 * a completed payment.
 */
package com.example.ayun.workbee.ui.live.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.alipay.alipay.AliPay
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.databinding.DialogBottomPaymentHoneyBinding
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.ui.pay.PayResultActivity
import com.example.ayun.workbee.ui.pay.PayViewModel
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import com.xgr.easypay.callback.IPayCallback
import com.xgr.easypay.EasyPay
import com.xgr.wechatpay.wxpay.WXPay

@AndroidEntryPoint
class PaymentHoneyBottomDialog : Hilt_PaymentHoneyBottomDialog() {
    private lateinit var binding: DialogBottomPaymentHoneyBinding
    /**
     * Scoped to this fragment through viewModels(), so the order-info LiveData observed below
     * belongs to this dialog.
     */
    private val viewModel: PayViewModel by viewModels()
    private var goods: GoodsBean.GoodsSku? = null

    private var paySuccessCallback: (() -> Unit)? = null

    /**
     * Lazy because requireContext() only works once the fragment is attached; the same helper is
     * shown and dismissed across all payment states.
     */
    private val progressDialog: ProgressDialogHelper by lazy {
        ProgressDialogHelper(requireContext(), "正在支付...")
    }
    /**
     * Lets the SDK callbacks close the sheet through an observer tied to the view lifecycle, so
     * cancelDialog runs only while the view exists; assigning value must happen on the main
     * thread.
     */
    private val cancelDialogData = MutableLiveData<Boolean>()

    private val payCall = object : IPayCallback {
        override fun success() {
            cancelDialogData.value = true
            paySuccessCallback?.invoke()
            toast("支付成功")
            // The price falls back to an empty string when no goods were supplied.
            PayResultActivity.actionStart(requireContext(), goods?.price ?: "", true, "")
        }

        override fun failed(code: Int, message: String?) {
            cancelDialogData.value = true
            toast("支付失败,请重试")
            PayResultActivity.actionStart(requireContext(), isSuccess = false, payResultTip = "支付失败")
        }

        override fun cancel() {
            progressDialog.dismiss()
        }
    }

    private fun aliPay(orderString: String) {
        val params = AlipayInfoImpli().apply {
            setOrderInfo(orderString)
        }
        val aliPay = AliPay()
        EasyPay.pay(aliPay, requireActivity(), params, payCall)
    }

    private fun cancelDialog() {
        progressDialog.dismiss()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomPaymentHoneyBinding.inflate(inflater, container, false)

        // Reads the item that newInstance stored under the same key.
        goods = arguments?.getParcelable<GoodsBean.GoodsSku>("goods")

        binding.titleText.text = "${goods?.price}元"
        binding.image.setOnClickListener {
            dismiss()
        }
        // Requires goods to have been supplied, otherwise the !! throws; the second radio button's
        // checked state goes in as the last argument.
        binding.button.setOnClickListener {
            viewModel.requestOrderInfo(
                goods!!.id, 0, 4,
                binding.secondRadioButton.isChecked
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emitted Boolean is ignored, so any value set by payCall dismisses everything.
        cancelDialogData.observe(viewLifecycleOwner, { cancelDialog() })
        viewModel.aliPay.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }
                // The progress dialog stays visible through the SDK flow until an IPayCallback
                // method closes it.
                Status.SUCCESS -> {
                    aliPay(it.data!!)
                }
                else -> progressDialog.dismiss()
            }
        }
        viewModel.weChatPay.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    // Unlike the Alipay path, which wraps the string in AlipayInfoImpli, the data
                    // here is passed to EasyPay directly as the pay parameters.
                    val payManager = WXPay.getInstance()
                    EasyPay.pay(payManager, requireActivity(), it.data!!, payCall)
                }
                else -> progressDialog.dismiss()
            }
        }
    }

    /**
     * Returns the dialog itself so the call can be chained after newInstance.
     */
    fun setPaySuccessCallback(callback: (() -> Unit)): PaymentHoneyBottomDialog {
        paySuccessCallback = callback
        return this@PaymentHoneyBottomDialog
    }

    companion object {
        fun newInstance(
            goods: GoodsBean.GoodsSku,
        ): PaymentHoneyBottomDialog {
            val args = Bundle()
            val fragment = PaymentHoneyBottomDialog()
            args.putParcelable("goods", goods)
            fragment.arguments = args
            return fragment
        }
    }
}
