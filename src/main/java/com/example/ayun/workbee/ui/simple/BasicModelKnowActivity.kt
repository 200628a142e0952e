/*
 * Explains the basic mode and offers a switch to enter it. Turning the switch on never leaves it
 * on; it opens a CommonDialogFragment instead. The dialog's confirm button only closes it, while
 * its cancel button stores AGREEMENT_REJECT and restarts into SimpleMainActivity in a cleared
 * task.
 */
package com.example.ayun.workbee.ui.simple

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.example.ayun.workbee.databinding.ActivityBasicModeKnowBinding
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.ui.CommonDialogFragment
import com.example.ayun.workbee.ui.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BasicModelKnowActivity : Hilt_BasicModelKnowActivity() {

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityBasicModeKnowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.modeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Turning the switch off needs no action, and this early return also absorbs the
                // reset made a few lines below.
                return@setOnCheckedChangeListener
            }

            // Resetting the switch calls this listener again with false, which returns at the
            // check above, so each tap shows one dialog and the switch stays off.
            binding.modeSwitch.isChecked = false

            val fragment = CommonDialogFragment.newInstance(
                "确定使用基本功能",
                "开启后，将仅能使用浏览及搜索功能",
                "再想想",
                "确认开启"
            )
            fragment.setConfirmClickListener {
                fragment.dismiss()
            }
            fragment.setCancelClickListener {
                // The reject state is saved before the activity switch, so the new task already
                // sees it.
                configRepository.setAgreeUserAgentArgs(SplashActivity.AGREEMENT_REJECT)

                val intent = Intent(this, SimpleMainActivity::class.java)
                    .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            fragment.show(supportFragmentManager, "")
        }
    }
}
