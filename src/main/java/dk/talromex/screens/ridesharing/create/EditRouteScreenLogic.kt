/*
 * Decides whether the route-editing screen may proceed, using the route from an Updated state and
 * EditableRideRouteLogic.isValidRoute.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic

object EditRouteScreenLogic {
    val ScreenState<EditRouteScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                val route = contents.route
                with(EditableRideRouteLogic) { route.isValidRoute() }
            }

            else -> {
                // Every other ScreenState subtype blocks proceeding, whatever its route.
                false
            }
        }
}
