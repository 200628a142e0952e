/*
 * Shows the outcome of a payment or a publication. actionStart packs an amount string and a
 * success flag into the launching Intent, and onCreate reads them back to pick the icon, the
 * message and the toolbar title. On success, an amount of exactly "0" is shown as a publication
 * result rather than a payment.
 */
package com.example.ayun.workbee.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.ActivityPostPayResultBinding

class PostPayResultActivity : AppCompatActivity() {

    companion object {
        /**
         * With the defaults, a bare call opens the failure screen. The extra keys must match the
         * ones onCreate reads.
         */
        fun actionStart(context: Context, amount: String = "0", isSuccess: Boolean = false) {
            val intent = Intent(context, PostPayResultActivity::class.java).apply {
                putExtra("amount", amount)
                putExtra("isSuccess", isSuccess)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPostPayResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostPayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val isSuccess = intent.getBooleanExtra("isSuccess", false)
        val amount = intent.getStringExtra("amount")

        if (isSuccess) {
            binding.image.setImageResource(R.drawable.ic_pay_success)
            // The check compares strings, so an amount of "0.0" or "00" is still shown as a paid
            // amount.
            binding.text.text = if (amount == "0") "发布成功" else "支付成功：${amount}蜂蜜"
            if (amount == "0") {
                binding.toolbar.setTitle("发布结果")
            }
        } else {
            binding.image.setImageResource(R.drawable.ic_pay_error)
            binding.text.text = "支付失败"
        }

        binding.toolbar.setLeftClickListener {
            finish()
        }
    }
}
