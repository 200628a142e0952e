/*
 * Hosts the user-area screens in one activity through a Compose Destinations nav graph, with the
 * start screen chosen by a string extra. actionStart puts one of the ROUTE_ constants into the
 * intent, and onCreate reads it back through getDestinationRouteByName, which falls back to the
 * user home route. While content is composed, the current back-stack route is copied into the
 * top-level globalUserDestination, and onDestroy sets it back to null.
 */
package com.example.ayun.workbee.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import androidx.navigation.compose.currentBackStackEntryAsState
import com.example.ayun.workbee.App
import com.example.ayun.workbee.compose.theme.BeeTheme
import com.example.ayun.workbee.ui.NavGraphs
import com.example.ayun.workbee.ui.destinations.AgentRouteDestination
import com.example.ayun.workbee.ui.destinations.EnterpriseCertificationRouteDestination
import com.example.ayun.workbee.ui.destinations.FeedbackRouteDestination
import com.example.ayun.workbee.ui.destinations.HoneyPoolRouteDestination
import com.example.ayun.workbee.ui.destinations.LiveDataListRouteDestination
import com.example.ayun.workbee.ui.destinations.PersonalRecommendRouteDestination
import com.example.ayun.workbee.ui.destinations.UserInfoDetailRouteDestination
import com.example.ayun.workbee.ui.destinations.UserRouteDestination
import com.example.ayun.workbee.ui.destinations.VerifiedRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.spec.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserActivity : Hilt_UserActivity() {

    companion object {

        /**
         * Intent extra key; its value must equal one of the ROUTE_ constants below to pick a start
         * screen other than the user home.
         */
        const val EXTRA_START_DESTINATION = "extra_start_destination"

        const val ROUTE_PERSONAL_RECOMMEND = "route_personal_recommend"

        const val ROUTE_HONEY_POOL = "route_honey_pool"

        const val ROUTE_USER_EDIT = "route_user_edit"

        const val ROUTE_USER_VERIFY = "route_user_verify"

        const val ROUTE_ENTERPRISE_VERIFY = "route_enterprise_verify"

        const val ROUTE_LIVE_DATA_LIST = "route_live_data_list"

        const val ROUTE_FEEDBACK = "route_feedback"

        const val ROUTE_AGENT = "route_agent"

        /**
         * Callers pass one of the ROUTE_ constants; any other string opens the default user
         * screen.
         */
        fun actionStart(context: Context, startDestination: String) {
            context.startActivity(
                Intent(context, UserActivity::class.java)
                    .putExtra(EXTRA_START_DESTINATION, startDestination)
            )
        }
    }

    /**
     * Read from App.userViewModel on first access; later accesses return the same reference.
     */
    val viewModel: UserViewModel by lazy { App.userViewModel }

    // 将字符串参数映射到路由
    private fun getDestinationRouteByName(): Route {
        // Null when the activity was started without the extra, for example by an intent not built
        // by actionStart.
        val startDestination = intent.getStringExtra(EXTRA_START_DESTINATION)
        // For example ROUTE_FEEDBACK maps to FeedbackRouteDestination, while null or an unknown
        // string such as "xyz" falls through to UserRouteDestination.
        return when (startDestination) {
            ROUTE_USER_EDIT -> UserInfoDetailRouteDestination
            ROUTE_USER_VERIFY -> VerifiedRouteDestination
            ROUTE_ENTERPRISE_VERIFY -> EnterpriseCertificationRouteDestination
            ROUTE_HONEY_POOL -> HoneyPoolRouteDestination
            ROUTE_PERSONAL_RECOMMEND -> PersonalRecommendRouteDestination
            ROUTE_LIVE_DATA_LIST -> LiveDataListRouteDestination
            ROUTE_FEEDBACK -> FeedbackRouteDestination
            ROUTE_AGENT -> AgentRouteDestination
            else -> UserRouteDestination
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, so the screens must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            BeeTheme {
                // Enter and exit transitions for the root graph are both 300 ms fades.
                val engine = rememberAnimatedNavHostEngine(
                    rootDefaultAnimations = RootNavGraphDefaultAnimations(
                        { fadeIn(animationSpec = tween(300)) },
                        { fadeOut(animationSpec = tween(300)) }
                    )
                )
                val navController = engine.rememberNavController()
                // Back-stack-backed state, so this block recomposes after each navigation and the
                // global route below is refreshed.
                val backStackEntry by navController.currentBackStackEntryAsState()
                // Written during composition; stays null until a destination is on the back stack.
                globalUserDestination = backStackEntry?.destination?.route
                DestinationsNavHost(
                    navGraph = NavGraphs.root,
                    navController = navController,
                    startRoute = getDestinationRouteByName(),
                    engine = engine
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the global no longer reports a route of a destroyed activity.
        globalUserDestination = null
    }

}
