/*
 * Adds default transition animations to fragment navigation. navigate intercepts each call and,
 * when no navigator extras are given, replaces the options with a copy whose unset animations are
 * filled from defaultNavOptions. A null options object is replaced by defaultNavOptions itself.
 * The @Navigator.Name("fragment") annotation gives it the same name as the stock fragment
 * navigator, so it handles fragment destinations.
 */
package com.example.ayun.workbee.widget

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions

/**
 * 带有默认动画的FragmentNavigator, 使用[fragment]标签的时候应该用这个Navigator.
 */
@Navigator.Name("fragment")
class FragmentNavigatorWithDefaultAnimations(
    context: Context, manager: FragmentManager, containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Builds a new NavOptions and leaves the input unchanged. Only the single-top flag, the
     * pop-up-to target and its inclusive flag, and the four animations are carried over.
     */
    private fun copyNavOptionsWithDefaultAnimations(originalNavOptions: NavOptions): NavOptions {
        return navOptions {
            launchSingleTop = originalNavOptions.shouldLaunchSingleTop()
            popUpTo(originalNavOptions.popUpToId) {
                inclusive = originalNavOptions.isPopUpToInclusive()
            }

            // Each animation is compared with the matching value in emptyNavOptions. If they are
            // equal, the animation counts as unset and defaultNavOptions' value is used; otherwise
            // the caller's own animation is kept.
            anim {
                enter =
                    if (originalNavOptions.enterAnim == emptyNavOptions.enterAnim) defaultNavOptions.enterAnim
                    else originalNavOptions.enterAnim
                exit =
                    if (originalNavOptions.exitAnim == emptyNavOptions.exitAnim) defaultNavOptions.exitAnim
                    else originalNavOptions.exitAnim
                popEnter =
                    if (originalNavOptions.popEnterAnim == emptyNavOptions.popEnterAnim) defaultNavOptions.popEnterAnim
                    else originalNavOptions.popEnterAnim
                popExit =
                    if (originalNavOptions.popExitAnim == emptyNavOptions.popExitAnim) defaultNavOptions.popExitAnim
                    else originalNavOptions.popExitAnim
            }
        }
    }

    /**
     * When the options are null, defaultNavOptions is returned as is. Non-null options go through
     * the copy above.
     */
    private fun fillEmptyAnimationsWithDefaults(navOptions: NavOptions?): NavOptions? {
        return navOptions?.let {
            copyNavOptionsWithDefaultAnimations(it)
        } ?: defaultNavOptions
    }

    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Options are rewritten only when navigatorExtras is null. When extras are present, the
        // caller's navOptions, including null, reach FragmentNavigator unchanged.
        return super.navigate(
            destination,
            args,
            if (navigatorExtras == null) fillEmptyAnimationsWithDefaults(navOptions)
            else {
                navOptions
            },
            navigatorExtras
        )
    }
}
