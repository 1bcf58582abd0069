/*
 * Ride details screen view that adds one call to share a loaded ride.
 */
package dk.talromex.screens.ridesharing.details

import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.screens.ScreenView

interface RideDetailsScreenView :
    ScreenView<RideDetailsScreenArgs, RideDetailsScreenContents> {

    fun openRideSharing(rideDetails: RideDetails)
}
