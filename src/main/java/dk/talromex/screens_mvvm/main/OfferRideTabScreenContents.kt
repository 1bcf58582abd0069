/*
 * State of the offer-ride tab: the ride draft with its date-times, the editable route items, the
 * route being created, an optional conflicting date-time, and flags for the add-pickup-points
 * dialog and the ferry and highway options.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.RideCreateRoute
import dk.talromex.screens_mvp.ridesharing.create.RideDraftUIContentsForOfferRide
import dk.talromex.view.recycler.entity.EditableRideRouteItem

data class OfferRideTabScreenContents(
    val rideConflictDateTime: BackendDateTime?,
    val rideCreateRoute: RideCreateRoute,
    val rideDraftUIContents: RideDraftUIContentsForOfferRide,
    val route: List<EditableRideRouteItem>,
    val showAddPickUpPointsDialog: Boolean,
    val showViaFerry: Boolean,
    val showViaHighway: Boolean
)
