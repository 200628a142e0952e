/*
 * Splash screen that reads the stored agreement state from SplashViewModel and either resumes the
 * full app, shows the user-agreement dialog, or opens the basic-function screen. Agreeing records
 * consent, submits the policy grant to MobSDK, and requests config. Once the categories LiveData
 * leaves Loading, MainActivity is started and this screen is finished. Declining shows a second
 * dialog, and returning from the basic-mode explanation screen shows the agreement dialog again.
 */
package com.example.ayun.workbee.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.databinding.ActivitySplashBinding
import com.example.ayun.workbee.domain.util.Resource
import com.example.ayun.workbee.ui.simple.BasicModelKnowActivity
import com.example.ayun.workbee.ui.simple.SimpleMainActivity
import com.example.ayun.workbee.util.ViewUtils
import com.mob.MobSDK
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * These are the values of viewModel.isAgreeUserAgent. Any value other than 0 or 1 takes the
     * reject branch in onCreate.
     */
    companion object {
        const val AGREEMENT_NOT_AGREE = 0
        const val AGREEMENT_AGREE = 1
        const val AGREEMENT_REJECT = 2
    }

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()

    /**
     * This is registered as a field so it exists before the activity starts. The result is
     * ignored, so whatever BasicModelKnowActivity returns, the user gets the agreement choice
     * again.
     */
    private val openBasicModeActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        showUserAgentDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewUtils.initStatusBar(this, titleBar = null)
        binding.subtitleText.text = "工蜂v3.6.1"

        when (viewModel.isAgreeUserAgent) {
            AGREEMENT_AGREE -> {
                // The user has previously agreed, so the business flow is initialized.
                MobSDK.submitPolicyGrantResult(true)
                viewModel.requestConfig()
            }
            AGREEMENT_NOT_AGREE -> {
                showUserAgentDialogFragment()
            }
            else -> {
                // The user rejects the user agreement, so only the basic functions are displayed
                startActivity(Intent(this, SimpleMainActivity::class.java))
            }
        }

        // Any state other than Loading, including a failed request, moves on to MainActivity.
        // Categories change only after requestConfig, so in the not-agreed path this fires only
        // after the user agrees.
        viewModel.categories.observe(this) {
            when (it) {
                is Resource.Loading -> {
                }
                else -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Consent is stored first, then granted to MobSDK, and only then is config requested. The
     * categories observer turns that config result into navigation.
     */
    private fun agreeUserAgent() {
        viewModel.agreeUserAgent()
        MobSDK.submitPolicyGrantResult(true)
        viewModel.requestConfig()
    }

    private fun showUserAgentDialogFragment() {
        val userAgentDialogFragment = SplashUserAgentDialogFragment().apply {
            setConfirmClickListener {
                // User agrees to user agreement
                agreeUserAgent()
            }
            // Cancelling does not exit; it opens a second dialog that cannot be dismissed,
            // offering agree or basic mode.
            setCancelClickListener {
                // Users do not agree with the user agreement
                val disagreeDialogFragment = CommonDialogFragment.newInstance(
                    "温馨提示",
                    "如果您不同意隐私政策，我们将无法为您提供工蜂app完整功能，您可以选择使用基本功能模式或直接退出应用",
                    "同意并继续",
                    "仅使用基本功能模式",
                    false,
                    cancelable = false
                ).apply {
                    setConfirmClickListener {
                        agreeUserAgent()
                    }
                    setCancelClickListener {
                        val intent = Intent(this@SplashActivity, BasicModelKnowActivity::class.java)
                        openBasicModeActivity.launch(intent)
                    }
                }
                disagreeDialogFragment.show(supportFragmentManager, "")
            }
        }
        userAgentDialogFragment.show(supportFragmentManager, "")
    }
}
