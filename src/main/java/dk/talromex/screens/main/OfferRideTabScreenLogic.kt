/*
 * Decides whether the offer-ride tab may proceed, using contents only from an updated screen
 * state.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic

object OfferRideTabScreenLogic {

    val ScreenState<OfferRideTabScreenContents>.canProceed: Boolean
        get() = if (this is ScreenState.ScreenStateWithContents.Updated) {
            val route = contents.route

            // Needs at least one date/time and a route that EditableRideRouteLogic accepts; any
            // other state gives false.
            contents.rideDraftUIContents.dateTimes.isNotEmpty() && with(EditableRideRouteLogic) { route.isValidRoute() }
        } else {
            false
        }
}
