/*
 * Decides whether the offer-ride tab may move on from its current screen state.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ridesharing.EditableRideRouteLogic

object OfferRideTabScreenLogic {
    /**
     * True only when the state is Updated, has at least one date-time and holds a route that
     * EditableRideRouteLogic accepts; every other state gives false.
     */
    val ScreenState<OfferRideTabScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated &&
                contents.rideDraftUIContents.dateTimes.isNotEmpty() &&
                with(EditableRideRouteLogic) { contents.route.isValidRoute() }
}
