/*
 * Settings screen for the basic mode. Three tiles each open an in-app web page with a fixed title
 * and address. A switch starts checked and lets the user leave: flipping it stores the not-agreed
 * state through the injected ConfigRepository, then relaunches SplashActivity in a fresh task.
 */
package com.example.ayun.workbee.ui.simple

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.example.ayun.workbee.databinding.FragmentBasicModeSettingBinding
import com.example.ayun.workbee.domain.repository.ConfigRepository
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.ui.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BasicModeSettingFragment : Hilt_BasicModeSettingFragment() {

    /**
     * Hilt fills this during fragment attach, which comes before onCreateView, so the switch
     * listener can use it.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the root to the fragment manager, which
        // places the returned view itself.
        val binding = FragmentBasicModeSettingBinding.inflate(inflater, container, false)

        binding.thirdTile.setOnClickListener {
            WebViewActivity.start(requireContext(), "用户协议", "https://wap.pages.example/page.html?page_id=2")
        }

        binding.firstTile.setOnClickListener {
            WebViewActivity.start(requireContext(), "隐私政策", "https://wap.pages.example/page.html?page_id=1")
        }

        binding.secondTile.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "第三方信息共享清单",
                "https://wap.pages.example/page.html?page_id=6"
            )
        }

        // This is set before the listener is attached, so the initial check fires no callback;
        // swapping the two steps would reset the agreement as soon as the screen opened.
        binding.toggleSwitch.isChecked = true
        // Both arguments are ignored, so any change, on or off, takes the same reset path.
        binding.toggleSwitch.setOnCheckedChangeListener { _: CompoundButton, _: Boolean ->
            configRepository.setAgreeUserAgentArgs(SplashActivity.AGREEMENT_NOT_AGREE)

            // NEW_TASK together with CLEAR_TASK drops every activity in the current task,
            // including this fragment's host, so Back cannot return here.
            val intent = Intent(requireContext(), SplashActivity::class.java)
                .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)

            startActivity(intent)
        }

        return binding.root
    }
}
