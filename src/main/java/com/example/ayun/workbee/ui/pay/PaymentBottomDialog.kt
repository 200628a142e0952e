/*
 * Shows a bottom payment sheet for one goods SKU, takes an order string from PayViewModel and runs
 * it through Alipay or WeChat with EasyPay. newInstance packs the SKU, pay type and ableId into
 * arguments, and onCreateView reads them back to pick the layout and fill in the price. The pay
 * button asks the view model for order info. Its aliPay and weChatPay LiveData drive the progress
 * dialog and start the SDK call, and both SDKs report to the shared payCall. Both success and
 * failure post to cancelDialogData, and its observer closes this sheet and any parent dialog.
 */
package com.example.ayun.workbee.ui.pay

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.example.ayun.workbee.R
import com.example.ayun.workbee.data.remote.GoodsBean
import com.example.ayun.workbee.domain.util.Status
import com.example.ayun.workbee.util.toast
import com.example.ayun.workbee.widget.progress.ProgressDialogHelper
import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay

class PaymentBottomDialog : Hilt_PaymentBottomDialog() {

    private val viewModel by viewModels<PayViewModel>()


    /**
     * Read from arguments in onCreateView and force-unwrapped there, so a missing "goods" argument
     * throws when the view is built.
     */
    private var goods: GoodsBean.GoodsSku? = null

    private val progressDialog by lazy {
        ProgressDialogHelper(requireContext(), "正在支付...")
    }


    /**
     * Set only by the cancelDialogData observer. Once true, onDismiss skips onCancelListener.
     */
    private var isPaySuccess = false

    /**
     * Overwritten from arguments in onCreateView. getInt returns 0 when the key is missing, which
     * matches no TYPE_ constant.
     */
    private var payType = TYPE_PAY_GROUP_TIME

    private var ableId = 0

    private var onCancelListener: (() -> Unit)? = null

    private var payCallback: ((Success: Boolean) -> Unit)? = null

    /**
     * Payment results are posted here instead of dismissing directly. LiveData delivers to the
     * viewLifecycleOwner observer only while the view is at least STARTED, so a result that
     * arrives in the background is applied on return.
     */
    private val cancelDialogData = MutableLiveData<Boolean>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        payType = requireArguments().getInt("payType")
        goods = requireArguments().getParcelable("goods")
        ableId = requireArguments().getInt("ableId")
        // TYPE_PAY_SEE_MOBILE uses its own layout. The other layout may lack tv_desc, which is why
        // desc is null-checked below.
        val resId = if (payType == TYPE_PAY_SEE_MOBILE) {
            R.layout.paymeng_dialog_with_free
        } else {
            R.layout.paymeng_dialog_payment
        }

