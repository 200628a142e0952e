/*
 * Installs a fragment navigator with default animations into the nav host. Adds helpers that
 * navigate only when the current destination allows it. defaultNavOptions holds slide animations
 * for push and pop, and emptyNavOptions has none. The remaining extensions find the NavController,
 * read typed fragment arguments lazily and return the top child of the primary navigation
 * fragment.
 */
package com.example.ayun.workbee.widget

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.example.ayun.workbee.R

class NavHostFragmentWithDefaultAnimations : NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        // Added after super has set up its navigators, using this host's child fragment manager
        // and container id.
        navController.navigatorProvider.addNavigator(
            FragmentNavigatorWithDefaultAnimations(
                requireContext(), childFragmentManager, id
            )
        )
    }
}

internal val defaultNavOptions = navOptions {
    anim {
        enter = R.anim.wk_slide_in_right
        exit = R.anim.wk_slide_out_left
        popEnter = R.anim.wk_slide_in_left
        popExit = R.anim.wk_slide_out_right
    }
}

internal val emptyNavOptions = navOptions { }

fun NavController.safeNavigate(direction: NavDirections) {
    // If the current destination lacks this action, nothing happens instead of navigate throwing
    // for an unknown action.
    currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}

fun NavController.safeNavigate(actionId: Int) {
    currentDestination?.getAction(actionId)?.let { navigate(actionId) }
}

/**
 * Navigates only when currentDestinationId equals the current destination's id. Any other id, or
 * no current destination, makes the call a no-op.
 */
fun NavController.safeNavigate(@IdRes currentDestinationId: Int, @IdRes id: Int, args: Bundle? = null) {
    val currentNode = currentDestination
    if (currentNode != null && currentDestinationId == currentNode.id) {
        navigate(id, args)
    }
}

@MainThread
inline fun <reified Args : NavArgs> Fragment.navArgs() =
    NavArgsLazy(Args::class) {
        // Evaluated on first access, so reading the args while arguments is null throws.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

fun Fragment.findNavController(): NavController =
    NavHostFragment.findNavController(this)

fun View.findNavController(): NavController =
    Navigation.findNavController(this)

val FragmentManager.currentNavigationFragment: Fragment?
    get() = primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()
