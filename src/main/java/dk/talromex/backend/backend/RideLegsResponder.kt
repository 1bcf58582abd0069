/*
 * Adapts a RideCreateDetails response into one carrying only its nullable legs list, via
 * Response.map with RideLegsSelector, then forwards it to the callback.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RideCreateDetails

internal class RideLegsResponder(
        private val callback: (Response<List<Leg>?, Unit>) -> Unit
) : (Response<RideCreateDetails, Unit>) -> Unit {

    override fun invoke(response: Response<RideCreateDetails, Unit>) {
        val rideDetailsResponse = response.map(RideLegsSelector)
        callback(rideDetailsResponse)
    }
}
