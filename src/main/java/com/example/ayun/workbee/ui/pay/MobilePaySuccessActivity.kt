/*
 * Shows a payment-success screen that fetches a mobile number for the user id passed in the
 * intent, shows it as groups of 3, 4 and 4 digits, and dials it when the button is tapped.
 * actionStart puts the user id extra that onCreate reads. onCreate inflates the binding before it
 * starts the request, because the observer writes the formatted number into it.
 */
package com.example.ayun.workbee.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.example.ayun.workbee.databinding.ActivityPayMobileSuccessBinding
import com.example.ayun.workbee.domain.util.doOnSuccess
import com.example.ayun.workbee.util.IntentUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobilePaySuccessActivity : Hilt_MobilePaySuccessActivity() {
    lateinit var binding: ActivityPayMobileSuccessBinding

    companion object {
        fun actionStart(context: Context, userId: Int) {
            val intent = Intent(context, MobilePaySuccessActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<MobilePaySuccessViewModel>()
    /**
     * Stays null until a successful result arrives, so tapping the button before then does
     * nothing.
     */
    var mobile: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayMobileSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setLeftClickListener { finish() }
        binding.button.setOnClickListener {
            mobile?.let { phone ->
                IntentUtils.callPhone(
                    this,
                    phone
                )
            }
        }
        // Falls back to 0 when the extra is missing.
        val userId = intent.getIntExtra("userId", 0)
        viewModel.run {
            initiateCommunication(userId)
            callPhoneResult.observe(this@MobilePaySuccessActivity) {
                it.doOnSuccess {
                    mobile = it.mobile
                    if (!mobile.isNullOrEmpty()) {
                        // Expects at least 11 characters; for example 12345678901 is shown as
                        // 123-4567-8901.
                        val mobile1 = it.mobile.substring(0, 3)
                        val mobile2 = it.mobile.substring(3, 7)
                        val mobile3 = it.mobile.substring(7, 11)
                        binding.firstText.text = "$mobile1-$mobile2-$mobile3"
                    }
                }
            }
        }
    }
}
