/*
 * Converts the API's duplicable-rides response into domain rides. It keeps the more flag and maps
 * each entry in order.
 */
package dk.talromex.backend.backend

import dk.talromex.backend.model.api.DuplicableRidesResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.backend.model.domain.rides.DuplicableRides

internal object DuplicableRidesMapper : (DuplicableRidesResponse) -> DuplicableRides {

	override fun invoke(response: DuplicableRidesResponse): DuplicableRides {
		return DuplicableRides(
			duplicableRides = response.duplicableRides.map {
				// Waypoints and dates must be non-empty, since first() and last() throw otherwise.
				// For example, with waypoints A, B, C, from is A and to is C.
				DuplicableRide(
					rideId = it.rideId,
					from = it.waypoints.first().name,
					to = it.waypoints.last().name,
					departureDateTime = it.dates.first(),
					price = Money(it.priceAmount, it.priceCurrency)
				)
			},
			more = response.more
		)
	}
}
