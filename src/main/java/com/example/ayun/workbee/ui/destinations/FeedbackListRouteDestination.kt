/*
 * Declares the feedback list screen as a navigation destination without arguments, whose content
 * shows FeedbackListRoute with the scope's navigator.
 */
package com.example.ayun.workbee.ui.destinations

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import com.example.ayun.workbee.ui.user.feedback.FeedbackListRoute
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

public object FeedbackListRouteDestination : DirectionDestination {
  @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
  public override val baseRoute: String = "feedback_list_route"

  /**
   * With no arguments, the pattern has no placeholders and equals baseRoute.
   */
  public override val route: String = baseRoute

  @Composable
  public override fun DestinationScope<Unit>.Content() {
    val navigator = destinationsNavigator
    return FeedbackListRoute(navigator)
  }

  /**
   * Returns the object itself as the Direction to navigate with.
   */
  public operator fun invoke(): Direction = this
}
