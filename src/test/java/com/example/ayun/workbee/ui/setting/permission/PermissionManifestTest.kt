package com.example.ayun.workbee.ui.setting.permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.ayun.workbee.MainActivity
import com.example.ayun.workbee.R
import com.example.ayun.workbee.databinding.DialogPermissionControlBinding
import com.example.ayun.workbee.databinding.FragmentSearchListBinding
import com.example.ayun.workbee.databinding.ListItemPermissionConfigBinding
import com.example.ayun.workbee.ui.BackendTest
import com.example.ayun.workbee.ui.recommend.NewRecommendFragment
import com.example.ayun.workbee.ui.user.UserFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The per-scene permission settings, opened by the only route the code keeps (the me tab's graph
 * nav_user, UserFragment's action to the manifest; no screen calls it). A scene switched off makes the
 * global PermissionInterceptor ask (PermissionControlDialogFragment) before the permission is used there.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionManifestTest : BackendTest() {

    @Test
    fun switchesTheHomeSceneOffAndTheAppAsksBeforeLocating() {
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_user)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(UserFragmentDirections.toPermissionManifestFragment())

        val manifest = await("the manifest") { host.childFragmentManager.fragments.lastOrNull() as? PermissionManifestFragment }
        val granted = manifest.requireView().findViewById<RecyclerView>(R.id.recycler_view_permission_config)
        assertEquals(listOf("位置"), texts(granted).filter { it.isNotBlank() })
        granted.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val config = await("the location scenes") { host.childFragmentManager.fragments.lastOrNull() as? PermissionConfigFragment }
        val scenes = config.requireView().findViewById<RecyclerView>(R.id.recycler_view_permission_config)
        val home = (0 until scenes.childCount).map { ListItemPermissionConfigBinding.bind(scenes.getChildAt(it)) }
            .first { it.subtitleView.text == "首页发布就近推荐" }.switchView
        assertTrue(home.isChecked)
        home.performClick()
        assertFalse(app.permissionRepository.getConfigByPermission(ACCESS_COARSE_LOCATION)[1].isSwitchOn)

        // The recommend page's 附近 asks for the location: granted, but its scene is off, so the app asks first.
        val recommend = main.supportFragmentManager.fragments.first { it is NewRecommendFragment }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a phone's clock is far past the tap guard's 1.2 s
        FragmentSearchListBinding.bind(recommend.requireView()).textViewFour.performClick()
        val ask = await("the scene dialog") { main.supportFragmentManager.fragments.firstOrNull { it is PermissionControlDialogFragment } as PermissionControlDialogFragment? }
        val dialog = DialogPermissionControlBinding.bind(ask.requireView())
        assertTrue(texts(dialog.root).toString(), "首页发布就近推荐" in texts(dialog.root))
        dialog.button.performClick()
        assertTrue(app.permissionRepository.getConfigByPermission(ACCESS_COARSE_LOCATION)[1].isSwitchOn)
    }
}
