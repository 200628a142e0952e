/*
 * Connects "message_detail_route/{data}" to MessageDetailRoute, carrying a whole MessageData
 * through messageDataNavType. invoke encodes the value into the route, argsFrom decodes it from a
 * Bundle or SavedStateHandle into NavArgs, and Content hands it to the screen along with the
 * navigator.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable

object MessageDetailRouteDestination: TypedDestination<MessageDetailRouteDestination.NavArgs> {
    override val route: String = "message_detail_route/{data}"

    @get:RestrictTo(RestrictTo.Scope.SUBCLASSES)
    override val baseRoute: String = "message_detail_route"

    /**
     * The name "data" must equal the placeholder in route, and messageDataNavType handles both
     * encoding and decoding of the value.
     */
    override val arguments: List<androidx.navigation.NamedNavArgument> get() = listOf(
        androidx.navigation.navArgument("data") {
            type = com.example.ayun.workbee.ui.navtype.messageDataNavType
        },
    )

    @Composable
    override fun com.ramcosta.composedestinations.scope.DestinationScope<NavArgs>.Content() {
        // navArgs here is the NavArgs value that the destination scope supplies, which holds the
        // decoded MessageData.
        val data = navArgs.data
        com.example.ayun.workbee.ui.message.MessageDetailRoute(
                navigator = destinationsNavigator,
                data = data,
        )
    }

    /**
     * The entire MessageData becomes one path segment, in whatever text form
     * messageDataNavType.serializeValue produces.
     */
    operator fun invoke(data: com.example.ayun.workbee.domain.message.MessageData): com.ramcosta.composedestinations.spec.Direction = com.ramcosta.composedestinations.spec.Direction (
            route = route.replace("{data}", com.example.ayun.workbee.ui.navtype.messageDataNavType.serializeValue(data))
    )

    override operator fun
            invoke(
            navArgs: NavArgs
            ): com.ramcosta.composedestinations.spec.Direction  
    {
        return invoke(
                data = navArgs.data
        )
    }

    /**
     * If no data is found under "data", this throws rather than building NavArgs without a
     * message.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs (
                data = com.example.ayun.workbee.ui.navtype.messageDataNavType.safeGet(bundle, "data") ?: throw RuntimeException("'data' argument is mandatory, but was not present!")
        )
    }

    override fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): NavArgs {
        return NavArgs (
                data = com.example.ayun.workbee.ui.navtype.messageDataNavType.get(savedStateHandle, "data") ?: throw RuntimeException("'data' argument is mandatory, but was not present!")
        )
    }

    /**
     * This is the typed argument holder that the destination is parameterised with; its single
     * field is required.
     */
    data class NavArgs(
        val data: com.example.ayun.workbee.domain.message.MessageData,
    )
}
