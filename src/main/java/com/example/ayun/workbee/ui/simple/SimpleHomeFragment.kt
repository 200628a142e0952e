/*
 * Home screen of the basic mode, with a search icon, a link to the basic-mode settings, a banner
 * whose button leaves the basic mode, and a tab pager of recommendation lists. The tabs come from
 * the activity-scoped MainViewModel. onViewCreated asks it to load config data, then rebuilds the
 * pager adapter and tab layout each time its tabs LiveData emits. Leaving the basic mode calls
 * closeBasicMode on that view model and then restarts from SplashActivity in a cleared task.
 */
package com.example.ayun.workbee.ui.simple

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.ayun.workbee.MainViewModel
import com.example.ayun.workbee.databinding.FragmentHomeBinding
import com.example.ayun.workbee.ui.SplashActivity
import com.example.ayun.workbee.ui.search.TopicSearchActivity
import com.example.ayun.workbee.util.ViewUtils
import com.example.ayun.workbee.util.blockingClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleHomeFragment : Hilt_SimpleHomeFragment() {

    /**
     * The view model is shared with the host activity, so the loaded tabs outlive this fragment's
     * view.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Assigned in onCreateView and only read afterwards, in onViewCreated and the tabs observer.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        binding.secondImage.blockingClickListener {
            startActivity(Intent(requireContext(), TopicSearchActivity::class.java))
        }
        binding.thirdText.blockingClickListener {
            findNavController().navigate(SimpleHomeFragmentDirections.toBasicModeSettingFragment())
        }

        binding.fLayout.isVisible = true
        binding.firstText.text = "使用标准版，体验所有功能。"
        binding.button.text = "立即切换"
        binding.button.setOnClickListener {
            restartApp()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.getConfigData()
        // 每个工种一页推荐列表（基本模式）
        mainViewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            binding.pager.adapter = RecommendPagerAdapter(this, 1, tabs)
            // Tab titles come from the category names in the same order as the adapter's pages.
            ViewUtils.initTabLayout(tabs.map { it.name }, binding.tabLayout, binding.pager, false, false,
                true, textSize = 14f)
        }

        binding.secondText.isGone = true
    }

    private fun restartApp() {
        // This runs before the new task starts, so the restart happens after the view model has
        // been told to close the basic mode.
        mainViewModel.closeBasicMode()

        val intent = Intent(requireContext(), SplashActivity::class.java)
            .setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
