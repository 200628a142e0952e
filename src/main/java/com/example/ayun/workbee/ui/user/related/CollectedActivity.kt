/*
 * Hosts the favorites screen as a Compose navigation graph with two routes: the collected list,
 * and the detail screen that tapping an item on the list opens. Both routes share one
 * NavController remembered inside the themed Surface, so going back from the detail returns to the
 * list.
 */
package com.example.ayun.workbee.ui.user.related

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.example.ayun.workbee.ui.publish.detail.PublishDetailScreen
import com.example.ayun.workbee.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的收藏
 */
@AndroidEntryPoint
class CollectedActivity : Hilt_CollectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Surface {
                    val navController = rememberNavController()
                    // The list route is the start destination, so the activity always opens on the
                    // collected list.
                    NavHost(navController, startDestination = "List") {
                        composable("List") {
                            // onlyOne is false here. A click builds the detail route from the
                            // item's id and party, for example id 7 and party 2 give
                            // PublishDetail/7/2.
                            CollectListScreen(
                                viewModel = hiltViewModel(),
                                onlyOne = false,
                                onItemClick = { index, item ->
                                    navController.navigate("PublishDetail/${item.id}/${item.party}")
                                },
                            )
                        }
                        // Both path segments are declared IntType, so the values put into the
                        // route by the list's click handler must be integers for the route to
                        // match.
                        composable("PublishDetail/{id}/{party}", arguments = listOf(
                            navArgument("id") { type = NavType.IntType },
                            navArgument("party") { type = NavType.IntType },
                        )) {
                            PublishDetailScreen()
                        }
                    }
                }
            }
        }
    }
}
