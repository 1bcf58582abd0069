/*
 * Immutable state for the offer-ride screen: the route being created, its draft UI contents, the
 * editable route items shown, and the via-ferry and via-highway flags.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.view.recycler.entity.EditableRideRouteItem
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRide

data class OfferRideScreenContents(
    val rideCreateRoute: RideCreateRoute,
    val rideDraftUIContents: RideDraftUIContentsForOfferRide,
    val route: List<EditableRideRouteItem>,
    val showViaFerry: Boolean,
    val showViaHighway: Boolean,
)
