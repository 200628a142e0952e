/*
 * Opens SettingActivity, taps 个性化推荐 and checks its two switches against the backend user's
 * is_custom_ad and is_custom_content_recommand flags. In the first case the user is loaded
 * beforehand through App.userViewModel. Each switch starts on and turns off on click, and the
 * change is awaited on the store's user record. In the second case nothing is loaded first, so the
 * screen must fetch the user itself before both switches show on.
 */
package com.example.ayun.workbee.ui.setting

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.BackendTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 设置 › 个性化推荐 — the ad and content switches show the user's flags and write them with PUT users. */
@RunWith(RobolectricTestRunner::class)
class PersonalRecommendTest : BackendTest() {

    /**
     * An empty rule, because ActivityScenario launches the activity; the rule only finds and
     * drives its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun switchesOffTheAdsAndTheContentRecommendation() {
        // This is the store's own record, so its fields show what the server received.
        val user = backend.store.userByMobile(logIn())!!
        App.userViewModel.requestUser() // as the Me tab does before 设置 is tapped
        await("the user") { App.userViewModel.userInfo.value }
        ActivityScenario.launch(SettingActivity::class.java).use {
            compose.onNodeWithText("个性化推荐").performClick()
            // The first toggleable node is the ad switch; the second is the content switch.
            val (ads, content) = compose.onAllNodes(isToggleable()).run { get(0) to get(1) }
            ads.assertIsOn().performClick().assertIsOff()
            await("is_custom_ad 0 on the server", compose) { user.customAd.takeIf { it == 0 } }
            content.assertIsOn().performClick().assertIsOff()
            await("is_custom_content_recommand 0 on the server", compose) { user.customContent.takeIf { it == 0 } }
            // The content write must leave the ad flag at 0.
            check(user.customAd == 0)
        }
    }

    @Test
    fun switchesShowTheFlagsTheScreenLoads() {
        logIn() // no tab has loaded the user: the screen asks for it
        ActivityScenario.launch(SettingActivity::class.java).use {
            compose.onNodeWithText("个性化推荐").performClick()
            await("the user", compose) { App.userViewModel.userInfo.value }
            // Both flags start on for this user, so switches that are on mean the screen used the
            // values it loaded.
            compose.onAllNodes(isToggleable()).run { get(0).assertIsOn(); get(1).assertIsOn() }
        }
    }
}
