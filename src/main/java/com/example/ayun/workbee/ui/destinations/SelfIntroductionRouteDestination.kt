/*
 * Defines an argument-free destination for SelfIntroductionRoute. Its route equals its base route,
 * and invoke returns the object itself as the Direction to navigate to.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.setting.SelfIntroductionRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object SelfIntroductionRouteDestination : DirectionDestination {
    
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
	override val baseRoute = "self_introduction_route"
    
	override val route: String =  baseRoute

    
	@Composable
	override fun DestinationScope<Unit>.Content() {

    // Passes the scope's destinationsNavigator to the screen, unlike the rule introduction
    // destination, which passes no parameters.
    SelfIntroductionRoute(
        navigator = destinationsNavigator,
    )
        
        
  }

	operator fun invoke(): Direction = this
}
