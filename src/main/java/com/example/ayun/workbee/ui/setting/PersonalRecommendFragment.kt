package com.example.ayun.workbee.ui.setting

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.FragmentPersonalRecommendBinding
import com.example.ayun.workbee.ui.WebViewActivity
import com.example.ayun.workbee.ui.user.UserViewModel
import com.example.ayun.workbee.util.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalRecommendFragment: Fragment() {
    private lateinit var binding: FragmentPersonalRecommendBinding

    /**
     * Scoped to the host activity, so user data another screen of that activity already loaded is
     * reused instead of requested again.
     */
    private val viewModel: UserViewModel by activityViewModels()

    private fun setAdContent() {
        val urlColor = ContextCompat.getColor(requireContext(), R.color.color_007AFF)
        val titleContent = SpannableBuilder()
            .append("   未开启个性化广告权限时，仍然能看到广告，但相关性会下降；开启后，工蜂将根据您的喜好，为您过滤不感兴趣的广告，并尽可能为您推送您可能感兴趣的广告")
            .append("广告推荐算法说明"){
                textColor(urlColor)
                // requireContext is evaluated at tap time and throws if the fragment is no longer
                // attached.
                click {
                    WebViewActivity.start(requireContext(),"广告推荐算法说明","https://wap.app.example/page.html?page_id=7")
                }
            }.build()
        // Without LinkMovementMethod the TextView ignores taps on the clickable span, so the
        // explanation page would never open.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.titleView.text = titleContent
    }

    private fun setRecommendContent() {
        val urlColor = ContextCompat.getColor(requireContext(), R.color.color_007AFF)
        val subtitleContent = SpannableBuilder()
            .append("   未开启个性化内容推荐权限时，无法收到工蜂为您定制的推荐内容，开启后，工蜂将根据您的喜好，为您优先将您感兴趣的内容展示在首页，并保障您的个人信息安全")
            .append("内容推荐算法说明") {
                textColor(urlColor)
                click {
                    WebViewActivity.start(requireContext(),"内容推荐算法说明","https://wap.app.example/page.html?page_id=8")
                }
            }.build()
        // Needed here too, or the link span cannot respond to taps.
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleView.text = subtitleContent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalRecommendBinding.inflate(inflater, container, false)
        // Load the user only if the shared view model has none yet
        if (viewModel.userInfo.value == null) {
            viewModel.requestUser()
        }
        // Both text setters write into binding, so they must run after inflate assigns it.
        setAdContent()
        setRecommendContent()
        return binding.root
    }
}
