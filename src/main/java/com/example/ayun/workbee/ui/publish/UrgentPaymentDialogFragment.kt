/*
 * Shows a payment confirmation dialog that can't be cancelled, with the amount from its arguments
 * shown in the action button's label. Callers build it with newInstance and register callbacks
 * through the two setters before it is shown. The close image runs the dismiss callback and then
 * closes the dialog. The pay button only runs the pay callback and leaves the dialog open, so the
 * caller must close it. Both callbacks live in plain fields rather than arguments, so a re-created
 * fragment has neither.
 */
package com.example.ayun.workbee.ui.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.ayun.workbee.databinding.DialogUrgentPaymentBinding
import com.example.ayun.workbee.util.backgroundTransparentWithAnim

class UrgentPaymentDialogFragment : DialogFragment() {
    private var onDismissListener: (() -> Unit)? = null
    private var onPayClickListener: (() -> Unit)? = null

    companion object {
        /**
         * Puts the amount under the key "amount", which onCreateView reads through
         * requireArguments, so an instance not made here throws when its view is created.
         */
        fun newInstance(amount: String): UrgentPaymentDialogFragment {
            val args = Bundle()
            args.putString("amount", amount)
            val fragment = UrgentPaymentDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.google.android.material.R.style.ThemeOverlay_Material3_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogUrgentPaymentBinding.inflate(inflater, container, false)
        val amount = requireArguments().getString("amount")
        binding.actionButton.text = "确定（支付${amount}蜂蜜)"

        binding.imageView4.setOnClickListener {
            onDismissListener?.invoke()
            dismiss()
        }
        // Unlike the close image, this does not call dismiss.
        binding.actionButton.setOnClickListener {
            onPayClickListener?.invoke()
        }
        // Back presses and taps outside are ignored, so only the close image or the caller can
        // close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        backgroundTransparentWithAnim()
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissListener = callback
    }

    fun setOnPayClickListener(listener: () -> Unit) {
        onPayClickListener = listener
    }

}
