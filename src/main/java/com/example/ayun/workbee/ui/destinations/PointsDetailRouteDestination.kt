/*
 * Defines a navigation destination that shows PointsDetailRoute for one integer id. invoke builds
 * the concrete route, and arguments declares id as an Int argument. The two argsFrom overloads
 * read id back, one from a Bundle and one from a SavedStateHandle.
 */
package com.example.ayun.workbee.ui.destinations

import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.example.ayun.workbee.domain.routearg.DataIdNavArgs
import com.example.ayun.workbee.ui.user.points.PointsDetailRoute
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object PointsDetailRouteDestination : TypedDestination<DataIdNavArgs> {
    
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
	override val baseRoute = "points_detail_route"
    
	/**
	 * The {id} placeholder must match the name used in arguments and in both argsFrom readers, or
	 * the value is not found.
	 */
	override val route: String =  "$baseRoute/{id}"

    
	@Composable
	override fun DestinationScope<DataIdNavArgs>.Content() {
        
    PointsDetailRoute()
        
        
  }

	
	override val arguments get() = listOf<NamedNavArgument>(
	    navArgument("id"){
            type=DestinationsIntNavType
        } 
	)

	/**
	 * Throws when id is absent from the bundle, so reaching this destination without an id fails
	 * at once instead of using a default.
	 */
	override fun argsFrom(bundle: Bundle?): DataIdNavArgs {
		return DataIdNavArgs(
	        id = DestinationsIntNavType.safeGet(bundle,"id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
		)
	}

	override fun argsFrom(savedStateHandle: SavedStateHandle): DataIdNavArgs {
		return DataIdNavArgs(
	        id = DestinationsIntNavType.get(savedStateHandle,"id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
		)
	}

	override operator fun invoke(navArgs: DataIdNavArgs): Direction = invoke(id = navArgs.id)

	/**
	 * Puts the serialized id into the path, so id 42 gives points_detail_route/42.
	 */
	operator fun invoke(id: Int): Direction = Direction(
		route = "$baseRoute/${DestinationsIntNavType.serializeValue(id)}",
	)

}
