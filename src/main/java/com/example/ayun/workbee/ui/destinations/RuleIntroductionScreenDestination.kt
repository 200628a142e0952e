/*
 * Defines an argument-free destination whose route is just its base route. invoke returns the
 * object itself as the Direction, and Content renders RuleIntroductionScreen with no parameters.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.invite.RuleIntroductionScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object RuleIntroductionScreenDestination : DirectionDestination {
    
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
	override val baseRoute = "rule_introduction_screen"
    
	override val route: String =  baseRoute

    
	@Composable
	override fun DestinationScope<Unit>.Content() {
    RuleIntroductionScreen(
    )
        
        
  }

	/**
	 * Returning this compiles because the destination object is itself a Direction.
	 */
	operator fun invoke(): Direction = this
}
