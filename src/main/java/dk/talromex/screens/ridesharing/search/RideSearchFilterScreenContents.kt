/*
 * State the filter screen displays: a rides filter together with the search filter being edited.
 */
package dk.talromex.screens.ridesharing.search

import dk.talromex.backend.model.domain.rides.RidesFilter
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter

data class RideSearchFilterScreenContents(
    val ridesFilter: RidesFilter,
    val searchRidesFilter: SearchRidesFilter
)
