package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.ayun.workbee.domain.routearg.DataIdNavArgs
import com.example.ayun.workbee.ui.user.feedback.FeedbackDetailRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * 反馈详情页
 */
public object FeedbackDetailRouteDestination : TypedDestination<DataIdNavArgs> {
    /**
     * Prefix shared by the route pattern and by every Direction built by invoke, so both must keep
     * it unchanged.
     */
    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public override val baseRoute: String = "feedback_detail_route"

    /**
     * The actual route pattern.
     */
    public override val route: String = baseRoute + "/{id}"

    /**
     * List of arguments that are used in this Destination. This includes path templates, query
     * parameters, etc.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                // The id path segment is read back as an Int, and both argsFrom overloads throw
                // when it is absent, so every Direction here must carry one.
                type = DestinationsIntNavType
            })

    /**
     * This function will be used to create actual instances of Direction in a typesafe fashion.
     */
    public override operator fun invoke(navArgs: DataIdNavArgs): Direction = invoke(id = navArgs.id)

    /**
     * This function will be used to create actual instances of Direction
     * in a typesafe fashion.
     */
    public operator fun invoke(id: Int): Direction {
        // Fills the {id} placeholder of route; for example, id 42 gives
        // "feedback_detail_route/42".
        return Direction(baseRoute + "/" + DestinationsIntNavType.serializeValue(id))
    }

    /**
     * Parses and creates an instance of [DataIdNavArgs] from this [SavedStateHandle].
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): DataIdNavArgs =
        DataIdNavArgs(id = DestinationsIntNavType.get(savedStateHandle, "id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!"))

    /**
     * Parses and creates an instance of [DataIdNavArgs] from this [Bundle].
     */
    public override fun argsFrom(bundle: Bundle?): DataIdNavArgs =
        DataIdNavArgs(id = DestinationsIntNavType.safeGet(bundle, "id")
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!"))

    @Composable
    public override fun DestinationScope<DataIdNavArgs>.Content() {
        return FeedbackDetailRoute()
    }
}
