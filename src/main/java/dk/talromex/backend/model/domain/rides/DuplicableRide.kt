package dk.talromex.backend.model.domain.rides

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money

/**
 * An earlier ride shown for duplication: its route ends, next departure and price.
 */
data class DuplicableRide(
    val rideId: Long,
    val from: String,
    val to: String,
    val departureDateTime: BackendDateTime,
    val price: Money,
)
