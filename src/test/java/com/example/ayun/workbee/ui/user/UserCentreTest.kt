/*
 * Checks MainActivity's Me tab and its session handling against the backend that AccountScreenTest
 * provides. Every test goes through main, which logs a mobile in, lets the test change the
 * backend's store and only then builds MainActivity. Results are read from the screen, from the
 * store, and from the activities the app starts, as Robolectric's shadows record them.
 */
package com.example.ayun.workbee.ui.user

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.domain.publish.PublishEntity
import com.example.ayun.workbee.ui.login.AccountScreenTest
import com.example.ayun.workbee.ui.login.LoginActivity
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import com.example.ayun.workbee.widget.ToLoginDialog
import com.tencent.imsdk.v2.ImServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import workbee.backend.Post

/** The Me tab's profile card, switching identity, the IM kick-out and a 401, on MainActivity after a login. */
@RunWith(RobolectricTestRunner::class)
class UserCentreTest : AccountScreenTest() {

    /**
     * The server block runs after logIn and before setup, so any change it makes to the store
     * comes before the requests the activity sends on creation.
     */
    private fun main(mobile: String, server: () -> Unit = {}): MainActivity {
        logIn(mobile)
        server()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun meTabShowsTheProfileFromTheServerAndOpensTheAccount() {
        val main = main("13700000051") { backend.store.userByMobile("13700000051")!!.description = "十年泥瓦工" }
        // Child 4 of the bottom navigation is the Me tab.
        main.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(4).performClick()
        shows("十年泥瓦工")
        // The card's click, as accessibility invokes it: injected touches don't reach this page of the pager here.
        shows("工友0051").performSemanticsAction(SemanticsActions.OnClick)

        val next = await("the account screen") { shadowOf(main).nextStartedActivity }
        assertEquals(UserInfoActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun switchingIdentityTellsTheServerAndListsTheOtherSide() {
        // A new user seeks work (party 2) and sees recruiting posts; a job seeker has posted around 宁波 (the new user's area).
        val main = main("13700000101") { synchronized(backend.store) { backend.store.posts[9001] = Post(9001, 2).apply { party = 2; title = "瓦工找活"; town = backend.store.regions[7] } } }
        val user = backend.store.userByMobile("13700000101")!!
        // The recommend page is found among MainActivity's fragments; its recycler is the feed
        // whose models the test reads.
        val page = main.supportFragmentManager.fragments.first { it is NewRecommendFragment }.requireView()
        val feed = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for a first, non-empty load before switching identity, so the feed check below
        // reads the list after the switch.
        await("the feed") { feed.bindingAdapter.models?.takeIf { it.isNotEmpty() } }
        page.findViewById<View>(R.id.fourth_image).performClick()

        // The switch is confirmed on the server when the user's party turns from 2 to 1.
        await("the server's party") { user.party.takeIf { it == 1 } }
        awaitToast("切换身份成功")
        await("the job seekers' posts") { feed.bindingAdapter.models?.map { (it as PublishEntity).title }?.takeIf { it == listOf("瓦工找活") } }
    }

    @Test
    fun loggingInOnAnotherDeviceSendsThisOneToLogin() {
        main("13700000141")
        val user = backend.store.userByMobile("13700000141")!!
        // Waits until the IM has a logged-in user, so the second login below meets an active
        // session.
        await("the IM login") { ImServer.local().userID }
        // A second login for the same user id, with another signature, plays the other device.
        ImServer.login(ImServer.Session(), user.id.toString(), "another-device-sig")

        val next = await("the login screen") { shadowOf(app).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The kick-out also empties the stored token.
        assertEquals("", app.storage.token)
        awaitToast("您的账号在其他设备登录,请重新登录")
    }

    @Test
    fun aSessionTheServerEndedAsksToLogInAgain() {
        // Clearing every server token leaves the app's stored token unknown to the server.
        val main = main("13700000151") { synchronized(backend.store) { backend.store.tokens.clear() } }
        main.findViewById<ViewGroup>(R.id.navigation_view).getChildAt(4).performClick() // GET users/info answers 401

        val prompt = await("the login prompt") { ShadowDialog.getLatestDialog() as? ToLoginDialog }
        assertEquals("", app.storage.token)
        // Tapping the prompt's message text leads to LoginActivity.
        prompt.findViewById<View>(R.id.message_text).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
