/*
 * Runs with the back-stack entry being built as receiver; requireNotNull throws if that entry's
 * destination has no route, and a route the root graph cannot find gets no UserViewModel
 * dependency.
 */
package com.example.ayun.workbee.ui.user

import androidx.compose.runtime.Composable
import com.example.ayun.workbee.App
import com.example.ayun.workbee.ui.NavGraphs
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.utils.findDestination
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder

// Provides the shared UserViewModel to destinations of the root graph
internal val UserInfoNavDependencies: @Composable DependenciesContainerBuilder<*>.() -> kotlin.Unit = {
  if(NavGraphs.root.findDestination(requireNotNull(navBackStackEntry.destination
  .route)) != null) {
    // The type is given explicitly, so destinations that ask for UserViewModel get
    // App.userViewModel.
    dependency<UserViewModel, _>(App.userViewModel)
  }
}
