/*
 * Screen state holding the loaded rides, whether more exist, and the next page.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.DuplicableRide

data class DuplicateRideScreenContents(
    val duplicableRides: List<DuplicableRide>,
    val loadMoreEnabled: Boolean,
    val page: Int
)
