/*
 * Shows the personalized ad and personalized content settings in two forms: a view-based fragment
 * that fills two text views with explanatory text ending in a clickable colored link to an in-app
 * web page, and a Compose screen with one switch per setting. Both forms ask the shared
 * UserViewModel to load the user when it has none. The Compose route reads the user's two integer
 * flags as switch states. It forwards each toggle to updateCustomSwitch, passing null for the
 * setting that did not change.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.ayun.workbee.compose.composable.MyToolBar
import com.example.ayun.workbee.compose.composable.SwitchItemTile
import com.example.ayun.workbee.compose.theme.BeeTheme

@AndroidEntryPoint
class PersonalRecommendFragment: Hilt_PersonalRecommendFragment() {
    /**
     * Assigned in onCreateView; setAdContent and setRecommendContent read it, so they may only run
     * after inflation.
     */
    private lateinit var binding: FragmentPersonalRecommendBinding

    /**
     * Scoped to the activity, so a user already loaded by another screen of the same activity is
     * visible here and the null check in onCreateView skips the request.
     */
    private val viewModel: UserViewModel by activityViewModels()

    /**
     * Builds the ad explanation text with a trailing span that is colored and, when tapped, opens
     * WebViewActivity on the ad algorithm page.
     */
    private fun setAdContent() {
        val urlColor = ContextCompat.getColor(requireContext(), R.color.color_007AFF)
        val titleContent = SpannableBuilder()
            .append("   未开启个性化广告权限时，仍然能看到广告，但相关性会下降；开启后，工蜂将根据您的喜好，为您过滤不感兴趣的广告，并尽可能为您推送您可能感兴趣的广告")
            .append("广告推荐算法说明"){
                textColor(urlColor)
                click {
                    WebViewActivity.start(requireContext(),"广告推荐算法说明","https://wap.app.example/page.html?page_id=7")
                }
            }.build()
        // Without LinkMovementMethod the click span gets no touch events, and the link text would
        // only be colored.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        binding.titleView.text = titleContent
    }

    /**
     * Same pattern as setAdContent, for the subtitle view and the content recommendation page.
     */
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
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleView.text = subtitleContent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentPersonalRecommendBinding.inflate(inflater, container, false)
        // Load the user only if the shared view model has none yet
        if (viewModel.userInfo.value == null) {
            viewModel.requestUser()
        }
        // Both calls write into binding views, so they must stay after the inflate call.
        setAdContent()
        setRecommendContent()
        return binding.root
    }
}

@Composable
fun PersonalRecommendRoute(viewModel: UserViewModel) {
    if (viewModel.userInfo.value == null) {
        viewModel.requestUser()
    }
    // Delegating to the State makes this composable recompose when the user arrives, so the
    // switches pick up the loaded flags.
    val userInfo by viewModel.userInfo
    // Flags are integers and only 1 counts as on; a null user or a 0 gives false, e.g. isCustomAd
    // = 1 makes isAdSwitch true.
    PersonalRecommendScreen(
        isAdSwitch = userInfo?.isCustomAd == 1,
        isRecommendSwitch = userInfo?.isCustomContentRecommand == 1,
        viewModel::updateCustomSwitch
    )
}

@Composable
fun PersonalRecommendScreen(
    isAdSwitch: Boolean,
    isRecommendSwitch: Boolean,
    updateCustomSwitch: (Int?, Int?) -> Unit
) {
    // Local state lets the switch move at once on a tap; keying remember on the parameter resets
    // it when the incoming flag changes, e.g. false before the user loads and true afterwards.
    var isAdSwitchOn by remember(isAdSwitch) {
        mutableStateOf(isAdSwitch)
    }
    var isRecommendSwitchOn by remember(isRecommendSwitch) {
        mutableStateOf(isRecommendSwitch)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyToolBar(title = "个性化推荐")
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "个性化广告（待开发）", modifier = Modifier.padding(start = 28.dp),
            style = BeeTheme.typography.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = BeeTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(R.string.setting_explanation_advertise),
            modifier = Modifier.padding(horizontal = 28.dp),
            style = BeeTheme.typography.darkCaption
        )
        // Sends 1 or 0 for the ad setting and null in the content slot, so a toggle carries only
        // one setting.
        SwitchItemTile(
            checked = isAdSwitchOn,
            onCheckedChange = {
                isAdSwitchOn = it
                updateCustomSwitch(if (it) 1 else 0, null)
            }, modifier = Modifier.padding(horizontal = 12.dp), title = "允许使用“个性化广告“"
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "个性化内容推荐", modifier = Modifier.padding(start = 28.dp),
            style = BeeTheme.typography.title
        )
        Spacer(modifier = Modifier.height(4.dp))
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = BeeTheme.colors.divider
        )
        Spacer(modifier = Modifier.height(13.dp))
        Text(
            text = stringResource(id = R.string.setting_explanation_recommend),
            modifier = Modifier.padding(horizontal = 28.dp),
            style = BeeTheme.typography.darkCaption
        )
        // Mirrors the ad switch with the slots swapped: null for ads, 1 or 0 for content.
        SwitchItemTile(
            checked = isRecommendSwitchOn,
            onCheckedChange = {
                isRecommendSwitchOn = it
                updateCustomSwitch(null, if (it) 1 else 0)
            }, modifier = Modifier.padding(horizontal = 12.dp), title = "允许使用“个性化内容推荐“"
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PersonalRecommendScreenPreview() {
    // The no-op callback means toggles in the preview only change the local switch state.
    PersonalRecommendScreen(isAdSwitch = true, isRecommendSwitch = true, { _, _ -> })
}
