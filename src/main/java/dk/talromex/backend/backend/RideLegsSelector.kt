/*
 * A stateless singleton function that reads the legs of a RideCreateDetails and passes a null legs
 * value through unchanged.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RideCreateDetails

internal object RideLegsSelector : (RideCreateDetails) -> List<Leg>? {
    override fun invoke(rideDetails: RideCreateDetails) = rideDetails.legs
}