        val view = inflater.inflate(resId, container, false)
        view.findViewById<View>(R.id.rl_close).setOnClickListener { dismiss() }
        val tvPrice = view.findViewById<TextView>(R.id.price)
        val btnPay = view.findViewById<View>(R.id.btn_pay)
        val free = view.findViewById<RadioButton>(R.id.rb_alipay)
        val desc = view.findViewById<TextView>(R.id.tv_desc)
        tvPrice.text = "${goods!!.price}元"
        desc?.let {
            it.text = "您需支付${goods!!.price}元即可查看完整电话\n请选择支付方式"
        }
        btnPay.setOnClickListener {
            // The last argument is true when the rb_alipay button is unchecked.
            viewModel.requestOrderInfo(
                goods!!.goodsId,
                ableId,
                payType,
                !free.isChecked
            )

        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both failed() and success() set isPaySuccess to true, so the cancel listener fires only
        // when the sheet is closed without a payment result.
        if (!isPaySuccess) {
            onCancelListener?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelDialogData.observe(viewLifecycleOwner) {
            isPaySuccess = it
            cancelDialog()
        }

        viewModel.aliPay.observe(viewLifecycleOwner) {
            when (it.status) {
                // The progress dialog stays up through SUCCESS while the SDK runs. payCall
                // dismisses it later: cancel() directly, and failed() and success() through
                // cancelDialog().
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    aliPay(it.data!!)
                }
                else -> {
                    progressDialog.dismiss()
                }
            }
        }

        viewModel.weChatPay.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    // WeChat is given the raw order data. Alipay wraps the same kind of string in
                    // AlipayInfoImpli inside aliPay().
                    EasyPay.pay(
                        WXPay.getInstance(),
                        requireActivity(),
                        it.data!!,
                        payCall
                    )
                }
                else -> {
                    progressDialog.dismiss()
                }
            }
        }

    }

    private fun aliPay(token: String) {
        EasyPay.pay(
            AliPay(),
            requireActivity(),
            AlipayInfoImpli().apply { orderInfo = token },
            payCall
        )
    }

    // Shared result handler for both Alipay and WeChat payments
    private val payCall = object : IPayCallback {
        // Ordering: cancelDialogData and payCallback run first, then the result screen starts, so
        // the sheet and its parent close behind it.
        override fun failed(code: Int, message: String?) {
            cancelDialogData.value = true
            payCallback?.invoke(false)
            val desc = if (payType == TYPE_PAY_SEE_MOBILE) {
                "您需要再次提交申请"
            } else {
                "支付失败"
            }
            PayResultActivity.actionStart(requireContext(), isSuccess = false, payResultTip = desc)
            toast("支付失败,请重试")
        }

        // Only hides the progress dialog. The sheet stays open so the user can pay again, and
        // payCallback is not called.
        override fun cancel() {
            progressDialog.dismiss()
        }

        override fun success() {
            cancelDialogData.value = true
            payCallback?.invoke(true)
            // A TYPE_PAY_SEE_MOBILE purchase opens MobilePaySuccessActivity with ableId. Every
            // other type opens PayResultActivity with the price and getPaySuccessTip().
            if (payType == TYPE_PAY_SEE_MOBILE) {
                MobilePaySuccessActivity.actionStart(requireContext(), ableId)
            } else {
                PayResultActivity.actionStart(
                    requireContext(),
                    goods?.price ?: "",
                    isSuccess = true,
                    payResultTip = getPaySuccessTip()
                )
            }

            // Only group-time purchases update the join count. For example, a SKU with times = 5
            // passes 5, and a null goods passes 0.
            if (payType == TYPE_PAY_GROUP_TIME) {
                viewModel.addJoinGroupTimes(goods?.times ?: 0)
            }
            toast("支付成功")
        }
    }

    /**
     * TYPE_PAY_PUBLISH_URGENT and the else branch return the same text, so TYPE_PAY_SEE_HONEY gets
     * the urgent-post tip.
     */
    private fun getPaySuccessTip() = when (payType) {
        TYPE_PAY_PUBLISH_URGENT -> {
            "您的职位已开始急招动态权限"
        }
        TYPE_PAY_SEE_MOBILE -> {
            "当前隐藏的号码已为您完整展示，您可直接点击拨通。"
        }
        TYPE_PAY_GROUP_TIME -> {
            "成功购买加群次数：${goods?.times ?: 0}次"
        }
        else -> {
            "您的职位已开始急招动态权限"
        }
    }

    private fun cancelDialog() {
        progressDialog.dismiss()
        dismiss()
        (parentFragment as? DialogFragment)?.run {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
    }

    fun setOnCancelCallback(callback: (() -> Unit)) {
        onCancelListener = callback
    }

    fun setPayCallback(callback: ((Success: Boolean) -> Unit)) {
        payCallback = callback
    }

    companion object {
        const val TYPE_PAY_PUBLISH_URGENT = 1
        const val TYPE_PAY_GROUP_TIME = 2
        const val TYPE_PAY_SEE_MOBILE = 3
        const val TYPE_PAY_SEE_HONEY = 4

        /**
         * ableId defaults to 0, the same value the field starts with.
         */
        fun newInstance(
            goods: GoodsBean.GoodsSku,
            payType: Int,
            ableId: Int = 0
        ) = PaymentBottomDialog().apply {
            arguments = bundleOf(
                "goods" to goods,
                "payType" to payType,
                "ableId" to ableId
            )
        }

    }


}
