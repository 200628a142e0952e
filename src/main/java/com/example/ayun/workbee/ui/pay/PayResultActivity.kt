/*
 * Shows the outcome of a payment on one screen. actionStart packs amount, success flag and tip
 * into the Intent under string keys that onCreate reads back, so both sets of keys must stay
 * identical. The toolbar's left action and the button both just close the screen.
 */
package com.example.ayun.workbee.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityPayResultBinding

class PayResultActivity : AppCompatActivity() {

    companion object {
        /**
         * With the defaults, a bare actionStart(context) opens the failure view with an empty tip.
         */
        fun actionStart(
            context: Context,
            amount: String = "0",
            isSuccess: Boolean = false,
            payResultTip: String = ""
        ) {
            Intent(context, PayResultActivity::class.java).apply {
                putExtra("amount", amount)
                putExtra("isSuccess", isSuccess)
                putExtra("payResultTip", payResultTip)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private lateinit var binding: ActivityPayResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val isSucsess = intent.getBooleanExtra("isSuccess", false)
        val amount = intent.getStringExtra("amount")
        val payResultTip = intent.getStringExtra("payResultTip")
        if (isSucsess){
            binding.image.setImageResource(R.drawable.ic_pay_suc)
            // Only the success branch writes firstText; on failure it keeps whatever the layout
            // defines.
            binding.firstText.text = "支付成功：${amount}元"
            binding.secondText.text = payResultTip
        }else{
            binding.image.setImageResource(R.drawable.ic_pay_field)
            // A null or empty tip falls back to the fixed failure text, e.g. payResultTip = ""
            // shows that text instead of a blank line.
            binding.secondText.text = payResultTip?.ifEmpty { "支付失败" }?:"支付失败"
        }
        binding.toolbar.setLeftClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            finish()
        }
    }
}
