package com.example.ayun.workbee.widget

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class NavHostFragmentWithDefaultAnimations : NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        // Registered after super, so if it shares a navigator name with a default navigator, it
        // replaces the one super added. Its fragments go into this host's container id.
        super.onCreateNavController(navController)
        navController.navigatorProvider.addNavigator(
            FragmentNavigatorWithDefaultAnimations(
                requireContext(), childFragmentManager, id
            )
        )
    }
}
